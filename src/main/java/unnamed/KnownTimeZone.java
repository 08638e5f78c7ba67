package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * A time zone by the name the cloud knows it under: the zone id in capitals with '/' and '-' as
 * '_', e.g. "America/Los_Angeles" is AMERICA_LOS_ANGELES.
 */
public final class KnownTimeZone {
  public static final KnownTimeZone UNKNOWN = new KnownTimeZone("UNKNOWN");

  /** Every zone id the device knows, to its name. */
  public static final Map<String, KnownTimeZone> BY_ID;

  static {
    Map<String, KnownTimeZone> byId = new HashMap<>();
    for (String id : TimeZone.getAvailableIDs()) {
      byId.put(id, new KnownTimeZone(id.toUpperCase(Locale.US).replace('/', '_').replace('-', '_')));
    }
    BY_ID = Collections.unmodifiableMap(byId);
  }

  private final String name;

  private KnownTimeZone(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
