/*
 * Ends the splash timer: it clears the pending runnable field, then onSplashCompleted picks the
 * next screen.
 */
package com.google.android.apps.access.wifi.consumer.app;

class AccountActivity$8 implements Runnable {
public final AccountActivity accountActivity;
        
        AccountActivity$8(AccountActivity activity) {
            accountActivity = activity;
        }
        @Override
public void run() {
accountActivity.splashCompletedRunnable = null;
accountActivity.onSplashCompleted();
}
}
