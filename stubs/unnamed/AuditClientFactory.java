// Stand-in for Play services' audit client factory (play-services-audit, not served): one audit
// client per process.
package unnamed;

import android.content.Context;

public final class AuditClientFactory {
    private static AuditClient client;

    private AuditClientFactory() {
    }

    public static synchronized AuditClient create(Context context) {
        if (client == null) {
            client = new AuditClient();
        }
        return client;
    }
}
