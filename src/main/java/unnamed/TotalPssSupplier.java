/*
 * Supplies the application's total PSS in kilobytes and logs a debug line on each read.
 */
package unnamed;

import com.google.common.base.Supplier;

import android.app.Application;

final class TotalPssSupplier implements Supplier {

  TotalPssSupplier(Application application) {
    this.application = application;
  }

  @Override
  public final Object get() {
    LogUtil.logDebug("ScenarioSamplingMetricService", "Measuring total pss", new Object[0]);
    // The long cast makes the result box to a Long.
    return (long) MemoryUtils.getTotalPssKb(application);
  }

  private final Application application;
}
