/*
 * Immutable sub-header row carrying the shown header text and a separate content description, both
 * fixed at construction under view type SUB_HEADER.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

/** The sub-header in the Family WiFi items. */
class FamilyWifiItems$SubHeaderItem extends FamilyWifiItems$BaseItem {
    public final String headerText;
    /**
     * Kept apart from headerText so the accessibility text can differ from the shown text.
     */
    public final String contentDescription;

    public FamilyWifiItems$SubHeaderItem(String headerText, String contentDescription) {
      super(FamilyWifiItems$ItemType.SUB_HEADER);
      this.headerText = headerText;
      this.contentDescription = contentDescription;
    }

    public String getHeaderText() {
      return this.headerText;
    }

    public String getContentDescription() {
      return this.contentDescription;
    }
}
