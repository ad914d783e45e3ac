/*
 * Asks for a gender with two buttons. Either button records its choice in bloodpressure_gender and
 * opens the weight screen. Up and back both simply pop this screen off the stack.
 */
package com.Zendetec.bloodpressurechecker.bpchecker.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class QworkBpGenderActivity extends AppCompatActivity {
    Button bloodpressure_Male ,bloodpressure_Female ;
    /**
     * Holds "Male" until a button is tapped; each tap overwrites it with that button's choice.
     */
    String bloodpressure_gender="Male";
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qwork_bp__gender);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adView = findViewById(R.id.qwork_adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        bloodpressure_Male = findViewById(R.id.user_male);
        bloodpressure_Female = findViewById(R.id.user_female);
        bloodpressure_Male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bloodpressure_gender = "Male";
                // Both buttons start the same weight screen; only the field value differs between
                // them.
                startActivity(new Intent(getApplicationContext(),QworkBpWeightActivity.class));
            }
        });
        bloodpressure_Female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bloodpressure_gender = "Female";
                startActivity(new Intent(getApplicationContext(),QworkBpWeightActivity.class));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up delegates to the normal back behaviour, returning to whichever screen opened
                // this one rather than to a fixed target.
                super.onBackPressed();
                return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
