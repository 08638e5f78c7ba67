/*
 * Converts Wearable DataMap contents into DataBundleProto messages, starting from toDataBundle:
 * toDataMapEntries walks the keys in sorted order and toFieldValue turns each value into a typed
 * value, recursing into nested maps and lists. Asset values are not embedded; addAsset appends
 * them to one shared list that is returned with the bundle, and the proto keeps only each asset's
 * position in that list. The remaining static helpers stand alone: loading a vision Dynamite
 * module, a cached feature table, status code to Status, and an intent filter for wear data URIs.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.ChannelClient$Channel;
import com.google.android.gms.wearable.DataMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import com.google.common.collect.ImmutableMap;
import com.google.common.primitives.Floats;
import com.google.common.primitives.Longs;

/**
 * Static helpers that turn DataMap into DataBundleProto entries and collect the assets those
 * entries point to. Also maps status codes to Status objects and keeps a lazily built table of
 * feature availability.
 */
public class DataBundleUtil {
    /**
     * Null until the first isFeatureAvailable call, which fills it once and never rebuilds it, so
     * later flag changes are not reflected.
     */
    public static ImmutableMap<String, Boolean> featureAvailability;

    /**
     * Builds the module name and loads it, returning null when loading fails. For an optional
     * module the name is the vision prefix plus moduleName, so "face" gives
     * "com.google.android.gms.vision.face"; otherwise moduleName is ignored and the fixed dynamite
     * module name is used. The version policy passed to DynamiteModule.load also depends on
     * optional.
     */
    public static DynamiteModule loadModule(Context context, String moduleName, boolean optional) {
        String fullModuleName = String.format("%s.%s", "com.google.android.gms.vision", moduleName);
        if (!optional) {
            fullModuleName = "com.google.android.gms.vision.dynamite";
        }
        DynamiteModule module = null;
        try {
            String moduleNameText = String.valueOf(fullModuleName);
            if (moduleNameText.length() != 0) {
                "Loading module ".concat(moduleNameText);
            } else {
                new String("Loading module ");
            }
            module = DynamiteModule.load(context, optional ? DynamiteModule.a : DynamiteModule.c, fullModuleName);
        } catch (ModuleLoadException e) {
            // The failure is logged with the module name and flag, then swallowed, so callers must
            // check the result for null.
            Log.e("ModuleUtil", String.format("Error loading module %s optional module %b", fullModuleName, Boolean.valueOf(optional)), e);
        }
        return module;
    }

    public static ImmutableMap<String, Boolean> buildFeatureAvailability(Context context) {
        // FeatureFlags.init runs before the supplier is queried. Four keys result; face is true if
        // either its main or its fallback flag is on.
        FeatureFlags.init(context);
        return ImmutableMap.of("barcode", Boolean.valueOf(VisionFlags.supplier.get().barcodeEnabled()), "face", Boolean.valueOf(VisionFlags.supplier.get().faceEnabled() || VisionFlags.supplier.get().faceFallbackEnabled()), "ica", Boolean.valueOf(VisionFlags.supplier.get().icaEnabled()), "ocr", Boolean.valueOf(VisionFlags.supplier.get().ocrEnabled()));
    }

    public static boolean isFeatureAvailable(Context context, String feature) {
        if (featureAvailability == null) {
            featureAvailability = buildFeatureAvailability(context);
        }
        // A feature name missing from the table gives false; containsKey runs first so get is only
        // called for a present key, and ImmutableMap holds no null values to unbox.
        return featureAvailability.containsKey(feature) && featureAvailability.get(feature).booleanValue();
    }

    /**
     * The four channel callbacks have empty bodies, so an instance ignores channel events unless a
     * subclass overrides them.
     */
    public void onChannelOpened(ChannelClient$Channel channel) {
    }

    public void onChannelClosed(ChannelClient$Channel channel, int closeReason, int appSpecificErrorCode) {
    }

    public void onInputClosed(ChannelClient$Channel channel, int closeReason, int appSpecificErrorCode) {
    }

    public void onOutputClosed(ChannelClient$Channel channel, int closeReason, int appSpecificErrorCode) {
    }

