package com.google.android.apps.access.wifi.consumer.app.familywifi;

/**
 * Divider item. It is just a simple line separation.
 */
public class BaseItem$DividerItem extends BaseItem {

    /**
     * Carries no data; only its DIVIDER view type matters when binding.
     */
    public BaseItem$DividerItem() {
        super(BaseItem$ItemType.DIVIDER);
    }
}
