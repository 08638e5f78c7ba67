/*
 * Supplies the small-button artwork for the pause control implemented by AnimatedPauseView. It
 * uses the same two pause-circle icons that PauseCheckBox uses for its unchecked and checked
 * states. Unlike the large variant, it has no paused background, and the three constructors only
 * forward to the superclass.
 */
package com.google.android.apps.access.wifi.consumer.app.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.UiUtilities;

/** A customized view for pausing devices through a small button. */
public class SmallPauseView extends AnimatedPauseView {
    public SmallPauseView(Context context) {
        super(context);
    }

    public SmallPauseView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SmallPauseView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    Drawable getUnpausedIconDrawable() {
        return getResources().getDrawable(R.drawable.quantum_ic_pause_circle_outline_grey600_24);
    }

    /**
     * The filled icon is tinted with the jetstream_family_wifi color on each call, so the paused
     * state looks like a checked PauseCheckBox.
     */
    @Override
    Drawable getPausedIconDrawable() {
        return UiUtilities.createTintedDrawable(getContext(),
                R.drawable.quantum_ic_pause_circle_filled_white_24,
                getResources().getColor(R.color.jetstream_family_wifi));
    }

    @Override
    Drawable getPausedIconBackgroundDrawable() {
        // The small variant has no paused background, so null is returned instead of a resource.
        return null;
    }

    @Override
    Drawable getProgressCircleDrawable() {
        return getResources().getDrawable(R.drawable.animated_pause_small_progress_circle);
    }
}
