package com.google.android.libraries.aplos.chart.line;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.aplos.chart.NumericCartesianChart;

import unnamed.ChartView;
import unnamed.RendererHolder;

/**
 * A numeric chart whose series are drawn as lines unless other renderers are added.
 *
 * @param <T> The type of the series values.
 */
public class LineChart<T> extends NumericCartesianChart<T> {
    public LineChart(Context context) {
        super(context);
        useLines(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        useLines(context);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        useLines(context);
    }

    private void useLines(Context context) {
        addRenderer(ChartView.DEFAULT_RENDERER,
                RendererHolder.renderer.<T, Double>createLineRenderer(context, null));
    }
}
