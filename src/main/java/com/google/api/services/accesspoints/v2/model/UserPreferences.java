package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for UserPreferences.
 */
public final class UserPreferences extends GenericJson {

  /** The value may be {@code null}. */
  @Key
  public Boolean enableEmailForOffers;

  /** The value may be {@code null}. */
  @Key
  public Boolean enableEmailForUpdates;

  /** The value may be {@code null}. */
  @Key
  public String enableEmailOffersOptInPref;

  /** The value may be {@code null}. */
  @Key
  public String enableEmailUpdatesOptInPref;

  /**
   * @return value or {@code null} for none
   */
  public Boolean getEnableEmailForOffers() {
    // Null means unset, which is distinct from false. Unboxing a null result throws
    // NullPointerException.
    return enableEmailForOffers;
  }

  /**
   * @param enableEmailForOffers enableEmailForOffers or {@code null} for none
   */
  public UserPreferences setEnableEmailForOffers(Boolean enableEmailForOffers) {
    this.enableEmailForOffers = enableEmailForOffers;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getEnableEmailForUpdates() {
    return enableEmailForUpdates;
  }

  /**
   * @param enableEmailForUpdates enableEmailForUpdates or {@code null} for none
   */
  public UserPreferences setEnableEmailForUpdates(Boolean enableEmailForUpdates) {
    this.enableEmailForUpdates = enableEmailForUpdates;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEnableEmailOffersOptInPref() {
    // A separate String field. Nothing here keeps it consistent with enableEmailForOffers.
    return enableEmailOffersOptInPref;
  }

  /**
   * @param enableEmailOffersOptInPref enableEmailOffersOptInPref or {@code null} for none
   */
  public UserPreferences setEnableEmailOffersOptInPref(String enableEmailOffersOptInPref) {
    this.enableEmailOffersOptInPref = enableEmailOffersOptInPref;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEnableEmailUpdatesOptInPref() {
    // A separate String field. Nothing here keeps it consistent with enableEmailForUpdates.
    return enableEmailUpdatesOptInPref;
  }

  /**
   * @param enableEmailUpdatesOptInPref enableEmailUpdatesOptInPref or {@code null} for none
   */
  public UserPreferences setEnableEmailUpdatesOptInPref(String enableEmailUpdatesOptInPref) {
    this.enableEmailUpdatesOptInPref = enableEmailUpdatesOptInPref;
    return this;
  }

  /**
   * Narrows the inherited return type so chained set calls stay typed as this class.
   */
  @Override
  public UserPreferences set(String fieldName, Object value) {
    return (UserPreferences) super.set(fieldName, value);
  }

  @Override
  public UserPreferences clone() {
    return (UserPreferences) super.clone();
  }

}
