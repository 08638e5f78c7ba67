package unnamed;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * A map of PropertyKeys to values of the corresponding type.
 */
public final class PropertyMap {

  /**
   * Values are typed only by their key; getProperty casts without checking.
   */
  public Map<PropertyKey<?>, Object> properties = Maps.newHashMap();
}
