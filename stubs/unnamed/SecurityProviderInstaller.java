// Stand-in for Play services' ProviderInstaller (play-services-basement, not served): there is no
// newer security provider to install, so the platform's own stays in use and the listener hears,
// on the main thread, that it is installed.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class SecurityProviderInstaller {
    private SecurityProviderInstaller() {
    }

    public static void install(Context context, ProviderInstallCallback listener) {
        if (context == null || listener == null) {
            throw new NullPointerException("Context and listener must not be null");
        }
        new Handler(Looper.getMainLooper()).post(listener::onProviderInstalled);
    }

    /** The platform's provider is the one in use: nothing to install. */
    public static void installIfNeeded(Context context) {
    }
}
