// Stand-in for the Wearable data layer's PutDataRequest (play-services-wearable, not served): a
// data item to store under a path, its bytes and the assets beside them.
package com.google.android.gms.wearable;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class PutDataRequest {
    public final Uri uri;
    public final Map<String, Asset> assets = new HashMap<>();
    public byte[] data;
    public long lifetime;

    PutDataRequest(Uri uri) {
        this.uri = uri;
    }

    public static PutDataRequest create(String path) {
        if (path == null || !path.startsWith("/") || path.startsWith("//")) {
            throw new IllegalArgumentException(
                    "A path must start with a single / . The given path: " + path);
        }
        return new PutDataRequest(new Uri.Builder().scheme("wear").path(path).build());
    }

    public PutDataRequest putAsset(String key, Asset asset) {
        assets.put(key, asset);
        return this;
    }

    @Override
    public String toString() {
        return "PutDataRequest[uri=" + uri + ", dataSz=" + (data == null ? "null" : data.length)
                + ", numAssets=" + assets.size() + "]";
    }
}
