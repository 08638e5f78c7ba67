package unnamed;

final class AllocatedMemorySupplier implements cas {

  AllocatedMemorySupplier() {

  }

  @Override
  public final Object a() {
    LogUtil.logDebug("ScenarioSamplingMetricService", "Measuring allocated memory", new Object[0]);
    // Converts bytes to kilobytes; for example, 2048 bytes gives 2.
    return MemoryUtils.getAllocatedBytes() / 1024;
  }
}
