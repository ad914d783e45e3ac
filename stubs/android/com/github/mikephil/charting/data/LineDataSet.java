package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

/** Stand-in for the chart library's line: its points, its label and its colours. */
public class LineDataSet {
    private final List<Entry> values;
    private final String label;
    private int color = Color.GRAY;
    private int circleColor = Color.GRAY;
    private int circleHoleColor = Color.WHITE;

    public LineDataSet(List<Entry> values, String label) {
        // A null list stays null in this stub, unlike MPAndroidChart, which stores an empty list
        // instead.
        this.values = values;
        this.label = label;
    }

    public List<Entry> getValues() {
        return values;
    }

    public String getLabel() {
        return label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public void setCircleColorHole(int color) {
        circleHoleColor = color;
    }

    public int getCircleHoleColor() {
        return circleHoleColor;
    }
}
