// Stand-in for the Wearable data layer's DataMap (play-services-wearable, not served): typed
// values by key, sent to the watch as a data item.
package com.google.android.gms.wearable;

import java.util.ArrayList;
import java.util.HashMap;

public class DataMap {
    public final HashMap<String, Object> map = new HashMap<>();

    public Object get(String key) {
        return map.get(key);
    }

    public void putString(String key, String value) {
        map.put(key, value);
    }

    public void putDataMaps(String key, ArrayList<DataMap> value) {
        map.put(key, value);
    }

    @Override
    public String toString() {
        return map.toString();
    }
}
