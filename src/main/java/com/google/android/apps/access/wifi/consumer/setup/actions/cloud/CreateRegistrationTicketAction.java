/*
 * Requests a registration ticket for a group from the groups service. On success the whole
 * response is reported. On error the action reports a failure with no result and the second flag
 * set to true. The group id is fixed at construction and reused on every run of executeAction.
 */
package com.google.android.apps.access.wifi.consumer.setup.actions.cloud;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.SystemAction;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;
import com.google.common.base.Strings;

import unnamed.CreateRegistrationTicketRequest;
import unnamed.CreateRegistrationTicketResponse;
import unnamed.GroupsServiceMethods;

/**
 * Creates a Registration Ticket for a group.
 */
public abstract class CreateRegistrationTicketAction extends SystemAction<CreateRegistrationTicketResponse> {
  public final JetstreamGrpcOperation$Factory grpcOperationFactory;
  public final String groupId;

  public CreateRegistrationTicketAction(String groupId,
      JetstreamGrpcOperation$Factory grpcOperationFactory) {
    // A null group id is turned into an empty string here, once, so the request never carries
    // null.
    this.groupId = Strings.nullToEmpty(groupId);
    this.grpcOperationFactory = grpcOperationFactory;
  }

  @Override
  protected void executeAction() {
    runOperation(grpcOperationFactory.create(
        GroupsServiceMethods.getCreateRegistrationTicketMethod(),
        CreateRegistrationTicketRequest.newBuilder().setGroupId(groupId).build(),
        new JetstreamGrpcOperation$Callback<CreateRegistrationTicketResponse>() {
          @Override
          public void onOk(CreateRegistrationTicketResponse response) {
            // The response is passed on unchanged; nothing is taken out of it here.
            reportResult(true, false, response);
          }

          @Override
          public void onError(Exception error) {
            reportResult(false, true, null);
          }
        }));
  }
}
