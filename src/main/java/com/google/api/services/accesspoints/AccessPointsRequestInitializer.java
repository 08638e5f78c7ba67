/*
 * Adds a service-specific setup step to JSON request initialization: the common initializer runs
 * first, then the request goes to a protected hook that subclasses override to customize requests.
 */
package com.google.api.services.accesspoints;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer;

import java.io.IOException;

/**
 * AccessPoints request initializer.
 */
public class AccessPointsRequestInitializer extends CommonGoogleJsonClientRequestInitializer {

  public AccessPointsRequestInitializer() {}

  public AccessPointsRequestInitializer(String key) {
    super(key);
  }

  public AccessPointsRequestInitializer(String key, String applicationName) {
    super(key, applicationName);
  }

  /**
   * Final, so subclasses cannot skip the common setup and customize only through the hook.
   */
  @Override
  public final void initializeJsonRequest(AbstractGoogleJsonClientRequest<?> request) throws IOException {
    super.initializeJsonRequest(request);
    // Requires an AccessPointsRequest; any other request type throws ClassCastException here.
    initializeAccessPointsRequest((AccessPointsRequest<?>) request);
  }

  /**
   * Initializes AccessPoints request.
   *
   * <p>
   * Default implementation does nothing. Called from
   * {@link #initializeJsonRequest(AbstractGoogleJsonClientRequest)}.
   * </p>
   */
  protected void initializeAccessPointsRequest(AccessPointsRequest<?> request) {}
}
