package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/** The tag the audio modem code logs under. */
public final class LogTags {
  private LogTags() {}

  public static final Supplier<String> tag = Suppliers.ofInstance("AudioModem");
}
