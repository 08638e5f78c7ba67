// Stand-in for the Play services task of an audit write (play-services-tasks, not served): the
// write is done when the task is handed out, so listeners are called at once. Method names are the
// obfuscated ones the code calls: b() succeeded, d() the failure, h its message.
package unnamed;

import android.app.Activity;

import com.google.android.gms.common.api.Status;

public class AuditTask {
    private final Status status;

    AuditTask(Status status) {
        this.status = status;
    }

    /** Calls the listener with this finished task. */
    public void a(ResultListener<AuditTask> listener) {
        listener.onResult(this);
    }

    /** Calls the listener with the write's status. */
    public void a(Activity activity, ResultListener<Status> listener) {
        listener.onResult(status);
    }

    public boolean b() {
        return status.a();
    }

    public Failure d() {
        return b() ? null : new Failure(status.g);
    }

    /** Why a write failed. */
    public static final class Failure {
        public final String h;

        Failure(String message) {
            this.h = message;
        }
    }
}
