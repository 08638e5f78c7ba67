/*
 * Fetches a group's mesh configuration string from the cloud and pairs it with the KEK and MAC
 * held in the group's own mesh settings to build a NewApConfiguration. A null response, an empty
 * configuration or a request error fails with the second flag set to true, while missing settings
 * fail with it false. Only when all three values are non-empty does the action succeed.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.actions.cloud;

import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.NewApConfiguration;
import com.google.android.apps.access.wifi.consumer.app.setup.actions.SystemAction;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.Group;
import com.google.api.services.accesspoints.v2.model.MeshConfigurationResponse;
import com.google.api.services.accesspoints.v2.model.MeshSettings;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import unnamed.AppLogger;

/**
 * An action for getting the necessary configuration information for a group.
 */
public abstract class FetchGroupConfigAction extends SystemAction<NewApConfiguration> {
    public final Group group;
    public final AccessPoints accessPoints;

    public FetchGroupConfigAction(Group group, AccessPoints accessPoints) {
        this.group = group;
        this.accessPoints = accessPoints;
    }

    @Override
    protected void executeAction() {
        // The group id selects whose mesh configuration is requested, and the response is checked
        // before use.
        runOperation(new JetstreamOperation<MeshConfigurationResponse>(
                new JetstreamOperation.Callback<MeshConfigurationResponse>() {

                    @Override
                    public AbstractGoogleClientRequest<MeshConfigurationResponse> getRequest() {
                        return accessPoints.groups()
                                .getMeshConfiguration(group.getId());
                    }

                    @Override
                    public void onOk(MeshConfigurationResponse response) {
                        // Check for incomplete response.
                        if (response == null
                                || TextUtils.isEmpty(response.getMeshConfiguration())) {
                            AppLogger.warning(null, "Mesh configuration missing");
                            // An empty configuration is treated like a request error: the action
                            // fails with the second flag true and no result.
                            reportResult(false, true, null);
                        } else {
                            onGroupConfigurationReceived(response.getMeshConfiguration());
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        reportResult(false, true, null);
                    }
                }));
    }

    /**
     * Called only after a non-empty configuration arrives. The KEK and MAC come from the locally
     * held group, not from the response, so a group lacking them fails with the second flag false
     * even though the fetch succeeded.
     */
    final void onGroupConfigurationReceived(String meshConfiguration) {
        MeshSettings meshSettings = GroupHelper.extractMeshSettings(group);
        if (meshSettings == null || TextUtils.isEmpty(meshSettings.getMac())
                || TextUtils.isEmpty(meshSettings.getKek())) {
            AppLogger.warning(null, "Group doesn't have KEK and MAC set.");
            reportResult(false, false, null);
        } else {
            // The argument order is configuration, KEK, then MAC.
            reportResult(true, false, new NewApConfiguration(meshConfiguration,
                    meshSettings.getKek(), meshSettings.getMac()));
        }
    }
}
