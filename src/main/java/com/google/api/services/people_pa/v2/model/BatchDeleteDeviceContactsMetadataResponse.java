/*
 * Response body with one state string under the JSON key state.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class BatchDeleteDeviceContactsMetadataResponse extends GenericJson
{
	  
	  @Key
	  private String state;
	  
	  public final String getState()
	  {
	    return state;
	  }
	  
	  public final BatchDeleteDeviceContactsMetadataResponse setState(String state)
	  {
	    this.state = state;
	    return this;
	  }
	  
	  /**
	   * Delegates to GenericJson, which assigns the state field when fieldName is "state" and
	   * otherwise stores the pair as an unknown key. Returns this for chaining.
	   */
	  public final BatchDeleteDeviceContactsMetadataResponse set(String fieldName, Object value){
	    return (BatchDeleteDeviceContactsMetadataResponse)super.set(fieldName, value);
	  }
	  
	  public final BatchDeleteDeviceContactsMetadataResponse clone(){
	    return (BatchDeleteDeviceContactsMetadataResponse)super.clone();
	  }
}
