// Stand-in for the monitoring library's choice of where initialization runs: on the given executor,
// or on the calling thread without one.
package unnamed;

import java.util.concurrent.Executor;

public final class InitExecutorProvider {
    public final Executor executor;

    public InitExecutorProvider(Executor executor) {
        this.executor = executor;
    }

    public void run(Runnable task) {
        if (executor != null) {
            executor.execute(task);
        } else {
            task.run();
        }
    }
}
