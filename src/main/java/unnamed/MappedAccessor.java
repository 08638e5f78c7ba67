package unnamed;

import java.util.Map;

/**
 * Stateless mapping accessor. Maps the source accessor's value through a map; unmapped values
 * give 0.0.
 */
public final class MappedAccessor implements Accessor {
  private final Accessor source;
  private final Map mapping;
  private final Double defaultValue;

  public MappedAccessor(Accessor source, Map mapping) {
    this.source = source;
    this.mapping = mapping;
    this.defaultValue = 0.0;
  }

  @Override public final Object get(Object item, int index, DataSeries ds) {
    Object source = this.source.get(item, index, ds);
    // A missing key or a key mapped to null both give 0.0; mapped values must be Double.
    Double mapped = (Double) this.mapping.get(source);
    return mapped != null ? mapped : defaultValue;
  }
}
