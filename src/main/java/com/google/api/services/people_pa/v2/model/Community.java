/*
 * Describes a community as a JSON object: an id, a follower count, autocomplete metadata, a person
 * id and lists of names, photos and taglines, which the parser builds element by element from JSON
 * arrays. A static block runs when the class loads, before any instance exists.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

/** Model definition for Community. */
public final class Community extends GenericJson {

  @Key private String communityId;

  /**
   * Integer rather than int, so an absent count stays null instead of 0.
   */
  @Key private Integer followerCount;

  /**
   * Uses AutocompleteMetadata, not the PersonFieldMetadata type used by the person field models.
   */
  @Key private AutocompleteMetadata metadata;

  /**
   * Null when the JSON has no "names" key; an empty JSON array gives an empty list instead.
   */
  @Key private List<Name> names;

  /**
   * Stored separately from communityId; nothing here links the two ids.
   */
  @Key private String personId;

  /**
   * The setter keeps the caller's list reference, so later edits to that list show up in this
   * object.
   */
  @Key private List<Photo> photos;

  @Key private List<Tagline> taglines;

  public String getCommunityId() {
    return communityId;
  }

  public Community setCommunityId(String communityId) {
    this.communityId = communityId;
    return this;
  }

  public Integer getFollowerCount() {
    return followerCount;
  }

  public Community setFollowerCount(Integer followerCount) {
    this.followerCount = followerCount;
    return this;
  }

  public AutocompleteMetadata getMetadata() {
    return metadata;
  }

  public Community setMetadata(AutocompleteMetadata metadata) {
    this.metadata = metadata;
    return this;
  }

  public List<Name> getNames() {
    return names;
  }

  public Community setNames(List<Name> names) {
    this.names = names;
    return this;
  }

  public String getPersonId() {
    return personId;
  }

  public Community setPersonId(String personId) {
    this.personId = personId;
    return this;
  }

  public List<Photo> getPhotos() {
    return photos;
  }

  public Community setPhotos(List<Photo> photos) {
    this.photos = photos;
    return this;
  }

  public List<Tagline> getTaglines() {
    return taglines;
  }

  public Community setTaglines(List<Tagline> taglines) {
    this.taglines = taglines;
    return this;
  }

  @Override
  public Community set(String fieldName, Object value) {
    return (Community) super.set(fieldName, value);
  }

  @Override
  public Community clone() {
    return (Community) super.clone();
  }

  static {
    // Asks the library for its null-marker instance of each list element type, Name, Photo and
    // Tagline, and discards the returned values.
    Data.nullOf(Name.class);
    Data.nullOf(Photo.class);
    Data.nullOf(Tagline.class);
  }
}
