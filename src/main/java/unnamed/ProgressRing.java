package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A ring drawn around a view, filled clockwise from the top up to its progress (0 to 100). The ring
 * turns back against the view's rotation, so it keeps starting at the top.
 */
public final class ProgressRing {
    public final View view;
    public final RingDrawable drawable = new RingDrawable();
    public float lastRotation;

    public ProgressRing(View view) {
        this.view = view;
        view.getViewTreeObserver().addOnPreDrawListener(new RotationSyncListener(this));
    }

    public final void setProgress(int progress) {
        drawable.state.progress = Math.max(0, Math.min(100, progress));
        drawable.invalidateSelf();
    }

    final void updateRotation() {
        drawable.state.rotation = -lastRotation;
        drawable.invalidateSelf();
    }

    /** What the ring shows: its progress and the rotation it is drawn at. */
    public static final class RingState {
        public float progress;
        public float rotation;
    }

    public static final class RingDrawable extends Drawable {
        public final RingState state = new RingState();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF oval = new RectF();

        RingDrawable() {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4);
        }

        @Override
        public void draw(Canvas canvas) {
            float inset = paint.getStrokeWidth() / 2f;
            oval.set(getBounds());
            oval.inset(inset, inset);
            canvas.save();
            canvas.rotate(state.rotation, oval.centerX(), oval.centerY());
            canvas.drawArc(oval, -90f, state.progress * 3.6f, false, paint);
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
