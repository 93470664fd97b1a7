/*
 * Reads and writes pet type rows in the local SQLite table that PetTypeHelper creates. Each method
 * gets a database from the helper, runs one insert or query, closes the cursor and the database,
 * and then returns, so nothing stays open between calls. Rows form a two-level tree through the
 * parent id: rows whose parent id is 0 are top-level categories, and the other rows name their
 * category in that column.
 */
package com.elvevo.android.android.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elvevo.android.android.bean.PetTypeBean;

import java.util.ArrayList;

public class PetTypeDBUtil {

	/**
	 * One helper per instance. Every method asks it for a fresh database handle and closes that
	 * handle before returning.
	 */
	private PetTypeHelper helper = null;

	public PetTypeDBUtil(Context context) {
		helper = new PetTypeHelper(context);
	}

	/**
	 * No uniqueness check is made, so adding the same type twice stores two rows. After that, the
	 * lookups below return whichever matching row the cursor yields first.
	 */
	public void add(PetTypeBean petTypeBean) {
		SQLiteDatabase database = helper.getWritableDatabase();
		ContentValues values = new ContentValues();

		values.put(PetTypeHelper.TYPEID, petTypeBean.getId());
		values.put(PetTypeHelper.NAME, petTypeBean.getName());
		values.put(PetTypeHelper.PARENTID, petTypeBean.getParentid());
		database.insert(PetTypeHelper.TABLE_NAME, null, values);

		database.close();
	}

	/**
	 * Returns the name of the first row whose type id equals id, or null when no row matches.
	 */
	public String findName(String id) {
		String name = null;
		SQLiteDatabase database = helper.getReadableDatabase();
		String columns[] = { PetTypeHelper.NAME };
		String args[] = { id };
		Cursor cursor = database.query(PetTypeHelper.TABLE_NAME, columns,
				PetTypeHelper.TYPEID + "=?", args, null, null, null);

		if (cursor.moveToFirst())
			name = cursor.getString(0);

		cursor.close();
		database.close();
		return name;
	}

	/**
	 * Reverse of findName: it returns the type id of the first row with this exact name, or null
	 * when none matches.
	 */
	public String findTypeID(String name) {
		String typeId = null;
		SQLiteDatabase database = helper.getReadableDatabase();
		String columns[] = { PetTypeHelper.TYPEID };
		String selection = PetTypeHelper.NAME + "=?";
		String args[] = { name };
		Cursor cursor = database.query(PetTypeHelper.TABLE_NAME, columns,
				selection, args, null, null, null);

		if (cursor.moveToFirst())
			typeId = cursor.getString(0);

		cursor.close();
		database.close();
		return typeId;
	}

	/**
	 * 寻找大类
	 * 
	 * @return 大类名称的集合
	 */
	public ArrayList<String> findType() {
		ArrayList<String> categoryName = new ArrayList<String>();
		SQLiteDatabase database = helper.getReadableDatabase();
		String columns[] = { PetTypeHelper.NAME };
		// parentid is an integer column while the argument is bound as the string "0". SQLite
		// applies the column's numeric affinity to the bound value, so rows stored with 0 still
		// match.
		String selection = PetTypeHelper.PARENTID + "=?";
		String args[] = { "0" };// 0表示没有父类ID可以为大类
		Cursor cursor = database.query(PetTypeHelper.TABLE_NAME, columns,
				selection, args, null, null, null);

		// Returns an empty list, never null, when no top-level rows exist. Without an ORDER BY,
		// the order of the names is not guaranteed.
		while (cursor.moveToNext())
			categoryName.add(cursor.getString(0));

		cursor.close();
		database.close();
		return categoryName;
	}

	/**
	 * 寻找种类
	 * 
	 * @param parentID
	 *            大类ID
	 * @return 种类名称的集合
	 */
	public ArrayList<String> findSpecies(String parentID) {
		ArrayList<String> kindName = new ArrayList<String>();
		SQLiteDatabase database = helper.getReadableDatabase();
		String columns[] = { PetTypeHelper.NAME };
		String selection = PetTypeHelper.PARENTID + "=?";
		// Matched the same way as in findType. For example, "3" returns the names of all rows
		// whose parent id is 3, and no matches give an empty list.
		String args[] = { parentID };
		Cursor cursor = database.query(PetTypeHelper.TABLE_NAME, columns,
				selection, args, null, null, null);

		while (cursor.moveToNext())
			kindName.add(cursor.getString(0));

		cursor.close();
		database.close();
		return kindName;

	}
}
