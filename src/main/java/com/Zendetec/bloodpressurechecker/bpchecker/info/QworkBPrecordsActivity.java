/*
 * Lists every stored note in a RecyclerView through QworkBpNotesAdapter. onCreate loads an ad
 * banner, reloads Qwork_notesList from the database helper and shows the no-data layout only when
 * that list is empty. It then attaches the adapter with a vertical linear layout and the default
 * item animator. Up returns to the home screen.
 */
package com.Zendetec.bloodpressurechecker.bpchecker.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Zendetec.bloodpressurechecker.bpchecker.info.Database.DatabaseHelper;
import com.Zendetec.bloodpressurechecker.bpchecker.info.Database.Note;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class QworkBPrecordsActivity extends AppCompatActivity {
    private QworkBpNotesAdapter Qwork_mAdapter;
    private List<Note> Qwork_notesList = new ArrayList<>();
    private RecyclerView Qwork_recyclerView;
    private DatabaseHelper Qwork_db;
    LinearLayout Qwork_no_data;
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobileAds.initialize(this, getResources().getString(R.string.qwork_appid));
        setContentView(R.layout.activity_qwork_bprecords);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Qwork_db = new DatabaseHelper(this);

        Qwork_recyclerView = findViewById(R.id.Qwork_recycler_view);
        Qwork_no_data = findViewById(R.id.Qwork_nodata);


        adView = findViewById(R.id.qwork_adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Clearing before addAll keeps a reload from appending the same notes twice.
        if (!Qwork_notesList.isEmpty()) {
            Qwork_notesList.clear();
        }
        Qwork_notesList.addAll(Qwork_db.getAllNotes());
        // Visibility of the empty-state layout is decided once per onCreate from this load result.
        if (Qwork_notesList.isEmpty()){
            Qwork_no_data.setVisibility(View.VISIBLE);
        }else {
            Qwork_no_data.setVisibility(View.GONE);
        }
        Qwork_mAdapter = new QworkBpNotesAdapter(this, Qwork_notesList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        // A LinearLayoutManager built with only a context lays the rows out vertically, one per
        // note.
        Qwork_recyclerView.setLayoutManager(mLayoutManager);
        Qwork_recyclerView.setItemAnimator(new DefaultItemAnimator());

        Qwork_recyclerView.setAdapter(Qwork_mAdapter);
        Qwork_mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up goes home with CLEAR_TOP, finishing this screen and any others above an
                // existing home instance.
                Intent back = new Intent(QworkBPrecordsActivity.this, QworkHomeScreenActivity.class);
                back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(back);
                return true;
        }
        return false;
    }

}
