/*
 * Defines the reading table's name, column names and CREATE TABLE statement, and carries one
 * reading as a plain object. DatabaseHelper uses these constants in every query and insert and
 * runs CREATE_TABLE from onCreate. It moves values between rows and Note objects through the
 * constructor, getters and setters. Every measurement is held as a String and stored as TEXT.
 */
package com.Zendetec.bloodpressurechecker.bpchecker.info.Database;

public class Note {
    public static final String TABLE_NAME = "Bloodpressurechecker";
    /**
     * These names are shared by the schema and all queries; renaming one changes the SQL
     * DatabaseHelper builds, while an existing database file keeps the old column until onUpgrade
     * recreates the table.
     */
    public static final String QWORK_COLUMN_ID = "id";
    public static final String QWORK_USER_NAME = "user_name";
    public static final String QWORK_USER_WEIGHT = "user_weight";
    public static final String QWORK_USER_ADD_DATE = "user_date";
    public static final String QWORK_USER_ADD_TIME = "user_time";
    public static final String QWORK_USER_SYSTOLIC = "user_systolic";
    public static final String QWORK_USER_DIASTOLIC = "user_diastolic";
    public static final String QWORK_USER_PULSE = "user_pulse";
    public static final String QWORK_USER_STAGE = "user_stage";
    public static final String QWORK_COLUMN_TIMESTAMP = "timestamp";

    /**
     * Holds the row id; it stays 0 until setId copies the autoincrement value read back from a
     * row.
     */
    private int qwork_id;
    private String qwork_user_name;
    private String qwork_user_weight;
    private String qwork_user_add_date;
    private String qwork_user_add_time;
    /**
     * Systolic, diastolic and pulse are text, so SQL comparisons or ORDER BY on these columns
     * compare characters and put "120" before "90".
     */
    private String qwork_user_systolic;
    private String qwork_user_diastolic;
    private String qwork_user_pulse;
    private String qwork_user_stage;
    /**
     * Set only from the timestamp column when rows are read back; a newly built Note has null
     * here.
     */
    private String qwork_timestamp;

    // Create table SQL query
    public static final String CREATE_TABLE =
            "CREATE TABLE " + TABLE_NAME + "(" + QWORK_COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + QWORK_USER_NAME + " TEXT,"
                    + QWORK_USER_WEIGHT + " TEXT,"
                    + QWORK_USER_ADD_DATE + " TEXT,"
                    + QWORK_USER_ADD_TIME + " TEXT,"
                    + QWORK_USER_SYSTOLIC + " TEXT,"
                    + QWORK_USER_DIASTOLIC + " TEXT,"
                    + QWORK_USER_PULSE + " TEXT,"
                    + QWORK_USER_STAGE + " TEXT,"
                    + QWORK_COLUMN_TIMESTAMP + " DATETIME DEFAULT CURRENT_TIMESTAMP"
                    + ")";

    public Note() {
    }
    /**
     * Leaves id at 0 and timestamp null; insertNote ignores both and lets SQLite assign them.
     */
    public Note(String user_name, String user_weight, String user_add_date, String user_add_time, String user_systolic, String user_diastolic, String user_pulse, String user_stage) {
        this.qwork_user_name = user_name;
        this.qwork_user_weight = user_weight;
        this.qwork_user_add_date = user_add_date;
        this.qwork_user_add_time = user_add_time;
        this.qwork_user_systolic = user_systolic;
        this.qwork_user_diastolic = user_diastolic;
        this.qwork_user_pulse = user_pulse;
        this.qwork_user_stage = user_stage;
    }
    public int getId() {
        return qwork_id;
    }

    public void setId(int id) {
        this.qwork_id = id;
    }

    public String getUser_name() {
        return qwork_user_name;
    }

    public void setUser_name(String user_name) {
        this.qwork_user_name = user_name;
    }

    public String getUser_weight() {
        return qwork_user_weight;
    }

    public void setUser_weight(String user_weight) {
        this.qwork_user_weight = user_weight;
    }
    public String getUser_add_date() {
        return qwork_user_add_date;
    }

    public void setUser_add_date(String user_add_date) {
        this.qwork_user_add_date = user_add_date;
    }

    public String getUser_add_time() {
        return qwork_user_add_time;
    }

    public void setUser_add_time(String user_add_time) {
        this.qwork_user_add_time = user_add_time;
    }

    public String getUser_systolic() {
        return qwork_user_systolic;
    }

    public void setUser_systolic(String user_systolic) {
        this.qwork_user_systolic = user_systolic;
    }

    public String getUser_diastolic() {
        return qwork_user_diastolic;
    }

    public void setUser_diastolic(String user_diastolic) {
        this.qwork_user_diastolic = user_diastolic;
    }

    public String getUser_pulse() {
        return qwork_user_pulse;
    }

    public void setUser_pulse(String user_pulse) {
        this.qwork_user_pulse = user_pulse;
    }

    public String getUser_stage() {
        return qwork_user_stage;
    }

    public void setUser_stage(String user_stage) {
        this.qwork_user_stage = user_stage;
    }

    public String getTimestamp() {
        return qwork_timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.qwork_timestamp = timestamp;
    }
}
