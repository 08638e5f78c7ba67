package unnamed;

import com.google.android.gms.wearable.Asset;

import java.util.List;

/**
 * A data map as it is sent to a watch: its entries as a bundle message, and the assets that the
 * entries' asset indexes point to, in that order.
 */
public final class DataBundleWithAssets {
    public final DataBundleProto message;
    public final List<Asset> assets;

    public DataBundleWithAssets(DataBundleProto message, List<Asset> assets) {
        this.message = message;
        this.assets = assets;
    }
}
