/*
 * Fans out each local connection state callback to every listener in the activity's
 * localStateUpdateListeners list, in the order they were added, passing the arguments through
 * unchanged. The activity hands this object to setCheckLocalConnectionStateCallback on resume and
 * clears it on pause, so listeners hear nothing while it is paused.
 */
package com.google.android.apps.access.wifi.consumer.app;

import com.google.android.apps.access.wifi.consumer.util.ConnectivityManager$CheckLocalConnectionStateCallback;
import com.google.android.libraries.access.httputils.FetchJetstreamUrl;

/** Forwards local connection state changes to the activity's registered listeners. */
class AccountActivity$1 implements ConnectivityManager$CheckLocalConnectionStateCallback {
public final AccountActivity accountActivity;
        
        AccountActivity$1(AccountActivity activity) {
            accountActivity = activity;
        }
        @Override
public void onBeforeCallback() {
// The list is iterated directly, so a listener that adds or removes listeners from inside a
// callback can make this loop throw ConcurrentModificationException.
for (ConnectivityManager$CheckLocalConnectionStateCallback callback : accountActivity.localStateUpdateListeners) {
callback.onBeforeCallback();
}
}
        @Override
public void onSsidNotMatch() {
for (ConnectivityManager$CheckLocalConnectionStateCallback callback : accountActivity.localStateUpdateListeners) {
callback.onSsidNotMatch();
}
}
        @Override
public void onConnected(FetchJetstreamUrl.JetstreamResults results) {
for (ConnectivityManager$CheckLocalConnectionStateCallback callback : accountActivity.localStateUpdateListeners) {
callback.onConnected(results);
}
}
        @Override
public void onError(int code, String message) {
for (ConnectivityManager$CheckLocalConnectionStateCallback callback : accountActivity.localStateUpdateListeners) {
callback.onError(code, message);
}
}
}
