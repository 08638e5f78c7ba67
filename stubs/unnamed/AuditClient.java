// Stand-in for Play services' consent audit client (play-services-audit, not served): the audit
// records the app logs are kept here (getLoggedRequests()) instead of being sent; every write
// succeeds.
package unnamed;

import com.google.android.gms.audit.LogAuditRecordsRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AuditClient {
    private final List<LogAuditRecordsRequest> loggedRequests =
            Collections.synchronizedList(new ArrayList<>());

    /** Logs the request's records. */
    public AuditTask logAuditRecords(LogAuditRecordsRequest request) {
        loggedRequests.add(request);
        return new AuditTask(new com.google.android.gms.common.api.Status(0));
    }

    public List<LogAuditRecordsRequest> getLoggedRequests() {
        return new ArrayList<>(loggedRequests);
    }
}
