// Stand-in for the performance monitoring library's entry point (Primes): it measures nothing and
// sends nothing. It keeps the calls the app and the library make on it working.
package unnamed;

import com.google.common.base.Supplier;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

public class Primes extends PrimesPublicApi {
    /** Released once background initialization has run, whether or not it succeeded. */
    public final CountDownLatch initLatch = new CountDownLatch(1);

    public Primes() {
    }

    /** Would set up the monitoring features; there are none to set up. */
    static void initInBackground(Primes primes, ConfigHolder config, Supplier sharedPrefsSupplier,
            Supplier primesApiSupplier, Supplier executorSupplier,
            ExecutionListenerRegistry listenerRegistry, DeferredTaskQueue bootstrap) {
    }

    /** Runs task on the calling thread; the owner is only named for the log. */
    static void runTask(ExecutorService executor, Primes owner, Runnable task) {
        task.run();
    }

    /** Drops the calls queued before initialization. */
    void clearPending() {
    }
}
