/*
 * Adds a service-specific step to the common JSON request setup: the parent's handling runs first,
 * then each request is passed, as a WificonfigRequest, to a hook that does nothing unless a
 * subclass overrides it.
 */
package com.google.api.services.wificonfig;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer;

import java.io.IOException;

/**
 * WiFi Config API request initializer.
 */
public class WificonfigRequestInitializer extends CommonGoogleJsonClientRequestInitializer {

  public WificonfigRequestInitializer() {}

  public WificonfigRequestInitializer(String key) {
    super(key);
  }

  public WificonfigRequestInitializer(String key, String userIp) {
    super(key, userIp);
  }

  @Override
  public final void initializeJsonRequest(AbstractGoogleJsonClientRequest<?> request) throws IOException {
    super.initializeJsonRequest(request);
    // The cast throws ClassCastException if a request of any other type reaches this initializer.
    initializeWificonfigRequest((WificonfigRequest<?>) request);
  }

  /**
   * Initializes WiFi Config request. Does nothing by default; subclasses may override.
   */
  protected void initializeWificonfigRequest(WificonfigRequest<?> request) {}
}
