package unnamed;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

/**
 * Information at an occupied location on the UI. Provides information about the data series and
 * data point clicked, if applicable, as well as the distance between the screen point and the
 * displayed data point.
 *
 */
public class HitResult {

    /** ChartAccessibilityDelegate that owns this object. */
    public final ChartAccessibilityDelegate owner;

    /** Identifier that specifies the exact data point being described. */
    public Object key;

    /** Distance of the data point to the hit point. */
    public float distance;

    /**
     * Returns the index for the current data point.
     *
     * @return Index of data point.
     */
    public int getIndex() {
        // Unboxing requires the key to be present in the owner's dataToIndex.
        return (Integer) owner.dataToIndex.get(key);
    }

    /**
     * Returns the distance of the touch point to the data point.
     *
     * @return Distance to data point.
     */
    public float getDistance() {
        return distance;
    }

    /**
     * Returns the tooltip for this object.
     *
     * @return Tooltip text.
     */
    public String getTooltip() {
        List tooltips = Lists.newArrayList();
        List seriesList = Collections.unmodifiableList(owner.chart.series);
        // One slot per series, -1 where that series lacks the key. seriesIndexes must already hold
        // this key.
        Integer indexes[] = (Integer[]) owner.seriesIndexes.get(key);
        TooltipData data = null;
        // Slot j pairs with series j, so the chart's series list must match the one the map was
        // built from.
        for (int j = 0; j < indexes.length; j++) {
            int index = indexes[j];
            if (index < 0) {
                continue;
            }
            ChartSeries series = (ChartSeries) seriesList.get(j);
            if (series.getModel().enabled) {
                continue;
            }
            data = new TooltipData();
            data.series = series.getModel();
            data.index = index;
            data.value = data.series.values.get(index);
            data.key = key;
            data.numericValue = (Number) series.getValueAccessor().get(data.value, index, data.series);
            data.seriesName = (String)
                    series.getLabelAccessor().get(data.value, index, data.series);
            data.valueText =
                    (String) series.getTooltipAccessor().get(data.value, index, data.series);
            tooltips.add(data);
        }
        // Points follow the chart's series order.
        return owner.formatter.formatTooltip(tooltips);
    }

    /**
     * Package-private: results come from the delegate's hitTest and getResult.
     */
    HitResult(ChartAccessibilityDelegate owner, Object key, float distance) {
        this.owner = owner;
        this.key = key;
        this.distance = distance;
    }
}
