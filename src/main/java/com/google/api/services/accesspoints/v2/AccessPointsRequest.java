package com.google.api.services.accesspoints.v2;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;

/**
 * A request of the Access Points API v2.
 *
 * @param <T> type of the parsed response
 */
public class AccessPointsRequest<T> extends AbstractGoogleJsonClientRequest<T> {

  public AccessPointsRequest(
      AccessPoints client, String method, String uriTemplate, Object content, Class<T> responseClass) {
    super(client, method, uriTemplate, content, responseClass);
  }

  @Override
  public final AccessPoints getAbstractGoogleClient() {
    return (AccessPoints) super.getAbstractGoogleClient();
  }

  @Override
  public AccessPointsRequest<T> set(String parameterName, Object value) {
    return (AccessPointsRequest<T>) super.set(parameterName, value);
  }
}
