// Stand-in for Play services' clearcut logging client (play-services-clearcut, not served): with no
// logging service, the events logged through it are kept in memory (getLoggedEvents()) and each
// log call succeeds.
package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ClearcutClient {
    public final String logSource;
    public final String accountName;
    /** An anonymous client logs for no account. */
    public final boolean anonymous;
    public final Dispatcher dispatcher = new Dispatcher();
    private final List<LogEventRecord> loggedEvents =
            Collections.synchronizedList(new ArrayList<>());

    public ClearcutClient(Context context, String logSource, String accountName, Object unused) {
        this.logSource = logSource;
        this.accountName = accountName;
        this.anonymous = false;
    }

    public ClearcutClient(Context context, int logSourceId, String logSource, String accountName,
            String zwiebackCookie, boolean anonymous, ContextProperties properties, Clock clock,
            Object unused, ClearcutClientSettings settings) {
        this.logSource = logSource;
        this.accountName = accountName;
        this.anonymous = anonymous;
    }

    public List<LogEventRecord> getLoggedEvents() {
        return new ArrayList<>(loggedEvents);
    }

    /** Takes the client's events. */
    public final class Dispatcher {
        public PendingCall<Status> submit(LogEventRecord event) {
            loggedEvents.add(event);
            return new PendingCall<>(new Status(0));
        }
    }
}
