package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for GetPsksResponse.
 *
 * The three passwords are independent fields. Any may be null, which means absent, not an empty
 * password.
 */
public final class GetPsksResponse extends GenericJson {

  /**
   * The guest SSID password.
   * 
   * The value may be {@code null}.
   */
  @Key
  private String guestPsk;

  /**
   * The primary SSID password.
   * 
   * The value may be {@code null}.
   */
  @Key
  private String primaryPsk;

  /**
   * The secondary SSID password.
   * 
   * The value may be {@code null}.
   */
  @Key
  private String secondaryPsk;

  /*
   * The guest SSID password.
   * @return value or {@code null} for none
   */
  public final String getGuestPsk() {
    return guestPsk;
  }

  /*
   * The guest SSID password.
   * @param guestPsk guestPsk or {@code null} for none
   */
  public final GetPsksResponse setGuestPsk(String guestPsk) {
    // Stored exactly as given, with no length or character check here.
    this.guestPsk = guestPsk;
    return this;
  }

  /*
   * The primary SSID password.
   * @return value or {@code null} for none
   */
  public final String getPrimaryPsk() {
    return primaryPsk;
  }

  /*
   * The primary SSID password.
   * @param primaryPsk primaryPsk or {@code null} for none
   */
  public final GetPsksResponse setPrimaryPsk(String primaryPsk) {
    this.primaryPsk = primaryPsk;
    return this;
  }

  /*
   * The secondary SSID password.
   * @return value or {@code null} for none
   */
  public final String getSecondaryPsk() {
    return secondaryPsk;
  }

  /*
   * The secondary SSID password.
   * @param secondaryPsk secondaryPsk or {@code null} for none
   */
  public final GetPsksResponse setSecondaryPsk(String secondaryPsk) {
    // Setting the secondary password leaves the primary and guest passwords unchanged.
    this.secondaryPsk = secondaryPsk;
    return this;
  }

  @Override
  public final GetPsksResponse set(String fieldName, Object value) {
    return (GetPsksResponse) super.set(fieldName, value);
  }

  @Override
  public final GetPsksResponse clone() {
    // The cast succeeds only if the base copy has this runtime class; otherwise it throws
    // ClassCastException.
    return (GetPsksResponse) super.clone();
  }
}
