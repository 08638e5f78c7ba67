// Stand-in for Play services' LogAuditRecordsRequest (play-services-audit, not served): consent
// audit records to log for an account. writeMode 1 is synchronous, 2 asynchronous.
package com.google.android.gms.audit;

public class LogAuditRecordsRequest {
    public final int writeMode;
    public final int componentId;
    public final String accountName;
    public final byte[][] auditRecords;

    public LogAuditRecordsRequest(int writeMode, int componentId, String accountName,
            byte[][] auditRecords) {
        this.writeMode = writeMode;
        this.componentId = componentId;
        this.accountName = accountName;
        this.auditRecords = auditRecords;
    }
}
