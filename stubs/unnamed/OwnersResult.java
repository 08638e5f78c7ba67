// Stand-in for Play services' people LoadOwnersResult (play-services-people, not served).
package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.List;

public class OwnersResult implements ResultBase {
    private final Status status;
    private final List<Owner> owners;

    public OwnersResult(Status status, List<Owner> owners) {
        this.status = status;
        this.owners = owners;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public Iterable<Owner> getOwners() {
        return owners;
    }
}
