package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import android.view.View;

import java.util.Collections;
import java.util.Set;

/**
 * Listens to redraw events and updates the cached description items and hit tester lists.
 *
 * The description includes all of the chart view description items (set by this listener) along
 * with helper text, if the chart has items that can be hit.
 *
 */
final class SyncChartTask extends ChartCallbacks {

    /** ChartAccessibilityHelper that owns this object. */
    private final ChartAccessibilityHelper helper;

    /**
     * Owned by one helper and writes that helper's cached items, hit testers, description and
     * bounds on each reset.
     */
    SyncChartTask(ChartAccessibilityHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onReset() {
        // Do nothing if the chart is being panned.
        Boolean panning = (Boolean) helper.view.getProperty(PanHandler.IS_PANNING);
        // A missing panning property counts as not panning. While panning, every cached value
        // keeps its previous state.
        if (panning != null && panning.booleanValue()) {
            return;
        }

        // Store the current descriptions from the chart.
        helper.items = helper.view.getDescriptionItems();
        // Ascending priority decides the order in which buildDescription joins the item texts.
        Collections.sort(helper.items, ItemComparator.INSTANCE);

        // Cache hit tester list from the child views and the attached objects.
        ChartView<?, ?> chart = helper.view;
        // A set, so a tester that is both a child view and an attachable is listed once. The list
        // order follows the set's iteration, and HoverEventListener packs that position into focus
        // ids.
        Set<ChartHitTester> hitTesterSet = Sets.newHashSet();
        for (int i = chart.getChildCount() - 1; i >= 0; i--) {
            View child = chart.getChildAt(i);
            if (child instanceof ChartHitTester) {
                hitTesterSet.add((ChartHitTester) child);
            }
        }
        for (ChartAttachable<?, ?> attachable : chart.attachables.values()) {
            if (attachable instanceof ChartHitTester) {
                hitTesterSet.add((ChartHitTester) attachable);
            }
        }
        // Set the cached list.
        helper.hitTesters = Lists.newArrayList(hitTesterSet);

        // Determine if any sub-views are hittable.
        int count = 0;
        for (Object hitTester : helper.hitTesters) {
            count += ((ChartHitTester) hitTester).getIndexes().size();
        }
        // hasItems gates entering explore mode in ExploreExitTask and adds the helper text below.
        helper.hasItems = count > 0;

        // Create the view description.
        if (helper.view.getContentDescription() != null) {
            // A content description already on the view is used as is, without the helper text.
            helper.description = helper.view.getContentDescription().toString();
        } else {
            helper.description = AccessibilityText.buildDescription(helper.items);
            if (helper.hasItems) {
                String description = helper.description;
                String helperText = helper.view.getContext().
                        getString(R.string.explore_helper_text);
                // Capacity is exact: description, one space, helper text.
                helper.description =
                        new StringBuilder(description.length() + 1 + helperText.length())
                                .append(description).append(" ").append(helperText).toString();
            }
        }

        // Notify the system that the chart has changed.
        AccessibilityText.notifyAccessibilityChanged(helper.view);

        // Cache the view bounds.
        helper.boundsInChart.set(0, 0, helper.view.getWidth(), helper.view.getHeight());
        // Screen bounds are the local bounds shifted by the view's window position. For example, a
        // 300x200 view at (40, 120) gives (40, 120, 340, 320).
        int[] location = new int[2];
        helper.view.getLocationInWindow(location);
        helper.boundsOnScreen.set(helper.boundsInChart);
        helper.boundsOnScreen.offset(location[0], location[1]);
    }
}
