/*
 * Fetches each access point's backhaul type for one group from the access points API on a thread
 * pool, caches the results in a map keyed by AP id, and turns cached values into display strings
 * or a wired/not-wired answer. fetchConnectionTypes must have succeeded before lookups return
 * anything other than the unspecified string or false. Starting a new fetch cancels and drops the
 * one being tracked, and cancelOperation does the same without starting another. Each success
 * replaces the whole map, while an error leaves the previous map in place.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Context;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.AccessPoint;
import com.google.api.services.accesspoints.v2.model.ApBackhaul;
import com.google.api.services.accesspoints.v2.model.GetBackhaulOfChildNodesResponse;
import com.google.api.services.accesspoints.v2.model.Group;

import java.util.HashMap;

import unnamed.AppLogger;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;

/** Helper class used for retrieving AP connectionTypes for a given group. */
public class ConnectionTypeRetrievalHelper {
    public static final String TAG = ConnectionTypeRetrievalHelper.class.getSimpleName();
    public final Context context;
    public final AccessPoints accesspoints;
    public final Group group;
    /**
     * Null until the first successful response, and lookups treat null the same as an AP with no
     * entry.
     */
    public HashMap<String, String> connectionTypes;
    /**
     * Holds the request while it is pending; it is cleared by cancellation and by onBeforeCallback
     * once the request answers.
     */
    public JetstreamOperation<GetBackhaulOfChildNodesResponse> fetchConnectionTypesOp;

    /** Callback used to notify completion of {@link #fetchConnectionTypes} method. */
    public interface ConnectionTypeRetrievalCallback {
        void onConnectionTypesRetrieved();

        /**
         * Empty by default, so implementers that only care about success need not override it.
         */
        default void onConnectionTypesRetrievalFailed() {}
    }

    public ConnectionTypeRetrievalHelper(Context context, Group group, AccessPoints accesspoints) {
        this.context = context;
        this.accesspoints = accesspoints;
        this.group = group;
    }

    public String getGroupId() {
        return group.getId();
    }

    /** Fetches and caches the current connection types of all the APs belonging to the group,
     * so that subsequent calls to {@link #getConnectionTypeString(String)} and
     * {@link #isApWired(AccessPoint)} can use them. */
    public void fetchConnectionTypes(final ConnectionTypeRetrievalCallback callback) {
        // If there is an outstanding request, cancel it.
        if (fetchConnectionTypesOp != null) {
            AppLogger.debug(TAG, "Cancelling existing connectivity fetch operation");
            // Cancelling and clearing before building the new operation keeps at most one fetch
            // tracked at a time.
            fetchConnectionTypesOp.cancel();
            fetchConnectionTypesOp = null;
        }

        // Issue a network request to fetch the backhaul types of the AP children nodes.
        fetchConnectionTypesOp = new JetstreamOperation<>(
                new JetstreamOperation.Callback<GetBackhaulOfChildNodesResponse>() {
            @Override
            public void onBeforeCallback() {
                // Clearing the field when this request answers means a later fetch or
                // cancelOperation does not try to cancel a finished operation.
                fetchConnectionTypesOp = null;
            }

            @Override
            public AbstractGoogleClientRequest<GetBackhaulOfChildNodesResponse> getRequest() {
                // The group id is passed both to the request builder and through setGroupId.
                return accesspoints.groups().getBackhaulOfChildNodes(group.getId())
                        .setGroupId(group.getId());
            }

            @Override
            public void onOk(GetBackhaulOfChildNodesResponse response) {
                // A fresh map per response means APs missing from the latest response fall back to
                // the unspecified type, and a null list leaves an empty map; a repeated AP id
                // keeps the last value.
                connectionTypes = new HashMap<>();
                if (response.getApBackhaul() != null) {
                    for (ApBackhaul backhaul : response.getApBackhaul()) {
                        connectionTypes.put(backhaul.getApId(), backhaul.getBackhaul());
                    }
                }
                callback.onConnectionTypesRetrieved();
            }

            @Override
            public void onError(Exception e) {
                AppLogger.error(null, e, "Unable to fetch AP connection types");
                callback.onConnectionTypesRetrievalFailed();
            }
        });
        fetchConnectionTypesOp.executeOnThreadPool();
    }

    /** Cancels any on-going remote operation. */
    public void cancelOperation() {
        if (fetchConnectionTypesOp != null) {
            fetchConnectionTypesOp.cancel();
            fetchConnectionTypesOp = null;
        }
    }

    /**
     * A null AP returns null, while the String overload returns the unspecified string for an
     * unknown id.
     */
    public String getConnectionTypeString(AccessPoint ap) {
        return ap == null ? null : getConnectionTypeString(ap.getId());
    }

    public String getConnectionTypeString(String apId) {
        // An unknown id, or no successful fetch yet, gives the unspecified string.
        String backhaul = connectionTypes == null ? null : connectionTypes.get(apId);
        if (backhaul == null) {
            return context.getString(
                    R.string.accesspoint_details_ap_leaf_node_unspecified_type);
        }

        // For example, "WAN0" or "LAN0" give the wired string, and any unrecognised value logs a
        // warning and gives the unspecified string.
        switch (backhaul) {
            case "MESH_5000MHZ":
                return context.getString(
                        R.string.accesspoint_details_ap_leaf_node_mesh_type);
            case "WAN0":
            case "LAN0":
                return context.getString(
                        R.string.accesspoint_details_ap_leaf_node_wired_type);
            case "BACKHAUL_UNSPECIFIED":
                return context.getString(
                        R.string.accesspoint_details_ap_leaf_node_unspecified_type);
            default:
                AppLogger.warning(null, "Unspecified ap backhaul type reported");
                return context.getString(
                        R.string.accesspoint_details_ap_leaf_node_unspecified_type);
        }
    }

    public boolean isApWired(AccessPoint ap) {
        String backhaul = connectionTypes == null || ap == null ? null
                : connectionTypes.get(ap.getId());
        // A root AP counts as wired whatever the map holds, even before any fetch has completed.
        if (GroupHelper.isRoot(ap)) {
            return true;
        } else if (backhaul == null) {
            return false;
        }

        switch (backhaul) {
            case "MESH_5000MHZ":
                return false;
            case "WAN0":
            case "LAN0":
                return true;
            // "BACKHAUL_UNSPECIFIED" falls through to default, so here it also logs a warning,
            // unlike in getConnectionTypeString.
            case "BACKHAUL_UNSPECIFIED":
            default:
                AppLogger.warning(null, "Unspecified ap backhaul type reported");
                return false;
        }
    }
}
