/*
 * Inflates a usage chart layout into this vertical LinearLayout and draws one usage series, using
 * the client summaries or, when there are none, the device summaries. Each drawGraph call first
 * configures the chart's renderers, axes and margins through setupLineChart. It then turns each
 * summary into a non-negative download or upload value. The title is set to the total of those
 * values. Finally it plots the values against their list positions as one colored series.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.UsageManager$UsageSummary;
import com.google.android.libraries.aplos.chart.line.LineChart;

import java.util.ArrayList;
import java.util.List;

import unnamed.Attribute;
import unnamed.AxisLayoutParams;
import unnamed.BaseTickRenderer;
import unnamed.Bounds;
import unnamed.DataSeries;
import unnamed.DisplayUtils;
import unnamed.FixedMargin;
import unnamed.InteractionListener;
import unnamed.LabelFormatter;
import unnamed.LineConfig;
import unnamed.LineRenderer;
import unnamed.NumericAxis;
import unnamed.RendererHolder;
import unnamed.SeriesSource;
import unnamed.TickCalculator;

/**
 * Draws line graphs of usage data.
 */
public class NetworkGraphView extends LinearLayout {
  /**
   * These names are used both as the chart's primary series name and as the renderer key in
   * setupLineChart, so the series created in drawGraph finds its renderer by this exact name.
   */
  private static final String CHART_CLIENT_SERIES_NAME = "client";
  private static final String CHART_DEVICE_SERIES_NAME = "device";
  /**
   * Alpha out of 255, so the filled area under the line is drawn about half opaque.
   */
  private static final int CHART_AREA_ALPHA = 128;
  private static final int CHART_TICK_COUNT = 3;
  private static final int CHART_POINT_RADIUS_DIP = 4;
  private static final int CHART_TICK_LABEL_TEXT_SIZE_DIP = 12;

  /**
   * Set once in initializeViews from the inflated layout. Both setupLineChart and drawGraph act on
   * this chart, so neither can run before construction finishes.
   */
  private LineChart<Bounds> lineChart;

  public NetworkGraphView(Context context) {
    super(context);
    initializeViews(context);
  }

