// Stand-in for the flag service client's store of synced flag values, by package.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class FlagStore {
    public final Map<String, Map<String, Object>> flagsByPackage = new HashMap<String, Map<String, Object>>();
}
