package com.google.api.services.people_pa.v2.model;

import unnamed.GenericData;
import unnamed.JsonModel;
import unnamed.Key;

public final class AutocompleteMetadata extends JsonModel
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
		return setField(fieldName, value);
	}

	/**
	 * A boxed Boolean has three states: true, false, or null when unset.
	 */
	@Key
	private Boolean inViewerDomain;

	/**
	 * Unboxing a null result into boolean throws NullPointerException, so check for null first.
	 */
	public final Boolean getInViewerDomain()
	{
		return inViewerDomain;
	}

	public final AutocompleteMetadata setInViewerDomain(Boolean inViewerDomain)
	{
		this.inViewerDomain = inViewerDomain;
		return this;
	}

	@Override
	public final AutocompleteMetadata setField(String fieldName, Object value)
	{
		return (AutocompleteMetadata)super.setField(fieldName, value);
	}

	@Override
	public final AutocompleteMetadata cloneModel()
	{
		return (AutocompleteMetadata)super.cloneModel();
	}
}
