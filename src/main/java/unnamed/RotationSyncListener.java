/*
 * Before each draw, compares the view's current rotation with the ring's cached lastRotation and,
 * only when it changed, stores it and calls updateRotation; returning true never cancels the draw.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class RotationSyncListener implements ViewTreeObserver.OnPreDrawListener {
    private final ProgressRing view;

    public RotationSyncListener(ProgressRing progressRing) {
        this.view = progressRing;
    }

    @Override
    public final boolean onPreDraw() {
        ProgressRing progressRing = this.view;
        float rotation = progressRing.view.getRotation();
        if (progressRing.lastRotation != rotation) {
            progressRing.lastRotation = rotation;
            progressRing.updateRotation();
        }
        return true;
    }
}
