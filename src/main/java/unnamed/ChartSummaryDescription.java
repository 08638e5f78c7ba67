package unnamed;

import com.google.common.collect.Sets;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.Set;

/**
 * Creates the chart-level content description item. The description is based on the number of
 * series shown.
 *
 */
public final class ChartSummaryDescription<T, D> implements DescriptionItem {

    /** Chart being described. */
    private ChartView<T, D> chart;

    public ChartSummaryDescription(ChartView<T, D> chart) {
        this.chart = chart;
    }

    @Override
    public final int getPriority() {
        // Sorts after priority-0 items such as ViewDescriptionItem.
        return 10;
    }

    @Override
    public final String getText() {
        // Create a summary title for the chart.
        Set<CharSequence> descs = Sets.newHashSet();
        // Equal descriptions count once, so several series with the same description get the
        // single-series text.
        for (ChartSeries series : Collections.unmodifiableList(chart.series)) {
            CharSequence desc =
                    chart.getSeriesSource(series.getName()).getDescription();
            if (desc != null) {
                descs.add(desc);
            }
        }
        // Two or more distinct descriptions get one generic text. None at all gives the
        // empty-summary text.
        if (descs.size() > 1) {
            return chart.getContext().getString(R.string.summary_desc_multi);
        } else if (descs.size() == 1) {
            return MessageFormat.format(
                    chart.getContext().getString(R.string.single_desc_tooltip), descs.iterator().next());
        } else {
            return chart.getContext().getString(R.string.summary_desc_none);
        }
    }
}
