// Stand-in for the clearcut library's log event (play-services-clearcut, not served): one logged
// message of a client, with the account it is logged for.
package unnamed;

public class LogEventRecord {
    public final ClearcutClient client;
    public final byte[] message;
    public String uploadAccountName;
    public boolean built;

    public LogEventRecord(ClearcutClient client, byte[] message) {
        this.client = client;
        this.message = message;
        this.uploadAccountName = client.accountName;
    }
}
