package com.google.android.apps.access.wifi.consumer.setup.actions.cloud;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.SystemAction;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;
import com.google.common.base.Strings;

import unnamed.AccessPointResponse;
import unnamed.CreateAccessPointRequest;
import unnamed.GroupsServiceMethods;

/**
 * Action to create an access point.
 */
public abstract class SendRegistrationInfoAction extends SystemAction<AccessPointResponse> {

  public final JetstreamGrpcOperation$Factory grpcOperationFactory;
  public final String apId;
  public final String cert;
  public final String certChain;
  public final String signedApId;
  public final long timestamp;
  /**
   * May be null; see executeAction.
   */
  public final String groupId;

  /**
   * @param grpcOperationFactory The factory used to create RPC operations
   * @param apId The AP's id.
   * @param cert The AP's cert.
   * @param certChain The AP's cert chain.
   * @param signedApId The signed AP id.
   * @param timestamp The timestamp sent with the registration info.
   * @param groupId The ID of the Group that this AP belongs to; may be null.
   */
  public SendRegistrationInfoAction(
      JetstreamGrpcOperation$Factory grpcOperationFactory,
      String apId,
      String cert,
      String certChain,
      String signedApId,
      long timestamp,
      String groupId) {
    this.grpcOperationFactory = grpcOperationFactory;
    this.apId = apId;
    this.cert = cert;
    this.certChain = certChain;
    this.signedApId = signedApId;
    this.timestamp = timestamp;
    this.groupId = groupId;
  }

  @Override
  protected void executeAction() {
    // Any RPC error is recoverable, and the whole registration request is sent again on retry.
    runOperation(
        grpcOperationFactory.create(
            GroupsServiceMethods.getCreateAccessPointMethod(),
            CreateAccessPointRequest.newBuilder()
                .setApId(apId)
                .setCert(cert)
                .setCertChain(certChain)
                .setSignedApId(signedApId)
                .setTimestamp(timestamp)
                .setGroupId(Strings.nullToEmpty(groupId))
                .build(),
            new JetstreamGrpcOperation$Callback<AccessPointResponse>() {

              @Override
              public void onOk(AccessPointResponse response) {
                // Passes the server's response on unchanged.
                reportResult(true, false, response);
              }

              @Override
              public void onError(Exception e) {
                reportResult(false, /* isErrorRecoverable= */ true, null);
              }
            }));
  }
}
