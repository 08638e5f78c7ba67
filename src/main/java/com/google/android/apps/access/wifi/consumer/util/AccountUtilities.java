package com.google.android.apps.access.wifi.consumer.util;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.libraries.access.common.accountselection.AccountSelection;

import java.io.IOException;

import unnamed.AccountFetchException;
import unnamed.AccountQueryException;
import unnamed.AppLogger;
import unnamed.AuthException;
import unnamed.AuthTokenStore;

/**
 * Utilities for fetching and checking accounts.
 */
public class AccountUtilities {

    public static final String TAG = AccountUtilities.class.getSimpleName();
    public static final String UNICORN_FEATURE = "service_uca";

    /**
     * @return The accounts on the device. This will return an empty list if there is an exception
     * when fetching the accounts.
     */
    public static Account[] getAccounts(Context context) {
        // Starts as an empty array so a failed fetch returns empty rather than null, and callers
        // can loop over the result without a null check.
        Account[] accounts = new Account[0];
        try {
            accounts = AuthTokenStore.getAccounts(context, "com.google");
        } catch (RemoteException | AccountQueryException | AccountFetchException e) {
            AppLogger.warning(TAG, "Exception when fetching google accounts. "
                    + e.getClass().getName() + ": " + e.getMessage());
        }
        return accounts;
    }

    /**
     * @return if this is a unicorn account. If an error occurs, it returns true.
     */
    public static boolean isUnicornAccount(Context context, String accountName) {
        try {
            // Only accounts of type "com.google" that carry UNICORN_FEATURE are compared against
            // the name.
            for (Account account : AuthTokenStore.getAccountsByFeatures(context, "com.google",
                    new String[]{UNICORN_FEATURE})) {
                if (TextUtils.equals(account.name, accountName)) {
                    return true;
                }
            }
        } catch (AuthException | IOException e) {
            AppLogger.errorWithThrowable(TAG, e,
                    "Unable to determine if the account is a unicorn account.");
            // A failed lookup answers true, so callers treat an account whose status cannot be
            // determined as a unicorn account.
            return true;
        }
        return false;
    }

    /**
     * @return the account with the given name or null if account could not be found.
     */
    public static Account findAccountByName(Context context, String accountName) {
        for (Account account : getAccounts(context)) {
            // The stored name is the receiver of equals, so a null accountName never matches and
            // the method returns null.
            if (account.name.equals(accountName)) {
                return account;
            }
        }
        return null;
    }

    /**
     * @return selected account or null if account could not be found.
     */
    public static Account getSelectedAccount(Context context) {
        return findAccountByName(context, getSelectedAccountName(context));
    }

    /**
     * @return selected account name.
     */
    public static String getSelectedAccountName(Context context) {
        return AccountSelection.getSelectedAccountName(context);
    }

    /**
     * Checks that an account exists on the device and that account is currently selected. If not,
     * relaunch the app.
     *
     * @param context to restart the app.
     * @return true if a valid account exists.
     */
    public static boolean checkValidAccount(Context context) {
        Account selectedAccount = AccountUtilities.getSelectedAccount(context);
        if (selectedAccount == null) {
            // With no matching selected account, the app's launch activity is started in a new
            // task that clears the current one. Returning false tells the caller not to go on.
            Intent launchIntent = context.getPackageManager()
                    .getLaunchIntentForPackage(context.getPackageName());
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(launchIntent);
            return false;
        }

        return true;
    }
}
