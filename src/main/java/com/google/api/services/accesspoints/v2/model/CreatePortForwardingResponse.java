/*
 * Response carrying one Operation for a port forwarding creation, mapped to the JSON key
 * operation. As with the other create responses here, only the return types of set and clone are
 * narrowed.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class CreatePortForwardingResponse
  extends GenericJson
{
  @Key
  public Operation operation;
  
  public final Operation getOperation()
  {
    return operation;
  }
  
  public final CreatePortForwardingResponse setOperation(Operation operation)
  {
    this.operation = operation;
    return this;
  }
  
  @Override
  public final CreatePortForwardingResponse set(String fieldName, Object value)
  {
    return (CreatePortForwardingResponse)super.set(fieldName, value);
  }
  
  @Override
  public final CreatePortForwardingResponse clone()
  {
    return (CreatePortForwardingResponse)super.clone();
  }
}
