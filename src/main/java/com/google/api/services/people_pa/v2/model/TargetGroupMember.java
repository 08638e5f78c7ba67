package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Target group member
 *
 * This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the People API.
 *
 */
public final class TargetGroupMember extends GenericJson {

  /**
   * Person Member
   * The value may be {@code null}.
   */
  @Key
  public PersonMember personMember;

  /**
   * Person Member
   * @return value or {@code null} for none
   */
  public final PersonMember getPersonMember() {
    // May be null, since the member holds only this one optional field.
    return personMember;
  }

  /**
   * Person Member
   * @param personMember personMember or {@code null} for none
   */
  public final TargetGroupMember setPersonMember(PersonMember personMember) {
    this.personMember = personMember;
    // Returns this so setter calls can be chained.
    return this;
  }

  @Override
  public final TargetGroupMember set(String fieldName, Object value) {
    return (TargetGroupMember) super.set(fieldName, value);
  }

  @Override
  public final TargetGroupMember clone() {
    return (TargetGroupMember) super.clone();
  }

}
