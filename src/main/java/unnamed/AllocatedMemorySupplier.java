/*
 * Reports allocated memory in kilobytes, as bytes divided by 1024, and logs a debug line on each
 * read.
 */
package unnamed;

import com.google.common.base.Supplier;

final class AllocatedMemorySupplier implements Supplier {

  AllocatedMemorySupplier() {

  }

  @Override
  public final Object get() {
    LogUtil.logDebug("ScenarioSamplingMetricService", "Measuring allocated memory", new Object[0]);
    return MemoryUtils.getAllocatedBytes() / 1024;
  }
}
