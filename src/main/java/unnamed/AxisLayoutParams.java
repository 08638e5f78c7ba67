package unnamed;

import android.view.ViewGroup;

/**
 * Layout parameters of a chart's children. gravity places a child: LEFT (1), DRAW_AREA (2),
 * RIGHT (4), TOP (8) or BOTTOM (16); layer orders the children drawn, lower first.
 */
public class AxisLayoutParams extends ViewGroup.LayoutParams {
    public static final byte LEFT = 1;
    public static final byte DRAW_AREA = 2;
    public static final byte RIGHT = 4;
    public static final byte TOP = 8;
    public static final byte BOTTOM = 16;

    public byte gravity;
    public int layer;

    public AxisLayoutParams(int width, int height, byte gravity) {
        super(width, height);
        this.gravity = gravity;
    }

    public AxisLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        this.gravity = DRAW_AREA;
    }
}
