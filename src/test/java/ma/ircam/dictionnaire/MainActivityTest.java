package ma.ircam.dictionnaire;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void starts() {
		MainActivity a = Robolectric.setupActivity(MainActivity.class);
		assertEquals(R.id.btzgh, a.findViewById(R.id.btzgh).getId());
	}
}
