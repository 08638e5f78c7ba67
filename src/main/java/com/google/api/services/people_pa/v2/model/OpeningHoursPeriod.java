package com.google.api.services.people_pa.v2.model;

import com.google.api.client.util.Key;
import unnamed.GenericModel;

/**
 * Holds two independent endpoints. Nothing here checks that open comes before close, or that
 * either one is set.
 */
public final class OpeningHoursPeriod extends GenericModel {

  @Key private OpeningHoursEndpoint close;

  @Key private OpeningHoursEndpoint open;

  @Override
  public final GenericModel set(String fieldName, Object value) {
    return setField(fieldName, value);
  }

  @Override
  public final GenericModel cloneGeneric() {
    return cloneModel();
  }

  @Override
  public final OpeningHoursPeriod clone() {
    return cloneModel();
  }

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
  public final OpeningHoursPeriod setField(String fieldName, Object value) {
    return (OpeningHoursPeriod) super.setField(fieldName, value);
  }

  /**
   * The cast assumes the base copy keeps this class. clone() and cloneGeneric() both depend on
   * that.
   */
  @Override
  public final OpeningHoursPeriod cloneModel() {
    return (OpeningHoursPeriod) super.cloneModel();
  }
}
