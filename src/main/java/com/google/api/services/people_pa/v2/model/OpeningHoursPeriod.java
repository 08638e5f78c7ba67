/*
 * Holds one opening-hours period as a JSON model with an open endpoint and a close endpoint, both
 * OpeningHoursEndpoint objects. The @Key fields are mapped to and from JSON by GenericJson, and
 * each setter returns this so calls can chain.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class OpeningHoursPeriod extends GenericJson {

  @Key private OpeningHoursEndpoint close;

  @Key private OpeningHoursEndpoint open;

  public final OpeningHoursEndpoint getClose() {
    return close;
  }

  public final OpeningHoursPeriod setClose(OpeningHoursEndpoint close) {
    this.close = close;
    return this;
  }

  public final OpeningHoursEndpoint getOpen() {
    return open;
  }

  public final OpeningHoursPeriod setOpen(OpeningHoursEndpoint open) {
    this.open = open;
    return this;
  }

  @Override
  public final OpeningHoursPeriod set(String fieldName, Object value) {
    // Narrows the base return type; a name matching a @Key field such as "open" sets that field,
    // and any other name is kept as an extra key.
    return (OpeningHoursPeriod) super.set(fieldName, value);
  }

  /**
   * The cast assumes the base copy keeps this class.
   */
  @Override
  public final OpeningHoursPeriod clone() {
    return (OpeningHoursPeriod) super.clone();
  }
}
