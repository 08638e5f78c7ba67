package com.google.api.services.accesspoints.v2;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer;

import java.io.IOException;

/**
 * AccessPoints request initializer for setting properties like key and userIp.
 */
public class AccessPointsRequestInitializer extends CommonGoogleJsonClientRequestInitializer {

  public AccessPointsRequestInitializer() {
    super();
  }

  /**
   * @param  key API key
   */
  public AccessPointsRequestInitializer(String key) {
    super(key);
  }

  /**
   * @param  key API key
   * @param  userIp user IP
   */
  public AccessPointsRequestInitializer(String key, String userIp) {
    super(key, userIp);
  }

  /**
   * Final so subclasses use the hook below instead. The base setup runs first, then the cast,
   * which throws ClassCastException for any request that is not an AccessPointsRequest.
   */
  @Override
  public final void initializeJsonRequest(AbstractGoogleJsonClientRequest<?> request) throws IOException {
    super.initializeJsonRequest(request);
    initializeAccessPointsRequest((AccessPointsRequest<?>) request);
  }

  /**
   * Initializes AccessPoints request.
   *
   * The default implementation does nothing. Called from
   * {@link #initializeJsonRequest(AbstractGoogleJsonClientRequest)}.
   */
  protected void initializeAccessPointsRequest(AccessPointsRequest<?> request) {
  }

}
