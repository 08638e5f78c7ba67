package unnamed;

import com.google.common.base.Optional;

/**
 * An absent extension is an empty Optional rather than null.
 */
public interface MetricExtensionProvider {

  /** Provide a metric extension. */
  Optional<MetricExtension> provide();
}
