package unnamed;

import java.util.List;

/**
 * Told when a chart draws its series and when accessibility services describe or explore it.
 */
public interface ChartAnalyticsTracker {
    <T, D> void onChartDrawn(
            ChartView<T, D> chart, List<DataSeries<T, D>> series, boolean isRedraw);

    <T, D> void onChartDescriptionGenerated(ChartView<T, D> chart);

    <T, D> void onChartExploreModeActivated(ChartView<T, D> chart, int valuePointSignificance);
}
