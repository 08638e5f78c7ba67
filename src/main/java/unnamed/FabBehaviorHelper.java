/*
 * Keeps a floating action button and a ContextCompat2, and turns showFab and hideFab into the
 * static ContextCompat2.show and ContextCompat2.hide calls.
 */
package unnamed;

import android.support.design.widget.FloatingActionButton;

public class FabBehaviorHelper {
    public final FloatingActionButton fab;
    public final ContextCompat2 behavior;

    public void showFab() {
        ContextCompat2.show();
    }

    public void hideFab() {
        ContextCompat2.hide();
    }

    public FabBehaviorHelper(FloatingActionButton fab, ContextCompat2 behavior) {
        this.fab = fab;
        this.behavior = behavior;
    }
}
