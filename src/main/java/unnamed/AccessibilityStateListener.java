package unnamed;

import android.view.accessibility.AccessibilityManager;

/**
 * Forwards changes in the system accessibility state to ChartAccessibilityHelper, enabling or
 * disabling it.
 *
 */
final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {

    /** ChartAccessibilityHelper that owns this object. */
    private final ChartAccessibilityHelper helper;

    AccessibilityStateListener(ChartAccessibilityHelper helper1) {
        helper = helper1;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean enabled) {
        // AccessibilityManager calls this when accessibility is switched on or off. The flag maps
        // straight onto enable or disable.
        if (enabled) {
            helper.enable();
        } else {
            helper.disable();
        }
    }
}
