/*
 * Holds one JSON object that pairs a list of UniqueContactId values with a type string. Each field
 * maps to its JSON key through @Key, and the setters return the object so calls can chain.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.util.Data;
import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class AggregationData extends GenericJson
{

	static
	{
		// Makes Data create its null marker for UniqueContactId as soon as this class initializes.
		// If UniqueContactId cannot be instantiated, the failure shows up here.
		Data.nullOf(  UniqueContactId.class);
	}
	
	
	@Key
	private List<UniqueContactId> contactIds;
	
	@Key
	private String type;
	
	public final List<UniqueContactId> getContactIds()
	{
		return contactIds;
	}
	
	public final AggregationData setContactIds(List<UniqueContactId> contactIds)
	{
		this.contactIds = contactIds;
		return this;
	}
	
	public final String getType()
	{
		return type;
	}
	
	public final AggregationData setType(String type)
	{
		this.type = type;
		return this;
	}
	
	@Override
	public final AggregationData set(String fieldName, Object value)
	{
		return (AggregationData)super.set(fieldName, value);
	}

	@Override
	public final AggregationData clone()
	{
		return (AggregationData)super.clone();
	}
}
