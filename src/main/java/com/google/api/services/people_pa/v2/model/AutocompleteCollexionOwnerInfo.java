/*
 * Holds the owner details nested inside AutocompleteCollexion: a name, an obfGaiaId string and a
 * photo URL, each bound to its JSON key by @Key. The setters return this for chaining, and set and
 * clone keep this class as their return type.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class AutocompleteCollexionOwnerInfo extends GenericJson
{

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
	public final AutocompleteCollexionOwnerInfo set(String fieldName, Object value)
	{
		return (AutocompleteCollexionOwnerInfo)super.set(fieldName, value);
	}

	/**
	 * Delegates the copy to GenericJson and casts the result, which is always this class because
	 * the class is final.
	 */
	@Override
	public final AutocompleteCollexionOwnerInfo clone()
	{
		return (AutocompleteCollexionOwnerInfo)super.clone();
	}
}
