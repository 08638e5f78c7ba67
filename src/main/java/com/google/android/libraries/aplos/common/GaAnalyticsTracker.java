/*
 * Turns chart drawing and accessibility callbacks into events sent through a ChartEventLogger,
 * each tagged with the chart's class simple name. onChartDrawn joins labels from the non-empty
 * series it is given and counts their values and those already in the plot. It picks an action
 * from the redraw flag and the existing count, and logs nothing when both counts are zero. A
 * public set of package names is filled once when the class loads.
 */
package com.google.android.libraries.aplos.common;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.ChartAnalyticsTracker;
import unnamed.ChartEventLogger;
import unnamed.ChartSeries;
import unnamed.ChartView;
import unnamed.DataSeries;

@UsedByReflection
public class GaAnalyticsTracker implements ChartAnalyticsTracker {
  public static Set<String> analyticsPackages;

  private ChartEventLogger eventLogger = new ChartEventLogger();

  /**
   * Package-private, so outside code reaches it by reflection, as the class annotation marks.
   */
  GaAnalyticsTracker() {
  }

  @Override
  public final <T, D> void onChartDrawn(ChartView<T, D> plot,
      List<DataSeries<T, D>> annotations, boolean isRedraw) {
    int defaultAnnotations;
    String label;
    String defaultTypeKey = String.valueOf(
        String.valueOf(plot.getClass().getSimpleName()));
    // Fallback label for unlabeled series, e.g. plot class BarChart gives "Default:BarChart"; an
    // empty simple name leaves just "Default:".
    String defaultTypeKey2 = new String(
        (defaultTypeKey.length() != 0 ? "Default:".concat(defaultTypeKey) : new String("Default:")));
    Iterator<DataSeries<T, D>> it = annotations.iterator();
    String labels = null;
    while (it.hasNext()) {
      DataSeries annotation = it.next();
      // Only annotations with values add a label. Labels are joined by spaces, e.g.
      // "Line Default:BarChart".
      if (annotation.size() > 0) {
        if (annotation.label != null) {
          label = annotation.label;
        } else {
          label = defaultTypeKey2;
        }
        // The first label is taken as is and later ones are appended after a space, with the
        // builder sized exactly to the result.
        labels = labels == null ? label :
            new StringBuilder(String
                .valueOf(labels)
                .length() + 1 + String.valueOf(label).length()).append(labels).append(" ")
                .append(label).toString();
      }
    }
    // Used when the list is empty or every series has zero values.
    if (labels == null) {
      labels = "_NONE_";
    }
    // Total values across the given series, e.g. sizes 3 and 0 give 3.
    int numPlotAnnotations = countAnnotations(annotations);
    int numPlotOverlayAnnotations = countLayerAnnotations(Collections.unmodifiableList(
        plot.series));
    // Nonzero when either count is, e.g. given 0 and plot 5 gives 5, so the draw is logged; both
    // zero skips logging.
    if (numPlotAnnotations == 0) {
      defaultAnnotations = numPlotOverlayAnnotations;
    } else {
      defaultAnnotations = 1;
    }
    if (defaultAnnotations != 0) {
      String action;
      // Redraw wins first; otherwise a plot with no existing values counts as the initial draw.
      if (isRedraw) {
        action = "chartRedraw";
      } else if (numPlotOverlayAnnotations == 0) {
        action = "chartInitialDraw";
      } else {
        action = "chartUpdateDraw";
      }
      eventLogger.logEvent(plot.getContext(), action,
          plot.getClass().getSimpleName(), labels,
          true, numPlotAnnotations);
    }
  }

  @Override
  public final <T, D> void onChartDescriptionGenerated(ChartView<T, D> plot) {
    this.eventLogger.logEvent(plot.getContext(), "a11yGenerateChartDescription",
        plot.getClass().getSimpleName(), null, false, 0);
  }

  @Override
  public final <T, D> void onChartExploreModeActivated(ChartView<T, D> plot,
      int valuePointSignificance) {
    // The significance is logged as the event value, with the flag true.
    this.eventLogger.logEvent(plot.getContext(), "a11yActivateChartExploreMode",
        plot.getClass().getSimpleName(), null, true, valuePointSignificance);
  }

  private static <T, D> int countAnnotations(List<DataSeries<T, D>> annotations) {
    Iterator<DataSeries<T, D>> it = annotations.iterator();
    int i = 0;
    while (it.hasNext()) {
      i += it.next().size();
    }
    return i;
  }

  private static <T, D> int countLayerAnnotations(List<ChartSeries<T, D>> layers) {
    int i = 0;
    Iterator<ChartSeries<T, D>> it = layers.iterator();
    while (it.hasNext()) {
      i += it.next().getModel().size();
    }
    return i;
  }

  static {
    // A raw HashSet held in a public mutable field, so any caller can change its contents.
    analyticsPackages = new HashSet();
    analyticsPackages.add("com.google.android.apps.maps");
    analyticsPackages.add("com.google.android.apps.genie.geniewidget");
    analyticsPackages.add("com.google.android.apps.fitness");
    analyticsPackages.add("com.google.android.apps.adwords");
    analyticsPackages.add("com.google.android.apps.giant");
  }
}
