// Stand-in for the flag service client's result of a finished sync: nothing to report.
package unnamed;

import java.util.concurrent.Callable;

public final class SyncResults {
    public static final Callable<Void> IDENTITY = new Callable<Void>() {
        @Override
        public Void call() {
            return null;
        }
    };

    private SyncResults() {
    }
}
