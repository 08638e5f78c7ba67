// Stand-in for the flag service client's end of a sync started from a broadcast: it finishes the
// broadcast once the sync is done, failed or not.
package unnamed;

import android.content.BroadcastReceiver;
import android.util.Log;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class SyncCallback implements Runnable {
    private final Future<?> future;
    private final String packageName;
    private final BroadcastReceiver.PendingResult pendingResult;

    public SyncCallback(Future<?> future, String packageName, BroadcastReceiver.PendingResult pendingResult) {
        this.future = future;
        this.packageName = packageName;
        this.pendingResult = pendingResult;
    }

    @Override
    public void run() {
        try {
            future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            Log.w("PhenotypeBackgroundRecv", "Failed to update config for " + packageName, e);
        } finally {
            pendingResult.finish();
        }
    }
}
