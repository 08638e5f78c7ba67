// Stand-in for a step listener of the QR scanning library's overlay animation (not served): when
// its step ends, the found code is outlined (overlay state 3).
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.libraries.home.qr.BarcodeGraphicOverlay;

public class SuccessStepThreeListener extends AnimatorListenerAdapter {
    private final BarcodeGraphicOverlay overlay;

    public SuccessStepThreeListener(BarcodeGraphicOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        overlay.showState(3);
    }
}
