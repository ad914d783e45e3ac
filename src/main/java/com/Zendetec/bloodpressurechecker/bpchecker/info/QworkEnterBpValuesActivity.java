/*
 * Screen for recording one blood pressure reading and saving it to the local database. Systolic,
 * diastolic, pulse and weight are each typed into a small dialog whose Save button copies the text
 * into a TextView on the screen. Date and time start at the current moment and can be changed
 * through picker dialogs. The save button reads those TextViews back, refuses the entry if any of
 * the four numeric fields is empty, labels it with a stage from the two pressures and inserts a
 * Note. After a two-second delay it shows an interstitial ad if one has loaded, then opens the
 * records screen.
 */
package com.Zendetec.bloodpressurechecker.bpchecker.info;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.Zendetec.bloodpressurechecker.bpchecker.info.Database.DatabaseHelper;
import com.Zendetec.bloodpressurechecker.bpchecker.info.Database.Note;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class QworkEnterBpValuesActivity extends AppCompatActivity {
    //ads variables
    public InterstitialAd interstitialAd;
    /**
     * Delay in milliseconds between a successful save and the ad or records screen; the
     * confirmation toast and the 500 ms vibration start before it runs out.
     */
    private static int TIME_OUT = 2000;
    TextView qwork_Systolic, qwork_Diastolic, qwork_Pulse;
    TextView qwork_date,qwork_time,qwork_weight;
    /**
     * Holds the date chosen in the date picker and seeds the picker each time it opens. Only year,
     * month and day are ever set, so its time fields keep the values from when the activity was
     * created. Time choices never touch it; they live only as text in qwork_time.
     */
    Calendar qwork_mycalendar = Calendar.getInstance();
    /**
     * Dialogs built inside the anonymous listeners use this field, because there `this` would be
     * the listener rather than the activity.
     */
    final Context context = this;
    LinearLayout qwork_datepopup,qwork_timepopup,qwork_weightpopup,qwork_Syspopup,qwork_Diapopup,qwork_Pulpopup;
    TextView qwork_time2;
    /**
     * Filled with every stored note in onCreate; createNote puts each newly saved note at the
     * front.
     */
    private List<Note> qwork_notesList = new ArrayList<>();
    private DatabaseHelper qwork_db;
    Button qwork_save_button;
    /**
     * The month argument is zero-based, the same as Calendar.MONTH, so it is stored unchanged;
     * picking the third month arrives as 2.
     */
    DatePickerDialog.OnDateSetListener Qwork_dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            qwork_mycalendar.set(Calendar.YEAR, year);
            qwork_mycalendar.set(Calendar.MONTH, month);
            qwork_mycalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updatelabel();

        }
    };
    //Calendar
    private TextView dateView;
    private int qwork_year, qwork_month, qwork_day;
    private Calendar qwork_calendar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Initialises the ads SDK with the app id from resources before the interstitial below is
        // requested.
        MobileAds.initialize(this, getResources().getString(R.string.qwork_appid));
        setContentView(R.layout.activity_qwork_enter_bp_values);
        // The Up arrow this enables is handled in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // One scale animation is loaded once and shared by the systolic, diastolic and pulse tiles
        // and by the diastolic dialog's Save button.
        final Animation animScale = AnimationUtils.loadAnimation(this, R.anim.anim_scale);

        //DECLARE AND ASSIGN INTERSTITIAL AD
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.qwork_bp_interstial));
        // Requested during creation so it can finish loading while the user types; if it is still
        // not ready when a save's delay ends, the save goes straight to the records screen.
        loadInterstitial();


        final Intent intent = getIntent();
        // If the launching intent has no "weight" extra this is null; TextView.setText(null) shows
        // empty text, so saving is refused until a weight is entered.
        String qwork_value = intent.getStringExtra("weight");

        qwork_Systolic = findViewById(R.id.enter_systolic);
        qwork_Diastolic = findViewById(R.id.enterdiastolic);
        qwork_Pulse = findViewById(R.id.enterpulse);

        qwork_datepopup = findViewById(R.id.Qwork_datepopup);
        qwork_timepopup = findViewById(R.id.Qwork_timepopup);
        qwork_weightpopup = findViewById(R.id.Qwork_weightpopup);
        qwork_Syspopup = findViewById(R.id.Qwork_syspopup);
        qwork_Diapopup = findViewById(R.id.Qwork_diapopup);
        qwork_Pulpopup = findViewById(R.id.Qwork_pulpopup);


        //date and time intialization
        qwork_date = findViewById(R.id.Qwork_date);
        qwork_time = findViewById(R.id.Qwork_time);
        qwork_weight = findViewById(R.id.Qwork_weight);
        qwork_weight.setText(qwork_value);


        //get current date and time
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date date = new Date();
        // "h:mm a" does not pad the hour, so the start time reads like "9:05 PM". The time picker
        // below writes "09:05 PM", so saved time strings can take either form.
        DateFormat shortTimeFormat = new SimpleDateFormat("h:mm a");

        qwork_date.setText(dateFormat.format(date));
        qwork_time.setText(shortTimeFormat.format(date));

        //calendar
        dateView = findViewById(R.id.date);
        qwork_calendar = Calendar.getInstance();
        qwork_year = qwork_calendar.get(Calendar.YEAR);
        qwork_month = qwork_calendar.get(Calendar.MONTH);
        qwork_day = qwork_calendar.get(Calendar.DAY_OF_MONTH);


        //date and time picker
        qwork_datepopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at the last date chosen, or today before any choice, because it
                // reads qwork_mycalendar.
                new DatePickerDialog(QworkEnterBpValuesActivity.this, Qwork_dateSetListener,
                        qwork_mycalendar.get(Calendar.YEAR), qwork_mycalendar.get(Calendar.MONTH) ,
                        qwork_mycalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        //Timepicker
        qwork_timepopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The time picker always opens at the current clock time, not at a time picked
                // earlier, because the earlier choice is kept only as text.
                Calendar mCurrentTime = Calendar.getInstance();
                int hour = mCurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mCurrentTime.get(Calendar.MINUTE);
                TimePickerDialog mTimePicker;
                // The final false argument asks for a 12-hour picker. The listener converts
                // hourOfDay itself: 0 becomes 12 AM, 13 becomes 1 PM and 12 stays 12 PM.
                mTimePicker = new TimePickerDialog(QworkEnterBpValuesActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                        // Calculate hours in 12-hour format
                        int displayHour = hourOfDay % 12 == 0 ? 12 : hourOfDay % 12;
                        // Calculate AM/PM based on the hour of day
                        String amPm = hourOfDay >= 12 ? "PM" : "AM";
                        // Update the TextView or any other UI element with the selected time
                        qwork_time.setText(
                                String.format(Locale.getDefault(), "%02d:%02d %s", displayHour, minute, amPm)
                        );
                    }
                }, hour, minute, false);
                mTimePicker.show();
            }
        });
        qwork_weightpopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on every tap. The weight text is copied exactly as typed,
                // with no check; saving an empty box clears the weight, and the main save then
                // refuses.
                final Dialog qwork_dialog=new Dialog(context);
                qwork_dialog.setContentView(R.layout.add_qwork_weight);
                final EditText enterweight = qwork_dialog.findViewById(R.id.Qwork_enterweight);
                TextView qwork_save = qwork_dialog.findViewById(R.id.Qwork_save);
                TextView qwork_cancel = qwork_dialog.findViewById(R.id.Qwork_cancel);
                qwork_save.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View view) {
                        String editTextValue = enterweight.getText().toString();
                        qwork_weight.setText(editTextValue);
                        qwork_dialog.dismiss();
                    }
                });
                qwork_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        qwork_dialog.dismiss();
                    }
                });
                // The dialog is dismissed on key-up of Back. Returning false also lets the
                // dialog's default Back handling run.
                qwork_dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {//for back button
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            if (event.getAction() == KeyEvent.ACTION_UP) {
                                dialog.dismiss();
                            }
                        }
                        return false;
                    }
                });


                qwork_dialog.show();

            }
        });
        qwork_Syspopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tile starts its scale animation and the dialog is posted 500 ms later on the
                // main-thread Handler, so the animation is already playing before the dialog
                // covers the tile.
                v.startAnimation(animScale);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        final Dialog qwork_dialog = new Dialog(context);
                        qwork_dialog.setContentView(R.layout.add_qwork_systolic);
                        final EditText Qwork_entersystolic = qwork_dialog.findViewById(R.id.Qwork_EnterSystolic);
                        TextView qwork_save = qwork_dialog.findViewById(R.id.Qwork_save);
                        TextView qwork_cancel = qwork_dialog.findViewById(R.id.Qwork_cancel);
                        qwork_save.setOnClickListener(new View.OnClickListener() {

                            public void onClick(View view) {
                                // Any text is accepted here, including non-digits; it is only
                                // parsed as an integer when the main save button is pressed.
                                String editTextValue = Qwork_entersystolic.getText().toString();
                                qwork_Systolic.setText(editTextValue);
                                qwork_dialog.dismiss();
                            }
                        });


                        qwork_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                qwork_dialog.dismiss();
                            }
                        });
                        qwork_dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {//for back button
                            @Override
                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                if (keyCode == KeyEvent.KEYCODE_BACK) {
                                    if (event.getAction() == KeyEvent.ACTION_UP) {
                                        dialog.dismiss();
                                    }
                                }
                                return false;
                            }
                        });


                        qwork_dialog.show();

                    }
                }, 500);
            }
        });
        qwork_Diapopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(animScale);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        final Dialog Qwork_dialog = new Dialog(context);
                        // Built the same way as the systolic dialog; this one's Save button also
                        // plays the scale animation before it dismisses.
                        Qwork_dialog.setContentView(R.layout.add_qwork_diastolic);
                        final EditText Qwork_enterdiastolic = Qwork_dialog.findViewById(R.id.Qwork_EnterDiastolic);
                        TextView Qwork_save = Qwork_dialog.findViewById(R.id.Qwork_save);
                        TextView Qwork_cancel = Qwork_dialog.findViewById(R.id.Qwork_cancel);
                        Qwork_save.setOnClickListener(new View.OnClickListener() {

                            public void onClick(View view) {
                                view.startAnimation(animScale);
                                String editTextValue = Qwork_enterdiastolic.getText().toString();
                                qwork_Diastolic.setText(editTextValue);
                                Qwork_dialog.dismiss();
                            }
                        });


                        Qwork_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Qwork_dialog.dismiss();
                            }
                        });
                        Qwork_dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {//for back button
                            @Override
                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                if (keyCode == KeyEvent.KEYCODE_BACK) {
                                    if (event.getAction() == KeyEvent.ACTION_UP) {
                                        dialog.dismiss();
                                    }
                                }
                                return false;
                            }
                        });


                        Qwork_dialog.show();

                    }
                }, 500);
            }
        });
        qwork_Pulpopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(animScale);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        final Dialog Qwork_dialog = new Dialog(context);
                        // Same pattern as the systolic and diastolic dialogs; the pulse is only
                        // checked for emptiness at save and is never parsed.
                        Qwork_dialog.setContentView(R.layout.add_qwork_pulse);
                        final EditText Qwork_enterpulse = Qwork_dialog.findViewById(R.id.Qwork_enterpulse);
                        TextView Qwork_save = Qwork_dialog.findViewById(R.id.Qwork_save);
                        TextView Qwork_cancel = Qwork_dialog.findViewById(R.id.Qwork_cancel);
                        Qwork_save.setOnClickListener(new View.OnClickListener() {

                            public void onClick(View view) {
                                String editTextValue = Qwork_enterpulse.getText().toString();
                                qwork_Pulse.setText(editTextValue);
                                Qwork_dialog.dismiss();
                            }
                        });



                        Qwork_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Qwork_dialog.dismiss();
                            }
                        });
                        Qwork_dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {//for back button
                            @Override
                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                if (keyCode == KeyEvent.KEYCODE_BACK) {
                                    if (event.getAction() == KeyEvent.ACTION_UP) {
                                        dialog.dismiss();
                                    }
                                }
                                return false;
                            }
                        });


                        Qwork_dialog.show();

                    }
                }, 500);
            }
        });


        //Database object
        qwork_save_button = findViewById(R.id.Qwork_save);
        // All existing notes are loaded into qwork_notesList once, when the screen is created.
        qwork_db = new DatabaseHelper(this);
        qwork_notesList.addAll(qwork_db.getAllNotes());


        qwork_save_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Values are read from the screen's TextViews rather than the dialogs, so what is
                // saved is whatever the dialogs last copied there.
                String Systolic_value = qwork_Systolic.getText().toString();
                String Diastolic_value = qwork_Diastolic.getText().toString();
                String Pulse_value = qwork_Pulse.getText().toString();
                String date = qwork_date.getText().toString();
                String time = qwork_time.getText().toString();
                String Weight_value = qwork_weight.getText().toString();


                // Only emptiness is checked. Date and time always hold text from onCreate, so they
                // need no check.
                if (Systolic_value.isEmpty() || Weight_value.isEmpty() || Diastolic_value.isEmpty() || Pulse_value.isEmpty()) {
                    Toast.makeText(QworkEnterBpValuesActivity.this, "Enter the Bp values and Weight", Toast.LENGTH_SHORT).show();
                    return;

                } else {
                    String qworkstage;
                    // Stages are tested in order and the first match wins. Every band except the
                    // last needs systolic and diastolic both inside it, e.g. 130/85 is STAGE 1; the
                    // last takes systolic above 180 or diastolic above 110.
                    // Any text that is not a plain integer, such as "120.5", makes
                    // Integer.parseInt throw NumberFormatException.
                    if (Integer.parseInt(String.valueOf(qwork_Systolic.getText())) <= 90 && Integer.parseInt(String.valueOf(qwork_Diastolic.getText())) <= 60)
                    {
                        // For example 85/55 meets both limits and lands here.
                        qworkstage = "OPTIMAL";
                    } else if (Integer.parseInt(String.valueOf(qwork_Systolic.getText())) <= 120 && Integer.parseInt(String.valueOf(qwork_Systolic.getText())) > 90 && Integer.parseInt(String.valueOf(qwork_Diastolic.getText())) <= 80 && Integer.parseInt(String.valueOf(qwork_Diastolic.getText())) > 60)
                    {
                        // Both values must sit in their band together; 110/70 is NORMAL, but
                        // 110/55 is not.
                        qworkstage = "NORMAL";
                    } else if (Integer.parseInt(String.valueOf(qwork_Systolic.getText())) <= 160 && Integer.parseInt(String.valueOf(qwork_Systolic.getText())) > 120 && Integer.parseInt(String.valueOf(qwork_Diastolic.getText())) <= 100 && Integer.parseInt(String.valueOf(qwork_Diastolic.getText())) > 80) {
                        qworkstage = "STAGE 1 HYPERTENSION";
                    } else if (Integer.parseInt(String.valueOf(qwork_Systolic.getText())) <= 180 && Integer.parseInt(String.valueOf(qwork_Systolic.getText())) > 160 && Integer.parseInt(String.valueOf(qwork_Diastolic.getText())) <= 110 && Integer.parseInt(String.valueOf(qwork_Diastolic.getText())) > 100) {
                        // For example 170/105 lands here.
                        qworkstage = "STAGE 2 HYPERTENSION";
                    } else if (Integer.parseInt(String.valueOf(qwork_Systolic.getText())) > 180 || Integer.parseInt(String.valueOf(qwork_Diastolic.getText())) > 110) {
                        // Either value alone decides here: 150/115 is STAGE 3 because diastolic is
                        // above 110.
                        qworkstage = "STAGE 3 HYPERTENSION";
                    } else
                        qworkstage = "STAGE 1 HYPERTENSION";
                    // Readings that fit no band, such as 95/55 or 150/70, fall to the else above
                    // and get STAGE 1 HYPERTENSION. The Note is stored with the fixed user
                    // "default_user", the field texts as entered and the derived stage.
                    createNote(new Note("default_user",Weight_value, date, time, Systolic_value, Diastolic_value, Pulse_value, qworkstage));

                    LayoutInflater qworkInflater = getLayoutInflater();
                    // Inflates the custom confirmation layout that is used as the toast's content
                    // below.
                    View qworklayout = qworkInflater.inflate(R.layout.qwork_customtoast, view.findViewById(R.id.custom_toast_layout));

                    Toast toast = new Toast(getApplicationContext());
                    toast.setDuration(Toast.LENGTH_SHORT);
                    // Centres the toast vertically with no offset, instead of the default position
                    // near the bottom.
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.setView(qworklayout);
                    toast.show();
                    Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    // API 26 and later use a 500 ms one-shot VibrationEffect; older devices use
                    // the deprecated vibrate(long) with the same length.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        v.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        v.vibrate(500);
                    }

                    // Runs TIME_OUT ms after the save, while the toast may still be showing.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (interstitialAd.isLoaded()) {
                                interstitialAd.show();
                                // The listener is attached right after show(). Navigation to the
                                // records screen then waits until the user closes the ad, and a
                                // fresh ad is requested for the next save.
                                interstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        super.onAdClosed();
                                        //load interstitial ads
                                        loadInterstitial();
                                        // This activity is not finished, so Back from the records
                                        // screen returns to this form.
                                        Intent qworkintent = new Intent(getApplicationContext(), QworkBPrecordsActivity.class);
                                        startActivity(qworkintent);

                                    }
                                });
                            } else {
                                // With no ad ready, a new one is requested and the records screen
                                // opens at once.
                                Log.d("TAG", "Not loaded..");
                                loadInterstitial();
                                Intent qworkintent1 = new Intent(getApplicationContext(), QworkBPrecordsActivity.class);
                                startActivity(qworkintent1);
                            }
                        }
                    }, TIME_OUT);


                }

            }
        });


    }

    /**
     * Formats the picked date with the same pattern onCreate uses, so the date text keeps one
     * format.
     */
    private void updatelabel() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        qwork_date.setText(sdf.format(qwork_mycalendar.getTime()));
    }

    private void createNote(Note note) {
        // insertNote returns the new row id, and the row is read back by that id so the list holds
        // what was stored.
        long id = qwork_db.insertNote(note);

        Note n = qwork_db.getNote(id);

        // A null read-back is skipped. Otherwise the note goes to index 0, keeping the newest note
        // first.
        if (n != null) {
            qwork_notesList.add(0, n);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {

            Intent intent = new Intent(this, QworkHomeScreenActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP means that if the home screen is already in the task, the
            // activities above it, this one included, are closed rather than a second home screen
            // being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

            return true;
        }

        // Returning false leaves every other menu item to default handling.
        return false;
    }

    //here i am loading the interstitial
    private void loadInterstitial() {
        // A default request with no extra targeting. loadAd works asynchronously, and the save
        // path checks isLoaded later to see whether it finished.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest);
    }

}
