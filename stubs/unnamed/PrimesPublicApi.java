// Stand-in for the monitoring library's public API as the app calls it: timers and the developer
// tools launcher, all without effect. Primes extends it, so the injected instance serves both.
package unnamed;

import android.content.Context;

public class PrimesPublicApi {
    private static final PrimesPublicApi INSTANCE = new Primes();

    /** The shared instance. */
    public static PrimesPublicApi get() {
        return INSTANCE;
    }

    /** Would open the library's developer tools. */
    public static void openDeveloperTools(Context context) {
    }

    /** Would start or stop the named timer. */
    public void a(NoPiiString timerName) {
    }
}
