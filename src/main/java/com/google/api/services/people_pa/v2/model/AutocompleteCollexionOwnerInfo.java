package com.google.api.services.people_pa.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Nested model held by AutocompleteCollexion.ownerInfo. Its three string fields are null until
 * set.
 */
public final class AutocompleteCollexionOwnerInfo extends GenericModel
{

	@Override
	public final GenericModel cloneData()
	{
		return cloneModel();
	}

	@Override
	public final AutocompleteCollexionOwnerInfo clone()
	{
		// Declared as Object, but the value comes from cloneModel and so is always this class.
		return cloneModel();
	}

	@Override
	public final GenericModel set(String fieldName, Object value)
	{
		return setField(fieldName, value);
	}

	@Key
	private String name;

	@Key
	private String obfGaiaId;

	@Key
	private String photoUrl;

	public final String getName()
	{
		return name;
	}

	public final AutocompleteCollexionOwnerInfo setName(String name)
	{
		this.name = name;
		return this;
	}

	public final String getObfGaiaId()
	{
		return obfGaiaId;
	}

	public final AutocompleteCollexionOwnerInfo setObfGaiaId(String obfGaiaId)
	{
		this.obfGaiaId = obfGaiaId;
		return this;
	}

	public final String getPhotoUrl()
	{
		return photoUrl;
	}

	public final AutocompleteCollexionOwnerInfo setPhotoUrl(String photoUrl)
	{
		this.photoUrl = photoUrl;
		return this;
	}

	@Override
	public final AutocompleteCollexionOwnerInfo setField(String fieldName, Object value)
	{
		// The cast throws ClassCastException unless the superclass returns an
		// AutocompleteCollexionOwnerInfo.
		return (AutocompleteCollexionOwnerInfo)super.setField(fieldName, value);
	}

	@Override
	public final AutocompleteCollexionOwnerInfo cloneModel()
	{
		return (AutocompleteCollexionOwnerInfo)super.cloneModel();
	}
}
