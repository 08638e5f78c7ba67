// Stand-in for Play services' Result (play-services-basement, not served): what a pending call
// completes with; it carries the call's Status.
package unnamed;

import com.google.android.gms.common.api.Status;

public interface ResultBase {
    Status getStatus();
}
