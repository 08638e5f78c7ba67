// Stand-in for Play services' PendingResultUtil.toVoidTask (play-services-basement, not served):
// a stand-in pending result already is the task the caller may wait on.
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class TaskUtils {
    private TaskUtils() {
    }

    public static <R> BasePendingResult<R> toTask(BasePendingResult<R> pendingResult) {
        return pendingResult;
    }
}
