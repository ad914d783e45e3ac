package com.github.mikephil.charting.components;

/** Stand-in for the chart library's legend: the data sets' labels below the chart. */
public class Legend extends ComponentBase {
}
