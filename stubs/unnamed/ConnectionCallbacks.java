// Stand-in for Play services' GoogleApiClient.ConnectionCallbacks (play-services-basement, not
// served).
package unnamed;

import android.os.Bundle;

public interface ConnectionCallbacks {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
