/*
 * Describes a contact group as a JSON object that nests other model types: attributes, member
 * contacts, extended data, group type, a structured id, a name, share state and an update time.
 * Each field has a getter and a chainable setter, and set and clone are overridden to return this
 * class.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/** Model definition for ContactGroup. */
public final class ContactGroup extends GenericJson {

  /**
   * Singular name but a list, serialized as a JSON array of Attribute objects.
   */
  @Key private List<Attribute> attribute;

  /**
   * Singular name but a list of Contact objects; null when absent and empty when the JSON array is
   * empty.
   */
  @Key private List<Contact> contact;

  @Key private GroupExtendedData extendedData;

  @Key private GroupType groupType;

  /**
   * A nested ContactGroupId object rather than a bare string.
   */
  @Key private ContactGroupId id;

  /**
   * Kept separately from the contact list, so the two can disagree; nothing here counts contacts
   * to fill it.
   */
  @Key private Integer memberCount;

  /**
   * A nested ContactGroupName object, not a plain string.
   */
  @Key private ContactGroupName name;

  @Key private ShareState shareState;

  /**
   * A nested Timestamp object rather than a number.
   */
  @Key private Timestamp updated;

  public List<Attribute> getAttribute() {
    return attribute;
  }

  public ContactGroup setAttribute(List<Attribute> attribute) {
    this.attribute = attribute;
    return this;
  }

  public List<Contact> getContact() {
    return contact;
  }

  public ContactGroup setContact(List<Contact> contact) {
    this.contact = contact;
    return this;
  }

  public GroupExtendedData getExtendedData() {
    return extendedData;
  }

  public ContactGroup setExtendedData(GroupExtendedData extendedData) {
    this.extendedData = extendedData;
    return this;
  }

  public GroupType getGroupType() {
    return groupType;
  }

  public ContactGroup setGroupType(GroupType groupType) {
    this.groupType = groupType;
    return this;
  }

  public ContactGroupId getId() {
    return id;
  }

  public ContactGroup setId(ContactGroupId id) {
    this.id = id;
    return this;
  }

  public Integer getMemberCount() {
    return memberCount;
  }

  public ContactGroup setMemberCount(Integer memberCount) {
    this.memberCount = memberCount;
    return this;
  }

  public ContactGroupName getName() {
    return name;
  }

  public ContactGroup setName(ContactGroupName name) {
    this.name = name;
    return this;
  }

  public ShareState getShareState() {
    return shareState;
  }

  public ContactGroup setShareState(ShareState shareState) {
    this.shareState = shareState;
    return this;
  }

  public Timestamp getUpdated() {
    return updated;
  }

  public ContactGroup setUpdated(Timestamp updated) {
    this.updated = updated;
    return this;
  }

  /**
   * Fills a declared field when fieldName matches its key, otherwise stores an unknown key, then
   * returns this instance.
   */
  @Override
  public ContactGroup set(String fieldName, Object value) {
    return (ContactGroup) super.set(fieldName, value);
  }

  @Override
  public ContactGroup clone() {
    return (ContactGroup) super.clone();
  }
}
