package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

/**
 * Points to a target by reference, either groupRef or personRef, with an optional affinity list;
 * no rule here keeps the two refs exclusive.
 */
public final class RankedTargetRef extends GenericJson {
  static {
    // Keeps a reference to the Affinity element type of the list field.
    Data.nullOf(Affinity.class);
  }

  /**
   * The value may be {@code null}.
   */
  @Key
  public List<Affinity> affinity;

  /**
   * The value may be {@code null}.
   */
  @Key
  public TargetGroupRef groupRef;

  /**
   * The value may be {@code null}.
   */
  @Key
  public PersonRef personRef;

  /**
   * @return value or {@code null} for none
   */
  public final List<Affinity> getAffinity() {
    // Returns the live list, so edits made through it change this object.
    return affinity;
  }

  /**
   * @param affinity affinity or {@code null} for none
   */
  public final RankedTargetRef setAffinity(List<Affinity> affinity) {
    // The list is kept as given, not copied; null and an empty list are different states.
    this.affinity = affinity;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final TargetGroupRef getGroupRef() {
    return groupRef;
  }

  /**
   * @param groupRef groupRef or {@code null} for none
   */
  public final RankedTargetRef setGroupRef(TargetGroupRef groupRef) {
    this.groupRef = groupRef;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final PersonRef getPersonRef() {
    return personRef;
  }

  /**
   * @param personRef personRef or {@code null} for none
   */
  public final RankedTargetRef setPersonRef(PersonRef personRef) {
    this.personRef = personRef;
    return this;
  }

  @Override
  public final RankedTargetRef set(String fieldName, Object value) {
    return (RankedTargetRef) super.set(fieldName, value);
  }

  @Override
  public final RankedTargetRef clone() {
    return (RankedTargetRef) super.clone();
  }

}