  public NetworkGraphView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initializeViews(context);
  }

  public NetworkGraphView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initializeViews(context);
  }


  private void initializeViews(Context context) {
    // Inflating with this view as the root attaches the layout's children directly to this
    // LinearLayout, stacked vertically.
    setOrientation(VERTICAL);
    LayoutInflater inflater = (LayoutInflater) context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View networkUsageView = inflater.inflate(R.layout.layout_network_graph_view, this);
    lineChart = (LineChart<Bounds>) networkUsageView.findViewById(R$id.network_usage_chart);
  }

  /**
   * Draws the graph including the series and the title based on the client summaries if available
   * or otherwise uses the device summaries.
   */
  void drawGraph(boolean isDownload, int titleId,
      List<UsageManager$UsageSummary> clientUsageSummaries, List<UsageManager$UsageSummary> deviceUsageSummaries) {
    List<Long> clientDataList = null;
    List<Long> deviceDataList = null;
    // The series name is chosen before the lists are read, so a non-null client list (even an
    // empty one) wins over the device list. This runs even when both lists are null and the method
    // then returns.
    setupLineChart(
        clientUsageSummaries != null ? CHART_CLIENT_SERIES_NAME : CHART_DEVICE_SERIES_NAME,
        null);
    TextView networkUsageTitle =  (TextView) findViewById(R.id.text_view_network_usage_title);
    // The title resource is a format string that takes one argument, the friendly text of the
    // summed usage.
    String titleFormatter = getResources().getString(titleId);
    long rawTotalUsageData;
    if (clientUsageSummaries != null) {
      clientDataList = getUsageValues(isDownload, clientUsageSummaries);
      rawTotalUsageData = getTotalUsage(clientDataList);
      networkUsageTitle.setText(
          String.format(
              titleFormatter,
              UsageManager.getFriendlyDataUsageText(getResources(), rawTotalUsageData)));
    } else if (deviceUsageSummaries != null) {
      deviceDataList = getUsageValues(isDownload, deviceUsageSummaries);
      rawTotalUsageData = getTotalUsage(deviceDataList);
      networkUsageTitle.setText(
          String.format(
              titleFormatter,
              UsageManager.getFriendlyDataUsageText(getResources(), rawTotalUsageData)));
    } else {
      // With neither list present the title and chart series are left as they were.
      return;
    }
    // Exactly one list is non-null here, chosen by the same precedence as above.
    int size = clientDataList != null ? clientDataList.size() : deviceDataList.size();
    List<Long> xValues = new ArrayList<Long>(size);
    // The x value is just the index of each summary; for three summaries xValues is 0, 1, 2.
    for (int i = 0; i < size; i++) {
      xValues.add((long) i);
    }
    // Download and upload graphs differ only in this color.
    int primaryColor =
        getResources().getColor(
            isDownload
                ? R.color.jetstream_usage_graph_primary_download_old
                : R.color.jetstream_usage_graph_primary_upload_old);
    if (clientDataList != null) {
      // Creating the series under the name given to setupLineChart pairs it with the area renderer
      // registered under that name.
      DataSeries chartSeries =
          InteractionListener.createSeries(CHART_CLIENT_SERIES_NAME, xValues, clientDataList);
      chartSeries.label = CHART_CLIENT_SERIES_NAME;
      chartSeries.putConstant(Attribute.COLOR, primaryColor);

      lineChart.draw(chartSeries);
    } else {
      DataSeries chartSeries =
          InteractionListener.createSeries(CHART_DEVICE_SERIES_NAME, xValues, deviceDataList);
      chartSeries.label = CHART_DEVICE_SERIES_NAME;
      chartSeries.putConstant(Attribute.COLOR, primaryColor);

      lineChart.draw(chartSeries);
    }
  }

  /**
   * Returns the usage values that should be painted on the chart. Values that are not positive
   * are shown as zero.
   */
  private List<Long> getUsageValues(boolean isDownload, List<UsageManager$UsageSummary> usageSummaries) {
    // Picks down or up per summary and clamps negatives to zero; for example down values -5, 10, 0
    // become 0, 10, 0, which getTotalUsage sums to 10.
    List<Long> values = new ArrayList<Long>(usageSummaries.size());
    for (UsageManager$UsageSummary summary : usageSummaries) {
      long usageValue = isDownload ? summary.down : summary.up;
      values.add(usageValue > 0 ? usageValue : 0);
    }
    return values;
  }

  /**
   * Returns the sum of all the values.
   */
  private long getTotalUsage(List<Long> values) {
    long total = 0;
    for (Long value : values) {
      total += value;
    }
    return total;
  }

  private void setupLineChart(String primary, String secondary) {
    lineChart.primarySeriesName = primary;
    // The first renderer draws both the line and a translucent filled area, with circle markers
    // whose radius is converted from dp to pixels for the screen density.
    SeriesSource<Bounds, Double> items =
        RendererHolder.renderer.createLineRenderer(getContext(), (LineConfig) null);
    LineConfig areaStyle = ((LineRenderer) items).getConfig();
    areaStyle.drawArea = true;
    areaStyle.drawLine = true;
    areaStyle.pointStyle = LineConfig.POINTS_CIRCLE;
    areaStyle.pointRadiusPx = (int) DisplayUtils.dpToPx(getContext(), CHART_POINT_RADIUS_DIP);
    areaStyle.setAreaAlpha(CHART_AREA_ALPHA);

    // The default data axis is hidden, so the graph shows no axis along the x positions.
    lineChart.getDataAxis("DEFAULT").setVisibility(View.GONE);

    // The second renderer draws a plain line without area or points. It is registered only when a
    // secondary series name is passed.
    SeriesSource<Bounds, Double> items2 =
        RendererHolder.renderer.createLineRenderer(getContext(), (LineConfig) null);
    LineConfig lineStyle = ((LineRenderer) items2).getConfig();
    lineStyle.drawArea = false;
    lineStyle.drawLine = true;
    lineStyle.pointStyle = LineConfig.POINTS_NONE;

    ((AxisLayoutParams) ((LineRenderer) items).getLayoutParams()).layer = 1;
    ((AxisLayoutParams) ((LineRenderer) items2).getLayoutParams()).layer = 0;

    // Renderers are keyed by series name, so a series drawn under another name would not use this
    // styling.
    lineChart.addRenderer(primary, items);
    if (secondary != null) {
      lineChart.addRenderer(secondary, items2);
    }

    // Asks for three ticks on the measure axis without forcing the range to start at zero, so the
    // scale fits the data.
    TickCalculator tickProvider = new TickCalculator();
    tickProvider.setTickCount(CHART_TICK_COUNT);
    tickProvider.setZeroBound(false);
    BaseTickRenderer<Double> distanceFetcher = new BaseTickRenderer<Double>(getContext(), null);
    NumericAxis chartXAxis = lineChart.getMeasureAxis("DEFAULT").setTickRenderer(distanceFetcher);
    chartXAxis.tickProvider = tickProvider;
    chartXAxis.labelFormatter = new LabelFormatter<Double>() {
      @Override
      public List<String> format(List<Double> tickValues) {
        List<String> formattedTickValues = new ArrayList<String>(tickValues.size());
        for (Double tickValue : tickValues) {
          // The zero tick gets a null label, so no text is drawn at the baseline; other ticks show
          // exact usage text.
          if (tickValue == 0) {
            formattedTickValues.add(null);
          } else {
            formattedTickValues.add(
                UsageManager.getExactDataUsageText(getResources(), tickValue.doubleValue()));
          }
        }
        return formattedTickValues;
      }
    };
    lineChart.getMeasureAxis("DEFAULT").style.withTextSize(
        DisplayUtils.dpToPx(getContext(), CHART_TICK_LABEL_TEXT_SIZE_DIP));

    // No room is kept for the axes: the chart fills the view.
    lineChart.leftMargin = new FixedMargin(0);
    lineChart.rightMargin = new FixedMargin(0);
    lineChart.topMargin = new FixedMargin(0);
    lineChart.bottomMargin = new FixedMargin(0);
  }
}
