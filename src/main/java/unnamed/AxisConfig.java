package unnamed;

import android.content.Context;

/**
 * Settings of a bar renderer, read from the chart's attributes. primarySizePx is the corner
 * radius of the bars and secondarySizePx the width of their strokes, which are drawn when
 * secondaryEnabled is set. alpha applies to the bar colors. style picks the bar look: ALTERNATE
 * draws hollow bars. firstFraction is the share of a band kept free between bars.
 */
public final class AxisConfig {
    public boolean primaryEnabled = true;
    public int primarySizePx;
    public int style = AlignmentConstants.STYLE_DEFAULT;
    public int secondarySizePx;
    public boolean secondaryEnabled;
    public int alpha = 255;
    public boolean tertiaryEnabled;
    public int mode = AlignmentConstants.MODE_DEFAULT;
    public boolean modeOption = true;
    public boolean modeFlag = true;
    public float firstFraction = 0.1f;
    public float secondFraction = 0.5f;
    /** Applied to the fill paint before each bar is drawn; null leaves the paint as it is. */
    public PaintStyle decorator;

    public AxisConfig(Context context) {
        secondarySizePx = context == null ? 1 : Math.round(DisplayUtils.dpToPx(context, 1f));
    }
}
