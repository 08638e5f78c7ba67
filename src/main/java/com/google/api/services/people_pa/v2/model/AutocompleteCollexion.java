/*
 * Models an autocomplete result with display text, a banner photo URL, identifiers, follow state,
 * visibility and a nested owner object. Each @Key field maps to the JSON key of the same name. The
 * setters store the given value and return this, so a caller can build one with chained calls, and
 * the owner is parsed as its own AutocompleteCollexionOwnerInfo object.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class AutocompleteCollexion extends GenericJson
{

	@JsonString
	@Key
	private Long bannerColor;

	@Key
	private String bannerPhotoUrl;

	@Key
	private String displayName;

	@Key
	private String encodedId;

	@Key
	private String followState;

	/**
	 * Parsed into a nested AutocompleteCollexionOwnerInfo, and left null when the JSON has no
	 * ownerInfo key.
	 */
	@Key
	private AutocompleteCollexionOwnerInfo ownerInfo;

	@Key
	private String personId;

	@Key
	private String tagline;

	@Key
	private String visibility;

	public final Long getBannerColor()
	{
		return bannerColor;
	}

	public final AutocompleteCollexion setBannerColor(Long bannerColor)
	{
		this.bannerColor = bannerColor;
		return this;
	}

	public final String getBannerPhotoUrl()
	{
		return bannerPhotoUrl;
	}

	public final AutocompleteCollexion setBannerPhotoUrl(String bannerPhotoUrl)
	{
		this.bannerPhotoUrl = bannerPhotoUrl;
		return this;
	}

	public final String getDisplayName()
	{
		return displayName;
	}

	public final AutocompleteCollexion setDisplayName(String displayName)
	{
		this.displayName = displayName;
		return this;
	}

	public final String getEncodedId()
	{
		return encodedId;
	}

	public final AutocompleteCollexion setEncodedId(String encodedId)
	{
		this.encodedId = encodedId;
		return this;
	}

	public final String getFollowState()
	{
		return followState;
	}

	public final AutocompleteCollexion setFollowState(String followState)
	{
		this.followState = followState;
		return this;
	}

	public final AutocompleteCollexionOwnerInfo getOwnerInfo()
	{
		return ownerInfo;
	}

	public final AutocompleteCollexion setOwnerInfo(AutocompleteCollexionOwnerInfo ownerInfo)
	{
		this.ownerInfo = ownerInfo;
		return this;
	}

	public final String getPersonId()
	{
		return personId;
	}

	public final AutocompleteCollexion setPersonId(String personId)
	{
		this.personId = personId;
		return this;
	}

	public final String getTagline()
	{
		return tagline;
	}

	public final AutocompleteCollexion setTagline(String tagline)
	{
		this.tagline = tagline;
		return this;
	}

	public final String getVisibility()
	{
		return visibility;
	}

	public final AutocompleteCollexion setVisibility(String visibility)
	{
		this.visibility = visibility;
		return this;
	}

	@Override
	public final AutocompleteCollexion set(String fieldName, Object value)
	{
		return (AutocompleteCollexion)super.set(fieldName, value);
	}

	@Override
	public final AutocompleteCollexion clone()
	{
		return (AutocompleteCollexion)super.clone();
	}
}
