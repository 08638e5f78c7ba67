/*
 * Updates a group's data-collection opt-ins through ResultPollingCloudAction.
 * createCreateOperationRequest sends both flags and receives an operation, createGetResultRequest
 * polls that operation by ID, and extractOperationState hands each state back. No data comes out,
 * so the result type is Void.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.actions.cloud;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.ResultPollingCloudAction;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.DataCollectionSettings;
import com.google.api.services.accesspoints.v2.model.GetOperationStateResponse;
import com.google.api.services.accesspoints.v2.model.UpdateDataCollectionResponse;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;

/** Action to update the group's data collection settings. */
public abstract class UpdatePrivacySettingsAction extends
    ResultPollingCloudAction<UpdateDataCollectionResponse, GetOperationStateResponse, Void> {

  /**
   * These fields are not final, so the request reads whatever values they hold when
   * createCreateOperationRequest runs.
   */
  public AccessPoints accessPoints;
  public String newGroupId;
  public boolean cloudAutoTuneOptIn;
  public boolean cloudUsageStatsOptIn;

  public UpdatePrivacySettingsAction(
      AccessPoints accessPoints,
      String newGroupId,
      boolean cloudAutoTuneOptIn,
      boolean cloudUsageStatsOptIn) {
    this.accessPoints = accessPoints;
    this.newGroupId = newGroupId;
    this.cloudAutoTuneOptIn = cloudAutoTuneOptIn;
    this.cloudUsageStatsOptIn = cloudUsageStatsOptIn;
  }

  @Override
  protected boolean shouldRetry(Void data) {
    return false;
  }

  @Override
  protected AbstractGoogleClientRequest<UpdateDataCollectionResponse> createCreateOperationRequest() {
    return accessPoints
        .groups()
        .updateDataCollection(
            newGroupId,
            new DataCollectionSettings()
                .setBackgroundDataCollectionOptIn(cloudAutoTuneOptIn)
                .setAnonymousStatsOptIn(cloudUsageStatsOptIn));
  }

  @Override
  protected AbstractGoogleClientRequest<GetOperationStateResponse> createGetResultRequest(
      UpdateDataCollectionResponse response) {
    // Uses the generic operation-state endpoint, since only the state matters here.
    return accessPoints.operations().get(response.getOperation().getOperationId());
  }

  @Override
  protected String extractOperationState(GetOperationStateResponse response) {
    return response.getOperationState();
  }

  @Override
  protected Void getResult(GetOperationStateResponse response) {
    return null;
  }
}
