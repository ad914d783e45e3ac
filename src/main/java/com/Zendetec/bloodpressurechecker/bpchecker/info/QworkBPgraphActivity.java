/*
 * Draws a line chart of stored readings. On creation it loads an ad banner and reads every note
 * from the database helper into notesList; if any exist, setData turns the first twelve notes into
 * four series (systolic, diastolic, pulse and weight) and the x axis is then animated. Each series
 * is built by a separate pass over the same list, so point x in every line comes from the same
 * note. setData relies on notesList being filled first, and an IndexOutOfBoundsException in either
 * method is caught and ignored. The up button returns to the home screen.
 */
package com.Zendetec.bloodpressurechecker.bpchecker.info;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.Zendetec.bloodpressurechecker.bpchecker.info.Database.DatabaseHelper;
import com.Zendetec.bloodpressurechecker.bpchecker.info.Database.Note;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class QworkBPgraphActivity extends AppCompatActivity {

    private LineChart lineChart;
    /**
     * Starts empty for each new activity instance and is filled only in onCreate.
     */
    private List<Note> notesList = new ArrayList<>();
    private DatabaseHelper db;
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobileAds.initialize(this, getResources().getString(R.string.qwork_appid));
        setContentView(R.layout.activity_qwork_bpgraph);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adView = findViewById(R.id.qwork_adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        lineChart = findViewById(R.id.graph);

        try {
            db = new DatabaseHelper(this);
            // The list is fresh here, so this guard passes on first creation; the database check
            // that follows decides whether a chart is drawn at all, and with no notes setData is
            // never called.
            if (notesList.isEmpty()) {
                if (!db.getAllNotes().isEmpty()) {
                    notesList.addAll(db.getAllNotes());
                    // With count 11, each line gets at most 12 points, x = 0 through 11, taken from
                    // the start of the list in the order getAllNotes returns it.
                    int count = 11;
                    int range = 50;
                    setData(count, range);
                    // Runs after setData so the animation covers the loaded points, revealing them
                    // along the x axis over 1000 ms.
                    lineChart.animateX(1000);
                }
            }
        } catch (IndexOutOfBoundsException ex) {

        }


    }

    private void setData(int count, int range) {
        try {
            ArrayList<Entry> yVals1 = new ArrayList<>();
            int i1 = 0;
            // The counter is checked before adding, so the loop breaks only once it reaches count
            // + 1: with count 11, notes 0 to 11 are added and the thirteenth stops the loop.
            for (Note note :
                    notesList) {
                if (i1 > count) {
                    break;
                }
                // The systolic value is stored as text in the note and parsed to an int for the y
                // value.
                yVals1.add(new Entry(i1,
                        Integer.parseInt(note.getUser_systolic())));
                i1++;
            }



            ArrayList<Entry> yVals2 = new ArrayList<>();
            int i2 = 0;
            for (Note note :
                    notesList) {
                if (i2 > count) {
                    break;
                }
                yVals2.add(new Entry(i2,
                        Integer.parseInt(note.getUser_diastolic())));
                i2++;
            }

            ArrayList<Entry> yVals3 = new ArrayList<>();
            int i3 = 0;
            for (Note note :
                    notesList) {
                if (i3 > count) {
                    break;
                }
                yVals3.add(new Entry(i3,
                        Integer.parseInt(note.getUser_pulse())));
                i3++;
            }

            ArrayList<Entry> yVals4 = new ArrayList<>();
            int i4 = 0;
            for (Note note :
                    notesList) {
                if (i4 > count) {
                    break;
                }
                yVals4.add(new Entry(i4,
                        Integer.parseInt(note.getUser_weight())));
                i4++;
            }




            // These labels become the legend entries for the four lines.
            LineDataSet set1 = new LineDataSet(yVals1, "Systolic");
            LineDataSet set2 = new LineDataSet(yVals2, "diastolic");
            LineDataSet set3 = new LineDataSet(yVals3, "Pulse");
            LineDataSet set4 = new LineDataSet(yVals4, "Weight");

            // Each series uses one colour for its line, circle and circle hole, so points show as
            // solid dots matching the line: red for systolic, and green, blue and the optimal
            // colour resource for the other three.
            set1.setColor(Color.RED);
            set1.setCircleColorHole(Color.RED);
            set1.setCircleColor(Color.RED);

            set2.setColor(getResources().getColor(R.color.green));
            set2.setCircleColor(getResources().getColor(R.color.green));
            set2.setCircleColorHole(getResources().getColor(R.color.green));

            set3.setColor(getResources().getColor(R.color.blue));
            set3.setCircleColor(getResources().getColor(R.color.blue));
            set3.setCircleColorHole(getResources().getColor(R.color.blue));

            set4.setColor(getResources().getColor(R.color.optimal));
            set4.setCircleColor(getResources().getColor(R.color.optimal));
            set4.setCircleColorHole(getResources().getColor(R.color.optimal));


            // create a data object with the data sets
            LineData data = new LineData(set1, set2, set3 , set4);
            // set data
            lineChart.setData(data);
            lineChart.getLegend().setTextColor(Color.BLACK);

            // Both y axes and the x axis get black text, and the x labels are moved from the
            // chart's default top position to the bottom.
            lineChart.getAxisLeft().setTextColor(Color.BLACK); // left y-axis

            lineChart.getAxisRight().setTextColor(Color.BLACK);

            lineChart.getXAxis().setTextColor(Color.BLACK);

            lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        }catch (IndexOutOfBoundsException ex){

        }




    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up goes to the home screen with CLEAR_TOP, so an existing home instance in the
                // task is reused and the screens above it are finished.
                Intent back = new Intent(QworkBPgraphActivity.this, QworkHomeScreenActivity.class);
                back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(back);
                return true;
        }
        return false;
    }



}
