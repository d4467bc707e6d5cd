/*
 * Keeps a seeded terms table in a local SQLite file and answers prefix searches on it.
 * Construction runs createDatabase, which lets the helper's version check discard an outdated file
 * and then, if no file is left, creates the termes table and fills it from getInsert. The search
 * methods share the DB field: each opens it through getReadableDatabase, runs a parameterised LIKE
 * query, copies the rows into Terme objects or strings, then closes it. The static currentContext
 * is set by each constructor and is read by createDatabase, checkDbExists and onUpgrade.
 */
package ma.ircam.model;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;

public class DataBaseHelper extends SQLiteOpenHelper {
	public static Context currentContext;
	// database version
	public static final int version = 49;
	// database name
	public static String DBName = "basetermes";
	// table names
	public static String tableName = "termes";
	// SQLiteDatabase object
	public SQLiteDatabase DB;
	public String DBPath;

	/**
	 * Constructor to create a DataBaseHelper object
	 * 
	 * @param context
	 */
	public DataBaseHelper(Context context) {
		// Passing version here makes getReadableDatabase compare it with the number stored in the
		// file. Raising it is what forces an installed copy to be rebuilt from getInsert.
		super(context, DBName, null, version);
		currentContext = context;
		DBPath = "/data/data/" + context.getPackageName() + "/databases/";
		// Runs on every construction, so building a helper may open, delete or create the file
		// before any query.
		createDatabase();
	}

	/**
	 * Create the database
	 */
	private void createDatabase() {
		boolean dbExists = checkDbExists();
		if (dbExists) {
			// Opening an older file runs onUpgrade, which deletes it, so it is rebuilt below.
			getReadableDatabase().close();
			dbExists = checkDbExists();
		}
		if (!dbExists) {
			// The file is created directly through the context, not through the helper, so its
			// stored version stays 0. The next getReadableDatabase therefore calls onCreate and
			// records version, which leaves the seeded rows in place.
			DB = currentContext.openOrCreateDatabase(DBName, Context.MODE_PRIVATE, null);
			// Creation de structure.
			String query = "CREATE TABLE " + tableName + " ( idterme INTEGER PRIMARY KEY autoincrement, "
					+ "motarabe TEXT,motfrancais Text,motamazighe Text,Translatin Text, Transarabe Text, anglais Text, domaine Text, categorie Text)";
			// This column order fixes the cursor indexes used by the searches: 1 motarabe, 2
			// motfrancais, 3 motamazighe, 4 Translatin, 5 Transarabe. Adding or moving a column
			// shifts them.
			DB.execSQL(query);
			Log.d("INFO TIF", "Base termes create avec succès");
			// Insertion de donnees.
			ArrayList<String> req = getInsert();
			// Runs the seed statements one by one in list order, each separately.
			for (int i = 0; i < req.size(); i++) {
				DB.execSQL(req.get(i));
			}
			// fermer la base.
			DB.close();
		}
	}

	/**
	 * Check for existence of the database
	 */
	private boolean checkDbExists() {

		String filesPath = currentContext.getFilesDir().getAbsolutePath();
		Log.d("INFO TIF", "path new fdfdfdfd  :" + filesPath);
		boolean checkdb = false;
		try {
			// Derives the databases folder from the files folder, e.g. /data/data/<package>/files
			// becomes /data/data/<package>/databases, then appends DBName.
			String path = currentContext.getFilesDir().getAbsolutePath().replace("files", "databases");
			String myPath = path + File.separator + DBName;
			Log.d("INFO TIF", "path new :" + myPath);
			File dbfile = new File(myPath);
			checkdb = dbfile.exists();
		} catch (SQLiteException e) {
			Log.d("INFO TIF", "Database doesn't exist");
		}
		return checkdb;
	}

	@Override
	public synchronized void close() {
		// DB is null until createDatabase or a search assigns it.
		if (DB != null) {
			DB.close();
		}
		super.close();
	}

	/**
	 * Does nothing, so the helper's first open of a file built by createDatabase keeps its table
	 * and rows.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		String query = "DROP TABLE IF EXISTS " + tableName;
		db.execSQL(query);
		// The table is dropped and the file deleted here; createDatabase, which opened the file,
		// then finds it missing and rebuilds it.
		currentContext.deleteDatabase(DBName);
		Log.d("INFO TIF", "delete base donnée  avec succes");
	}

	/*
	 * Les procedures de recherches
	 */

