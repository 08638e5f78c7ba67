/*
 * Fetches a group's primary Wi-Fi PSK with the cloud's create-then-poll pattern.
 * createCreateOperationRequest starts a PSK operation for the group, and createGetResultRequest
 * polls it by the returned operation ID. extractOperationState reads the state from each poll for
 * ResultPollingCloudAction, and getResult pulls the primary PSK out of the final response, which
 * then reaches onComplete.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.actions.cloud;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.ResultPollingCloudAction;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.CreateOperationForGetPsksRequest;
import com.google.api.services.accesspoints.v2.model.CreateOperationForGetPsksResponse;
import com.google.api.services.accesspoints.v2.model.GetPsksResponse;
import com.google.api.services.accesspoints.v2.model.Group;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;

/** Action to query groups/{id}/psks API. */
public class FetchPskAction extends ResultPollingCloudAction<
    CreateOperationForGetPsksResponse, GetPsksResponse, String> {

  public final Group group;
  public final AccessPoints accessPoints;

  public FetchPskAction(Group group, AccessPoints accessPoints) {
    this.group = group;
    this.accessPoints = accessPoints;
  }

  @Override
  public void onComplete(boolean success, String primaryPsk) {
    if (success) {
      reportResult(true, false /* isRetryable */, primaryPsk);
    } else {
      reportResult(true, false /* isRetryable */, null /* result */);
    }
  }

  @Override
  protected boolean shouldRetry(String primaryPsk) {
    return false;
  }

  @Override
  protected AbstractGoogleClientRequest<CreateOperationForGetPsksResponse> createCreateOperationRequest() {
    return accessPoints
        .groups()
        .psks()
        .create(group.getId(), new CreateOperationForGetPsksRequest());
  }

  @Override
  protected AbstractGoogleClientRequest<GetPsksResponse> createGetResultRequest(
      CreateOperationForGetPsksResponse response) {
    return accessPoints.operations().getPsks(response.getOperation().getOperationId());
  }

  @Override
  protected String extractOperationState(GetPsksResponse response) {
    return response.getOperationState();
  }

  @Override
  protected String getResult(GetPsksResponse response) {
    return response.getPrimaryPsk();
  }
}
