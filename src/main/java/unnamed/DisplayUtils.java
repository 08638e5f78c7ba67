/*
 * Converts dp to pixels using a cached screen density, and interpolates linearly between two
 * floats.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class DisplayUtils {
    private static float density = 1f;
    public static float scale = 1f;

    public static float dpToPx(Context context, float dp) {
        if (context != null) {
            DisplayUtils.density =
                    TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 1f, context.getResources().getDisplayMetrics());
        }
        // With a null context this uses the last cached density, which starts at 1.
        return dp * density;
    }

    public static float lerp(float a, float b, float percent) {
        // Example: a = 0, b = 10, percent = 0.3 gives 10 - 10 * 0.7 = 3.
        return b - (b - a) * (1f - percent);
    }
}
