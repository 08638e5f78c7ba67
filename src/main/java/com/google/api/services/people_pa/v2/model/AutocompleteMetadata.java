/*
 * Carries one optional flag, inViewerDomain, as a JSON boolean.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class AutocompleteMetadata extends GenericJson
{

	/**
	 * Boxed Boolean, so an absent key leaves null and true, false and unset stay three distinct
	 * states.
	 */
	@Key
	private Boolean inViewerDomain;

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
	public final AutocompleteMetadata set(String fieldName, Object value)
	{
		return (AutocompleteMetadata)super.set(fieldName, value);
	}

	@Override
	public final AutocompleteMetadata clone()
	{
		return (AutocompleteMetadata)super.clone();
	}
}
