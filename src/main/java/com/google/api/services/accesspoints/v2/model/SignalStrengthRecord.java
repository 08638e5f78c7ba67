package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/** Signal strength of a station on a band. */
public final class SignalStrengthRecord extends GenericJson {

  /** Wireless band. */
  @Key public String band;

  /** Signal strength on the band. */
  @Key public Integer signalStrength;

  /** Wireless band. */
  public String getBand() {
    return band;
  }

  /** Wireless band. */
  public SignalStrengthRecord setBand(String band) {
    this.band = band;
    return this;
  }

  /** Signal strength on the band. */
  public Integer getSignalStrength() {
    // This is a boxed Integer, so a missing reading is null rather than zero. Unboxing null throws
    // NullPointerException.
    return signalStrength;
  }

  /** Signal strength on the band. */
  public SignalStrengthRecord setSignalStrength(Integer signalStrength) {
    // Band and strength are set separately, and nothing here ties a strength value to a band.
    this.signalStrength = signalStrength;
    return this;
  }

  @Override
  public SignalStrengthRecord set(String fieldName, Object value) {
    return (SignalStrengthRecord) super.set(fieldName, value);
  }

  @Override
  public SignalStrengthRecord clone() {
    return (SignalStrengthRecord) super.clone();
  }
}
