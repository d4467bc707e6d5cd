/*
 * Arabic-side search screen of the dictionary. It loads the words of the domain picked in the
 * spinner into an autocomplete box. On a suggestion click or a search-button press it asks the
 * database helper for matching terms and shows them in the list through TermeAdapteurAr. The
 * fields textdomaine and termeAdapteurAr are shared state: initialiser sets them, and the click
 * handler and Resultat read them, so initialiser must run before any search. A spinner change
 * reruns initialiser. Sharing sends an HTML invitation through a chooser.
 */
package ma.ircam.dictionnaire;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import ma.ircam.adapteur.TermeAdapteurAr;
import ma.ircam.generic.GenericMethodes;
import ma.ircam.model.DataBaseHelper;
import ma.ircam.model.Terme;

public class ActivityAR extends Activity implements AdapterView.OnItemSelectedListener{

	/**
	 * Holds the terms of the last search; each initialiser run replaces it with a new empty
	 * adapter, and it is bound to the list only after a search.
	 */
	TermeAdapteurAr termeAdapteurAr;
	/**
	 * Database helper built once in onCreate from the application context; every word and term
	 * query goes through it.
	 */
	DataBaseHelper termeTransaction;
	ListView liste;
	AutoCompleteTextView autoComplete;
	/**
	 * Suggestion source for the autocomplete box, refilled by initialiser with the words of the
	 * current domain.
	 */
	ArrayAdapter<String>adapter;
	SQLiteDatabase mabase;
	
	GenericMethodes gen=new GenericMethodes();
	TableRow tableRowList,tableRowLivre;
	ImageView imageLivre;
	ArrayList<String>lis;
	/**
	 * Domain text derived from the spinner position; the suggestion click handler reads this field
	 * at click time, so it follows the latest initialiser or Resultat call.
	 */
	String textdomaine;
		Spinner spinner;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature has to be requested before setContentView; Android throws if it is
		// requested after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activityar);
		
