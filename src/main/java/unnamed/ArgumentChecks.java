package unnamed;

import android.text.TextUtils;

import com.google.common.base.Preconditions;

/** Checks on arguments passed to the analytics and feedback helpers. */
public final class ArgumentChecks {
  private ArgumentChecks() {}

  /** Returns the string; fails on null or empty. */
  public static String checkNotEmpty(String string) {
    if (TextUtils.isEmpty(string)) {
      throw new IllegalArgumentException("Given String is empty or null");
    }
    return string;
  }

  public static <T> T checkNotNull(T reference) {
    return Preconditions.checkNotNull(reference);
  }
}
