// Stand-in for the QR scanning library's BarcodeGraphicOverlay (not served): drawn over the camera
// preview, it shows a guide square while scanning, the found code's outline and the success
// message, or the invalid-code message. States 1-2 are the start animation, 3-7 the success
// animation, 8 an invalid code.
package com.google.android.libraries.home.qr;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.vision.barcode.Barcode;

public class BarcodeGraphicOverlay extends View {
    public static final int STATE_INVALID_CODE = 8;

    /** The outline of the found code in view coordinates, clockwise from top left. */
    public static class Corners {
        public float firstX;
        public float firstY;
        public float secondX;
        public float secondY;
        public float thirdX;
        public float thirdY;
        public float fourthX;
        public float fourthY;
    }

    public final Corners corners = new Corners();
    public String successMessage;
    public String invalidCodeMessage;
    public int headerTextAppearance;
    public int subheaderTextAppearance;
    public AnimatorSet animatorSet;
    public Barcode barcode;
    public String scannedCode;
    /** Preview pixels to view pixels. */
    public float scale = 1f;
    public int state;
    private float progress;
    private int previewWidth;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarcodeGraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(8f);
        linePaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(48f);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** The size of the camera preview, as shown in portrait. */
    void setCameraInfo(int width, int height) {
        previewWidth = width;
        updateScale();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        updateScale();
    }

    private void updateScale() {
        if (previewWidth > 0 && getWidth() > 0) {
            scale = getWidth() / (float) previewWidth;
        }
    }

    /** A preview x coordinate in view coordinates (the back camera is not mirrored). */
    public float translateX(float x) {
        return x * scale;
    }

    public void cancelAnimations() {
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
    }

    /** An animation that shows a state over duration; listener, if any, hears it too. */
    public Animator createAnimator(int toState, long duration, Animator.AnimatorListener listener) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                state = toState;
            }
        });
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        if (listener != null) {
            animator.addListener(listener);
        }
        return animator;
    }

    public void showState(int newState) {
        state = newState;
        progress = 1f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        if (state == STATE_INVALID_CODE) {
            drawMessage(canvas, invalidCodeMessage, centerX);
        } else if (state >= 3 && scannedCode != null) {
            Path outline = new Path();
            outline.moveTo(corners.firstX, corners.firstY);
            outline.lineTo(corners.secondX, corners.secondY);
            outline.lineTo(corners.thirdX, corners.thirdY);
            outline.lineTo(corners.fourthX, corners.fourthY);
            outline.close();
            canvas.drawPath(outline, linePaint);
            drawMessage(canvas, successMessage, centerX);
        } else {
            float half = Math.min(getWidth(), getHeight()) / 4f * (state == 0 ? 1f : progress);
            float centerY = getHeight() / 2f;
            canvas.drawRect(centerX - half, centerY - half, centerX + half, centerY + half, linePaint);
        }
    }

    private void drawMessage(Canvas canvas, String message, float centerX) {
        if (message != null) {
            canvas.drawText(message, centerX, getHeight() / 6f, textPaint);
        }
    }
}
