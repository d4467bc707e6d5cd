/*
 * Home screen that picks a layout by screen size, sets custom fonts on its titles and buttons, and
 * starts one of the three dictionary activities from a button click. share and the share menu item
 * send the same download-link message through a chooser.
 */
package ma.ircam.dictionnaire;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import ma.ircam.generic.GenericMethodes;

public class MainActivity extends Activity {
	GenericMethodes gen =  new GenericMethodes() ; 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// getDeviceSize is truncated to whole inches before the test: 5.5 becomes 5 and gets
		// activity_main, while 4.7 becomes 4 and 10.1 becomes 10, both getting activity_main_hdpi.
		int screenInches = (int) gen.getDeviceSize(getApplicationContext());
		if (screenInches != 4 && screenInches <= 7 )
			setContentView(R.layout.activity_main);
		else{ setContentView(R.layout.activity_main_hdpi);}	
		
					// Both layouts must define texttif, textar, btzgh and btar, or findViewById
					// returns null and the setTypeface calls below throw.
					Typeface fontTIF = Typeface.createFromAsset(getAssets(),	"fonts/T_I_UNICODE.ttf");
					Typeface fontTIFGRAS = Typeface.createFromAsset(getAssets(),"fonts/TeddusSTUNICODE.ttf");
					Typeface fontAR = Typeface.createFromAsset(getAssets(),"fonts/TRADBDO.TTF");
					
					TextView titream = (TextView) findViewById(R.id.texttif);
					titream.setTypeface(fontTIFGRAS);
					TextView titrear = (TextView) findViewById(R.id.textar);
					titrear.setTypeface(fontAR);
					
					Button languezgh = (Button) findViewById(R.id.btzgh);
					languezgh.setTypeface(fontTIF);
					
					Button languear = (Button) findViewById(R.id.btar);
					languear.setTypeface(fontAR);
	}
	

	/**
	 * Shared click handler: the clicked view's id picks the target, btar to ActivityAR, btzgh to
	 * ActivityZgh and btfr to ActivityFr.
	 */
	public void afficher(View v){
		  Intent it=null ;
		    switch (v.getId()) {
			case R.id.btar:
			    it=new Intent(this, ActivityAR.class);
			    break;
			case R.id.btzgh:
				it=new Intent(this, ActivityZgh.class);
			    break;
			case R.id.btfr:
				it=new Intent(this, ActivityFr.class);
				break;
			default:
				break;
			}
		     startActivity(it);
		     // overridePendingTransition must follow startActivity directly so the slide
		     // animations apply to this launch.
		     overridePendingTransition(R.anim.slide_down, R.anim.slide_up);    
	}
	
	/**
	 * Builds a plain-text ACTION_SEND intent whose body is HTML converted to styled text, and lets
	 * the user pick the receiving app.
	 */
	public void share(View v) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");

		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		intent.putExtra(Intent.EXTRA_SUBJECT, "Lien de télécharger Lexam");
		intent.putExtra(Intent.EXTRA_TEXT, Html
				.fromHtml(new StringBuilder()
						.append("<p><b>Bonjour ,</b></p>")
						.append("<p>Voila lien téléchargement de LEXAM sur les smartphone ayant systeme d'android </p>")
						.append("<p><a href=\"www.lexique.example")
						.append("\">Télécharger</a></p>")
						.append("<p><small>Cordialement,<small></p>")
						.append("<p>--------------</p>")
						.append("<p>Centre Exemple des Langues</p>")
						.toString()));
		
		startActivity(Intent.createChooser(intent, "Partage LEXAM...."));
	}
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Save only shows a message; no favourites list is written here.
		case R.id.action_save:
			gen.AfficherMessage("Enregistrer dans liste favoris ",getApplicationContext());
			
			break;
		// Sends the same message as share, built inline.
		case R.id.action_share:

				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");

				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
				intent.putExtra(Intent.EXTRA_SUBJECT, "Lien de télécharger Lexam");
				intent.putExtra(Intent.EXTRA_TEXT, Html
						.fromHtml(new StringBuilder()
								.append("<p><b>Bonjour ,</b></p>")
								.append("<p>Voila lien téléchargement de LEXAM sur les smartphone ayant systeme d'android </p>")
								.append("<p><a href=\"www.lexique.example")
								.append("\">Télécharger</a></p>")
								.append("<p><small>Cordialement,<small></p>")
								.append("<p>--------------</p>")
								.append("<p>Centre Exemple des Langues</p>")
								.toString()));

				startActivity(Intent.createChooser(intent, "Partage LEXAM...."));
			break;
		}
		// Handled items still return the superclass result.
		return super.onOptionsItemSelected(item);
	}

}
