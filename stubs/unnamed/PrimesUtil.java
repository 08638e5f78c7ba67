// Stand-in for the monitoring library's initialization helpers: argument checks, the executors
// features run on, and running initialization once the app is ready.
package unnamed;

import android.app.Activity;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class PrimesUtil {
    private PrimesUtil() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** One scheduled executor, made on first use. */
    public static Supplier<ScheduledExecutorService> createScheduledExecutorSupplier(PrimesConfig config) {
        return Suppliers.memoize(new Supplier<ScheduledExecutorService>() {
            @Override
            public ScheduledExecutorService get() {
                return Executors.newSingleThreadScheduledExecutor(PreInitThreadFactory.THREAD_FACTORY);
            }
        });
    }

    /** The app's own executor when it gave one, else a new single thread. */
    public static ExecutorService getExecutorService(PrimesConfig config) {
        return config.customExecutor != null
                ? config.customExecutor : Executors.newSingleThreadExecutor(PreInitThreadFactory.THREAD_FACTORY);
    }

    /**
     * Runs task on the init executor (or here without one) once readiness says the app is ready, or
     * else after the next activity is resumed.
     */
    public static void initAfterResumed(final ActivityTracker tracker, final Runnable task,
            Readiness readiness, final InitExecutorProvider executorProvider, Supplier initSupplier) {
        if (readiness == null || readiness.isReady()) {
            executorProvider.run(task);
            return;
        }
        tracker.addListener(new ActivityResumeListener() {
            @Override
            public void onActivityResumed(Activity activity) {
                tracker.removeListener(this);
                executorProvider.run(task);
            }
        });
    }
}
