package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

/**
 * Handles hover events on the chart, moving accessibility focus between the chart's items.
 *
 */
final class HoverEventListener implements View.OnHoverListener {

    /** ChartAccessibilityHelper that owns this object. */
    private final ChartAccessibilityHelper helper;

    HoverEventListener(ChartAccessibilityHelper helper) {
        this.helper = helper;
    }

    @Override
    public final boolean onHover(View v, MotionEvent event) {
        // Returning false leaves other hover actions unconsumed.
        switch (event.getAction()) {
            case MotionEvent.ACTION_HOVER_ENTER:
                return handleHoverEnter(event);
            case MotionEvent.ACTION_HOVER_EXIT:
                return handleHoverExit();
            case MotionEvent.ACTION_HOVER_MOVE:
                return handleHoverMove(event.getX(), event.getY());
            default:
                return false;
        }
    }

    /** Handles hover enter events by sending an ACCESSIBILTY_FOCUSED event to the chart */
    private boolean handleHoverEnter(MotionEvent event) {
        // Focuses the chart itself rather than an item. The event is routed through the parent
        // with the chart as source.
        AccessibilityEvent exploreEvent = AccessibilityEvent.obtain();
        exploreEvent.setEventType(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
        exploreEvent.setEnabled(true);
        helper.view.onPopulateAccessibilityEvent(exploreEvent);
        exploreEvent.setPackageName(helper.view.getContext().getPackageName());
        exploreEvent.setSource(helper.view);

        helper.view.getParent().requestSendAccessibilityEvent(helper.view, exploreEvent);
        // Entering again while explore mode is active cancels the exit scheduled by the last hover
        // exit.
        if (helper.state == AlignmentConstants.EXPLORE_ACTIVE) {
            helper.view.removeCallbacks(helper.exitRunnable);
        }
        return true;
    }

    /** Handles hover move events by moving accessibility focus to the item under the pointer. */
    private boolean handleHoverMove(float x, float y) {
        if (helper.state == AlignmentConstants.EXPLORE_IDLE) {
            return false;
        }
        // id stays -4 when the pointer is within edgeThreshold of any edge, and no tester is
        // queried then.
        int id = -4;

        boolean borderHit = x <= helper.edgeThreshold
                || x >= helper.view.getWidth() - helper.edgeThreshold
                || y <= helper.edgeThreshold
                || y >= helper.view.getHeight() - helper.edgeThreshold;

        if (!borderHit) {
            HitResult bestResult = null;
            float bestDistance = Float.MAX_VALUE;
            int bestClient = 0;
            int clientIndex = 0;
            for (Object hitTester : helper.hitTesters) {
                ChartHitTester client = (ChartHitTester) hitTester;
                HitResult result = client.hitTest(x, y);
                // Strict less-than keeps the earliest tester when distances tie.
                if (result != null && result.getDistance() < bestDistance) {
                    bestDistance = result.getDistance();
                    bestResult = result;
                    bestClient = clientIndex;
                }
                clientIndex++;
            }

            // A hit packs tester position and item index. For example, tester 2 with item 5 gives
            // 0x02000005. Indexes must stay below 2^24 to keep the parts apart.
            if (bestResult == null) {
                id = -1; // Nothing was hit.
            } else {
                // The hit tester's position goes in the upper 8 bits, the item index below them.
                id = (bestClient << 24) | bestResult.getIndex();
            }
        }

        // A miss keeps the current focus. Focus moves only on a new id: the old id is cleared
        // before the new one is focused.
        if (id != -1 && id != helper.hoveredId) {
            helper.sendAccessibilityEvent(
                    AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED, helper.hoveredId);
            helper.hoveredId = id;
            helper.sendAccessibilityEvent(
                    AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED, helper.hoveredId);
            return true;
        }
        return false;
    }

    /**
     * Handles hover exit events by clearing the focus of the last hovered item and scheduling
     * the exit from Explore Mode.
     */
    private boolean handleHoverExit() {
        if (helper.state == AlignmentConstants.EXPLORE_ACTIVE) {
            // Only an item focus is cleared. Focus then goes to -4, the id used at the edges.
            if (helper.hoveredId != -1
                    && helper.hoveredId != -4) {
                helper.sendAccessibilityEvent(
                        AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED, helper.hoveredId);
                helper.hoveredId = -4;
                helper.sendAccessibilityEvent(
                        AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED,
                        -4);
            }
            // Explore mode ends after delayMillis unless a hover enter removes this runnable
            // first.
            helper.view.postDelayed(helper.exitRunnable, helper.delayMillis);
            return true;
        }
        return false;
    }
}
