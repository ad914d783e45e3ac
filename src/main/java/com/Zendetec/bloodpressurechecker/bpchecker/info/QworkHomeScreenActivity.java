package com.Zendetec.bloodpressurechecker.bpchecker.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

/**
 * Launcher screen: one card for each part of the app, and the screen that every Up returns to.
 */
public class QworkHomeScreenActivity extends AppCompatActivity {
    CardView Check_bp, Bp_records, Bp_graph, Nearby_hospitals, More;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qwork_home_screen);
        Check_bp = findViewById(R.id.Qwork_check_bp);
        Bp_records = findViewById(R.id.Qwork_bp_records);
        Bp_graph = findViewById(R.id.Qwork_bp_graph);
        Nearby_hospitals = findViewById(R.id.Qwork_nearby_hospitals);
        More = findViewById(R.id.Qwork_more);
        open(Check_bp, QworkBpGenderActivity.class);
        open(Bp_records, QworkBPrecordsActivity.class);
        open(Bp_graph, QworkBPgraphActivity.class);
        open(Nearby_hospitals, QworkNearbyHospitalsActivity.class);
        open(More, QrorkMoreScreenActivity.class);
    }

    private void open(CardView card, final Class<?> screen) {
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), screen));
            }
        });
    }
}
