/*
 * Package-metric collector that waits for the first activity pause before handing work to its
 * executor. onStart registers with the application's ActivityTracker; the first pause unregisters
 * and submits a PackageMetricTask built from this collector, whose preferences, enabled flag,
 * limit and exclusion patterns are public fields. isSendDue lets callers gate sending by a 12-hour
 * interval tracked under a SharedPreferences key.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Optional;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

final class PackageMetricCollector extends DeferredTaskManager implements ActivityPauseListener, ExecutionListener {
    /**
     * 12 hours in milliseconds: 12 × 3,600,000 = 43,200,000.
     */
    private static final long SEND_INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(12L);
    public final SharedPreferences preferences;
    public final boolean enabled;
    public final int limit;
    public final Pattern[] excludedPatterns;
    private final ActivityTracker lifecycleMonitor;

    static PackageMetricCollector create(ModuleContext moduleContext, Application application, Supplier<MetricStamper> stampSupplier, Supplier<ScheduledExecutorService> executorSupplier, SharedPreferences preferences, Optional<Clock> clock) {
        if (clock.isPresent()) {
            clock.get();
            throw new NoSuchMethodError();
        }
        return new PackageMetricCollector(moduleContext, application, stampSupplier, executorSupplier, preferences);
    }

    static boolean isSendDue(SharedPreferences preferences) {
        // Delegates to PrimesUtils.isIntervalElapsed with the last-send key and the 12-hour
        // interval.
        return PrimesUtils.isIntervalElapsed(preferences, "primes.packageMetric.lastSendTime", SEND_INTERVAL_MILLIS);
    }

    private PackageMetricCollector(ModuleContext moduleContext, Application application, Supplier<MetricStamper> stampSupplier, Supplier<ScheduledExecutorService> executorSupplier, SharedPreferences preferences) {
        // The short constructor sets enabled to false, limit to -1 and passes no exclusion
        // patterns, which gives an empty varargs array.
        this(moduleContext, application, stampSupplier, executorSupplier, preferences, false, -1);
    }

    private PackageMetricCollector(ModuleContext moduleContext, Application application, Supplier<MetricStamper> stampSupplier, Supplier<ScheduledExecutorService> executorSupplier, SharedPreferences preferences, boolean enabled, int limit, Pattern... excludedPatterns) {
        super(moduleContext, application, stampSupplier, executorSupplier, BuildConstants.PLATFORM);
        this.preferences = preferences;
        this.enabled = enabled;
        this.limit = limit;
        this.excludedPatterns = excludedPatterns;
        this.lifecycleMonitor = ActivityTracker.getInstance(application);
    }

    @Override
    public final void onStart() {
        this.lifecycleMonitor.addListener(this);
    }

    /**
     * Nothing to undo here; the listener is removed on the first pause or in onStart2.
     */
    @Override
    public final void onStop() {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Unregistering before submitting keeps later pauses from submitting further tasks.
        this.lifecycleMonitor.removeListener(this);
        getExecutor().submit(new PackageMetricTask(this));
    }

    @Override
    final void onStart2() {
        // Removes the listener without submitting anything, so no pause after this call starts a
        // task.
        this.lifecycleMonitor.removeListener(this);
    }
}
