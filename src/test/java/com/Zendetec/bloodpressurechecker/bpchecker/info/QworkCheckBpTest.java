/*
 * Robolectric tests of entering and saving a reading. The first walks from home through gender,
 * weight and values with next, enters values through the same dialogs a user opens, saves and
 * checks the row on the records screen. The second writes seven systolic/diastolic pairs straight
 * into the fields and checks each stored stage. The third shows that a blank field blocks the
 * save. The tests share state only through the app database and the main looper, which they idle
 * so that posted and delayed work runs.
 */
package com.Zendetec.bloodpressurechecker.bpchecker.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Zendetec.bloodpressurechecker.bpchecker.info.Database.DatabaseHelper;
import com.Zendetec.bloodpressurechecker.bpchecker.info.Database.Note;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QworkCheckBpTest {

    @Test
    public void readingEnteredFromHomeIsSavedAndListed() {
        Activity home = Robolectric.buildActivity(QworkHomeScreenActivity.class).setup().get();
        // The records screen opened before any save shows the no-data view; the later records
        // screen reads the same database.
        assertEquals(View.VISIBLE, next(home, R.id.Qwork_bp_records).findViewById(R.id.Qwork_nodata).getVisibility());

        Activity gender = next(home, R.id.Qwork_check_bp);
        // next clicks the view and builds whatever activity the click started, so this follows the
        // app's own navigation.
        Activity weight = next(gender, R.id.user_male);
        ((EditText) weight.findViewById(R.id.Qwork_enter_weight)).setText("70");
        Activity values = next(weight, R.id.Qwork_next);
        // The weight typed on the previous screen reaches this field through the "weight" extra.
        assertEquals("70", text(values, R.id.Qwork_weight));

        reading(values, R.id.Qwork_syspopup, R.id.Qwork_EnterSystolic, "118");
        reading(values, R.id.Qwork_diapopup, R.id.Qwork_EnterDiastolic, "76");
        reading(values, R.id.Qwork_pulpopup, R.id.Qwork_enterpulse, "72");
        values.findViewById(R.id.Qwork_datepopup).performClick();
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based: 11 is December, so day 3 becomes "03/12/2026" in the
        // row.
        datePicker.updateDate(2026, 11, 3);
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the callbacks posted by the dialog button before the next dialog is opened.
        shadowOf(Looper.getMainLooper()).idle();
        values.findViewById(R.id.Qwork_timepopup).performClick();
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 14:05 in 24-hour time is expected back as "02:05 PM".
        timePicker.updateTime(14, 5);
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Activity records = save(values);
        RecyclerView list = records.findViewById(R.id.Qwork_recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, records.findViewById(R.id.Qwork_nodata).getVisibility());
        View row = list.getChildAt(0);
        assertEquals("03/12/2026", text(row, R.id.Qwork_row_date));
        assertEquals("02:05 PM", text(row, R.id.Qwork_row_time));
        // startsWith and endsWith let the unit and label text around the numbers change without
        // failing the test.
        assertTrue(text(row, R.id.Qwork_row_pressure).startsWith("118/76"));
        assertTrue(text(row, R.id.Qwork_row_pulse).endsWith("72"));
        assertTrue(text(row, R.id.Qwork_row_weight).endsWith("70"));
        // 118/76 falls in the same band as the 120/80 case in the stage test.
        assertEquals("NORMAL", text(row, R.id.Qwork_row_stage));
    }

    @Test
    public void stageFollowsTheBandsOfSystolicAndDiastolic() {
        // Each row holds systolic, diastolic and expected stage. 150/115 and 100/90 show that when
        // the diastolic sits in a higher band than the systolic, the higher band decides the
        // stage. 181/111 lies just past the stage 2 pair.
        String[][] cases = {
                {"90", "60", "OPTIMAL"},
                {"120", "80", "NORMAL"},
                {"160", "100", "STAGE 1 HYPERTENSION"},
                {"180", "110", "STAGE 2 HYPERTENSION"},
                {"181", "111", "STAGE 3 HYPERTENSION"},
                {"150", "115", "STAGE 3 HYPERTENSION"},
                {"100", "90", "STAGE 1 HYPERTENSION"},
        };
        Activity values = enterValues();
        for (String[] c : cases) {
            // One activity is reused: each pass overwrites the fields, with pulse and weight fixed
            // at 70 and 65.
            fill(values, c[0], c[1], "70", "65");
            values.findViewById(R.id.Qwork_save).performClick();
        }
        // Opened with the activity as context, so it reads the table the activity wrote to.
        List<Note> notes = new DatabaseHelper(values).getAllNotes();
        assertEquals(cases.length, notes.size());
        for (String[] c : cases) {
            // Notes are matched by their pair rather than by position, so the test does not depend
            // on getAllNotes order; each pair appears only once in the table.
            for (Note note : notes) {
                if (note.getUser_systolic().equals(c[0]) && note.getUser_diastolic().equals(c[1])) {
                    assertEquals(c[0] + "/" + c[1], c[2], note.getUser_stage());
                }
            }
        }
    }

    @Test
    public void saveWithAnEmptyValueIsRefused() {
        Activity values = enterValues();
        // Pulse is left blank while the other three fields are filled.
        fill(values, "118", "76", "", "70");
        values.findViewById(R.id.Qwork_save).performClick();
        assertEquals("Enter the Bp values and Weight", ShadowToast.getTextOfLatestToast());
        // Idles longer than the 2-second delay used after a successful save, so any delayed
        // navigation would have been recorded by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(values).getNextStartedActivity());
        assertTrue(new DatabaseHelper(values).getAllNotes().isEmpty());
    }

    private static Activity enterValues() {
        // Supplies the extra directly, skipping the weight screen.
        Intent intent = new Intent().putExtra("weight", "70");
        return Robolectric.buildActivity(QworkEnterBpValuesActivity.class, intent).setup().get();
    }

    /**
     * Writes straight into the screen's fields; these ids differ from the dialog fields used by
     * reading.
     */
    private static void fill(Activity values, String systolic, String diastolic, String pulse, String weight) {
        ((TextView) values.findViewById(R.id.enter_systolic)).setText(systolic);
        ((TextView) values.findViewById(R.id.enterdiastolic)).setText(diastolic);
        ((TextView) values.findViewById(R.id.enterpulse)).setText(pulse);
        ((TextView) values.findViewById(R.id.Qwork_weight)).setText(weight);
    }

    /** Opens a value's dialog, types the value and saves it, as a user does. */
    private static void reading(Activity values, int popup, int field, String value) {
        values.findViewById(popup).performClick();
        // Lets work posted by the click run before the latest dialog is fetched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(field)).setText(value);
        // Found on the dialog, so this is the dialog's save button, not the screen's own
        // Qwork_save.
        dialog.findViewById(R.id.Qwork_save).performClick();
    }

    /** Saves and follows the 2-second delay to the records screen. */
    static Activity save(Activity values) {
        values.findViewById(R.id.Qwork_save).performClick();
        // A toast also appears on a successful save.
        assertTrue(ShadowToast.getLatestToast() != null);
        // The records screen is started only after this 2-second idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent started = shadowOf(values).getNextStartedActivity();
        // Robolectric only records started intents, so the records screen is built here from the
        // recorded one.
        Activity records = Robolectric.buildActivity(QworkBPrecordsActivity.class, started).setup().get();
        // Lets the list lay out so getChildAt(0) returns a row.
        shadowOf(Looper.getMainLooper()).idle();
        return records;
    }

    /** Clicks a view and starts the screen that the click asks for. */
    static Activity next(Activity from, int view) {
        from.findViewById(view).performClick();
        // Null when the click started nothing, which then fails the test at getComponent.
        Intent started = shadowOf(from).getNextStartedActivity();
        try {
            // The class is resolved from the intent's component name; asSubclass throws if it is
            // not an Activity.
            return Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                    .asSubclass(Activity.class), started).setup().get();
        } catch (ClassNotFoundException e) {
            // Turned into an AssertionError so the test fails with the cause attached.
            throw new AssertionError(e);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
