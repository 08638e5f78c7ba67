/*
 * Reports how owner loading ended: with a copy of the owner list, or with onError on failure or an
 * empty result.
 */
package com.google.android.libraries.access.common.accountswitchhelper;

import java.util.ArrayList;

import unnamed.Owner;

public interface AccountSwitchHelper$OwnersLoadedCallback {
    void onOwnersLoaded(ArrayList<Owner> owners);
    void onError();
}
