/*
 * Registers a connected AP with the cloud by sending its ID, certificate, certificate chain and
 * signed time-and-ID, optionally within an existing group. The request is built inside a
 * JetstreamOperation callback, and runOperation starts it. The callback's onOk and onError turn
 * the response into the action's result.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.actions.cloud;

import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.SystemAction;
import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation;
import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation.Callback;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.AccessPoints.Accesspoints.Create;
import com.google.api.services.accesspoints.v2.model.CreateAccessPointResponse;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;

/** Action to register (adopt) connected AP on the cloud. */
public abstract class SendRegistrationInfoAction extends SystemAction<CreateAccessPointResponse> {

  public final AccessPoints accessPoints;
  public final String apId;
  public final String cert;
  public final String certChain;
  public final String signedApId;
  /**
   * Signature time paired with signedApId: the signature is sent through setSignedTimeAndApId and
   * this value through setSignatureTime.
   */
  public final long timestamp;
  /**
   * Optional: when it is empty or null, the request goes out without a group ID.
   */
  public final String groupId;

  public SendRegistrationInfoAction(
      AccessPoints accessPoints,
      String apId,
      String cert,
      String certChain,
      String signedApId,
      long timestamp,
      String groupId) {
    this.accessPoints = accessPoints;
    this.apId = apId;
    this.cert = cert;
    this.certChain = certChain;
    this.signedApId = signedApId;
    this.timestamp = timestamp;
    this.groupId = groupId;
  }

  @Override
  protected void executeAction() {
    JetstreamOperation<CreateAccessPointResponse> operation =
        new JetstreamOperation<>(
            new Callback<CreateAccessPointResponse>() {

              @Override
              public AbstractGoogleClientRequest<CreateAccessPointResponse> getRequest() {
                // Built from the final fields each time getRequest is called, so repeated requests
                // carry the same values.
                Create apRequest =
                    accessPoints
                        .accesspoints()
                        .create()
                        .setApId(apId)
                        .setCert(cert)
                        .setCertChain(certChain)
                        .setSignedTimeAndApId(signedApId)
                        .setSignatureTime(timestamp);
                // TextUtils.isEmpty covers both null and the empty string, so either one omits the
                // group ID field.
                if (!TextUtils.isEmpty(groupId)) {
                  apRequest.setGroupId(groupId);
                }
                return apRequest;
              }

              @Override
              public void onOk(CreateAccessPointResponse result) {
                reportResult(/* success= */ true, /* isRetryable= */ false, result);
              }

              @Override
              public void onError(Exception e) {
                // Errors are treated as transient and left retryable, and the exception itself is
                // dropped.
                reportResult(/* success= */ false, /* isRetryable= */ true, /* result= */ null);
              }
            });
    runOperation(operation);
  }
}
