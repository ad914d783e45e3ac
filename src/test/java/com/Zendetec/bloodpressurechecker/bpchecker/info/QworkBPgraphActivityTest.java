/*
 * Robolectric test of the graph screen against the real database. A chart built before any insert
 * has no data. After 13 inserts, a freshly built screen shows four data sets, each of 12 points,
 * with x equal to the index and y equal to the stored value parsed as an integer.
 */
package com.Zendetec.bloodpressurechecker.bpchecker.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.Zendetec.bloodpressurechecker.bpchecker.info.Database.DatabaseHelper;
import com.Zendetec.bloodpressurechecker.bpchecker.info.Database.Note;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QworkBPgraphActivityTest {
    @Test
    public void graphDrawsFourLinesOfAtMostTwelveStoredReadings() {
        // Built before any insert, so an empty table must leave the chart with no data at all.
        assertNull(chart().getData());

        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // Thirteen rows, one more than the expected point count; each field grows with i, so every
        // point can be told apart.
        for (int i = 0; i < 13; i++) {
            db.insertNote(new Note("default_user", String.valueOf(60 + i), "01/12/2026", "09:00 AM",
                    String.valueOf(110 + i), String.valueOf(70 + i), String.valueOf(80 + i), "NORMAL"));
        }
        // chart() builds a new activity, so this one reads the table after the inserts.
        LineData data = chart().getData();
        List<Note> notes = db.getAllNotes();
        String[] labels = {"Systolic", "diastolic", "Pulse", "Weight"};
        assertEquals(labels.length, data.getDataSets().size());
        for (int k = 0; k < labels.length; k++) {
            LineDataSet set = data.getDataSets().get(k);
            assertEquals(labels[k], set.getLabel());
            assertEquals(12, set.getValues().size());
            // Point j is compared with the j-th note of getAllNotes, so the points follow that
            // list's order and its thirteenth note is not drawn.
            for (int j = 0; j < 12; j++) {
                Note note = notes.get(j);
                String[] values = {note.getUser_systolic(), note.getUser_diastolic(), note.getUser_pulse(), note.getUser_weight()};
                assertEquals(j, set.getValues().get(j).getX(), 0);
                assertEquals(Integer.parseInt(values[k]), set.getValues().get(j).getY(), 0);
            }
        }
    }

    /**
     * Each call builds and sets up a new activity, so the chart reflects the database as it is at
     * that call.
     */
    private static LineChart chart() {
        return Robolectric.buildActivity(QworkBPgraphActivity.class).setup().get().findViewById(R.id.graph);
    }
}
