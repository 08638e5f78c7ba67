// Stand-in for the performance monitor's Cronet hook (network metrics of a Cronet engine): with no
// Cronet engine carrying traffic there is nothing to watch, so installing it does nothing.
package unnamed;

import org.chromium.net.CronetEngine;

public final class CronetPrimesInstaller {
    private CronetPrimesInstaller() {
    }

    public static void install(CronetEngine engine) {
    }
}
