/*
 * Shared factory that names each thread Primes-preInit, used for the thread that runs
 * initialization from the crash path; the private constructor keeps THREAD_FACTORY the only
 * instance.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

final class PreInitThreadFactory implements ThreadFactory {
    public static final ThreadFactory THREAD_FACTORY = new PreInitThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "Primes-preInit");
    }

    private PreInitThreadFactory() {
    }
}
