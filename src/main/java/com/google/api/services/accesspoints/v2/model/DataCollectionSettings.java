/*
 * Holds two opt-in flags for data collection, one for anonymous statistics and one for background
 * collection, as boxed Boolean values mapped to JSON keys of the same names.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class DataCollectionSettings
  extends GenericJson
{
  /**
   * A boxed Boolean rather than a boolean lets a flag be null, meaning absent from the JSON, which
   * is distinct from an explicit false; unboxing a null here throws NullPointerException.
   */
  @Key
  public Boolean anonymousStatsOptIn;
  @Key
  public Boolean backgroundDataCollectionOptIn;
  
  public final Boolean getAnonymousStatsOptIn()
  {
    return anonymousStatsOptIn;
  }
  
  public final DataCollectionSettings setAnonymousStatsOptIn(Boolean anonymousStatsOptIn)
  {
    this.anonymousStatsOptIn = anonymousStatsOptIn;
    return this;
  }
  
  public final Boolean getBackgroundDataCollectionOptIn()
  {
    return backgroundDataCollectionOptIn;
  }
  
  public final DataCollectionSettings setBackgroundDataCollectionOptIn(Boolean backgroundDataCollectionOptIn)
  {
    this.backgroundDataCollectionOptIn = backgroundDataCollectionOptIn;
    return this;
  }
  
  @Override
  public final DataCollectionSettings set(String fieldName, Object value)
  {
    return (DataCollectionSettings)super.set(fieldName, value);
  }
  
  @Override
  public final DataCollectionSettings clone()
  {
    return (DataCollectionSettings)super.clone();
  }
}
