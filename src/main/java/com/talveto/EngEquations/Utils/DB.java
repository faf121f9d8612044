/*
 * Keeps one SQLite row per class name, storing when it was last used and a favourite flag, and
 * turns those rows back into list entries. updateLastAccess and updateFav each upsert a row and
 * carry over the other column through a COALESCE subquery. The two list readers load each stored
 * class by reflection. They take the title from its static text or name field and the image from
 * its static image field. Rows whose class cannot be resolved this way are dropped. Each method
 * opens and closes its own database handle.
 */
package com.talveto.EngEquations.Utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talveto.EngEquations.EntryItem;
import com.talveto.EngEquations.EquationPack;
import com.talveto.EngEquations.Item;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public class DB extends SQLiteOpenHelper {
	
	/**
	 * onUpgrade has an empty body, so raising this number leaves an existing table unchanged.
	 */
	private static final int		DATABASE_VERSION	= 1;
	private static final String		DATABASE_NAME		= "equations.db";
	private static final String		EQUATIONS_TABLE_NAME = "Equations";
	private static final String		CLASS_NAME			= "className";
	private static final String		LAST_USED_DATE 		= "lastUsedDate";
	private static final String		FAVOURITE 			= "favourite";
	
	public DB(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		StringBuilder sb = new StringBuilder();
	    // className is the primary key, so each class has at most one row, and the INSERT OR
	    // REPLACE statements below rely on that to act as an upsert.
	    sb.append("CREATE TABLE ").append(EQUATIONS_TABLE_NAME).append(" (")
	            .append(CLASS_NAME).append(" TEXT PRIMARY KEY,")
	            .append(LAST_USED_DATE).append(" DATETIME DEFAULT CURRENT_TIMESTAMP,")
	            .append(FAVOURITE).append(" INTEGER DEFAULT 0")
	            .append(");");

	    db.execSQL(sb.toString());
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void updateLastAccess(String eqClass) {
		
		SQLiteDatabase db = this.getWritableDatabase();
		// REPLACE deletes the old row before inserting, so the favourite value is read back by the
		// subquery and reused; for a class with no row the COALESCE gives 0. For example, (X, old,
		// 1) becomes (X, now, 1).
		String query = "INSERT OR REPLACE INTO " + EQUATIONS_TABLE_NAME + " (" + CLASS_NAME + ", " + LAST_USED_DATE + ", " + FAVOURITE + ")"
			+ "VALUES (?, datetime() ,COALESCE((SELECT " + FAVOURITE + " FROM " + EQUATIONS_TABLE_NAME + " WHERE " + CLASS_NAME + " = ?), 0));";
		
		db.execSQL(query, new Object[] {eqClass, eqClass});
		db.close();
}

	public ArrayList<Item> getEquationListByLastAccess() {
		
		ArrayList<Item> list = new ArrayList<Item>();
		String[] columns = new String[] {CLASS_NAME, LAST_USED_DATE};
		
		SQLiteDatabase db = this.getReadableDatabase();
		// The limit of 50 is applied in SQL before rows are skipped below, so the returned list
		// can hold fewer than 50 entries.
		Cursor cursor = db.query(EQUATIONS_TABLE_NAME, columns, null, null, null, null, LAST_USED_DATE +" DESC", "50");
		
		if(cursor.moveToFirst()) {
			do {
				String className = cursor.getString(0);
				String text = "";
				int imageId = 0;
				Date date = null;
				try {
					Class<?> clazz = Class.forName(className);
					// Only direct subclasses match. field.get(null) only works because these
					// fields are static, and a missing field throws into the catch.
					if (clazz.getSuperclass()==EquationPack.Equation.class) {
						Field field = clazz.getField("text");
						text = (String) field.get(null);
					} else if (clazz.getSuperclass()==EquationPack.class) {
						Field field = clazz.getField("name");
						text = (String) field.get(null);
					} else {
						// Inside a do-while, continue jumps to the moveToNext() test, so only this
						// row is skipped and the loop goes on.
						continue;
					}
					
					// SQLite's datetime() stores a 24-hour UTC timestamp
			        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
					// A stored string that does not fit the pattern makes parse throw, and the
					// catch drops the row.
					date = dateFormat.parse(cursor.getString(1));

					Field field = clazz.getField("image");
					// Unboxing a null or non-Integer image value throws, so such classes are left
					// out as well.
					imageId = (Integer)field.get(null);
				} catch(Exception e) {
					continue;
				}
				list.add(new EntryItem(text, imageId, className, date));
			} while (cursor.moveToNext());
		}
		
		cursor.close();
		db.close();

		return list;
	}

	public void updateFav(String eqClass, Boolean val) {
		
		SQLiteDatabase db = this.getWritableDatabase();
		// This keeps an existing lastUsedDate, or stamps now for a new row, so marking a favourite
		// never reorders the recent list. val is written into the SQL as a literal 1 or 0.
		String query = "INSERT OR REPLACE INTO " + EQUATIONS_TABLE_NAME + " (" + CLASS_NAME + ", " + LAST_USED_DATE + ", " + FAVOURITE + ")"
			+ "VALUES (?, COALESCE((SELECT " + LAST_USED_DATE + " FROM " + EQUATIONS_TABLE_NAME + " WHERE " + CLASS_NAME + " = ?), datetime()) ,"+ (val ? "1" : "0")+" );";

		db.execSQL(query, new Object[] {eqClass, eqClass});
		db.close();
	}

	public Boolean isFav(String eqClass) {
		
		String[] columns = new String[] {CLASS_NAME, FAVOURITE};
		
		SQLiteDatabase db = this.getReadableDatabase();
		// A class with no row and a class whose favourite is 0 both give false, since only a match
		// on favourite = 1 moves the cursor.
		Cursor cursor = db.query(EQUATIONS_TABLE_NAME, columns, CLASS_NAME + " = ? AND " + FAVOURITE + " = 1", new String[] {String.valueOf(eqClass)}, null, null, LAST_USED_DATE +" DESC");

		Boolean ret = cursor.moveToFirst();
		
		cursor.close();
		db.close();
		
		return ret;
	}

	public ArrayList<Item> getFavs() {
		
		ArrayList<Item> list = new ArrayList<Item>();
		String[] columns = new String[] {CLASS_NAME, FAVOURITE};
		
		SQLiteDatabase db = this.getReadableDatabase();
		// Favourites come newest-used first with no limit; rows with favourite 0 stay in the table
		// but are not returned.
		Cursor cursor = db.query(EQUATIONS_TABLE_NAME, columns, FAVOURITE + " = 1", null, null, null, LAST_USED_DATE +" DESC");
		
		if(cursor.moveToFirst()) {
			do {
				String className = cursor.getString(0);
				String text = "";
				int imageId = 0;
			
				try {
					Class<?> clazz = Class.forName(className);
					if (clazz.getSuperclass()==EquationPack.Equation.class) {
						Field field = clazz.getField("text");
						text = (String) field.get(null);
					} else if (clazz.getSuperclass()==EquationPack.class) {
						Field field = clazz.getField("name");
						text = (String) field.get(null);
					} else {
						continue;
					}
					
					Field field = clazz.getField("image");
					imageId = (Integer)field.get(null);
				} catch(Exception e) {
					continue;
				}
				// No date is passed here, unlike the recent-use list.
				list.add(new EntryItem(text, imageId, className));
			} while (cursor.moveToNext());
		}

		cursor.close();
		db.close();
		
		return list;
		
	}
}
