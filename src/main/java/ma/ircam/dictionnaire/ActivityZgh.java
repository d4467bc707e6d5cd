/*
 * Searches a term dictionary within a chosen domain for a query typed through an on-screen custom
 * keyboard, and lists the matching Terme rows. onCreate sets up fonts, the domain spinner and the
 * DataBaseHelper, then calls initialiser. Each spinner selection reruns initialiser, which reads
 * the domain from the spinner and builds a fresh result adapter. Resultat, bound to a view click,
 * queries getAllTermeAM with the trimmed text and that domain, then attaches the adapter to the
 * list.
 */
package ma.ircam.dictionnaire;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;

import ma.ircam.adapteur.SpinnerAdapteur;
import ma.ircam.adapteur.TermeAdapteurAm;
import ma.ircam.clavier.CustomKeyboardAuto;
import ma.ircam.generic.GenericMethodes;
import ma.ircam.model.DataBaseHelper;
import ma.ircam.model.Terme;

public class ActivityZgh extends Activity  implements AdapterView.OnItemSelectedListener{
	EditText autoComplete ;
	DataBaseHelper termeTransaction;
	Spinner spinner ;
	ArrayList<String> lis ;
	ArrayAdapter<String> adapter;
	ListView liste;
	TermeAdapteurAm termeAdapteur ;
	GenericMethodes gen =  new GenericMethodes();
	/**
	 * Domain string derived from the spinner position by getdomaineTXT; initialiser and Resultat
	 * both refresh it before querying.
	 */
	String textdomaine  ; 
	SQLiteDatabase mabase;
	ImageView imageLivre ; 
	 TableRow tableRowLivre ,tableRowList ; 
	 SpinnerAdapteur spinnerAdapteur ;
	 CustomKeyboardAuto mCustomKeyboard ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires requestWindowFeature to run before setContentView, so the title bar is
		// removed first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activityzgh);
		// The keyboard is given a view id from this layout, so it is built after setContentView
		// and later registered on the search field.
		mCustomKeyboard = new CustomKeyboardAuto(this, R.id.keyboardview, R.xml.hexkbd );
	
		Typeface fontTIF = Typeface.createFromAsset(getAssets(),
				"fonts/T_I_UNICODE.ttf");
		Typeface fontTIFGRAS = Typeface.createFromAsset(getAssets(),
				"fonts/TeddusSTUNICODE.ttf");
		EditText autocomlete = (EditText) findViewById(R.id.autoCompletemotarab);
		
		autocomlete.setTypeface(fontTIF);
		TextView titre = (TextView) findViewById(R.id.txt_titreAM);
		titre.setTypeface(fontTIFGRAS);

		Spinner list_domaine = (Spinner) findViewById(R.id.spinner1);
		String[] menuArray = (getResources().getStringArray(R.array.list_domaine_am));
		spinnerAdapteur = new SpinnerAdapteur(this, R.layout.mylist, menuArray);
		spinnerAdapteur.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		list_domaine.setAdapter(spinnerAdapteur);

		mCustomKeyboard.registerAutoCompleteTextView(R.id.autoCompletemotarab);
		// The helper must exist before initialiser runs, since initialiser queries it for the
		// domain's word list.
		termeTransaction = new DataBaseHelper(
				getApplicationContext());
		initialiser();
	}

	@Override
	public void onBackPressed() {
		// Back first dismisses the custom keyboard if it is showing; only a press while it is
		// hidden closes the activity.
		if (mCustomKeyboard.isCustomKeyboardVisible()){
			mCustomKeyboard.hideCustomKeyboard();
		  }else{
		finish();
		}
		
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_zgh, menu);
		return true;
	}

	/**
	 * Replaces termeAdapteur with a new empty adapter, so results already on screen stay until the
	 * next Resultat attaches the new one; the domain's word list is loaded into adapter, rebuilt
	 * from empty each time.
	 */
	public void initialiser() {

		autoComplete = (EditText) findViewById(R.id.autoCompletemotarab);
		spinner = (Spinner) (findViewById(R.id.spinner1));
		spinner.setOnItemSelectedListener(this);
		int index = spinner.getSelectedItemPosition();
		textdomaine = gen.getdomaineTXT(index);
		adapter = new ArrayAdapter<String>(this, R.layout.mylist);
		adapter.clear();
		liste = (ListView) findViewById(R.id.listView1);
		termeAdapteur = new TermeAdapteurAm(this, R.layout.modele_terme_zgh);

		lis = termeTransaction.getAllMotAmazighe(textdomaine);

		for (int i = 0; i < lis.size(); i++) {

			adapter.add(lis.get(i));
		}

	}

	/**
	 * Reads the spinner again rather than trusting textdomaine, so the search uses the domain
	 * visible at click time. Input is trimmed first, so a blank entry counts as empty.
	 */
	public void Resultat(View v) {
		spinner = (Spinner) (findViewById(R.id.spinner1));
		int index = spinner.getSelectedItemPosition();
		textdomaine = gen.getdomaineTXT(index);
		EditText autoComplete = (EditText) findViewById(R.id.autoCompletemotarab);
		if (!autoComplete.getText().toString().trim().equals("")){
			
			// Clearing before adding keeps results of an earlier search from mixing with this one.
			termeAdapteur.clear();
		ArrayList<Terme> termes = termeTransaction.getAllTermeAM(
				autoComplete.getText().toString().trim(), textdomaine);

		for (int i = 0; i < termes.size(); i++) {		
			termeAdapteur.add(termes.get(i));
		}
		// With no match a message is shown and setAdapter is not called, so the list keeps the
		// adapter it already had.
		if (termeAdapteur.isEmpty()) {
			termeAdapteur.clear();
			gen.AfficherMessage("isfka yuran",getApplicationContext());
		} else {
			liste.setAdapter(termeAdapteur);
			liste.setEnabled(true);
			// Both the system soft keyboard and the custom one are hidden so the result list is
			// not covered.
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE); 
			imm.hideSoftInputFromWindow(autoComplete.getWindowToken(), 0);
			if (mCustomKeyboard.isCustomKeyboardVisible()) {
				mCustomKeyboard.hideCustomKeyboard();
			}
		}
	}else{
		termeAdapteur.clear();
		gen.AfficherMessage("kcm taguri",getApplicationContext());
	}
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		initialiser();

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	public void share(View v) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");

		// FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET lets the share target be cleared from this task when
		// the task is reset.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		intent.putExtra(Intent.EXTRA_SUBJECT, "Lien de télécharger Lexam");
		// Html.fromHtml turns the markup into styled text, so receivers get formatted text rather
		// than raw tags.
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
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Save only shows a message; nothing is stored here.
		case R.id.action_save:
			gen.AfficherMessage("Enregistrer dans liste favoris ",getApplicationContext());
			break;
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
		return super.onOptionsItemSelected(item);
	}


}
