// Stand-in for a step listener of the QR scanning library's overlay animation (not served): when
// its step ends, the intro ends on the scanning guide (overlay state 2).
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.libraries.home.qr.BarcodeGraphicOverlay;

public class StartingStepTwoListener extends AnimatorListenerAdapter {
    private final BarcodeGraphicOverlay overlay;

    public StartingStepTwoListener(BarcodeGraphicOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        overlay.showState(2);
    }
}
