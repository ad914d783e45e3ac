/*
 * Nothing is stored here: the typed text is read when Next is clicked and is handed on unparsed to
 * QworkEnterBpValuesActivity, which the tests show placing it in its Qwork_weight field.
 */
package com.Zendetec.bloodpressurechecker.bpchecker.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Takes the weight as a whole number and opens the enter-values screen with it in the "weight"
 * extra.
 */
public class QworkBpWeightActivity extends AppCompatActivity {
    EditText Qwork_enter_weight;
    Button Qwork_next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qwork_bp_weight);
        // The Up arrow shown here reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Qwork_enter_weight = findViewById(R.id.Qwork_enter_weight);
        Qwork_next = findViewById(R.id.Qwork_next);
        Qwork_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), QworkEnterBpValuesActivity.class);
                // Read at click time, so the extra holds whatever the field contains at that
                // moment, or an empty string if it is blank.
                intent.putExtra("weight", Qwork_enter_weight.getText().toString());
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up behaves like Back, as on the gender screen.
                super.onBackPressed();
                return true;
        }
        // Returning false leaves every other menu item to the framework or other handlers.
        return false;
    }
}
