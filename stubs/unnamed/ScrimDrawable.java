// Stand-in for the account switcher's status bar scrim (play-services-people, not served): the
// translucent band the drawer draws under the status bar.
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class ScrimDrawable extends Drawable {
    private final Paint paint = new Paint();
    /** Height of the band, the top inset the view was given. */
    public int insetTop;

    public ScrimDrawable() {
        paint.setColor(0x33000000);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(0, 0, getBounds().width(), insetTop, paint);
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
