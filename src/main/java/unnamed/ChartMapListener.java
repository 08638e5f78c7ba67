package unnamed;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Creates data -> index and index -> data maps when new series are added to the chart.
 *
 */
final class ChartMapListener extends ChartCallbacks {

    /** Delegate that owns this object. */
    private final ChartAccessibilityDelegate owner;

    ChartMapListener(ChartAccessibilityDelegate owner) {
        this.owner = owner;
    }

    @Override
    public final void onSeriesChanged(Map changedRenderers) {
        // Clear old map values.
        owner.dataToIndex.clear();
        owner.indexToData.clear();
        // The maps are already cleared, so an empty change leaves no indexes behind.
        if (changedRenderers.isEmpty()) {
            return;
        }

        // Do not update indexes while the chart is being panned.
        Boolean isPanning = (Boolean) owner.chart.getProperty(PanHandler.IS_PANNING);
        // A missing property counts as not panning.
        isPanning = isPanning != null && isPanning;

        // With accessibility off or during panning, the maps stay empty and seriesIndexes keeps
        // its previous value.
        if (owner.accessibilityManager.isEnabled() && !isPanning) {
            owner.hitTesters.clear();
            for (String name : (Set<String>) changedRenderers.keySet()) {
                owner.hitTesters.add(owner.chart.getSeriesSource(name));
            }

            // Add index values for each domain.
            if (owner.chart.getDomainAttribute().equals(Attribute.DOMAIN)) {
                owner.buildIndexMaps(Sets.newHashSet());
            } else {
                    /* Keep the order of categorical domain values. */
                owner.buildIndexMaps(Sets.newLinkedHashSet());
            }

            // Build series index maps
            owner.seriesIndexes = Maps.newHashMapWithExpectedSize(owner.dataToIndex.size());
            List seriesList = Collections.unmodifiableList(owner.chart.series);
            // For each key, slot j holds the key's position in series j, or -1 where series j
            // lacks it. For example, with two series and key B at 1 in the first only, B maps to
            // [1, -1].
            for (int j = 0; j < seriesList.size(); j++) {
                DataSeries series = ((ChartSeries) seriesList.get(j)).getModel();
                Accessor accessor = ((ChartSeries) seriesList.get(j)).getAccessor();
                List values = series.values;
                for (int index = 0; index < series.size(); index++) {
                    Object category = accessor.get(values.get(index), index, series);
                    if (!owner.seriesIndexes.containsKey(category)) {
                        // One slot per series, in the chart's series order.
                        Integer values2[] = new Integer[seriesList.size()];
                        Arrays.fill(values2, -1);
                        owner.seriesIndexes.put(category, values2);
                    }
                    ((Integer[]) owner.seriesIndexes.get(category))[j] = index;
                }
            }
        }
    }
}
