// Stand-in for the Play services task of an audit write (play-services-tasks, not served): the
// write is done when the task is handed out, so listeners are called at once.
package unnamed;

import android.app.Activity;

import com.google.android.gms.common.api.Status;

public class AuditTask {
    private final Status status;

    AuditTask(Status status) {
        this.status = status;
    }

    /** Calls the listener with this finished task. */
    public void addOnCompleteListener(ResultListener<AuditTask> listener) {
        listener.onResult(this);
    }

    /** Calls the listener with the write's status. */
    public void addStatusListener(Activity activity, ResultListener<Status> listener) {
        listener.onResult(status);
    }

    public boolean isSuccessful() {
        return status.isSuccess();
    }

    public Failure getFailure() {
        return isSuccessful() ? null : new Failure(status.statusMessage);
    }

    /** Why a write failed. */
    public static final class Failure {
        public final String message;

        Failure(String message) {
            this.message = message;
        }
    }
}