	public ArrayList<Terme> getAllTerme(String motFrancais, String domaine) {
		ArrayList<Terme> termes = new ArrayList<Terme>();
		// pas de recherche de domaine.
		String selectQuery;
		String[] selectionArgs;
		// "Tous" means no domain filter. Otherwise the domain may appear anywhere inside domaine,
		// while the trimmed word must be a prefix: " Chrono " with "Média" gives "Chrono%" and
		// "%Média%". SQLite LIKE ignores ASCII case, and % or _ typed by the user act as
		// wildcards.
		if ("Tous".equals(domaine)) {
			selectQuery = "SELECT * FROM " + tableName + " where motfrancais like ?";
			selectionArgs = new String[] { motFrancais.trim() + "%" };
		}
		// recherche par domaine
		else {
			selectQuery = "SELECT * FROM " + tableName + " where motfrancais like ? and domaine like ?";
			selectionArgs = new String[] { motFrancais.trim() + "%", "%" + domaine + "%" };
		}
		Log.d("INFO REQUETE ", selectQuery);

		// Returns the helper's shared database, which is closed again below, so every search
		// reopens it.
		DB = this.getReadableDatabase();
		Cursor cursor = DB.rawQuery(selectQuery, selectionArgs);

		// RECUPERATION DES DATA
		if (cursor.moveToFirst()) {
			do {
				// Maps columns 1, 3, 2 and 4 to motArabe, motAmazighe, motFrancais and detail, so
				// detail is Translatin here.
				Terme t = new Terme(cursor.getString(1), cursor.getString(3), cursor.getString(2), cursor.getString(4));
				// Adding terme to list
				termes.add(t);
			} while (cursor.moveToNext());
		}
		cursor.close();
		DB.close();
		// return the termes list
		return termes;

	}

	public ArrayList<Terme> getAllTermeAR(String motarabe, String domaine) {
		ArrayList<Terme> termes = new ArrayList<Terme>();
		// Select All Query
		String selectQuery;
		String[] selectionArgs;
		// pas de recherche de domaine.
		if ("Tous".equals(domaine)) {
			selectQuery = "SELECT * FROM " + tableName + " where motarabe like ?";
			selectionArgs = new String[] { motarabe.trim() + "%" };
		}
		// recherche par domaine
		else {
			selectQuery = "SELECT * FROM " + tableName + " where motarabe like ? and domaine like ?";
			selectionArgs = new String[] { motarabe.trim() + "%", "%" + domaine + "%" };
		}

		DB = this.getReadableDatabase();
		Cursor cursor = DB.rawQuery(selectQuery, selectionArgs);

		// RECUPERATION DES DATA
		if (cursor.moveToFirst()) {
			do {
				// Unlike the other two searches, detail comes from column 5, Transarabe.
				Terme t = new Terme(cursor.getString(1), cursor.getString(3), cursor.getString(2), cursor.getString(5));
				// Adding terme to list
				termes.add(t);
			} while (cursor.moveToNext());
		}
		cursor.close();
		DB.close();
		// return the termes list
		return termes;

	}

	public ArrayList<Terme> getAllTermeAM(String motamazighe, String domaine) {
		ArrayList<Terme> termes = new ArrayList<Terme>();
		// Select All Query
		String selectQuery;
		String[] selectionArgs;
		// pas de recherche de domaine.
		if ("Tous".equals(domaine)) {
			selectQuery = "SELECT * FROM " + tableName + " where motamazighe like ?";
			selectionArgs = new String[] { motamazighe.trim() + "%" };
		}
		// recherche par domaine
		else {
			selectQuery = "SELECT * FROM " + tableName + " where motamazighe like ? and domaine like ?";
			selectionArgs = new String[] { motamazighe.trim() + "%", "%" + domaine + "%" };
		}

		DB = this.getReadableDatabase();
		Cursor cursor = DB.rawQuery(selectQuery, selectionArgs);

		// RECUPERATION DES DATA
		if (cursor.moveToFirst()) {
			do {
				// As in getAllTerme, detail is column 4.
				Terme t = new Terme(cursor.getString(1), cursor.getString(3), cursor.getString(2), cursor.getString(4));
				// Adding terme to list
				termes.add(t);
			} while (cursor.moveToNext());
		}
		cursor.close();
		DB.close();
		// return the termes list
		return termes;

	}

