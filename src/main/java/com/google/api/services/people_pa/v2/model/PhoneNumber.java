/*
 * Records a phone number as JSON with a value, a label, a numeric type code, a use count and a
 * last-use time. lastTimeUsedMs is a BigInteger marked @JsonString, so it is written and read as a
 * quoted decimal string instead of a JSON number. Setters assign and return this.
 */
package com.google.api.services.people_pa.v2.model;

import java.math.BigInteger;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;

public final class PhoneNumber extends GenericJson {

  @Key private String label;

  /**
   * As a string, a value such as 12345678901234567890, which exceeds the range of a long, travels
   * as "12345678901234567890" and keeps every digit.
   */
  @Key @JsonString private BigInteger lastTimeUsedMs;

  @Key private Integer timesUsed;

  /**
   * type is an Integer code with no mapping given here, and it stays null when absent.
   */
  @Key private Integer type;

  @Key private String value;

  public final String getLabel() {
    return label;
  }

  public final PhoneNumber setLabel(String label) {
    this.label = label;
    return this;
  }

  public final BigInteger getLastTimeUsedMs() {
    return lastTimeUsedMs;
  }

  public final PhoneNumber setLastTimeUsedMs(BigInteger lastTimeUsedMs) {
    this.lastTimeUsedMs = lastTimeUsedMs;
    return this;
  }

  public final Integer getTimesUsed() {
    return timesUsed;
  }

  public final PhoneNumber setTimesUsed(Integer timesUsed) {
    this.timesUsed = timesUsed;
    return this;
  }

  public final Integer getType() {
    return type;
  }

  public final PhoneNumber setType(Integer type) {
    this.type = type;
    return this;
  }

  public final String getValue() {
    return value;
  }

  public final PhoneNumber setValue(String value) {
    this.value = value;
    return this;
  }

  @Override
  public final PhoneNumber set(String fieldName, Object value) {
    return (PhoneNumber) super.set(fieldName, value);
  }

  @Override
  public final PhoneNumber clone() {
    return (PhoneNumber) super.clone();
  }
}
