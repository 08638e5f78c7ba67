package unnamed;

/**
 * An absent extension is an empty Optional rather than null.
 */
public interface MetricExtensionProvider {

  /** Provide a metric extension. */
  Optional<MetricExtension> provide();
}
