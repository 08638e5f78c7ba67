/*
 * Wraps a single JSON string field named attribute. The setter returns the object for chaining,
 * and set and clone narrow GenericJson's return type to Attribute.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class Attribute extends GenericJson
{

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
	public final Attribute set(String fieldName, Object value)
	{
		return (Attribute)super.set(fieldName, value);
	}

	@Override
	public final Attribute clone()
	{
		return (Attribute)super.clone();
	}
}
