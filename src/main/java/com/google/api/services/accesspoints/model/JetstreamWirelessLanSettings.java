/*
 * Wireless LAN section of the device settings. It holds a channel for each band, the private
 * network name and passphrase, a secondary passphrase with its enable flag, and an open-network
 * flag. Channels are boxed Integers, so a missing channel key reads back as null, not 0. The
 * passphrase strings go into the JSON as given whenever non-null.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class JetstreamWirelessLanSettings extends GenericJson {

  /**
   * No range is checked here, so any integer parsed or set is stored as given.
   */
  @Key
  private Integer channelGhz24;

  @Key
  private Integer channelGhz50;

  @Key
  private Boolean openNetworkEnabled;

  @Key
  private String privatePsk;

  @Key
  private String privateSsid;

  /**
   * Independent of secondaryPskEnabled. Setting this string does not turn the flag on. A false
   * flag neither clears this string nor keeps it out of serialization.
   */
  @Key
  private String secondaryPsk;

  @Key
  private Boolean secondaryPskEnabled;

  public final Integer getChannelGhz24() {
    return this.channelGhz24;
  }

  public final JetstreamWirelessLanSettings setChannelGhz24(final Integer channelGhz24) {
    this.channelGhz24 = channelGhz24;
    return this;
  }

  public final Integer getChannelGhz50() {
    return this.channelGhz50;
  }

  public final JetstreamWirelessLanSettings setChannelGhz50(final Integer channelGhz50) {
    this.channelGhz50 = channelGhz50;
    return this;
  }

  public final Boolean getOpenNetworkEnabled() {
    return this.openNetworkEnabled;
  }

  public final JetstreamWirelessLanSettings setOpenNetworkEnabled(final Boolean openNetworkEnabled) {
    this.openNetworkEnabled = openNetworkEnabled;
    return this;
  }

  public final String getPrivatePsk() {
    return this.privatePsk;
  }

  public final JetstreamWirelessLanSettings setPrivatePsk(final String privatePsk) {
    this.privatePsk = privatePsk;
    return this;
  }

  public final String getPrivateSsid() {
    return this.privateSsid;
  }

  public final JetstreamWirelessLanSettings setPrivateSsid(final String privateSsid) {
    this.privateSsid = privateSsid;
    return this;
  }

  public final String getSecondaryPsk() {
    return this.secondaryPsk;
  }

  public final JetstreamWirelessLanSettings setSecondaryPsk(final String secondaryPsk) {
    this.secondaryPsk = secondaryPsk;
    return this;
  }

  public final Boolean getSecondaryPskEnabled() {
    return this.secondaryPskEnabled;
  }

  public final JetstreamWirelessLanSettings setSecondaryPskEnabled(final Boolean secondaryPskEnabled) {
    this.secondaryPskEnabled = secondaryPskEnabled;
    return this;
  }

  /**
   * Names must match Java field names exactly. set("channelGhz24", 6) updates the field, while
   * "channelghz24" goes to the unknown-key map.
   */
  @Override
  public final JetstreamWirelessLanSettings set(final String fieldName,
      final Object value) {
    return (JetstreamWirelessLanSettings) super.set(fieldName,value);
  }

  @Override
  public final JetstreamWirelessLanSettings clone() {
    return (JetstreamWirelessLanSettings) super.clone();
  }
}
