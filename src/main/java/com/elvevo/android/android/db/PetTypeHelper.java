/*
 * Creates and versions the local pettype database through Android's SQLiteOpenHelper. The helper
 * runs onCreate the first time the file is opened, and runs onUpgrade when VERSION is higher than
 * the version stored in the file.
 */
package com.elvevo.android.android.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class PetTypeHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "pettype.db";
	private static final int VERSION = 1;
	public static final String TABLE_NAME = "pettype";
	public static final String _ID = "_id";// id的name
	public static final String TYPEID = "typeid";// 类型编号
	public static final String NAME = "name";// 名称
	public static final String PARENTID = "parentid";// 父类ID

	/**
	 * typeid is stored as text but parentid as integer, so lookups by parent rely on SQLite
	 * converting the string arguments they bind.
	 */
	private static final String CREATE_TABLE = "create table "
			+ PetTypeHelper.TABLE_NAME
			+ "("
			+ PetTypeHelper._ID
			+ " integer primary key autoincrement,"
			+ PetTypeHelper.TYPEID
			+ " text,"
			+ PetTypeHelper.NAME
			+ " text,"
			+ PetTypeHelper.PARENTID
			+ " integer,"
			+ "type text)";

	public PetTypeHelper(Context context) {
		super(context, DB_NAME, null, VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(CREATE_TABLE);
	}

	/**
	 * Drops and recreates the table, so raising VERSION deletes every stored pet type until the
	 * types are added again.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
		db.execSQL(CREATE_TABLE);
	}
}
