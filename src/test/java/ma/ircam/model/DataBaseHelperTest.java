/*
 * Covers the two term stores. DataBaseHelper creates the basetermes file on first use, keeps it on
 * later starts and rebuilds it when the stored version is older. TermeTransaction fills its table
 * from a reader of INSERT lines and then searches it.
 */
package ma.ircam.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DataBaseHelperTest {
	private final Context ctx = RuntimeEnvironment.getApplication();

	@Test
	public void buildsOnceKeepsRowsAndUpgradeRebuilds() {
		File file = ctx.getDatabasePath("basetermes");
		assertFalse(file.exists());
		// The first call creates the file and loads exactly two French words.
		assertEquals(2, new DataBaseHelper(ctx).getAllMotFrancais("Tous").size());
		assertTrue(file.exists());
		// A second start finds the file and inserts nothing again.
		DataBaseHelper again = new DataBaseHelper(ctx);
		assertEquals(Arrays.asList("Chronologique", "Chronologique1"), again.getAllMotFrancais("Tous"));

		// Emptying the table and lowering the version by one sends the next helper down the
		// upgrade path. Getting two rows back then proves the data was reloaded, not kept.
		SQLiteDatabase old = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		old.delete("termes", null, null);
		old.setVersion(DataBaseHelper.version - 1);
		old.close();
		// The start after an update drops the old table and file, then builds them anew.
		assertEquals(2, new DataBaseHelper(ctx).getAllTerme("Chrono", "Tous").size());
		assertTrue(file.exists());
	}

	@Test
	public void secondTermStore() {
		// With a null factory and version 1, this store uses a separate database named autres, and
		// its table exists only after insertion.
		TermeTransaction store = new TermeTransaction(ctx, "autres", null, 1);
		SQLiteDatabase db = store.getWritableDatabase();
		assertFalse(store.isTableExists(db));
		String lines = "INSERT INTO termes(motarabe,motamazighe,motfrancais,motaanglais) VALUES('ar1','am1','Chronologique','chronological')\n"
				+ "INSERT INTO termes(motarabe,motamazighe,motfrancais,motaanglais) VALUES('ar2','am2','Sport','sport')\n";
		// Each line holds one INSERT statement, and the stream is read as UTF-8 so non-ASCII words
		// keep their characters.
		store.insertion(db, new InputStreamReader(new ByteArrayInputStream(lines.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8));
		assertTrue(store.isTableExists(db));
		ArrayList<Terme> found = store.getAllTerme("Chrono");
		assertEquals(1, found.size());
		assertEquals("ar1", found.get(0).getMotArabe());
		assertEquals("am1", found.get(0).getMotAmazighe());
		// getDetail returns the motaanglais column, the English word.
		assertEquals("chronological", found.get(0).getDetail());
		assertEquals(Arrays.asList("Chronologique", "Sport"), store.getAllMotFrancais());
	}
}
