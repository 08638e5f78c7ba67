// Stand-in for the Google services settings store: no setting is ever set, so every read gives its
// default.
package unnamed;

import android.content.ContentResolver;

public final class Gservices {
    private Gservices() {
    }

    public static boolean getBoolean(ContentResolver resolver, String key, boolean defaultValue) {
        return defaultValue;
    }
}
