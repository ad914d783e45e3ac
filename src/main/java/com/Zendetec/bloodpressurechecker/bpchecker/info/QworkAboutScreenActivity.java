/*
 * Shows the app's version on an about screen, after starting the mobile ads SDK with the app id
 * from resources. The action bar's up button returns to the more screen.
 */
package com.Zendetec.bloodpressurechecker.bpchecker.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

public class QworkAboutScreenActivity extends AppCompatActivity {
    TextView Qwork_version_name;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobileAds.initialize(this, getResources().getString(R.string.qwork_appid));
        setContentView(R.layout.activity_qwork_about_screen);
        Qwork_version_name = findViewById(R.id.Qwork_version_name);
        // No space follows the colon, so with VERSION_NAME "4.0" the label reads "Version
        // Name:4.0".
        Qwork_version_name.setText("Version Name:"+BuildConfig.VERSION_NAME);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent back = new Intent(QworkAboutScreenActivity.this, QworkMoreScreenActivity.class);
                // CLEAR_TOP finishes whatever sits above an existing more screen in the task, so a
                // second copy is not stacked on top.
                back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(back);
                return true;
        }
        return false;
    }
}
