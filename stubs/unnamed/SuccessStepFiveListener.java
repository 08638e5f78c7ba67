// Stand-in for a step listener of the QR scanning library's overlay animation (not served): when
// its step ends, the outline closes on the code (overlay state 5).
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.libraries.home.qr.BarcodeGraphicOverlay;

public class SuccessStepFiveListener extends AnimatorListenerAdapter {
    private final BarcodeGraphicOverlay overlay;

    public SuccessStepFiveListener(BarcodeGraphicOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        overlay.showState(5);
    }
}
