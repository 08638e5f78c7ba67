// Stand-in for the flag service client's lazily made executor.
package unnamed;

import com.google.common.base.Supplier;

public final class ExecutorHolder {
    public static final Supplier<ExecutorProvider> EXECUTOR = new Supplier<ExecutorProvider>() {
        @Override
        public ExecutorProvider get() {
            return new ExecutorProvider();
        }
    };

    private ExecutorHolder() {
    }
}
