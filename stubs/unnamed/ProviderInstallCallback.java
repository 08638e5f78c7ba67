// Stand-in for Play services' ProviderInstaller.ProviderInstallListener (play-services-basement,
// not served).
package unnamed;

import android.content.Intent;

public interface ProviderInstallCallback {
    void onProviderInstalled();

    void onProviderInstallFailed(int errorCode, Intent recoveryIntent);
}
