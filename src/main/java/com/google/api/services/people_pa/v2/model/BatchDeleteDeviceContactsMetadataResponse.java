package com.google.api.services.people_pa.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Response model with one state string, null until set or filled by name.
 */
public final class BatchDeleteDeviceContactsMetadataResponse extends GenericModel
{
	  @Override
	  public final GenericModel cloneData()
	  {
	    return cloneModel();
	  }
	  
	  @Override
	public final BatchDeleteDeviceContactsMetadataResponse clone()
	  {
	    return cloneModel();
	  }
	  
	  @Override
	  public final GenericModel set(String fieldName, Object value)
	  {
	    return setField(fieldName, value);
	  }
	  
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
	  
	  public final BatchDeleteDeviceContactsMetadataResponse setField(String fieldName, Object value){
	    // The cast throws ClassCastException unless the superclass returns this same class.
	    return (BatchDeleteDeviceContactsMetadataResponse)super.setField(fieldName, value);
	  }
	  
	  /**
	   * The superclass copy must also come back as this class, or the cast fails.
	   */
	  public final BatchDeleteDeviceContactsMetadataResponse cloneModel(){
	    return (BatchDeleteDeviceContactsMetadataResponse)super.cloneModel();
	  }
}
