package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for UpdateStationStaticIpRequest.
 */
public final class UpdateStationStaticIpRequest extends GenericJson {

  /** The value may be {@code null}. */
  @Key
  public Boolean clientSupportsExposedPorts;

  /** The value may be {@code null}. */
  @Key
  public StaticIpMapping staticIpMapping;

  /**
   * @return value or {@code null} for none
   */
  public Boolean getClientSupportsExposedPorts() {
    // Null means unset, which is distinct from false. Unboxing a null result to boolean throws
    // NullPointerException.
    return clientSupportsExposedPorts;
  }

  /**
   * @param clientSupportsExposedPorts clientSupportsExposedPorts or {@code null} for none
   */
  public UpdateStationStaticIpRequest setClientSupportsExposedPorts(Boolean clientSupportsExposedPorts) {
    this.clientSupportsExposedPorts = clientSupportsExposedPorts;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public StaticIpMapping getStaticIpMapping() {
    return staticIpMapping;
  }

  /**
   * @param staticIpMapping staticIpMapping or {@code null} for none
   */
  public UpdateStationStaticIpRequest setStaticIpMapping(StaticIpMapping staticIpMapping) {
    // Keeps the mapping object itself, so changes made to it after this call show in the request.
    this.staticIpMapping = staticIpMapping;
    return this;
  }

  /**
   * Narrows the inherited return type so chained set calls stay typed as this class.
   */
  @Override
  public UpdateStationStaticIpRequest set(String fieldName, Object value) {
    return (UpdateStationStaticIpRequest) super.set(fieldName, value);
  }

  @Override
  public UpdateStationStaticIpRequest clone() {
    return (UpdateStationStaticIpRequest) super.clone();
  }

}
