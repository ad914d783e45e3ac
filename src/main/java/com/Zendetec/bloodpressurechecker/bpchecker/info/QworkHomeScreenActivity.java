/*
 * Gives each home-screen card a click listener that starts its own screen, all through one helper,
 * so adding a card takes one more open call with its view id and activity class.
 */
package com.Zendetec.bloodpressurechecker.bpchecker.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher screen: one card for each part of the app, and the screen that every Up returns to.
 */
public class QworkHomeScreenActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qwork_home_screen);
        open(R.id.Qwork_check_bp, QworkBpGenderActivity.class);
        open(R.id.Qwork_bp_records, QworkBPrecordsActivity.class);
        open(R.id.Qwork_bp_graph, QworkBPgraphActivity.class);
        open(R.id.Qwork_nearby_hospitals, QworkNearbyHospitalsActivity.class);
        open(R.id.Qwork_more, QworkMoreScreenActivity.class);
    }

    /**
     * Must run after setContentView so the card id resolves. screen is final so the listener can
     * capture it, and each click builds a fresh Intent.
     */
    private void open(int card, final Class<?> screen) {
        findViewById(card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), screen));
            }
        });
    }
}
