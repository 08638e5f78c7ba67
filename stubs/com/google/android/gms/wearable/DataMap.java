// Stand-in for the Wearable data layer's DataMap (play-services-wearable, not served): typed
// values by key, sent to the watch as a data item. A watch's stand-in reads an item back with
// fromByteArray.
package com.google.android.gms.wearable;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.DataBundleEntry;
import unnamed.DataBundleProto;
import unnamed.DataBundleTypedValue;
import unnamed.ParseException;

public class DataMap {
    public final HashMap<String, Object> map = new HashMap<>();

    public Object get(String key) {
        return map.get(key);
    }

    public void putString(String key, String value) {
        map.put(key, value);
    }

    public String getString(String key) {
        // A value of another type throws ClassCastException here, unlike the Wearable DataMap,
        // which returns null.
        return (String) map.get(key);
    }

    public boolean getBoolean(String key) {
        return Boolean.TRUE.equals(map.get(key));
    }

    public void putDataMaps(String key, ArrayList<DataMap> value) {
        map.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public ArrayList<DataMap> getDataMapArrayList(String key) {
        return (ArrayList<DataMap>) map.get(key);
    }

    /** The map that a data item's bytes (a bundle written by DataBundleUtil) hold. */
    public static DataMap fromByteArray(byte[] bytes) {
        try {
            return fromEntries(DataBundleProto.getDefaultInstance().getParserForType()
                    .parseFrom(bytes).getEntriesList());
        } catch (ParseException e) {
            throw new IllegalArgumentException("Unable to convert data", e);
        }
    }

    private static DataMap fromEntries(Iterable<DataBundleEntry> entries) {
        DataMap dataMap = new DataMap();
        for (DataBundleEntry entry : entries) {
            dataMap.map.put(entry.getKey(), valueOf(entry.getTypedValue()));
        }
        return dataMap;
    }

    private static Object valueOf(DataBundleTypedValue typed) {
        switch (typed.getType()) {
            case STRING:
                return typed.getValue().getStringValue();
            case BOOLEAN:
                return typed.getValue().getBooleanValue();
            case INT:
                return typed.getValue().getIntValue();
            case LONG:
                return typed.getValue().getLongValue();
            case DATA_BUNDLE:
                return fromEntries(typed.getValue().getMapList());
            case ARRAY_LIST:
                ArrayList<Object> list = new ArrayList<>();
                for (DataBundleTypedValue element : typed.getValue().getListList()) {
                    list.add(valueOf(element));
                }
                return list;
            // Floats, doubles, byte arrays, assets and other types not handled above become null
            // in this stub, while the Wearable DataMap reads them.
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        return map.toString();
    }
}
