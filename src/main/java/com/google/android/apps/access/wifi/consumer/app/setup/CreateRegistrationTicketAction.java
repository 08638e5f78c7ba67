/*
 * Creates a registration ticket through the access points API and reports the response as this
 * action's result. The request names a group only when a non-empty group ID was given; otherwise
 * it is sent with no group set. A successful call ends the action with the response and no retry.
 * Any request error is reported as retryable with no result.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.CreateRegistrationTicketRequest;
import com.google.api.services.accesspoints.v2.model.CreateRegistrationTicketResponse;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;

/** System action for creating registration ticket. */
abstract class CreateRegistrationTicketAction extends SetupActions$SystemAction<CreateRegistrationTicketResponse> {

  final String groupId;
  final AccessPoints accesspoints;

  protected CreateRegistrationTicketAction(String groupId, AccessPoints accesspoints) {
    this.groupId = groupId;
    this.accesspoints = accesspoints;
  }

  @Override
  protected void executeAction() {
    runOperation(new JetstreamOperation<CreateRegistrationTicketResponse>(
        new JetstreamOperation.Callback<CreateRegistrationTicketResponse>() {
          @Override
          public AbstractGoogleClientRequest<CreateRegistrationTicketResponse> getRequest() {
            CreateRegistrationTicketRequest content = new CreateRegistrationTicketRequest();
            // TextUtils.isEmpty is true for both null and "", so either value leaves the group
            // unset.
            if (!TextUtils.isEmpty(groupId)) {
              content.setGroupId(groupId);
            }
            // The request is built inside getRequest, so each run of the operation creates fresh
            // request content.
            return accesspoints.registrationTickets().create(content);
          }

          @Override
          public void onOk(CreateRegistrationTicketResponse result) {
            reportResult(
                /*isSuccess=*/true, /*canRetry = */false, result);
          }

          @Override
          public void onError(Exception exception) {
            reportResult(
                /*isSuccess=*/false, /*canRetry =*/true, null);
          }
        }));
  }
}
