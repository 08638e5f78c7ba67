package unnamed;

import android.app.Application;

final class TotalPssSupplier implements cas {

  TotalPssSupplier(Application application) {
    this.application = application;
  }

  @Override
  public final Object a() {
    LogUtil.logDebug("ScenarioSamplingMetricService", "Measuring total pss", new Object[0]);
    // Measured in kilobytes and boxed as a Long.
    return (long) MemoryUtils.getTotalPssKb(application);
  }

  private final Application application;
}
