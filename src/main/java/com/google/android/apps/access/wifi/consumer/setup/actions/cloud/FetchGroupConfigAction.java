/*
 * Requests a group's mesh configuration through the OOBE gRPC method and pairs it with the KEK and
 * MAC already held in the group's credentials to build a NewApConfiguration. executeAction starts
 * the RPC through runOperation. The callback either passes a non-empty configuration string to
 * onGroupConfigurationReceived or reports a failure. RPC errors and empty responses are reported
 * with the recoverable flag set. Missing local credentials are reported with it cleared.
 */
package com.google.android.apps.access.wifi.consumer.setup.actions.cloud;

import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.NewApConfiguration;
import com.google.android.apps.access.wifi.consumer.setup.actions.common.SystemAction;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;

import unnamed.AppLogger;
import unnamed.Group;
import unnamed.GroupCredentials;
import unnamed.MeshConfigurationRequest;
import unnamed.MeshConfigurationResponse;
import unnamed.OobeServiceGrpc;

/**
 * Fetches the group's mesh configuration from the cloud and combines it with the group's KEK and
 * MAC.
 */
public abstract class FetchGroupConfigAction extends SystemAction<NewApConfiguration> {
  /**
   * Supplies both the request's group ID and, after the RPC returns, the credentials read in
   * onGroupConfigurationReceived.
   */
  public final Group group;
  public final JetstreamGrpcOperation$Factory grpcOperationFactory;

  /**
   * @param group the group being added.
   * @param grpcOperationFactory used for creating RPC operations.
   */
  public FetchGroupConfigAction(
      Group group,
      JetstreamGrpcOperation$Factory grpcOperationFactory) {
    this.group = group;
    this.grpcOperationFactory = grpcOperationFactory;
  }

  @Override
  protected void executeAction() {
    runOperation(
        grpcOperationFactory.create(
            OobeServiceGrpc.getMeshConfigurationMethod(),
            MeshConfigurationRequest.newBuilder().setGroupId(group.getId()).build(),
            new JetstreamGrpcOperation$Callback<MeshConfigurationResponse>() {
              @Override
              public void onOk(MeshConfigurationResponse response) {
                // TextUtils.isEmpty is true for both null and "", so a missing configuration and
                // an empty one fail the same recoverable way.
                if (response != null && !TextUtils.isEmpty(response.getConfiguration())) {
                  onGroupConfigurationReceived(response.getConfiguration());
                } else {
                  AppLogger.warning(null, "Mesh configuration missing");
                  reportResult(false, true, null);
                }
              }

              @Override
              public void onError(Exception e) {
                reportResult(false, true, null);
              }
            }));
  }

  /**
   * Needs both MAC and KEK to be non-empty. If either is null or "", the fetched configuration is
   * dropped and the failure is not recoverable. On success the NewApConfiguration gets
   * configuration, KEK and MAC in that order.
   */
  final void onGroupConfigurationReceived(String configuration) {
    GroupCredentials credentials = group.getDetails().getCredentials();

    if (!TextUtils.isEmpty(credentials.getMac()) && !TextUtils.isEmpty(credentials.getKek())) {
      reportResult(
          true,
          false,
          new NewApConfiguration(configuration, credentials.getKek(), credentials.getMac()));
    } else {
      AppLogger.warning(null, "Group doesn't have KEK and MAC set.");
      reportResult(false, false, null);
    }
  }
}
