/*
 * Integer codes for each kind of list row. The item subclasses pass one to BaseItem's constructor,
 * and the annotation is kept in source only.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Item types for the recycler view.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface BaseItem$ItemType {

    int SUB_HEADER = 0;
    int DIVIDER = 1;
    int GENERAL_ITEM = 2;
    int PRIMARY_ITEM = 3;
    int LOADING_INDICATOR = 4;
    int SINGLE_BUTTON_ITEM = 5;
    int HINT_ITEM = 6;
}
