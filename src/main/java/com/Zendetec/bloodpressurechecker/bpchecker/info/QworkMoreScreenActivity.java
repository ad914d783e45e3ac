/*
 * Offers three cards: one opens a store developer page through an ACTION_VIEW intent, and the
 * other two open the privacy policy and about screens inside the app. It also initializes the ads
 * SDK and loads a banner, and the up button goes back to the home screen.
 */
package com.Zendetec.bloodpressurechecker.bpchecker.info;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class QworkMoreScreenActivity extends AppCompatActivity {
    CardView More_apps,Privacy,About;
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobileAds.initialize(this, getResources().getString(R.string.qwork_appid));
        setContentView(R.layout.activity_qwork_more_screen);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        More_apps = findViewById(R.id.Qwork_more_apps);
        Privacy = findViewById(R.id.Qwork_privacy);
        About = findViewById(R.id.Qwork_about);

        adView = findViewById(R.id.qwork_adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        More_apps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_VIEW with a web address lets the system pick a store app or browser to
                // handle it; startActivity throws ActivityNotFoundException if nothing on the
                // device can.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=Example%20Developer&hl=en")));
            }
        });
        Privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), QworkPrivacyPolicyScreenActivity.class));
            }
        });
        About.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The about screen's up button returns here with CLEAR_TOP, so this screen is
                // reused rather than duplicated.
                startActivity(new Intent(getApplicationContext(), QworkAboutScreenActivity.class));
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // CLEAR_TOP finishes this screen and anything above an existing home instance in
                // the task.
                Intent back = new Intent(QworkMoreScreenActivity.this, QworkHomeScreenActivity.class);
                back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(back);
                return true;
        }
        return false;
    }



}
