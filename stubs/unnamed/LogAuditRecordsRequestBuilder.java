// Stand-in for Play services' LogAuditRecordsRequest builder (play-services-audit, not served).
package unnamed;

import com.google.android.gms.audit.LogAuditRecordsRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the added audit records in order; build passes them as an array.
 */
public class LogAuditRecordsRequestBuilder {
    public int writeMode;
    public int componentId;
    public String accountName;
    private final List<byte[]> records = new ArrayList<>();

    public LogAuditRecordsRequestBuilder addAuditRecord(byte[] auditRecord) {
        records.add(auditRecord);
        return this;
    }

    public LogAuditRecordsRequest build() {
        return new LogAuditRecordsRequest(writeMode, componentId, accountName, records.toArray(new byte[0][]));
    }
}
