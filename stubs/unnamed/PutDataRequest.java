// Stand-in for the Wearable data layer's PutDataMapRequest (play-services-wearable, not served):
// a DataMap to send under a path and the data item request it is written into.
package unnamed;

import com.google.android.gms.wearable.DataMap;

public class PutDataRequest {
    public final DataMap dataMap = new DataMap();
    public final com.google.android.gms.wearable.PutDataRequest dataRequest;

    private PutDataRequest(com.google.android.gms.wearable.PutDataRequest dataRequest) {
        this.dataRequest = dataRequest;
    }

    public static PutDataRequest create(String path) {
        return new PutDataRequest(com.google.android.gms.wearable.PutDataRequest.create(path));
    }
}