    /**
     * Codes 4000 to 4005 get fixed names here, and any other code takes its message from
     * StatusCodeStrings. Example: 4005 gives a Status with code 4005 and message
     * ASSET_UNAVAILABLE.
     */
    public static Status statusFromCode(int statusCode) {
        String statusMessage;
        switch (statusCode) {
            case 4000:
                statusMessage = "TARGET_NODE_NOT_CONNECTED";
                break;
            case 4001:
                statusMessage = "DUPLICATE_LISTENER";
                break;
            case 4002:
                statusMessage = "UNKNOWN_LISTENER";
                break;
            case 4003:
                statusMessage = "DATA_ITEM_TOO_LARGE";
                break;
            case 4004:
                statusMessage = "INVALID_TARGET_NODE";
                break;
            case 4005:
                statusMessage = "ASSET_UNAVAILABLE";
                break;
            default:
                statusMessage = StatusCodeStrings.getStatusCodeString(statusCode);
                break;
        }
        return new Status(statusCode, statusMessage);
    }

    public static IntentFilter createDataIntentFilter(String action) {
        IntentFilter intentFilter = new IntentFilter(action);
        // Matches the action on wear URIs from any host; the null port adds no port restriction.
        intentFilter.addDataScheme("wear");
        intentFilter.addDataAuthority("*", null);
        return intentFilter;
    }

    public static DataBundleWithAssets toDataBundle(DataMap dataMap) {
        // The list starts empty and fills during conversion, so each ASSET_INDEX value in the
        // bundle indexes the list returned with it.
        ArrayList<Asset> assets = new ArrayList<>();
        DataBundleProto bundle = DataBundleProto.newBuilder().addAllEntries(toDataMapEntries(dataMap, assets)).build();
        return new DataBundleWithAssets(bundle, assets);
    }

    public static List<DataBundleEntry> toDataMapEntries(DataMap dataMap, List<Asset> assets) {
        // Copying the keys into a TreeSet sorts them, so entries come out in natural String order
        // and assets are numbered in that same order, whatever the DataMap's own order is. An
        // empty DataMap gives an empty list.
        TreeSet<String> keySet = new TreeSet<>(dataMap.map.keySet());
        List<DataBundleEntry> entries = new ArrayList<>();
        for (String key : keySet) {
            Object value = dataMap.get(key);
            DataBundleTypedValue fieldValue = toFieldValue(assets, value);
            entries.add(DataBundleEntry.newBuilder().setKey(key).setTypedValue(fieldValue).build());
        }
        return entries;
    }

