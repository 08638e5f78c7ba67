/*
 * Request body that wraps one BlockingSchedule under the key schedule. Build it with setSchedule
 * before sending, since the nested schedule is written as a JSON object inside this one.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class CreateBlockingScheduleRequest
  extends GenericJson
{
  @Key
  public BlockingSchedule schedule;
  
  public final BlockingSchedule getSchedule()
  {
    return schedule;
  }
  
  public final CreateBlockingScheduleRequest setSchedule(BlockingSchedule schedule)
  {
    this.schedule = schedule;
    return this;
  }
  
  @Override
  public final CreateBlockingScheduleRequest set(String fieldName, Object value)
  {
    return (CreateBlockingScheduleRequest)super.set(fieldName, value);
  }
  
  @Override
  public final CreateBlockingScheduleRequest clone()
  {
    return (CreateBlockingScheduleRequest)super.clone();
  }
}
