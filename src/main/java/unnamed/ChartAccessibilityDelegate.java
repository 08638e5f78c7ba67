package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Default accessibility implementation for charts.
 *
 * @param <T> Data source type.
 * @param <D> Data type.
 */
public final class ChartAccessibilityDelegate<T, D> implements ChartHitTester, ChartAttachable<T, D> {

    /** Creates tooltips for hit events. */
    public final TooltipFormatter<T, D> formatter;

    /** Manager for accessibility services. */
    public final AccessibilityManager accessibilityManager;

    /** Chart this delegate is attached to. */
    public ChartView<T, D> chart;

    /** Callbacks attached to the chart. */
    private ChartCallbacks<T, D> listener = new ChartMapListener(this);

    /** Bidirectional map of indexes to data points. */
    public Map<D, Integer> dataToIndex = Maps.newHashMap();

    /**
     * Inverse of dataToIndex. Both are filled together by buildIndexMaps and cleared by
     * ChartMapListener.
     */
    public Map<Integer, D> indexToData = Maps.newHashMap();

    /**
     * Series sources searched by hitTest; filled by ChartMapListener.
     */
    public List<SeriesSource<T, D>> hitTesters =
            Lists.newArrayList();

    /** Used to return all possible series values at a data point for a tooltip. */
    public Map<D, Integer[]> seriesIndexes;

    /**
     * Construct a new accessibility delegate with default options and a default tooltip formatter.
     *
     * @param context Appication context, used to extract strings from resources.
     */
    public ChartAccessibilityDelegate(Context context) {
        // The default formatter reads its format strings from this context.
        this(context, new TooltipFormatter<T, D>(context));
    }

    /**
     * Construct a new accessibility delegate with default options.
     *
     * @param context Application context, used to extract strings from resources.
     * @param formatter Tooltip formatter.
     */
    private ChartAccessibilityDelegate(Context context, TooltipFormatter<T, D> formatter) {
        this.formatter = formatter;
        accessibilityManager = (AccessibilityManager)
                context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    @Override
    public final void attach(ChartView<T, D> chart) {
        Preconditions.checkNotNull(chart, "chart");
        // A delegate serves one chart at a time; attach again only after detach.
        Preconditions.checkState(this.chart == null, "Already attached to a chart");

        this.chart = chart;
        this.chart.addCallbacks(listener);
    }

    @Override
    public final void detach(ChartView<T, D> chart) {
        // Detaching from a chart other than the attached one does nothing.
        if (this.chart != chart) {
            return;
        }
        this.chart.removeCallbacks(listener);
        this.chart = null;
    }


    /**
     * Contructs bidirectional maps between between keys and indexes. The order of indexes returned
     * depends on the return order of the iterator.
     *
     * @param indexes Return values.
     */
    final void buildIndexMaps(Set<D> indexes) {
        int index = 0;
        // Keys from every series go into one set, so a key shared by several series gets one
        // index. A LinkedHashSet numbers keys in first-seen order; a HashSet gives no set order.
        for (ChartSeries<T, D> chartSeries : Collections.unmodifiableList(chart.series)) {
            // Each series counts its values from zero.
            index = 0;
            Accessor<T, D> accessor = chartSeries.getAccessor();
            DataSeries<T, D> series = chartSeries.getModel();
            for (T value : series.values) {
                // The accessor gets each value's position within its own series.
                indexes.add(accessor.get(value, index, series));
                index++;
            }
        }
        index = 0;
        // The maps are not cleared here. Indexes run densely from 0: keys A, B, C get 0, 1, 2.
        for (D key : indexes) {
            dataToIndex.put(key, index);
            indexToData.put(index, key);
            index++;
        }
    }

    @Override
    public final List<Integer> getIndexes() {
        // Sorted copy, so callers see indexes in ascending order.
        List<Integer> result = Lists.newArrayList(indexToData.keySet());
        Collections.sort(result);
        return result;
    }

    @Override
    public final HitResult getResult(int id) {
        // Distance is 0 because the result comes from an index, not a pointer. An unknown id gives
        // a null key.
        return new HitResult(this, indexToData.get(id), 0);
    }

    @Override
    public final HitResult hitTest(float x, float y) {
        // Find closest target, which is all data series.
        int boundedX = (int) x - chart.getPaddingLeft();
        int boundedY = (int) y - chart.getPaddingTop();
        D bestKey = null;
        float bestDistance = Float.MAX_VALUE;

        // Sources get coordinates relative to the padded content area, truncated to ints first.
        for (SeriesSource<T, D> source : hitTesters) {
            List<DataPoint<T, D>> results = source.getPoints(boundedX, boundedY, true);
            // A source with nothing near the point may return null.
            if (results == null) {
                continue;
            }
            for (DataPoint<T, D> result : results) {
                float distance = result.distance;
                // Strict less-than keeps the first key found at equal distance.
                if (distance < bestDistance) {
                    bestDistance = distance;
                    bestKey = result.key;
                }
            }
        }
        // null means no source had a point, which HoverEventListener treats as a miss.
        if (bestKey == null) {
            return null;
        }
        return new HitResult(this, bestKey, bestDistance);
    }
}
