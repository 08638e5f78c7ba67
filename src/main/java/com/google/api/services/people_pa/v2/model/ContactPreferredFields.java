package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Preferred field values of a contact.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the People API.
 * </p>
 *
 */
public final class ContactPreferredFields extends GenericJson {

  /**
   * Contact ID
   * The value may be {@code null}.
   */
  @Key
  private String contactId;

  /**
   * email address
   * The value may be {@code null}.
   */
  @Key
  private String email;

  /**
   * name
   * The value may be {@code null}.
   */
  @Key
  private String name;

  /**
   * Contact ID
   * @return value or {@code null} for none
   */
  public final String getContactId() {
    // Every field here is a nullable string; no field depends on another.
    return contactId;
  }

  /**
   * Contact ID
   * @param contactId contactId or {@code null} for none
   */
  public final ContactPreferredFields setContactId(String contactId) {
    // No format check is made on the contact ID; any string or null is accepted.
    this.contactId = contactId;
    return this;
  }

  /**
   * email address
   * @return value or {@code null} for none
   */
  public final String getEmail() {
    return email;
  }

  /**
   * email address
   * @param email email or {@code null} for none
   */
  public final ContactPreferredFields setEmail(String email) {
    // The email is stored as given, without validation or trimming.
    this.email = email;
    return this;
  }

  /**
   * name
   * @return value or {@code null} for none
   */
  public final String getName() {
    return name;
  }

  /**
   * name
   * @param name name or {@code null} for none
   */
  public final ContactPreferredFields setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * Narrows the return type so chained calls keep this class.
   */
  @Override
  public final ContactPreferredFields set(String fieldName, Object value) {
    return (ContactPreferredFields) super.set(fieldName, value);
  }

  @Override
  public final ContactPreferredFields clone() {
    return (ContactPreferredFields) super.clone();
  }

}
