// Stand-in for Play services' Result (play-services-basement, not served) under the obfuscated
// name the sign-in parcels implement: a() is the call's Status.
package unnamed;

import com.google.android.gms.common.api.Status;

public interface ahh {
    Status a();
}
