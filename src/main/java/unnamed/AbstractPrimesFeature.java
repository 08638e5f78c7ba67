/*
 * Abstract base for a feature bound to an AppBarLayout subtype that also acts as a ResultCallback;
 * subclasses report a timeout and the permissions they need, and implement start, stop and
 * release.
 */
package unnamed;

import android.support.design.widget.AppBarLayout;

import com.google.android.gms.common.Feature;

public abstract class AbstractPrimesFeature<T extends AppBarLayout> implements ResultCallback {
    public static void getDefault() {
        throw new NoSuchMethodError();
    }

    public static Feature[] getFeatures() {
        throw new NoSuchMethodError();
    }

    public static boolean isAvailable() {
        throw new NoSuchMethodError();
    }

    public abstract long getTimeout();

    public abstract void start();

    public abstract String[] getPermissions();

    public abstract void stop();

    public abstract void release();
}