	public ArrayList<String> getAllMotFrancais(String domaine) {
		ArrayList<String> motsfrancais = new ArrayList<String>();
		// Select All Query
		String selectQuery;
		// Stays null for the unfiltered query, which has no placeholder for rawQuery to bind.
		String[] selectionArgs = null;
		// pas de recherche de domaine.
		if ("Tous".equals(domaine)) {
			// There is no ORDER BY, so words come back in whatever order SQLite returns them,
			// duplicates included.
			selectQuery = "SELECT motfrancais FROM " + tableName;
		} else {
			selectQuery = "SELECT motfrancais FROM " + tableName + " where domaine like ?";
			// Trimmed, so a label with surrounding spaces such as " Economie" still matches
			// "%Economie%". A null domain fails here at trim.
			selectionArgs = new String[] { "%" + domaine.trim() + "%" };
		}
		DB = this.getReadableDatabase();
		Cursor cursor = DB.rawQuery(selectQuery, selectionArgs);
		if (cursor.moveToFirst()) {
			do {
				motsfrancais.add(cursor.getString(0));
			} while (cursor.moveToNext());
		}
		cursor.close();
		DB.close();
		return motsfrancais;
	}

	public ArrayList<String> getAllMotArable(String domaine) {
		ArrayList<String> motsarables = new ArrayList<String>();
		// Select All Query
		String selectQuery;
		String[] selectionArgs = null;
		// pas de recherche de domaine.
		if ("Tous".equals(domaine)) {
			selectQuery = "SELECT motarabe FROM " + tableName;
		} else {
			selectQuery = "SELECT motarabe FROM " + tableName + " where domaine like ?";
			selectionArgs = new String[] { "%" + domaine.trim() + "%" };
		}
		DB = this.getReadableDatabase();
		Cursor cursor = DB.rawQuery(selectQuery, selectionArgs);
		if (cursor.moveToFirst()) {
			do {
				motsarables.add(cursor.getString(0));
			} while (cursor.moveToNext());
		}
		cursor.close();
		DB.close();
		return motsarables;
	}

	public ArrayList<String> getAllMotAmazighe(String domaine) {
		ArrayList<String> motsamazighes = new ArrayList<String>();
		// Select All Query
		String selectQuery;
		String[] selectionArgs = null;
		// pas de recherche de domaine.
		if ("Tous".equals(domaine)) {
			selectQuery = "SELECT motamazighe FROM " + tableName;
		} else {
			selectQuery = "SELECT motamazighe FROM " + tableName + " where domaine like ?";
			// Same filter as getAllMotFrancais, applied to the motamazighe column.
			selectionArgs = new String[] { "%" + domaine.trim() + "%" };
		}
		DB = this.getReadableDatabase();
		Cursor cursor = DB.rawQuery(selectQuery, selectionArgs);
		if (cursor.moveToFirst()) {
			do {
				motsamazighes.add(cursor.getString(0));
			} while (cursor.moveToNext());
		}
		cursor.close();
		DB.close();
		return motsamazighes;
	}

	/**
	 * Seed rows use fixed ids 1 and 2, so they can only run on an empty table; running them again
	 * fails on the primary key. anglais is SQL NULL, while categorie holds the text 'null'.
	 */
	public ArrayList<String> getInsert() {
		ArrayList<String> reqs = new ArrayList<String>();
		reqs.add("INSERT INTO "
				+ tableName
				+ "(idterme, motarabe,motfrancais,motamazighe,Translatin, Transarabe, anglais, domaine, categorie) VALUES(1, '\u0645\u062a\u0633\u0644\u0633\u0644', 'Chronologique', '\u2d30\u2d59\u2d4f\u2d3d\u2d53\u2d37\u2d30\u2d4f', 'asnkudan', '\u0627\u0633\u0646\u0643\u0648\u062f\u0627\u0646', NULL, 'Média', 'null')");
		reqs.add("INSERT INTO "
				+ tableName
				+ "(idterme, motarabe,motfrancais,motamazighe,Translatin, Transarabe, anglais, domaine, categorie) VALUES(2, '\u0645\u062a\u0633\u0644\u0633\u0644', 'Chronologique1', '\u2d30\u2d59\u2d4f\u2d3d\u2d53\u2d37\u2d30\u2d4f', 'asnkudan', '\u0627\u0633\u0646\u0643\u0648\u062f\u0627\u0646', NULL, 'Média', 'null')");
		return reqs;
	}
}
