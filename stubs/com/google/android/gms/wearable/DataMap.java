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

    public String getString(String key) {
        Object value = map.get(key);
        return value instanceof String ? (String) value : null;
    }

    public void putDataMaps(String key, ArrayList<DataMap> value) {
        map.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public ArrayList<DataMap> getDataMapArrayList(String key) {
        Object value = map.get(key);
        return value instanceof ArrayList ? (ArrayList<DataMap>) value : null;
    }

    @Override
    public String toString() {
        return map.toString();
    }
}
