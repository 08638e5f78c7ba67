/*
 * Rebuilds the chart's content description from its description items when the chart resets,
 * except while it is panning. Nothing changes while enabled is false. lastDescription holds the
 * text this class last wrote, so a description that differs from it is left untouched.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

import java.util.Collections;
import java.util.List;

/**
 * Keeps the chart's content description in sync with its description items.
 *
 */
public final class ChartDescriptionHelper<T, D> extends ChartCallbacks {

    private ChartView<T, D> chart;

    public AccessibilityManager accessibilityManager;

    public boolean enabled;

    private String lastDescription;

    public AccessibilityManager.AccessibilityStateChangeListener stateListener;

    final void updateContentDescription() {
        if (enabled) {
            // Avoid clobbering user-set content descriptions.
            if (chart.getContentDescription() == null
                    || chart.getContentDescription().equals(lastDescription)) {
                List<DescriptionItem> items = chart.getDescriptionItems();
                // Sorts the chart's list in place by ascending priority before the items are
                // joined into one string.
                Collections.sort(items, ItemComparator.INSTANCE);
                String description = AccessibilityText.buildDescription(items);
                chart.setContentDescription(description);
                lastDescription = description;
                AccessibilityText.notifyAccessibilityChanged(chart);
            }
        }
    }

    @Override
    public final void onReset() {
        // Do nothing if the chart is being panned.
        Boolean panning = (Boolean) chart.getProperty(PanHandler.IS_PANNING);
        if (panning == null || !panning) {
            updateContentDescription();
        }
    }
}
