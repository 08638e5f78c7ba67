/*
 * Base class of the Wificonfig requests. Devices.Gunsregisterdevice passes its HTTP method, URI
 * template, body and response class through this constructor to the library request.
 */
package com.google.api.services.wificonfig;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;

/**
 * A request of the WiFi Config API.
 *
 * @param <T> type of the parsed response
 */
public class WificonfigRequest<T> extends AbstractGoogleJsonClientRequest<T> {

  public WificonfigRequest(
      Wificonfig client, String method, String uriTemplate, Object content, Class<T> responseClass) {
    super(client, method, uriTemplate, content, responseClass);
  }

  /**
   * The cast holds because the only constructor takes a Wificonfig client.
   */
  @Override
  public final Wificonfig getAbstractGoogleClient() {
    return (Wificonfig) super.getAbstractGoogleClient();
  }

  @Override
  public WificonfigRequest<T> set(String parameterName, Object value) {
    return (WificonfigRequest<T>) super.set(parameterName, value);
  }
}
