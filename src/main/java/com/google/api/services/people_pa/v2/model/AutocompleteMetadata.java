package com.google.api.services.people_pa.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

public final class AutocompleteMetadata extends GenericModel
{

	@Override
	public final GenericModel cloneData()
	{
		return cloneModel();
	}

	@Override
	public final AutocompleteMetadata clone()
	{
		return cloneModel();
	}

	@Override
	public final GenericModel set(String fieldName, Object value)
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
