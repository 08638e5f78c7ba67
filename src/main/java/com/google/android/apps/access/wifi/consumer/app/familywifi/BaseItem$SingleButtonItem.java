package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.view.View;

/**
 * Single button item. Just an item containing a button that varies by context. Does not have a
 * setter so it must be provided during construction.
 */
public class BaseItem$SingleButtonItem extends BaseItem {

    public final String text;
    public final View.OnClickListener callback;

    /**
     * Text and callback are final and set only here; a null callback leaves the bound button with
     * no listener.
     */
    public BaseItem$SingleButtonItem(String text, View.OnClickListener callback) {
        super(BaseItem$ItemType.SINGLE_BUTTON_ITEM);
        this.text = text;
        this.callback = callback;
    }

    public String getText() {
        return text;
    }

    public View.OnClickListener getCallback() {
        return callback;
    }
}
