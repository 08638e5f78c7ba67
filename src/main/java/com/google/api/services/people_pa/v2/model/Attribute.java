package com.google.api.services.people_pa.v2.model;

import unnamed.GenericData;
import unnamed.JsonModel;
import unnamed.Key;

/**
 * Final model with one keyed string, null until set.
 */
public final class Attribute extends JsonModel
{

	@Override
	public final GenericData cloneData()
	{
		return cloneModel();
	}

	@Override
	public final Object clone()
	{
		return cloneModel();
	}

	@Override
	public final GenericData set(String fieldName, Object value)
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
