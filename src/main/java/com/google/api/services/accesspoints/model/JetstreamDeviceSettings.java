/*
 * Groups the five settings sections of a device (guest wireless, LAN, WAN, wireless LAN and other)
 * under the settings key of JetstreamDevice. Each section is its own GenericJson object, so a
 * partly filled settings tree is valid. A section left null is omitted when serialized. It also
 * stays null after parsing when its key is missing.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class JetstreamDeviceSettings extends GenericJson {

  @Key
  private GuestWirelessSettings guestWirelessSettings;

  @Key
  private JetstreamLanSettings lanSettings;

  @Key
  private JetstreamOtherSettings otherSettings;

  @Key
  private JetstreamWanSettings wanSettings;

  @Key
  private JetstreamWirelessLanSettings wlanSettings;

  /**
   * Returns null when no guestWirelessSettings key was parsed, so a chained read on the result
   * needs a null check first.
   */
  public final GuestWirelessSettings getGuestWirelessSettings() {
    return this.guestWirelessSettings;
  }

  public final JetstreamDeviceSettings setGuestWirelessSettings(final GuestWirelessSettings guestWirelessSettings) {
    this.guestWirelessSettings = guestWirelessSettings;
    return this;
  }

  public final JetstreamLanSettings getLanSettings() {
    return this.lanSettings;
  }

  /**
   * Replaces the whole LAN section object. To change one LAN value and keep the others, get the
   * existing section and call its own setter.
   */
  public final JetstreamDeviceSettings setLanSettings(final JetstreamLanSettings lanSettings) {
    this.lanSettings = lanSettings;
    return this;
  }

  public final JetstreamOtherSettings getOtherSettings() {
    return this.otherSettings;
  }

  public final JetstreamDeviceSettings setOtherSettings(final JetstreamOtherSettings otherSettings) {
    this.otherSettings = otherSettings;
    return this;
  }

  public final JetstreamWanSettings getWanSettings() {
    return this.wanSettings;
  }

  public final JetstreamDeviceSettings setWanSettings(final JetstreamWanSettings wanSettings) {
    this.wanSettings = wanSettings;
    return this;
  }

  /**
   * This wireless section is separate from the guest section above, and each is read from its own
   * key.
   */
  public final JetstreamWirelessLanSettings getWlanSettings() {
    return this.wlanSettings;
  }

  public final JetstreamDeviceSettings setWlanSettings(final JetstreamWirelessLanSettings wlanSettings) {
    this.wlanSettings = wlanSettings;
    return this;
  }

  /**
   * The override only narrows the return type.
   */
  @Override
  public final JetstreamDeviceSettings set(final String fieldName,
      final Object value) {
    return (JetstreamDeviceSettings) super.set(fieldName,value);
  }

  @Override
  public final JetstreamDeviceSettings clone() {
    return (JetstreamDeviceSettings) super.clone();
  }
}
