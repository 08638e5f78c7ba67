package com.google.api.services.people_pa.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Final model with one keyed string, null until set.
 */
public final class Attribute extends GenericModel
{

	@Override
	public final GenericModel cloneData()
	{
		return cloneModel();
	}

	@Override
	public final Attribute clone()
	{
		return cloneModel();
	}

	@Override
	public final GenericModel set(String fieldName, Object value)
	{
		// Routes through the covariant setField, so the result is typed as Attribute.
		return setField(fieldName, value);
	}

	@Key
	private String attribute;

	public final String getAttribute()
	{
		return attribute;
	}

	public final Attribute setAttribute(String attribute)
	{
		this.attribute = attribute;
		return this;
	}

	@Override
	public final Attribute setField(String fieldName, Object value)
	{
		return (Attribute)super.setField(fieldName, value);
	}

	@Override
	public final Attribute cloneModel()
	{
		return (Attribute)super.cloneModel();
	}
}
