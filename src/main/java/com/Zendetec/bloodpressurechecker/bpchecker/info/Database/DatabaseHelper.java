/*
 * Stores blood-pressure readings in one SQLite table whose name, columns and schema come from
 * Note, and turns rows back into Note objects. SQLiteOpenHelper opens the database lazily on the
 * first getReadableDatabase or getWritableDatabase call. It runs onCreate for a new file and
 * onUpgrade when the stored version is below DATABASE_VERSION. insertNote writes a note, getNote
 * reads one row by id, and getAllNotes reads every row newest first.
 */
package com.Zendetec.bloodpressurechecker.bpchecker.info.Database;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Raising this number makes the next open call onUpgrade, which drops and recreates the table.
     */
    private static final int DATABASE_VERSION = 1;
    private  static  final String DATABASE_NAME = "ZendeTecBloodPressure";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(Note.CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping first discards every stored reading; without it, onCreate's CREATE TABLE would
        // fail because the table already exists.
        db.execSQL("DROP TABLE IF EXISTS " + Note.TABLE_NAME);

        onCreate(db);
    }

    /**
     * Reads the row whose id equals the argument, which is passed as a bound ? parameter. The Note
     * is built with the eight-string constructor, so its id stays 0 and its timestamp null even
     * though both columns are queried.
     */
    public  Note getNote(long id){
        SQLiteDatabase db = this.getReadableDatabase();

        @SuppressLint("Recycle") Cursor cursor = db.query(Note.TABLE_NAME,
                new String[] { Note.QWORK_COLUMN_ID,
                        Note.QWORK_USER_NAME,
                        Note.QWORK_USER_WEIGHT,
                        Note.QWORK_USER_ADD_DATE,
                        Note.QWORK_USER_ADD_TIME,
                        Note.QWORK_USER_SYSTOLIC,
                        Note.QWORK_USER_DIASTOLIC,
                        Note.QWORK_USER_PULSE,
                        Note.QWORK_USER_STAGE,
                        Note.QWORK_COLUMN_TIMESTAMP },
                Note.QWORK_COLUMN_ID + "=?",
                new String[] { String.valueOf(id) }, null, null, null, null);

        // Positions the cursor on the first row; if no row matches, the getString calls below
        // throw because the cursor has no current row.
        if (cursor != null)
            cursor.moveToFirst();

        // prepare note object
        @SuppressLint("Range")
        Note note = new Note(
                cursor.getString(cursor.getColumnIndex(Note.QWORK_USER_NAME)),
                cursor.getString(cursor.getColumnIndex(Note.QWORK_USER_WEIGHT)),
                cursor.getString(cursor.getColumnIndex(Note.QWORK_USER_ADD_DATE)),
                cursor.getString(cursor.getColumnIndex(Note.QWORK_USER_ADD_TIME)),
                cursor.getString(cursor.getColumnIndex(Note.QWORK_USER_SYSTOLIC)),
                cursor.getString(cursor.getColumnIndex(Note.QWORK_USER_DIASTOLIC)),
                cursor.getString(cursor.getColumnIndex(Note.QWORK_USER_PULSE)),
                cursor.getString(cursor.getColumnIndex(Note.QWORK_USER_STAGE))
                );

        // close the cursor
        cursor.close();

        return note;
    }

    /**
     * Id and timestamp are not put, so SQLite fills them from AUTOINCREMENT and the
     * CURRENT_TIMESTAMP default. Returns the new row id, or -1 if SQLiteDatabase.insert fails.
     */
    public long insertNote(Note note) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(Note.QWORK_USER_NAME, note.getUser_name());
        values.put(Note.QWORK_USER_WEIGHT, note.getUser_weight());
        values.put(Note.QWORK_USER_ADD_DATE, note.getUser_add_date());
        values.put(Note.QWORK_USER_ADD_TIME, note.getUser_add_time());
        values.put(Note.QWORK_USER_SYSTOLIC, note.getUser_systolic());
        values.put(Note.QWORK_USER_DIASTOLIC, note.getUser_diastolic());
        values.put(Note.QWORK_USER_PULSE, note.getUser_pulse());
        values.put(Note.QWORK_USER_STAGE, note.getUser_stage());

        long id = db.insert(Note.TABLE_NAME, null, values);
        db.close();

        return id;
    }


    @SuppressLint("Range")
    public List<Note> getAllNotes() {
        List<Note> notes = new ArrayList<>();
        // CURRENT_TIMESTAMP stores text as YYYY-MM-DD HH:MM:SS, which sorts chronologically, so
        // DESC puts the newest reading first; rows saved in the same second have no set order
        // between them.
        String selectQuery = "SELECT  * FROM " + Note.TABLE_NAME + " ORDER BY " +
                Note.QWORK_COLUMN_TIMESTAMP + " DESC";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // moveToFirst returns false on an empty table, so the loop is skipped and an empty list is
        // returned.
        if (cursor.moveToFirst()) {
            do {
                Note note = new Note();
                note.setId(cursor.getInt(cursor.getColumnIndex(Note.QWORK_COLUMN_ID)));
                note.setUser_name(cursor.getString(cursor.getColumnIndex(Note.QWORK_USER_NAME)));
                note.setUser_weight(cursor.getString(cursor.getColumnIndex(Note.QWORK_USER_WEIGHT)));
                note.setUser_add_date(cursor.getString(cursor.getColumnIndex(Note.QWORK_USER_ADD_DATE)));
                note.setUser_add_time(cursor.getString(cursor.getColumnIndex(Note.QWORK_USER_ADD_TIME)));
                note.setUser_systolic(cursor.getString(cursor.getColumnIndex(Note.QWORK_USER_SYSTOLIC)));
                note.setUser_diastolic(cursor.getString(cursor.getColumnIndex(Note.QWORK_USER_DIASTOLIC)));
                note.setUser_pulse(cursor.getString(cursor.getColumnIndex(Note.QWORK_USER_PULSE)));
                note.setUser_stage(cursor.getString(cursor.getColumnIndex(Note.QWORK_USER_STAGE)));
                // Timestamp is copied here but not by getNote.
                note.setTimestamp(cursor.getString(cursor.getColumnIndex(Note.QWORK_COLUMN_TIMESTAMP)));
                notes.add(note);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return notes;
    }

}
