/*
 * Bundles independent Android helpers: a centered short toast, one "URL" string kept in the
 * default shared preferences, a connectivity check, the screen diagonal in inches, and a lookup
 * from a domain index to its label. Only readPreference and writePreference share state, through
 * the "URL" key. Each method takes the Context it needs, so none of them depends on call order.
 */
package ma.ircam.generic;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.Toast;

public class GenericMethodes {

	// Affichage des messages
	public void AfficherMessage(String title, Context ctx) {
		CharSequence text = title;
		int duration = Toast.LENGTH_SHORT;

		Toast toast = Toast.makeText(ctx, text, duration);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	public String readPreference(Context ctx) {
		SharedPreferences SP;
		String URL;
		SP = PreferenceManager.getDefaultSharedPreferences(ctx);
		// Yields "" until writePreference has stored a value.
		URL = SP.getString("URL", "");
		return URL;
	}

	public boolean writePreference(String URL, Context ctx) {
		SharedPreferences SP;
		SP = PreferenceManager.getDefaultSharedPreferences(ctx);
		SharedPreferences.Editor editor = SP.edit();
		editor.putString("URL", URL);
		// commit writes synchronously; the method returns true whatever commit reports.
		editor.commit();
		return true;
	}

	public static boolean verifierConnexion(Context context) {
		final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// All three checks must pass: a network exists, is available and is connected. A null
		// network info means there is no network.
		return (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable() && cm
				.getActiveNetworkInfo().isConnected());
	}

	// Get la taille d'ecran Tablete ou smart phone
	public double getDeviceSize(Context ctx) {
		DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
		// Pixels divided by dots per inch gives inches. For example, 1080/480 = 2.25 and 1920/480
		// = 4, so the diagonal is sqrt(5.0625 + 16) ≈ 4.59.
		double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
		double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
		double screenInches = Math.sqrt(x + y);
		return screenInches;
	}

	public String getdomaineTXT(int id) {
		String result = "";
		String[] DomaineTXT = { "Média", "Grammaire", "Education", "Informatique", "Art", "Sante", "Sport" };
		String[] DomaineTXT2 = { "Tous", "Administration", "Alimentation", "Ameublement", "Art", "Artisanat",
				"Circulation", "Civilité", "Communication", "Corps humain ", "Couleurs", "Cuisine", "Culture",
				" Droit et justice", " Economie", "Education", "Environnement", "Faune", "Flore", "G", "Géographie",
				"Gouvernement", " Habillement et accessoires", "Habitation", "Hygiène", "Industrie", "Informatique",
				"Lieux", "Linguistique", "Littérature", "Mathématiques", "Média", "santé", "Sport", "Technologie",
				"Transport" };

		// Returns DomaineTXT2[id] for ids 0 to 35 (0 gives "Tous") and "" for any other id. Some
		// labels keep a leading or trailing space.
		for (int i = 0; i < DomaineTXT2.length; i++) {
			if (i == id)
				result = DomaineTXT2[i];
		}
		return result;
	}
}
