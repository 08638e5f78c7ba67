/*
 * Carries two profile counters, incomingAnyCircleCount and viewCount, as Long values marked
 * @JsonString, so each appears in JSON as a quoted decimal string. Setters assign and return this.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;

public final class ProfileOwnerStats extends GenericJson {

  /**
   * A count of 42 serializes as "42", and parsing reads that string form back into a Long.
   */
  @Key @JsonString private Long incomingAnyCircleCount;

  @Key @JsonString private Long viewCount;

  public final Long getIncomingAnyCircleCount() {
    return incomingAnyCircleCount;
  }

  public final ProfileOwnerStats setIncomingAnyCircleCount(Long incomingAnyCircleCount) {
    this.incomingAnyCircleCount = incomingAnyCircleCount;
    return this;
  }

  /**
   * Returns null, not 0, when the count was absent.
   */
  public final Long getViewCount() {
    return viewCount;
  }

  public final ProfileOwnerStats setViewCount(Long viewCount) {
    this.viewCount = viewCount;
    return this;
  }

  @Override
  public final ProfileOwnerStats set(String fieldName, Object value) {
    return (ProfileOwnerStats) super.set(fieldName, value);
  }

  @Override
  public final ProfileOwnerStats clone() {
    return (ProfileOwnerStats) super.clone();
  }
}
