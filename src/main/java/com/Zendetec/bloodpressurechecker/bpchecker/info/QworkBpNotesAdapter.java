/*
 * Inflates one row layout per holder and fills it from the Note at each position. RecyclerView
 * calls onCreateViewHolder to inflate a row and cache its six TextViews, then onBindViewHolder for
 * each position it shows. getItemCount bounds those positions. The adapter stores the list it is
 * given without copying it, so later changes to that list appear only once the owner notifies the
 * adapter.
 */
package com.Zendetec.bloodpressurechecker.bpchecker.info;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Zendetec.bloodpressurechecker.bpchecker.info.Database.Note;

import java.util.List;

/**
 * One row a reading: date, time, systolic/diastolic, pulse, weight and stage, in the order of the
 * list it is given.
 */
public class QworkBpNotesAdapter extends RecyclerView.Adapter<QworkBpNotesAdapter.MyViewHolder> {
    private final Context context;
    /**
     * Same list object the caller passed; getItemCount and onBindViewHolder both read it directly,
     * so every bound position must be below its size.
     */
    private final List<Note> notesList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per row in the constructor, so binding only sets text and never searches
         * the view tree.
         */
        TextView date, time, pressure, pulse, weight, stage;

        MyViewHolder(View view) {
            super(view);
            date = view.findViewById(R.id.Qwork_row_date);
            time = view.findViewById(R.id.Qwork_row_time);
            pressure = view.findViewById(R.id.Qwork_row_pressure);
            pulse = view.findViewById(R.id.Qwork_row_pulse);
            weight = view.findViewById(R.id.Qwork_row_weight);
            stage = view.findViewById(R.id.Qwork_row_stage);
        }
    }

    public QworkBpNotesAdapter(Context context, List<Note> notesList) {
        this.context = context;
        this.notesList = notesList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent supplies layout params, but RecyclerView adds the row
        // itself, and attaching here as well would add it twice.
        View itemView = LayoutInflater.from(context).inflate(R.layout.qwork_note_list_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Note note = notesList.get(position);
        holder.date.setText(note.getUser_add_date());
        holder.time.setText(note.getUser_add_time());
        // Stored strings are joined as they are, e.g. systolic "118" and diastolic "76" give
        // "118/76 mmHg".
        holder.pressure.setText(note.getUser_systolic() + "/" + note.getUser_diastolic() + " mmHg");
        holder.pulse.setText("Pulse: " + note.getUser_pulse());
        holder.weight.setText("Weight: " + note.getUser_weight());
        // The stage string is shown exactly as stored, e.g. "NORMAL".
        holder.stage.setText(note.getUser_stage());
    }

    @Override
    public int getItemCount() {
        return notesList.size();
    }
}
