package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Links a PersonRef to a list of targeting methods; either may be null.
 */
public final class PersonMember extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  public PersonRef personRef;

  /**
   * The value may be {@code null}.
   */
  @Key
  public List<PersonMemberTargetingMethod> targetingMethod;

  /**
   * @return value or {@code null} for none
   */
  public final PersonRef getPersonRef() {
    return personRef;
  }

  /**
   * @param personRef personRef or {@code null} for none
   */
  public final PersonMember setPersonRef(PersonRef personRef) {
    this.personRef = personRef;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final List<PersonMemberTargetingMethod> getTargetingMethod() {
    // Returns the live list, so changes made through it alter this object.
    return targetingMethod;
  }

  /**
   * @param targetingMethod targetingMethod or {@code null} for none
   */
  public final PersonMember setTargetingMethod(List<PersonMemberTargetingMethod> targetingMethod) {
    // The list is stored as given, not copied, so later changes by the caller show through; null
    // and empty are different states.
    this.targetingMethod = targetingMethod;
    return this;
  }

  @Override
  public final PersonMember set(String fieldName, Object value) {
    return (PersonMember) super.set(fieldName, value);
  }

  @Override
  public final PersonMember clone() {
    return (PersonMember) super.clone();
  }

}