    public static DataBundleTypedValue toFieldValue(List<Asset> assets, Object value) {
        // Each branch below sets its own type or throws, so this initial type never reaches the
        // result on its own.
        DataBundleTypedValue.Builder builder = DataBundleTypedValue.newBuilder().setType(DataBundleValueType.BYTE_ARRAY);
        if (value == null) {
            // A null value yields a NULL_VALUE entry with no value set.
            return builder.setType(DataBundleValueType.NULL_VALUE).build();
        }
        DataBundleValue.Builder fieldValueBuilder = DataBundleValue.newBuilder();
        if (value instanceof String) {
            builder.setType(DataBundleValueType.STRING);
            fieldValueBuilder.setStringValue((String) value);
        } else if (value instanceof Integer) {
            builder.setType(DataBundleValueType.INT);
            fieldValueBuilder.setIntValue(((Integer) value).intValue());
        } else if (value instanceof Long) {
            builder.setType(DataBundleValueType.LONG);
            fieldValueBuilder.setLongValue(((Long) value).longValue());
        } else if (value instanceof Double) {
            builder.setType(DataBundleValueType.DOUBLE);
            fieldValueBuilder.setDoubleValue(((Double) value).doubleValue());
        } else if (value instanceof Float) {
            builder.setType(DataBundleValueType.FLOAT);
            fieldValueBuilder.setFloatValue(((Float) value).floatValue());
        } else if (value instanceof Boolean) {
            builder.setType(DataBundleValueType.BOOLEAN);
            fieldValueBuilder.setBooleanValue(((Boolean) value).booleanValue());
        } else if (value instanceof Byte) {
            builder.setType(DataBundleValueType.BYTE);
            fieldValueBuilder.setByteValue(((Byte) value).byteValue());
        } else if (value instanceof byte[]) {
            builder.setType(DataBundleValueType.BYTE_ARRAY);
            fieldValueBuilder.setByteArray(ByteString.copyFrom((byte[]) value));
        } else if (value instanceof String[]) {
            builder.setType(DataBundleValueType.STRING_ARRAY);
            fieldValueBuilder.addAllStringArray(Arrays.asList((String[]) value));
        } else if (value instanceof long[]) {
            builder.setType(DataBundleValueType.LONG_ARRAY);
            fieldValueBuilder.addAllLongArray(Longs.asList((long[]) value));
        } else if (value instanceof float[]) {
            builder.setType(DataBundleValueType.FLOAT_ARRAY);
            fieldValueBuilder.addAllFloatArray(Floats.asList((float[]) value));
        } else if (value instanceof Asset) {
            builder.setType(DataBundleValueType.ASSET_INDEX);
            // Only the asset's position is stored; with two assets already collected, this one
            // gets index 2.
            fieldValueBuilder.setAssetIndex((long) addAsset(assets, (Asset) value));
        } else if (value instanceof DataMap) {
            builder.setType(DataBundleValueType.DATA_BUNDLE);
            DataMap dataMap = (DataMap) value;
            // Nested maps are converted recursively with keys sorted as at the top level, sharing
            // the same assets list so indices stay unique across all levels.
            TreeSet<String> keys = new TreeSet<>(dataMap.map.keySet());
            DataBundleEntry[] valueFields = new DataBundleEntry[keys.size()];
            int index = 0;
            for (String key : keys) {
                valueFields[index] = DataBundleEntry.newBuilder().setKey(key).setTypedValue(toFieldValue(assets, dataMap.get(key))).build();
                index++;
            }
            fieldValueBuilder.addAllMap(Arrays.asList(valueFields));
        } else if (value instanceof ArrayList) {
            builder.setType(DataBundleValueType.ARRAY_LIST);
            ArrayList<?> list = (ArrayList) value;
            DataBundleValueType arrayElementType = DataBundleValueType.NULL_VALUE;
            Object arrayElementExample = null;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                Object arrayElement = list.get(i);
                // Each element is converted before it is checked, so a nested ArrayList converts
                // to ARRAY_LIST and is then rejected just below.
                DataBundleTypedValue arrayElementValue = toFieldValue(assets, arrayElement);
                // True for any converted type other than NULL_VALUE, STRING, INT and DATA_BUNDLE,
                // so a Long element throws here.
                if ((arrayElementValue.getType() == DataBundleValueType.NULL_VALUE || arrayElementValue.getType() == DataBundleValueType.STRING || arrayElementValue.getType() == DataBundleValueType.INT || arrayElementValue.getType() == DataBundleValueType.DATA_BUNDLE) ? false : true) {
                    String elementClassName = String.valueOf(arrayElement.getClass());
                    StringBuilder message = new StringBuilder(String.valueOf(elementClassName).length() + 130);
                    message.append("The only ArrayList element types supported by DataBundleUtil are String, Integer, Bundle, and null, but this ArrayList contains a ");
                    message.append(elementClassName);
                    throw new IllegalArgumentException(message.toString());
                }
                // Leading nulls leave the element type unset. The first non-null element fixes it,
                // and any later non-null element whose converted type differs makes the call throw.
                if (arrayElementType == DataBundleValueType.NULL_VALUE && arrayElementValue.getType() != DataBundleValueType.NULL_VALUE) {
                    arrayElementType = arrayElementValue.getType();
                    arrayElementExample = arrayElement;
                } else if (arrayElementValue.getType() != DataBundleValueType.NULL_VALUE && arrayElementValue.getType() != arrayElementType) {
                    String firstClassName = String.valueOf(arrayElementExample.getClass());
                    String otherClassName = String.valueOf(arrayElement.getClass());
                    StringBuilder message = new StringBuilder(firstClassName.length() + 80 + otherClassName.length());
                    message.append("ArrayList elements must all be of the sameclass, but this one contains a ");
                    message.append(firstClassName);
                    message.append(" and a ");
                    message.append(otherClassName);
                    throw new IllegalArgumentException(message.toString());
                }
                // Null elements are kept as NULL_VALUE entries, so positions match the source
                // list: [null, "a"] yields two entries with STRING as the element type.
                fieldValueBuilder.addList(arrayElementValue);
            }
        } else {
            // Any other type, such as a Short or a Bundle, ends the conversion with a
            // RuntimeException naming its simple class name.
            String className = String.valueOf(value.getClass().getSimpleName());
            String message = className.length() != 0 ? "newFieldValueFromValue: unexpected value ".concat(className) : new String("newFieldValueFromValue: unexpected value ");
            throw new RuntimeException(message);
        }
        return builder.setValue(fieldValueBuilder).build();
    }

    public static int addAsset(List<Asset> assets, Asset asset) {
        // Appends without looking for an equal asset and returns the new last index: on an empty
        // list the first asset gets 0, and the same asset added twice gets two indices.
        assets.add(asset);
        return assets.size() - 1;
    }
}
