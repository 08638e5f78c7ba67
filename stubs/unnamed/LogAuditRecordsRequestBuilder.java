// Stand-in for Play services' LogAuditRecordsRequest builder (play-services-audit, not served).
// Field and method names are the obfuscated ones the code uses: a write mode, b component id,
// c account name, a(byte[]) adds a record, a() builds.
package unnamed;

import com.google.android.gms.audit.LogAuditRecordsRequest;

import java.util.ArrayList;
import java.util.List;

public class LogAuditRecordsRequestBuilder {
    public int a;
    public int b;
    public String c;
    private final List<byte[]> records = new ArrayList<>();

    public LogAuditRecordsRequestBuilder a(byte[] auditRecord) {
        records.add(auditRecord);
        return this;
    }

    public LogAuditRecordsRequest a() {
        return new LogAuditRecordsRequest(a, b, c, records.toArray(new byte[0][]));
    }
}
