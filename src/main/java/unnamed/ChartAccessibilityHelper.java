package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Explore mode of a chart for accessibility services: while enabled it keeps the chart's
 * description and hit testers current, moves accessibility focus over the items under a hovering
 * pointer and reads out their tooltips. Focus ids pack the hit tester's position in the upper 8
 * bits and the item index below; -4 stands for the chart itself.
 */
final class ChartAccessibilityHelper {
    final ChartView view;
    int state = AlignmentConstants.EXPLORE_IDLE;
    boolean hasItems;
    List<DescriptionItem> items = new ArrayList<DescriptionItem>();
    List hitTesters = new ArrayList();
    String description;
    final Rect boundsInChart = new Rect();
    final Rect boundsOnScreen = new Rect();
    /** Pointers this close to an edge focus the chart rather than an item. */
    final float edgeThreshold;
    int hoveredId = -1;
    final long delayMillis = 1000;
    final Runnable exitRunnable = new Runnable() {
        @Override
        public void run() {
            setState(AlignmentConstants.EXPLORE_IDLE);
        }
    };
    private final SyncChartTask syncTask = new SyncChartTask(this);
    private final HoverEventListener hoverListener = new HoverEventListener(this);
    private final ExploreExitTask tapListener = new ExploreExitTask(this);
    private final AccessibilityStateListener stateListener = new AccessibilityStateListener(this);
    private boolean enabled;

    ChartAccessibilityHelper(ChartView view) {
        this.view = view;
        edgeThreshold = DisplayUtils.dpToPx(view.getContext(), 8);
        final AccessibilityManager manager = (AccessibilityManager)
                view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                manager.addAccessibilityStateChangeListener(stateListener);
                if (manager.isEnabled()) {
                    enable();
                } else {
                    disable();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                manager.removeAccessibilityStateChangeListener(stateListener);
            }
        });
        if (manager.isEnabled()) {
            enable();
        }
    }

    final void enable() {
        if (enabled) {
            return;
        }
        enabled = true;
        view.addCallbacks(syncTask);
        view.setOnHoverListener(hoverListener);
        view.gestureHandler.listeners.add(tapListener);
    }

    final void disable() {
        if (!enabled) {
            return;
        }
        enabled = false;
        setState(AlignmentConstants.EXPLORE_IDLE);
        view.removeCallbacks(syncTask);
        view.setOnHoverListener(null);
        view.gestureHandler.listeners.remove(tapListener);
    }

    final void setState(int state) {
        this.state = state;
        if (state == AlignmentConstants.EXPLORE_IDLE) {
            view.removeCallbacks(exitRunnable);
            hoveredId = -1;
        }
    }

    /** Sends an event about the item with the given focus id, carrying its tooltip as text. */
    final void sendAccessibilityEvent(int eventType, int id) {
        if (id == -1 || view.getParent() == null) {
            return;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        event.setPackageName(view.getContext().getPackageName());
        event.setSource(view, id);
        event.setEnabled(true);
        if (id == -4) {
            event.getText().add(description);
        } else {
            int tester = id >>> 24;
            if (tester < hitTesters.size()) {
                HitResult result = ((ChartHitTester) hitTesters.get(tester)).getResult(id & 0xFFFFFF);
                event.getText().add(result.getTooltip());
            }
        }
        view.getParent().requestSendAccessibilityEvent(view, event);
    }
}
