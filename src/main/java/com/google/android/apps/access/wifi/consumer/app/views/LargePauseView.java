/*
 * Supplies the large-button artwork for the pause control implemented by AnimatedPauseView. Each
 * of the four overrides loads one drawable resource: the unpaused icon, the paused icon, the
 * background behind the paused icon, and the large progress circle. The three constructors only
 * forward to the matching superclass constructors.
 */
package com.google.android.apps.access.wifi.consumer.app.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.android.apps.access.wifi.consumer.R;

/** A customized view for pausing through a large button. */
public class LargePauseView extends AnimatedPauseView {
    public LargePauseView(Context context) {
        super(context);
    }

    public LargePauseView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public LargePauseView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /**
     * Each getter fetches its drawable from resources anew on every call rather than caching it.
     */
    @Override
    Drawable getUnpausedIconDrawable() {
        return getResources().getDrawable(R.drawable.animated_pause_view_unpaused);
    }

    @Override
    Drawable getPausedIconDrawable() {
        return getResources().getDrawable(R.drawable.quantum_ic_pause_white_24);
    }

    @Override
    Drawable getPausedIconBackgroundDrawable() {
        return getResources().getDrawable(R.drawable.animated_pause_view_paused_background);
    }

    @Override
    Drawable getProgressCircleDrawable() {
        return getResources().getDrawable(R.drawable.animated_pause_large_progress_circle);
    }
}
