/*
 * Holds one Android Canvas, fixed at construction, for drawing code to use.
 */
package unnamed;

import android.graphics.Canvas;

/**
 * Where widgets draw themselves.
 */
public final class DrawContext {
    public final Canvas canvas;

    public DrawContext(Canvas canvas) {
        this.canvas = canvas;
    }
}
