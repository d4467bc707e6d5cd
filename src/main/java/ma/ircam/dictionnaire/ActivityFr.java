/*
 * French-side search screen of the dictionary. It fills an autocomplete box with the French words
 * of the domain chosen in the spinner; a suggestion click or the search button asks the database
 * helper for matching terms and shows them through TermeAdapteur. The fields textdomaine and
 * termeAdapteur are shared by initialiser, the click handlers and Resultat, so initialiser must
 * run before any search, and a spinner change reruns it. Resultat also serves a second button that
 * opens a request page in a browser. Tapping a result row shows the text of its textamazighe view.
 */
package ma.ircam.dictionnaire;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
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
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import ma.ircam.adapteur.TermeAdapteur;
import ma.ircam.generic.GenericMethodes;
import ma.ircam.model.DataBaseHelper;
import ma.ircam.model.Terme;

public class ActivityFr extends Activity implements AdapterView.OnItemSelectedListener{

	/**
	 * Result adapter for French searches, recreated empty by each initialiser run and bound to the
	 * list only after a search.
	 */
	TermeAdapteur termeAdapteur;
	/**
	 * Database helper created in onCreate; initialiser queries it right away, so it must be set
	 * first.
	 */
	DataBaseHelper termeTransaction;
	ListView liste;
	AutoCompleteTextView autoComplete;
	ArrayAdapter<String>adapter;
	SQLiteDatabase mabase;
	GenericMethodes gen=new GenericMethodes();
	TableRow tableRowList,tableRowLivre;
	ImageView imageLivre;
	ArrayList<String>lis;
	/**
	 * Current domain text, read at click time by the suggestion handler and overwritten by
	 * Resultat from the spinner.
	 */
	String textdomaine;
		Spinner spinner;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activityfr);
		
		//ce class on va créer un objet de type databasehelper pour le requette de base
		termeTransaction = new DataBaseHelper(this.getApplicationContext()); 
		initialiser();
		
		
		
	}
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity, menu);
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
	    termeAdapteur = new TermeAdapteur(this, R.layout.modele_terme_fr_share);
		 // Loads every French word of the domain, and each one becomes an autocomplete suggestion.
		 lis=termeTransaction.getAllMotFrancais(textdomaine);
			
				for(int i=0; i<lis.size(); i++)
					adapter.add(lis.get(i));
					
			
			autoComplete.setAdapter(adapter);
			autoComplete.setOnItemClickListener(new 
					     		AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View arg1, int pos,
					long id) {
				ArrayList<Terme> termes;
				 termeAdapteur.clear();
					// The trimmed text of the picked suggestion plus the current domain select the
					// terms to display.
					termes=termeTransaction.getAllTerme(autoComplete.getText().toString().trim(),textdomaine);
			    	
				     for(int i=0; i<termes.size(); i++)
				    	termeAdapteur.add(termes.get(i));
				     liste.setAdapter(termeAdapteur);
				     // Hides the soft keyboard so the result list is not covered.
				     InputMethodManager imonClick = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				     imonClick.hideSoftInputFromWindow(autoComplete.getWindowToken(), 0);
				
			}
			});
			/*clique sur un terme qui designe le terme*/
			liste.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				// Reads the textamazighe view of the tapped row, so the row layout must contain
				// that id, or getText throws on the missing view. The text is printed to standard
				// output and shown as a message.
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// text view
					TextView textView= (TextView) view.findViewById( R.id.textamazighe);
					// get a text
					String text=textView.getText().toString();
					System.out.println("Choosen Country = : "+text);
					gen.AfficherMessage("index selectionee value  "+text, getApplicationContext());
					
				}
			});
	}
	
	
	/**
	 * Click handler shared by two buttons and told apart by view id: btSearch runs the search, and
	 * any other view that calls it opens the request page. tableRow4 is shown when a search finds
	 * nothing and hidden when it finds terms.
	 */
	public void Resultat(View v){
		TableRow tb=(TableRow)findViewById(R.id.tableRow4);
		
		if(v.getId()==R.id.btSearch){
	spinner=(Spinner) findViewById (R.id.spinner1);
		int index=spinner.getSelectedItemPosition();
		textdomaine=gen.getdomaineTXT(index);
		
		
		// This local variable shadows the field but finds the same view id.
		AutoCompleteTextView autoComplete=(AutoCompleteTextView)findViewById(R.id.autoCompletemotarab);

		ArrayList<Terme> termes;
		// Both this check and the query use trimmed text; for example, the input "  mot " searches
		// for "mot".
		if(!(autoComplete.getText().toString().trim()).equals("")){
			 termeAdapteur.clear();
			termes=termeTransaction.getAllTerme(autoComplete.getText().toString().trim(),textdomaine);
	    	
		     for(int i=0; i<termes.size(); i++)
		    	termeAdapteur.add(termes.get(i));
		     /* Gestion de pas de terme */
		     if(termeAdapteur.isEmpty()){
		    	 termeAdapteur.clear();
		        gen.AfficherMessage("Le mot entrée n'existe pas dans la base",getApplicationContext());
		     // Shows tableRow4 only on a miss, then returns before binding, so the list keeps its
		     // previous adapter.
		     tb.setVisibility(TableRow.VISIBLE);
		     return;
		     }
		      // INVISIBLE hides the row but keeps its space in the layout.
		      tb.setVisibility(TableRow.INVISIBLE);
		     liste.setAdapter(termeAdapteur);
		     liste.setEnabled(true);
		     
		     /*to hide keyayboard*/
		     InputMethodManager imm =(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		     imm.hideSoftInputFromWindow(autoComplete.getWindowToken(),0);
		}
		else{
			 // Clears earlier results before asking for a word to search.
			 termeAdapteur.clear();
		        gen.AfficherMessage("Veuillez taper un mot à chercher",getApplicationContext());
	}}
		else{
			try{
				/*La méthode et gérée par un intent et qui permet d'accéder a la page de la demande*/
				 Intent pagedemande =new Intent(Intent.ACTION_VIEW, Uri.parse("http://tal.lexique.example/conference/tal/demande.php"));
				 startActivity(pagedemande);
			}catch(ActivityNotFoundException e){
				Toast.makeText(this,"No application can handle this request, Please install a webbrowser",Toast.LENGTH_LONG ).show();
				e.printStackTrace();
			}
		}
		
	}
	
	public void share(View v){
		// Plain-text ACTION_SEND lets any text-accepting app receive the invitation.
		Intent intent=new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		// When the task is reset, the receiving activity is cleared from this task.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Lien de télécharger Lexam");
		
		// Html.fromHtml converts the markup to styled text, so receivers get formatting instead of
		// raw tags.
		intent.putExtra(android.content.Intent.EXTRA_TEXT, Html.fromHtml(new StringBuilder().append("<p><b>Bonjour ,</b></p>")
				.append("<p>Voila lien téléchargement de LEXAM sur les smartphone ayant systeme d'android ")
				.append("</p><p><a href=\"www.lexique.example\">Télécharger</a></p><p><small>Cordialement,<small></p>")
				.append("<p>--------------</p><p>Fondation Exemple des Langues FEL</p>").toString()));
		
		startActivity(Intent.createChooser(intent,"Partage LEXAM...."));	
	}
	
	/**
	 * Runs when the domain selection changes; rerunning initialiser reloads the suggestions and
	 * replaces the result adapter.
	 */
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {
		initialiser();
		
	}
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		
	}
	
	
	
	/**
	 * The save item only shows a message. The share item repeats share(View). Both cases then
	 * return the superclass result.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()){
		case R.id.action_save: gen.AfficherMessage("Enregistrer dans liste favoris ", getApplicationContext());
   		 
		break;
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
