/*
 * Fetches the backhaul type of each access point in one group through an asynchronous gRPC call
 * and turns the results into display strings or a wired flag. fetchConnectionTypes cancels any
 * pending fetch and starts a new one on a thread pool. Its callback fills a map keyed by access
 * point label and then notifies the caller, and cancelOperation stops a fetch that is still
 * pending. The lookup methods read that map, which stays null until the first successful response,
 * so before then they fall back to the unspecified string or to false.
 */
package com.google.android.apps.access.wifi.consumer.util;

import android.content.Context;

import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import java.util.HashMap;

import unnamed.AccessPointRequest;
import unnamed.AppLogger;
import unnamed.BackhaulOfChildNodesRequest;
import unnamed.BackhaulOfChildNodesResponse;
import unnamed.BackhaulType;
import unnamed.Group;
import unnamed.InsightsServiceMethods;
import unnamed.ResultStatus;

/**
 * Helper class to retrieve AP backhaul types given a groupId.
 */
public class ConnectionTypeRetrievalHelper {
    public static final String TAG = ConnectionTypeRetrievalHelper.class.getSimpleName();

    public final Context context;
    public final Group group;

    public final JetstreamGrpcOperation$Factory grpcOperationFactory;
    /**
     * Holds the pending fetch and is null when none is in flight; the fetch callback, a new fetch
     * and cancelOperation all reset it to null.
     */
    public JetstreamGrpcOperation<BackhaulOfChildNodesRequest, BackhaulOfChildNodesResponse> fetchConnectionTypesOp;

    /**
     * Maps each access point label to its backhaul type; a successful response replaces the whole
     * map, and a failed fetch leaves the previous map in place.
     */
    public HashMap<String, BackhaulType> connectionTypes;

    public ConnectionTypeRetrievalHelper(Context context, Group group, JetstreamGrpcOperation$Factory grpcOperationFactory) {
        this.context = context;
        this.grpcOperationFactory = grpcOperationFactory;
        this.group = group;
    }


    public String getGroupId() {
        return group.getId();
    }

    public void fetchConnectionTypes(final ConnectionTypeRetrievalHelper$ConnectionTypeRetrievalCallback callback) {
        // If there's already a fetch connection types operation, cancel it
        if (this.fetchConnectionTypesOp != null) {
            AppLogger.error(TAG, "Cancelling existing connectivity fetch operation");
            this.fetchConnectionTypesOp.cancel();
            this.fetchConnectionTypesOp = null;
        }

        BackhaulOfChildNodesRequest request =
                BackhaulOfChildNodesRequest.newBuilder().setGroupId(this.group.getId()).build();

        // The operation is stored before it runs so that cancelOperation or a later fetch can
        // cancel it.
        this.fetchConnectionTypesOp = this.grpcOperationFactory.create(
                InsightsServiceMethods.getBackhaulOfChildNodesMethod(), request, new JetstreamGrpcOperation$Callback<BackhaulOfChildNodesResponse>() {

            @Override
            public void onBeforeCallback() {
                // Drops the reference first, so a later cancel does not target an operation that
                // has already delivered its result.
                fetchConnectionTypesOp = null;
            }

            @Override
            public void onOk(BackhaulOfChildNodesResponse response) {
                // A fresh map per response means an access point missing from the new response
                // loses its old entry; if a label appears twice, the later entry wins.
                connectionTypes = new HashMap<>();
                for(ResultStatus apBackhaul : response.getApBackhaulList()) {
                    connectionTypes.put(apBackhaul.getLabel(), apBackhaul.getResultCode()) ;
                }
                callback.onConnectionTypesRetrieved();
            }

            @Override
            public void onError(Exception e) {
                AppLogger.warningWithThrowable((String)null, e, "Unable to fetch AP connection types");
                callback.onConnectionTypesRetrievalFailed();
            }
        });
        this.fetchConnectionTypesOp.executeOnThreadPool();
    }

    public void cancelOperation() {
        if (this.fetchConnectionTypesOp != null) {
            this.fetchConnectionTypesOp.cancel();
            this.fetchConnectionTypesOp = null;
        }
    }

    /**
     * A null request gives null here, while the String overload always returns a string.
     */
    public String getConnectionTypeString(AccessPointRequest accessPointRequest) {
        if (null == accessPointRequest) {
            return null;
        }
        return getConnectionTypeString(accessPointRequest.getName());
    }

    public String getConnectionTypeString(String apName) {
        // Having no map yet and having an unknown name both lead to the unspecified text.
        final BackhaulType connectionType = this.connectionTypes == null ? null : this.connectionTypes.get(apName);
        if (connectionType == null) {
            return this.context.getString(R$string.accesspoint_details_ap_leaf_node_unspecified_type);
        } else {
            // For example, LAN0 or WAN0 gives the wired text and MESH_5000MHZ gives the mesh text;
            // any other enum value logs a warning and shows the unspecified text.
            switch(connectionType) {
                case BACKHAUL_UNSPECIFIED:
                    return this.context.getString(R$string.accesspoint_details_ap_leaf_node_unspecified_type);
                case MESH_5000MHZ:
                    return this.context.getString(R$string.accesspoint_details_ap_leaf_node_mesh_type);
                case WAN0:
                case LAN0:
                    return this.context.getString(R$string.accesspoint_details_ap_leaf_node_wired_type);
                default:
                    AppLogger.warning((String)null, "Unspecified ap backhaul type reported");
                    return this.context.getString(R$string.accesspoint_details_ap_leaf_node_unspecified_type);
            }
        }
    }

    public boolean isApWired(AccessPointRequest accessPointRequest) {
        final BackhaulType connectionType = (this.connectionTypes == null || accessPointRequest == null) ? null : this.connectionTypes.get(accessPointRequest.getName());
        // The root check comes before the type lookup, so the root access point counts as wired
        // even when no backhaul data has arrived.
        if (GroupHelper.isRoot(accessPointRequest)) {
            return true;
        }
        if (connectionType == null) {
            return false;
        }
        switch (connectionType) {
            case MESH_5000MHZ:
                // Mesh backhaul
                return false;
            case WAN0:
            case LAN0:
                // Wired case
                return true;
            // BACKHAUL_UNSPECIFIED also lands here, so unlike getConnectionTypeString this method
            // logs a warning for it.
            default:
                AppLogger.warning((String)null, "Unspecified ap backhaul type reported");
                return false;
        }
    }

}
