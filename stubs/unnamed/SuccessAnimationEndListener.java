// Stand-in for the QR scanning library's end-of-success listener (not served): once the success
// animation has played, the screen hears that it is over.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class SuccessAnimationEndListener extends AnimatorListenerAdapter {
    private final OverlayAnimationListener listener;
    private boolean cancelled;

    public SuccessAnimationEndListener(OverlayAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            listener.endingAnimationFinished();
        }
    }
}
