/*
 * Wraps a second SQLite helper whose database name and version come from the caller. Its termes
 * table orders columns as id, motarabe, motamazighe, motfrancais, motaanglais. onCreate builds the
 * empty table, onUpgrade drops and rebuilds it and discards the rows, and insertion runs each line
 * of a text stream as SQL. The queries map columns 1 to 4 straight onto Terme, so detail carries
 * motaanglais, and they leave the database open.
 */
package ma.ircam.model;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class TermeTransaction extends SQLiteOpenHelper {

	public TermeTransaction(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		String query = "CREATE TABLE termes ( id INTEGER PRIMARY KEY autoincrement, motarabe TEXT,motamazighe Text,motfrancais Text,motaanglais Text)";
		db.execSQL(query);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		String query = "DROP TABLE IF EXISTS termes";
		db.execSQL(query);
		this.onCreate(db);

	}

	/**
	 * True only if termes holds at least one row. A null or closed db gives false, and a missing
	 * table makes the query itself raise an SQLite error.
	 */
	public boolean isTableExists(SQLiteDatabase db) {
		boolean isExist = false;
		Cursor cursor;
		if (db != null && db.isOpen()) {
			cursor = db.rawQuery("SELECT COUNT(*) FROM termes", null);
			if (!cursor.moveToFirst()) {
				return false;
			} else {
				int count = cursor.getInt(0);
				cursor.close();
				if (count > 0) {
					isExist = true;
				}
			}
		}
		return isExist;
	}

	public ArrayList<Terme> getAllTerme(String motFrancais) {
		ArrayList<Terme> termes = new ArrayList<Terme>();
		// Select All Query
		String selectQuery = "SELECT * FROM termes where motfrancais like ?";

		SQLiteDatabase db = this.getReadableDatabase();
		// Prefix match on the untrimmed word: "Chrono" becomes "Chrono%".
		Cursor cursor = db.rawQuery(selectQuery, new String[] { motFrancais + "%" });

		// RECUPERATION DES DATA
		if (cursor.moveToFirst()) {
			do {
				Terme t = new Terme(cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4));
				// Adding terme to list
				termes.add(t);
			} while (cursor.moveToNext());
		}
		cursor.close();
		// return the termes list
		return termes;

	}

	public ArrayList<String> getAllMotFrancais() {
		ArrayList<String> motsfrancais = new ArrayList<String>();
		// Select All Query
		String selectQuery = "SELECT motfrancais FROM termes";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		if (cursor.moveToFirst()) {
			do {
				motsfrancais.add(cursor.getString(0));
			} while (cursor.moveToNext());
		}
		cursor.close();
		return motsfrancais;
	}

	/**
	 * Each line must hold one complete SQL statement. An IOException stops the reading, and the
	 * lines already run stay applied. The reader is left for the caller to close.
	 */
	public void insertion(SQLiteDatabase db, InputStreamReader inputStreamReader) {
		try {
			BufferedReader source;
			source = new BufferedReader(inputStreamReader);
			String ligne = null;
			while ((ligne = source.readLine()) != null) {
				db.execSQL(ligne);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
