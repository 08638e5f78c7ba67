/*
 * Asks the AccessPoints cloud service to create a registration ticket and reports the full
 * response as the result. The group ID is optional. It is added to the request body only when it
 * is non-empty, so a null or empty ID creates a ticket with no group. Any request error is
 * reported as failure with a null result.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.actions.cloud;

import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.SystemAction;
import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.CreateRegistrationTicketRequest;
import com.google.api.services.accesspoints.v2.model.CreateRegistrationTicketResponse;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;

public abstract class CreateRegistrationTicketAction
    extends SystemAction<CreateRegistrationTicketResponse> {

  /**
   * This may be null or empty. In that case the group is left out of the request rather than sent
   * blank.
   */
  public final String groupId;
  public final AccessPoints accesspoints;

  /**
   * Constructor for {@link CreateRegistrationTicketAction}.
   *
   * @param groupId an optional group to which to associate the new ticket
   * @param accesspoints the AccessPoints remote service used for executing the API specified
   *                     by this action.
   */
  public CreateRegistrationTicketAction(String groupId, AccessPoints accesspoints) {
    this.groupId = groupId;
    this.accesspoints = accesspoints;
  }

  @Override
  protected void executeAction() {
    runOperation(new JetstreamOperation<>(
        new JetstreamOperation.Callback<CreateRegistrationTicketResponse>() {
          @Override
          public AbstractGoogleClientRequest<CreateRegistrationTicketResponse> getRequest() {
            CreateRegistrationTicketRequest requestBody =
                new CreateRegistrationTicketRequest();
            // TextUtils.isEmpty treats both null and "" as empty, so neither value is ever set on
            // the body.
            if (!TextUtils.isEmpty(groupId)) {
              requestBody.setGroupId(groupId);
            }
            return accesspoints.registrationTickets()
                .create(requestBody);
          }

          @Override
          public void onOk(CreateRegistrationTicketResponse response) {
            // The whole response is passed through unchanged, with no field checked here.
            reportResult(true, false, response);
          }

          @Override
          public void onError(Exception e) {
            reportResult(false, true, null);
          }
        })
    );
  }
}
