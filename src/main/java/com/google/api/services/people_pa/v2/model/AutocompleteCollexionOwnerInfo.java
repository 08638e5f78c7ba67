package com.google.api.services.people_pa.v2.model;

import unnamed.GenericData;
import unnamed.JsonModel;
import unnamed.Key;

/**
 * Nested model held by AutocompleteCollexion.ownerInfo. Its three string fields are null until
 * set.
 */
public final class AutocompleteCollexionOwnerInfo extends JsonModel
{

	@Override
	public final GenericData cloneData()
	{
		return cloneModel();
	}

	@Override
	public final Object clone()
	{
		// Declared as Object, but the value comes from cloneModel and so is always this class.
		return cloneModel();
	}

	@Override
	public final GenericData set(String fieldName, Object value)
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
