package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * DeviceContactPrefs.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the People API.
 * </p>
 *
 */
public final class DeviceContactPrefs extends GenericJson {

  /**
   * The pinned priority for the contact.
   * The value may be {@code null}.
   */
  @Key
  private Integer pinned;

  /**
   * Whether to send the contact to voicemail.
   * The value may be {@code null}.
   */
  @Key
  private Boolean sendToVoicemail;

  /**
   * Whether the contact is starred.
   * The value may be {@code null}.
   */
  @Key
  private Boolean starred;

  /**
   * The pinned priority for the contact.
   * @return value or {@code null} for none
   */
  public final Integer getPinned() {
    // Boxed Integer: null means unset, not priority zero, and unboxing it throws
    // NullPointerException.
    return pinned;
  }

  /**
   * The pinned priority for the contact.
   * @param pinned pinned or {@code null} for none
   */
  public final DeviceContactPrefs setPinned(Integer pinned) {
    // No range check: zero, negative or null values are stored as given.
    this.pinned = pinned;
    return this;
  }

  /**
   * Whether to send the contact to voicemail.
   * @return value or {@code null} for none
   */
  public final Boolean getSendToVoicemail() {
    // Null means unset; check for it before using the flag in a condition.
    return sendToVoicemail;
  }

  /**
   * Whether to send the contact to voicemail.
   * @param sendToVoicemail sendToVoicemail or {@code null} for none
   */
  public final DeviceContactPrefs setSendToVoicemail(Boolean sendToVoicemail) {
    this.sendToVoicemail = sendToVoicemail;
    return this;
  }

  /**
   * Whether the contact is starred.
   * @return value or {@code null} for none
   */
  public final Boolean getStarred() {
    // Boxed Boolean: null is neither starred nor unstarred.
    return starred;
  }

  /**
   * Whether the contact is starred.
   * @param starred starred or {@code null} for none
   */
  public final DeviceContactPrefs setStarred(Boolean starred) {
    this.starred = starred;
    return this;
  }

  /**
   * Narrows the return type so chained calls keep this class.
   */
  @Override
  public final DeviceContactPrefs set(String fieldName, Object value) {
    return (DeviceContactPrefs) super.set(fieldName, value);
  }

  @Override
  public final DeviceContactPrefs clone() {
    return (DeviceContactPrefs) super.clone();
  }

}
