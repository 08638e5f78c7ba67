package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * group and person are independent; this class has no rule that only one of them is present.
 */
public final class RankedTarget extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  public TargetGroup group;

  /**
   * The value may be {@code null}.
   */
  @Key
  public Person person;

  /**
   * @return value or {@code null} for none
   */
  public final TargetGroup getGroup() {
    return group;
  }

  /**
   * @param group group or {@code null} for none
   */
  public final RankedTarget setGroup(TargetGroup group) {
    // Stores the TargetGroup by reference; setting it leaves person as it was.
    this.group = group;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final Person getPerson() {
    return person;
  }

  /**
   * @param person person or {@code null} for none
   */
  public final RankedTarget setPerson(Person person) {
    this.person = person;
    return this;
  }

  @Override
  public final RankedTarget set(String fieldName, Object value) {
    return (RankedTarget) super.set(fieldName, value);
  }

  @Override
  public final RankedTarget clone() {
    return (RankedTarget) super.clone();
  }

}
