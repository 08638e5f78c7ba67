package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.UserManager;
import android.util.Log;

/**
 * Utility methods for Direct Boot related logic.
 */
public class DirectBootUtils {

  /**
   * Before API 24 this starts true, so no UserManager is ever needed; volatile lets every thread
   * see the cached true.
   */
  private static volatile boolean unlocked = !isAtLeastNougat();
  private static volatile UserManager userManager;

  private DirectBootUtils() {
  }

  /**
   * Checks whether the device is running Android 7.0 or newer.
   */
  public static boolean isAtLeastNougat() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
  }

  /**
   * Checks whether the device is running Android 7.0 or later and the user is not yet unlocked.
   */
  public static boolean isDirectBoot(Context context) {
    return isAtLeastNougat() && !isUserUnlocked(context);
  }

  /**
   * Checks whether the user is unlocked. Once unlocked, the result is cached.
   */
  @TargetApi(24)
  public static boolean isUserUnlocked(Context context) {
    if (unlocked) {
      return true;
    }

    // Tries twice; a NullPointerException from the framework drops the cached UserManager.
    for (int i = 1; i <= 2; i++) {
      UserManager userManager = getUserManager(context);
      if (userManager == null) {
        // Without a UserManager the user is treated as unlocked.
        unlocked = true;
        return true;
      }

      try {
        // A user that is not running counts as unlocked.
        unlocked = userManager.isUserUnlocked()
                    || !userManager.isUserRunning(android.os.Process.myUserHandle());

        break;
      } catch (NullPointerException exception) {
        Log.w("DirectBootUtils", "Failed to check if user is unlocked", exception);
        // Clearing the cache makes the second try fetch a new UserManager.
        DirectBootUtils.userManager = null;
      }
    }

    // Once unlocked is cached, no later call queries UserManager, so the reference is dropped.
    if (unlocked) {
      DirectBootUtils.userManager = null;
    }

    return unlocked;
  }

  @TargetApi(24)
  private static UserManager getUserManager(Context context) {
    // Double-checked locking on the volatile field, so threads share one lookup.
    UserManager manager = userManager;
    if (manager == null) {
      synchronized (DirectBootUtils.class) {
        manager = userManager;
        if (manager == null) {
          // getSystemService(Class) needs API 23; this only runs on 24 or later, since unlocked
          // starts true below that.
          userManager = manager = context.getSystemService(UserManager.class);
        }
      }
    }
    return manager;
  }
}
