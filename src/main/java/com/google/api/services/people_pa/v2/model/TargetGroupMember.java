package com.google.api.services.people_pa.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Target group member
 *
 * This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the People API.
 *
 */
public final class TargetGroupMember extends GenericModel {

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
  public final TargetGroupMember set_2(String fieldName, Object value) {
    return (TargetGroupMember) super.set_2(fieldName, value);
  }

  @Override
  public final TargetGroupMember clone_3() {
    // Every clone entry point funnels here, so copies come back typed as TargetGroupMember.
    return (TargetGroupMember) super.clone_3();
  }

  @Override
  public final GenericModel clone_2() {
    return clone_3();
  }

  @Override
  public final GenericModel set(String fieldName, Object value) {
    return set_2(fieldName, value);
  }

  @Override
  public final TargetGroupMember clone() {
    return clone_3();
  }

}
