package com.github.mikephil.charting.components;

/** Stand-in for the chart library's value axis: the lowest and highest value at one side. */
public class YAxis extends ComponentBase {
}
