/*
 * Converts between density-independent pixels and pixels using the display density, and reads the
 * screen size and status bar height from the system.
 */
package com.google.android.apps.access.wifi.consumer.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DimensionUtilities {

  /**
   * Divides by the pixel size of one dp, so at densityDpi 480 (3 px per dp), 30 px gives 10 dp.
   */
  public static float convertPixelToDp(int px, Resources resources) {
    return px / convertDpToPixel(1, resources);
  }

  public static float convertDpToPixel(int dp, Resources resources) {
    // At 160 dpi one dp equals one pixel; at 480 dpi, dp 10 gives 10 * 3 = 30 px.
    final float scale = resources.getDisplayMetrics().densityDpi;
    return dp * (scale / 160);
  }

  public static float getScreenLongerDimensionInPixel(Context context) {
    WindowManager window = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics metrics = new DisplayMetrics();
    window.getDefaultDisplay().getMetrics(metrics);
    // Taking the larger of width and height makes the result the same in either orientation.
    return Math.max(metrics.widthPixels, metrics.heightPixels);
  }

  public static float getScreenShorterDimensionInPixel(Context context) {
    WindowManager window = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics metrics = new DisplayMetrics();
    window.getDefaultDisplay().getMetrics(metrics);
    // Taking the smaller of width and height makes the result the same in either orientation.
    return Math.min(metrics.widthPixels, metrics.heightPixels);
  }

  public static int getStatusBarHeight(Resources resources) {
    int result = 0;
    // getIdentifier returns 0 when the resource is absent, so the height then falls back to 0.
    int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
    // Check if the resource exists in the current configuration
    if (resourceId > 0) {
      result = resources.getDimensionPixelSize(resourceId);
    }
    return result;
  }

}
