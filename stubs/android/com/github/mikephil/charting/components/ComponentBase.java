package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * Stand-in for the chart library (MPAndroidChart, not served here): the part of a chart, an axis
 * or the legend, whose text takes this colour.
 */
public abstract class ComponentBase {
    private int textColor = Color.BLACK;

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }
}
