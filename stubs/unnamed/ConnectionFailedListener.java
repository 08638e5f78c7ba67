// Stand-in for Play services' GoogleApiClient.OnConnectionFailedListener (play-services-basement,
// not served).
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
