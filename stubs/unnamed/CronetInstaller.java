// Stand-in for the Play services installer of the Cronet provider (not served): installing does
// nothing and Cronet never counts as installed, so the app's channels use the default transport.
package unnamed;

import android.content.Context;

public final class CronetInstaller {
    private CronetInstaller() {
    }

    public static void install(Context context) {
    }

    public static boolean isInstalled() {
        return false;
    }
}
