/*
 * Base type for the data objects a Measurement stores by class, plus a recursive helper that turns
 * values into text for toString output. Subclasses implement mergeTo to copy their values into
 * another instance of the same type. Measurement calls it both when adding data and when copying a
 * measurement. The helper skips empty, zero and false values, sorts map keys, and stops past a
 * depth of ten.
 */
package com.google.android.gms.analytics;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class MeasurementData<T extends MeasurementData>
{
    /**
     * Copies this object's values into the target. Measurement.add passes the stored instance as
     * target; the copy constructor passes a freshly built one.
     */
    public abstract void mergeTo(final T p0);
    
    /**
     * Starts at depth 1, so a map with kept entries is wrapped in braces, e.g. "{a=1, b=2}".
     */
    public static String toStringHelperNested(final Map map) {
        return toStringHelper(map, 1);
    }
    
    /**
     * Starts at depth 0, so top-level lists and maps get no brackets: a map of b=2 and a=1 prints
     * "a=1, b=2".
     */
    public static String toStringHelper(final Object o) {
        return toStringHelper(o, 0);
    }
    
    // Empty, zero and false values print as an empty string; nested lists and maps get brackets
    private static String toStringHelper(final Object o, final int depth) {
        // Depth grows by one per nested list or map level. A structure deeper than ten levels, or
        // one that contains itself, yields this marker instead of overflowing the stack.
        if (depth > 10) {
            return "ERROR: Recursive toString calls";
        }
        if (o == null) {
            return "";
        }
        if (o instanceof String) {
            final String s = (String)o;
            if (TextUtils.isEmpty((CharSequence)s)) {
                return "";
            }
            return o.toString();
        }
        else if (o instanceof Integer) {
            if ((int)o == 0) {
                return "";
            }
            return o.toString();
        }
        else if (o instanceof Long) {
            if ((long)o == 0L) {
                return "";
            }
            return o.toString();
        }
        else if (o instanceof Double) {
            if ((double)o != 0.0) {
                return o.toString();
            }
            return "";
        }
        else {
            if (o instanceof Boolean) {
                if (!o.equals(Boolean.FALSE)) {
                    return o.toString();
                }
                return "";
            }
            else if (o instanceof List) {
                final StringBuilder sb = new StringBuilder();
                final List list = (List)o;
                if (depth > 0) {
                    sb.append("[");
                }
                // A separator is added only after something has been appended, so leading empty
                // elements leave no stray comma: [0, 5] at depth 0 prints "5".
                final int length = sb.length();
                for (final Object next : list) {
                    if (sb.length() > length) {
                        sb.append(", ");
                    }
                    sb.append(toStringHelper(next, depth + 1));
                }
                if (depth > 0) {
                    sb.append("]");
                }
                return sb.toString();
            }
            else {
                if (!(o instanceof Map)) {
                    return o.toString();
                }
                final StringBuilder mapBuilder = new StringBuilder();
                // The TreeMap sorts entries by key, so keys must be mutually comparable; each key
                // is cast to String when printed.
                final TreeMap<Object, Object> treeMap = new TreeMap<Object, Object>((Map<? extends Object, ?>)o);
                boolean braceOpened = false;
                int contentStart = 0;
                for (final Iterator<Map.Entry<Object, Object>> iterator = treeMap.entrySet().iterator(); iterator.hasNext();) {
                    final Map.Entry<Object, Object> entry = iterator.next();
                    final String value = toStringHelper(entry.getValue(), depth + 1);
                    // Entries whose value prints empty are skipped. The opening brace is written
                    // only on the first kept entry, so a nested map with only empty values prints
                    // as an empty string rather than "{}".
                    if (!TextUtils.isEmpty((CharSequence)value)) {
                        if (depth > 0 && !braceOpened) {
                            mapBuilder.append("{");
                            braceOpened = true;
                            contentStart = mapBuilder.length();
                        }
                        if (mapBuilder.length() > contentStart) {
                            mapBuilder.append(", ");
                        }
                        mapBuilder.append((String)entry.getKey());
                        mapBuilder.append('=');
                        mapBuilder.append(value);
                    }
                }
                if (braceOpened) {
                    mapBuilder.append("}");
                }
                return mapBuilder.toString();
            }
        }
    }
}
