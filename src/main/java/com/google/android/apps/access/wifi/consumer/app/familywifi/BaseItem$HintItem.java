package com.google.android.apps.access.wifi.consumer.app.familywifi;

/**
 * Hint item. Just an item containing a hint message.
 */
public class BaseItem$HintItem extends BaseItem {

    public final String text;

    /**
     * The hint text is fixed at construction; there is no setter.
     */
    public BaseItem$HintItem(String text) {
        super(BaseItem$ItemType.HINT_ITEM);
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
