/*
 * Miscellaneous device options under the otherSettings key of JetstreamDeviceSettings. It holds
 * opt-in flags, an update channel, a local UI password, and three nested objects:
 * DefaultPrioritizedClientDevice, LightingSettings and OptInConfig. Every field is nullable and
 * independent, so an object can carry just some of them. Null fields are omitted from the JSON.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class JetstreamOtherSettings extends GenericJson {

  @Key
  private Boolean backgroundDataCollection;

  @Key
  private DefaultPrioritizedClientDevice defaultPrioritizedClientDevice;

  @Key
  private LightingSettings lightingSettings;

  /**
   * Held as plain text and written to the JSON output as given whenever non-null. Set it to null
   * to leave it out.
   */
  @Key
  private String localUiPassword;

  /**
   * getRrmOptIn() returns null, not false, when the key is absent. Test it with
   * Boolean.TRUE.equals(...) to avoid unboxing a null.
   */
  @Key
  private Boolean rrmOptIn;

  @Key
  private Boolean umaOptIn;

  @Key
  private String updateChannel;

  @Key
  private OptInConfig userOptInSettings;

  public final Boolean getBackgroundDataCollection() {
    return this.backgroundDataCollection;
  }

  public final JetstreamOtherSettings setBackgroundDataCollection(final Boolean backgroundDataCollection) {
    this.backgroundDataCollection = backgroundDataCollection;
    return this;
  }

  public final DefaultPrioritizedClientDevice getDefaultPrioritizedClientDevice() {
    return this.defaultPrioritizedClientDevice;
  }

  public final JetstreamOtherSettings setDefaultPrioritizedClientDevice(final DefaultPrioritizedClientDevice defaultPrioritizedClientDevice) {
    this.defaultPrioritizedClientDevice = defaultPrioritizedClientDevice;
    return this;
  }

  public final LightingSettings getLightingSettings() {
    return this.lightingSettings;
  }

  /**
   * Replaces the whole LightingSettings object, dropping both fields of the old one. To change
   * only intensity, fetch the existing object and call its setter.
   */
  public final JetstreamOtherSettings setLightingSettings(final LightingSettings lightingSettings) {
    this.lightingSettings = lightingSettings;
    return this;
  }

  public final String getLocalUiPassword() {
    return this.localUiPassword;
  }

  public final JetstreamOtherSettings setLocalUiPassword(final String localUiPassword) {
    this.localUiPassword = localUiPassword;
    return this;
  }

  public final Boolean getRrmOptIn() {
    return this.rrmOptIn;
  }

  public final JetstreamOtherSettings setRrmOptIn(final Boolean rrmOptIn) {
    this.rrmOptIn = rrmOptIn;
    return this;
  }

  public final Boolean getUmaOptIn() {
    return this.umaOptIn;
  }

  public final JetstreamOtherSettings setUmaOptIn(final Boolean umaOptIn) {
    this.umaOptIn = umaOptIn;
    return this;
  }

  public final String getUpdateChannel() {
    return this.updateChannel;
  }

  public final JetstreamOtherSettings setUpdateChannel(final String updateChannel) {
    this.updateChannel = updateChannel;
    return this;
  }

  public final OptInConfig getUserOptInSettings() {
    return this.userOptInSettings;
  }

  public final JetstreamOtherSettings setUserOptInSettings(final OptInConfig userOptInSettings) {
    this.userOptInSettings = userOptInSettings;
    return this;
  }

  @Override
  public final JetstreamOtherSettings set(final String fieldName,
      final Object value) {
    return (JetstreamOtherSettings) super.set(fieldName,value);
  }

  @Override
  public final JetstreamOtherSettings clone() {
    return (JetstreamOtherSettings) super.clone();
  }
}
