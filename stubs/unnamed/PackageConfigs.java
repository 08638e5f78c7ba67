// Stand-in for the flag service client's registered packages; the app registers none.
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

public final class PackageConfigs {
    private PackageConfigs() {
    }

    public static Map<String, PackageConfig> loadConfigs(Context context) {
        return Collections.emptyMap();
    }
}
