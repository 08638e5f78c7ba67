/*
 * Describes one local API call for an operation request. It holds the target access point setup
 * id, the API method name, the request body as a single string, and the setup pre-shared key, all
 * plain strings under their own JSON keys. Each setter returns this, so the request can be built
 * in one chain before it is sent.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class CreateOperationForLocalApiCallRequest
  extends GenericJson
{
  @Key
  public String accessPointSetupId;
  @Key
  public String apiMethod;
  /**
   * The body is kept as raw text, not as a nested object, so any structured payload must be turned
   * into a string before setBody.
   */
  @Key
  public String body;
  @Key
  public String setupPsk;
  
  public final String getAccessPointSetupId()
  {
    return accessPointSetupId;
  }
  
  public final CreateOperationForLocalApiCallRequest setAccessPointSetupId(String accessPointSetupId)
  {
    this.accessPointSetupId = accessPointSetupId;
    return this;
  }
  
  public final String getApiMethod()
  {
    return apiMethod;
  }
  
  public final CreateOperationForLocalApiCallRequest setApiMethod(String apiMethod)
  {
    this.apiMethod = apiMethod;
    return this;
  }
  
  public final String getBody()
  {
    return body;
  }
  
  public final CreateOperationForLocalApiCallRequest setBody(String body)
  {
    this.body = body;
    return this;
  }
  
  public final String getSetupPsk()
  {
    return setupPsk;
  }
  
  public final CreateOperationForLocalApiCallRequest setSetupPsk(String setupPsk)
  {
    this.setupPsk = setupPsk;
    return this;
  }
  
  @Override
  public final CreateOperationForLocalApiCallRequest set(String fieldName, Object value)
  {
    return (CreateOperationForLocalApiCallRequest)super.set(fieldName, value);
  }
  
  @Override
  public final CreateOperationForLocalApiCallRequest clone()
  {
    return (CreateOperationForLocalApiCallRequest)super.clone();
  }
}
