/*
 * Builds a SetupState.NewApConfiguration for a new access point by fetching the group's mesh
 * configuration from the cloud and pairing it with the group's KEK and MAC. executeAction sends
 * getMeshConfiguration for the group's ID through a JetstreamOperation. A non-empty configuration
 * is passed to onGroupConfigurationReceived, which reads the mesh settings from the Group object
 * held since construction, not from the response.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.Group;
import com.google.api.services.accesspoints.v2.model.MeshConfigurationResponse;
import com.google.api.services.accesspoints.v2.model.MeshSettings;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;

abstract class FetchGroupConfigAction
        extends SetupActions.SystemAction<SetupState.NewApConfiguration> {

    final Group group;

    final AccessPoints accessPoints;

    FetchGroupConfigAction(Group group, AccessPoints accessPoints) {
        this.group = group;
        this.accessPoints = accessPoints;
    }

    @Override
    protected void executeAction() {
        runOperation(
                new JetstreamOperation<>(
                        new JetstreamOperation.Callback<MeshConfigurationResponse>() {
                            @Override
                            public AbstractGoogleClientRequest<MeshConfigurationResponse> getRequest() {
                                return accessPoints
                                        .groups()
                                        .getMeshConfiguration(group.getId());
                            }

                            @Override
                            public void onOk(MeshConfigurationResponse response) {
                                // A null response or an empty configuration is treated like a
                                // request error, as a retryable failure.
                                if (response == null
                                        || TextUtils.isEmpty(
                                        response.getMeshConfiguration())) {
                                    Logger.w("Mesh configuration missing");
                                    reportResult(
                                            false /* isSuccess */,
                                            true /* shouldRetry */,
                                            null /* result */);
                                    return;
                                }
                                onGroupConfigurationReceived(response.getMeshConfiguration());
                            }

                            @Override
                            public void onError(Exception e) {
                                reportResult(
                                        false /* isSuccess */,
                                        true /* shouldRetry */,
                                        null /* result */);
                            }
                        }));
    }

    final void onGroupConfigurationReceived(String groupConfiguration) {
        // The KEK and MAC come from the Group given to the constructor, not from the configuration
        // response.
        MeshSettings meshSettings = GroupHelper.extractMeshSettings(group);
        if (meshSettings == null
                || TextUtils.isEmpty(meshSettings.getMac())
                || TextUtils.isEmpty(meshSettings.getKek())) {
            Logger.w("Group doesn't have KEK and MAC set.");
            // Not retried, because a retry fetches the configuration again but reads the same
            // Group object, so the settings would still be missing.
            reportResult(false /* isSuccess */, false /* shouldRetry */, null /* result */);
            return;
        }

        // The argument order is configuration, KEK and then MAC, matching the fields that
        // JoinGroupAction later passes to joinGroup.
        SetupState.NewApConfiguration newApConfiguration =
                new SetupState.NewApConfiguration(
                        groupConfiguration, meshSettings.getKek(), meshSettings.getMac());
        reportResult(true /* isSuccess */, false /* shouldRetry */, newApConfiguration);
    }
}
