package unnamed;

import com.google.common.base.Preconditions;

/** Null check with a message (guava's Preconditions). */
public final class Checks {
  private Checks() {}

  public static <T> T checkNotNull(T reference, Object errorMessage) {
    return Preconditions.checkNotNull(reference, errorMessage);
  }
}
