/*
 * Immutable sub header row, tagged SUB_HEADER, whose two strings are fixed at construction.
 * SubHeaderViewHolder writes the header text and the content description onto its text view.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

/**
 * Sub header item. Only contains the header text and its content description.
 */
public class BaseItem$SubHeaderItem extends BaseItem {

    public final String headerText;
    public final String contentDescription;

    public BaseItem$SubHeaderItem(String headerText, String contentDescription) {
        super(BaseItem$ItemType.SUB_HEADER);
        this.headerText = headerText;
        this.contentDescription = contentDescription;
    }

    public String getHeaderText() {
        return headerText;
    }

    public String getContentDescription() {
        return contentDescription;
    }
}