		//ce class on va créer un objet de type databasehelper pour le requette de base
		termeTransaction = new DataBaseHelper(this.getApplicationContext()); 
		// Depends on termeTransaction being set just above, since it queries the database at once.
		initialiser();
		
		
		
	}
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_ar, menu);
		return true;
	}
	
	public void initialiser(){
		
		autoComplete = (AutoCompleteTextView) findViewById(R.id.autoCompletemotarab);

		/*  la liste déroulante de choix domaine*/
		spinner = (Spinner) findViewById (R.id.spinner1);
		spinner.setOnItemSelectedListener(this);
		
		int index=spinner.getSelectedItemPosition();
		
		// Le texte de domaine selectionnée 
		textdomaine=gen.getdomaineTXT(index);
		/* le remplissage de dictionnaire*/
		adapter = new ArrayAdapter<String> (this, R.layout.mylist);
		adapter.clear();
	    liste = (ListView) findViewById(R.id.listView1);
	    termeAdapteurAr = new TermeAdapteurAr(this, R.layout.modele_terme_ar);
		// Every word of the chosen domain is loaded and copied one by one into the suggestion
		// adapter below.
		lis=termeTransaction.getAllMotArable(textdomaine);
			
				for(int i=0; i<lis.size(); i++)
					adapter.add(lis.get(i));
					
			
			autoComplete.setAdapter(adapter);
			autoComplete.setOnItemClickListener(new 
					     		AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View arg1, int pos,
					long id) {
				ArrayList<Terme> termes;
				 termeAdapteurAr.clear();
					// Looks up the full terms for the picked suggestion, trimmed, in the domain
					// held at click time; the shared adapter is refilled and then bound to the
					// list.
					termes=termeTransaction.getAllTermeAR(autoComplete.getText().toString().trim(),textdomaine);
			    	
				     for(int i=0; i<termes.size(); i++)
				    	termeAdapteurAr.add(termes.get(i));
				     liste.setAdapter(termeAdapteurAr);
				     // Hides the soft keyboard so it does not cover the results.
				     InputMethodManager imonClick = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				     imonClick.hideSoftInputFromWindow(autoComplete.getWindowToken(), 0);
				
			}
			});
	}
	/**
	 * Switches the locale by a numeric key: 1 gives Arabic with right-aligned input, 2 English
	 * with left alignment plus the bundled font on the input and the title, 3 French with left
	 * alignment.
	 */
	public void setLocale(int key){
		String langue="";
		AutoCompleteTextView autocomlete=(AutoCompleteTextView)findViewById(R.id.autoCompletemotarab);
		switch(key){
		case 1 :langue="ar";
		autocomlete.setGravity(Gravity.RIGHT);
		break;
		case 2 :langue="en";
		autocomlete.setGravity(Gravity.LEFT);
			/*police*/
			Typeface fontTIF = Typeface.createFromAsset(getAssets(), "fonts/T_I_UNICODE.ttf");
			autocomlete.setTypeface(fontTIF);
			TextView titre=(TextView)findViewById(R.id.txt_titreAM);
			titre.setTypeface(fontTIF);
			break;
		case 3 :langue="fr";
		  autocomlete.setGravity(Gravity.LEFT);
		  break;
		}
		// The chosen locale becomes the JVM default and is pushed into the base context's
		// resources, so resources looked up afterwards use it.
		Locale mLocale = new Locale( langue );
		Locale.setDefault( mLocale );
		Configuration config = new Configuration();
		config.locale = mLocale;
		// updateConfiguration changes the resources in place; text already shown in inflated views
		// stays as it is until those views are reloaded.
		getBaseContext().getResources().updateConfiguration( config, getBaseContext().getResources().getDisplayMetrics() );
	}
	
	/**
	 * Search-button handler. It rereads the spinner so the search uses the domain shown now, then
	 * fills the result adapter; empty input or no match clears the results and shows a message
	 * through gen instead.
	 */
	public void Resultat(View v){
		
		spinner=(Spinner) findViewById (R.id.spinner1);
		int index=spinner.getSelectedItemPosition();
		textdomaine=gen.getdomaineTXT(index);
		
		
		// This local variable shadows the field but looks up the same view id, so both refer to
		// the same box.
		AutoCompleteTextView autoComplete=(AutoCompleteTextView)findViewById(R.id.autoCompletemotarab);

		ArrayList<Terme> termes;
		// Only this emptiness check trims; the query below receives the text as typed.
		if(!(autoComplete.getText().toString().trim()).equals("")){
			 termeAdapteurAr.clear();
			termes=termeTransaction.getAllTermeAR(autoComplete.getText().toString(),textdomaine);
	    	
		     for(int i=0; i<termes.size(); i++)
		    	termeAdapteurAr.add(termes.get(i));
		     /* Gestion de pas de terme */
		     if(termeAdapteurAr.isEmpty()){
		    	 // Returns before the adapter is bound, so after the not-found message the list
		    	 // keeps whatever adapter it had.
		    	 termeAdapteurAr.clear();
		        gen.AfficherMessage("لا وجود  كلمة في قاعدة البيانات",getApplicationContext());
		     return;
		     }
		
		     // Binding the adapter and enabling the list make the matches visible and clickable.
		     liste.setAdapter(termeAdapteurAr);
		     liste.setEnabled(true);
		     
		     /*to hide keyayboard*/
		     InputMethodManager imm =(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		     imm.hideSoftInputFromWindow(autoComplete.getWindowToken(),0);
		}
		else{
			 // Clears earlier results before asking the user to type a word.
			 termeAdapteurAr.clear();
		        gen.AfficherMessage("الرجاء إدخال كلمة البحث",getApplicationContext());
	}}
	
	
	/**
	 * Runs when the domain selection changes; rerunning initialiser reloads the suggestions for
	 * the new domain and replaces the result adapter.
	 */
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {
		initialiser();
		
	}
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		
	}
	/* partage de l'application */
	public void share(View v){
		// ACTION_SEND with type text/plain offers the message to any app that accepts plain text.
		Intent intent=new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		// When the task is reset, the receiving activity is cleared from this task, so reopening
		// from the launcher returns to the dictionary.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Lien de télécharger Lexam");
		
		// Html.fromHtml turns the markup into styled text before it is attached, so receivers get
		// formatted text rather than raw tags.
		intent.putExtra(android.content.Intent.EXTRA_TEXT, Html.fromHtml(new StringBuilder().append("<p><b>Bonjour ,</b></p>")
				.append("<p>Voila lien téléchargement de LEXAM sur les smartphone ayant systeme d'android ")
				.append("</p><p><a href=\"www.lexique.example\">Télécharger</a></p><p><small>Cordialement,<small></p>")
				.append("<p>--------------</p><p>Fondation Exemple des Langues FEL</p>").toString()));
		
		// The chooser always shows the app picker with this title, even if a default handler is
		// set.
		startActivity(Intent.createChooser(intent,"Partage LEXAM...."));	
	}
	/**
	 * The save item only shows a confirmation message. The share item builds the same intent as
	 * share(View). Both cases still return the superclass result.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()){
		
			// case qui affiche a l'utilisateur que son mot est bien enregistrer dans la liste favoris
			case R.id.action_save: gen.AfficherMessage("Enregistrer dans liste favoris ", getApplicationContext());
    		 
			break;
			
			
			// case qui permet de partage notre application 
			case R.id.action_share: Intent intent=new Intent(Intent.ACTION_SEND);
						intent.setType("text/plain");
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
						intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Lien de télécharger Lexam");
						
						intent.putExtra(android.content.Intent.EXTRA_TEXT, Html.fromHtml(new StringBuilder().append("<p><b>Bonjour ,</b></p>")
								.append("<p>Voila lien téléchargement de LEXAM sur les smartphone ayant systeme d'android ")
								.append("</p><p><a href=\"www.lexique.example\">Télécharger</a></p><p><small>Cordialement,<small></p>")
								.append("<p>--------------</p><p>Fondation Exemple des Langues FEL</p>").toString()));
						
						startActivity(Intent.createChooser(intent,"Partage LEXAM...."));	
				
						break;
		
		}
		return super.onOptionsItemSelected(item);
	}
	}
