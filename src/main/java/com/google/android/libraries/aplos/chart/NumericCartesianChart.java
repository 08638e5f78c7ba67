package com.google.android.libraries.aplos.chart;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.Attribute;
import unnamed.AxisChartView;
import unnamed.NumericAxis;
import unnamed.RendererHolder;

/**
 * A chart of series with numeric domains, drawn by bars unless other renderers are added.
 *
 * @param <T> The type of the series values.
 */
public class NumericCartesianChart<T> extends AxisChartView<T, Double, NumericAxis> {
    public NumericCartesianChart(Context context) {
        super(context);
    }

    public NumericCartesianChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumericCartesianChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public NumericAxis createDataAxis(Context context, AttributeSet attrs, int defStyle) {
        return RendererHolder.renderer.createAxis(context, attrs, false);
    }

    @Override
    public Attribute<Double> getDomainAttribute() {
        return Attribute.DOMAIN;
    }
}
