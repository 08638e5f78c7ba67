// Stand-in for the flag service client's sync of one package; it yields the package's flag version,
// which is empty with no flag service.
package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class PackageSyncTask implements AsyncCallable<String>, AsyncFunction<Object, String> {
    public final String packageName;

    /** The array argument is ignored and only selects this constructor. */
    public PackageSyncTask(String packageName, int[] unused) {
        this.packageName = packageName;
    }

    /** The array argument is ignored and only selects this constructor. */
    public PackageSyncTask(String packageName, byte[] unused) {
        this.packageName = packageName;
    }

    @Override
    public ListenableFuture<String> call() {
        return Futures.immediateFuture("");
    }

    @Override
    public ListenableFuture<String> apply(Object previous) {
        return call();
    }
}
