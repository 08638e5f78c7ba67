package com.google.android.libraries.aplos.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import com.google.android.apps.access.wifi.consumer.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.Attribute;
import unnamed.Bounds;
import unnamed.ChartAccessibilityDelegate;
import unnamed.DataPoint;
import unnamed.DataSeries;
import unnamed.InteractionListener;
import unnamed.NumericAxis;
import unnamed.RangeBandConfig;
import unnamed.RendererHolder;
import unnamed.SeriesSource;
import unnamed.Tick;
import unnamed.TickCalculator;

@RunWith(RobolectricTestRunner.class)
public class NumericCartesianChartTest {

  @Test
  @SuppressWarnings("unchecked")
  public void usageBarChartGetsFiveNiceMeasureTicksAndOneBarPerDay() {
    Context context = RuntimeEnvironment.getApplication();
    View layout = LayoutInflater.from(context).inflate(R.layout.layout_historical_usage, null);
    NumericCartesianChart<Bounds> chart =
        (NumericCartesianChart<Bounds>) layout.findViewById(R.id.network_usage_chart);
    // Set up as the usage screen does: a bar renderer, five measure ticks and a banded day axis.
    chart.addAttachable(new ChartAccessibilityDelegate<Bounds, Double>(context), "a11y");
    SeriesSource<Bounds, Double> bars = RendererHolder.renderer.createRenderer(context, null);
    chart.addRenderer("BarRenderer", bars);
    TickCalculator tickCalculator = new TickCalculator();
    tickCalculator.setTickCount(5);
    chart.getMeasureAxis("DEFAULT").tickProvider = tickCalculator;
    NumericAxis days = RendererHolder.renderer.createAxis(context, null, false);
    chart.dataAxes.put("DEFAULT", days);
    days.style.withRangeBandConfig(RangeBandConfig.create(1));

    long dayMs = 86_400_000L;
    List<Double> dayStarts = new ArrayList<>();
    for (int i = 0; i < 5; i++) {
      dayStarts.add(1_700_000_000_000d + i * dayMs);
    }
    DataSeries<Bounds, Double> usage = InteractionListener.createSeries(
        "Download", dayStarts, Arrays.asList(1.5, 3.2, 0.5, 7.9, 2.0));
    usage.label = "BarRenderer";
    usage.putConstant(Attribute.COLOR, Color.BLUE);
    chart.draw(usage);
    chart.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
    chart.layout(0, 0, 400, 300);
    chart.draw(new Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)));

    // 0..7.9 in five whole-number ticks gives steps of 2, and the axis grows to the last tick.
    List<Tick<Double>> ticks = chart.getMeasureAxis("DEFAULT").ticks;
    List<Double> values = new ArrayList<>();
    for (Tick<Double> tick : ticks) {
      values.add(tick.value);
    }
    assertEquals(Arrays.asList(0d, 2d, 4d, 6d, 8d), values);
    // The axes take only the room of their labels.
    assertTrue(chart.drawingArea.width() > 300 && chart.drawingArea.height() > 200);
    float bottom = chart.drawingArea.bottom;
    float height = chart.drawingArea.height();
    for (int i = 0; i < ticks.size(); i++) {
      assertEquals(bottom - height * i / 4f, ticks.get(i).position, 0.01f);
    }

    // Each day has a band of a fifth of the width; the fourth day's bar is found at its middle.
    float band = chart.drawingArea.width() / 5f;
    int x = Math.round(chart.drawingArea.left + band * 3.5f);
    List<DataPoint<Bounds, Double>> hits = bars.getPoints(x, 0, true);
    assertEquals(1, hits.size());
    assertEquals(dayStarts.get(3), hits.get(0).key);
    assertEquals(7.9, hits.get(0).numericValue.doubleValue(), 1e-9);
    // Between two bands' bars lies a gap of a tenth of a band.
    assertEquals(0, bars.getPoints(Math.round(chart.drawingArea.left + band * 3), 0, true).size());
  }
}
