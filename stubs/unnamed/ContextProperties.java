// Stand-in for the clearcut library's description of the logging app (play-services-clearcut, not
// served): its package name.
package unnamed;

import android.content.Context;

public final class ContextProperties {
    public final String packageName;

    private ContextProperties(String packageName) {
        this.packageName = packageName;
    }

    public static ContextProperties of(Context context) {
        return new ContextProperties(context.getPackageName());
    }
}
