// Stand-in for the monitoring library's executor wrapper that logs failures of background tasks
// before they are rethrown.
package unnamed;

import java.util.concurrent.Executor;

public final class ErrorReportingExecutor implements Executor {
    public final BackgroundErrorLogger errorLogger = new BackgroundErrorLogger();
    private final Executor delegate;

    public ErrorReportingExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        delegate.execute(new ErrorReportingRunnable(this, task));
    }
}
