/*
 * Pairs a BlockingSchedule with an updateMask string; the class does not check that the mask
 * agrees with the fields set on the schedule.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdateBlockingScheduleRequest extends GenericJson {

  /**
   * Held by reference, so later edits to the schedule that was passed in change this request.
   */
  @Key
  public BlockingSchedule schedule;

  /**
   * Stored as a single string, not a list, and never split or parsed here.
   */
  @Key
  public String updateMask;

  public final BlockingSchedule getSchedule() {
    return schedule;
  }

  public final UpdateBlockingScheduleRequest setSchedule(BlockingSchedule schedule) {
    this.schedule = schedule;
    return this;
  }

  public final String getUpdateMask() {
    return updateMask;
  }

  public final UpdateBlockingScheduleRequest setUpdateMask(String updateMask) {
    this.updateMask = updateMask;
    return this;
  }

  @Override
  public final UpdateBlockingScheduleRequest set(String fieldName, Object value) {
    return (UpdateBlockingScheduleRequest) super.set(fieldName, value);
  }

  @Override
  public final UpdateBlockingScheduleRequest clone() {
    return (UpdateBlockingScheduleRequest) super.clone();
  }

}
