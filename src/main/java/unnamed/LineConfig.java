package unnamed;

import android.content.Context;

/**
 * Settings of a line renderer: whether the line and the area under it are drawn, the alpha of
 * the area, and the points marked on the line.
 */
public final class LineConfig {
    public static final int POINTS_NONE = 0;
    public static final int POINTS_CIRCLE = 1;

    public boolean drawArea;
    public boolean drawLine = true;
    public int pointStyle = POINTS_NONE;
    public int pointRadiusPx;
    public float lineWidthPx;
    public int areaAlpha = 255;

    public LineConfig(Context context) {
        lineWidthPx = DisplayUtils.dpToPx(context, 2);
    }

    /** Clamped to 0..255. */
    public final void setAreaAlpha(int alpha) {
        areaAlpha = Math.max(0, Math.min(255, alpha));
    }
}
