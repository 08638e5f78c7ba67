package com.google.android.apps.access.wifi.consumer.app;

import android.accounts.Account;

import com.google.android.apps.access.wifi.consumer.util.AccountUtilities;
import com.google.android.apps.access.wifi.consumer.util.Privacy;

import java.util.HashSet;
import java.util.Set;

import unnamed.AppLogger;
import unnamed.CollectionUtils2;

/**
 * Handles account selection.
 *
 * <p>Classes interested in account switch or initial account selection should add themselves as
 * listeners using {@link #addListener(AccountSelectionManager$Listener)}
 */
public class AccountSelectionManager {
  /** Application to notify when the selected account changes to a different one. */
  public final JetstreamApplication application;

  /** Holds the list of clients interested in being notified when account have been switched. */
  public final Set<AccountSelectionManager$Listener> listeners = new HashSet<>();

  /** Currently selected account. */
  public Account currentAccount;

  /** Constructor. */
  public AccountSelectionManager(JetstreamApplication application) {
    this.application = application;
  }

  /**
   * Notify all the listeners that an account have been selected.
   *
   * @param accountName Name of the account that has been selected.
   */
  public void notifyAccountSelection(String accountName) {
    AppLogger.debug(
        null, "Account %s has been set as the selected account", Privacy.redact(accountName));

    // For an unknown name the call is logged and ignored, leaving currentAccount unchanged and no
    // listener called.
    Account account = AccountUtilities.findAccountByName(application, accountName);
    if (account == null) {
      AppLogger.error(null, "Failed to find an account with name %s", Privacy.redact(accountName));
      return;
    }

    // The application is told only when switching between two different accounts. The first
    // selection, while currentAccount is null, and reselecting the same account both skip it.
    if (currentAccount != null && !account.equals(currentAccount)) {
      application.onAccountChanged(account);
    }

    // Set before the loop so listeners that read currentAccount see the new account.
    currentAccount = account;

    AppLogger.debug(
        null, "Account %s has been selected, informing listeners", Privacy.redact(accountName));

    // Switch accounts in all listeners; iterate over a copy so listeners may remove themselves.
    for (AccountSelectionManager$Listener listener : new HashSet<>(listeners)) {
      // Runs on every successful selection, including reselecting the current account.
      listener.onAccountSwitched(account);
    }
  }

  /**
   * Adds a listener to be notified on account switching.
   *
   * <p>If you add yourself as a listener, make sure to remove yourself as well or you're gonna
   * leak.
   *
   * @param listener Instance to notify.
   */
  public void addListener(AccountSelectionManager$Listener listener) {
    CollectionUtils2.checkNotNull(listener);
    // The same listener added twice is kept once and notified once.
    listeners.add(listener);
  }

  /**
   * Removes a listener from the notification.
   *
   * @param listener Instance to notify.
   */
  public void removeListener(AccountSelectionManager$Listener listener) {
    // Removing a listener that was never added does nothing.
    listeners.remove(listener);
  }

  /** Removes all listeners. */
  public void dispose() {
    listeners.clear();
  }
}
