// Stand-in for the Wearable data layer's Asset (play-services-wearable, not served): a blob sent
// beside a data item.
package com.google.android.gms.wearable;

public class Asset {
    public final byte[] data;

    private Asset(byte[] data) {
        this.data = data;
    }

    public static Asset createFromBytes(byte[] data) {
        if (data == null) {
            throw new IllegalArgumentException("Asset data cannot be null");
        }
        return new Asset(data);
    }

    @Override
    public String toString() {
        return "Asset[@" + Integer.toHexString(hashCode()) + ", size=" + data.length + "]";
    }
}
