/*
 * Registers the device for push messages in two stages: it gets a GCM token, then registers each
 * device account with the GUNS endpoint of the wificonfig API, sending that token.
 * executeOnThreadPool is the entry point and may run once per instance. It reuses a stored token
 * only when that token was saved under the current app version; otherwise it clears the stored
 * token and account set and fetches a new token on the shared executor. Accounts are registered
 * one at a time, each callback starting the next, and each success is added to the persisted set
 * so later runs skip it. cancel stops whichever pending operation is held.
 */
package com.google.android.apps.access.wifi.consumer.push;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.util.AccountUtilities;
import com.google.android.apps.access.wifi.consumer.util.ApplicationSettings;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation;
import com.google.android.apps.access.wifi.consumer.util.Privacy;
import com.google.android.libraries.access.util.ErrorUtils;
import com.google.api.services.wificonfig.model.AndroidGunsRegistrationData;
import com.google.api.services.wificonfig.model.GunsPlatformSpecificRegistration;
import com.google.api.services.wificonfig.model.GunsRegistrationData;
import com.google.api.services.wificonfig.model.GunsRegistrationRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

import unnamed.AppLogger;
import unnamed.GcmInstanceProvider;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;

/**
 * A convenience class to register with the GCM and GUNS services.
 */
public class PushRegistrationHelper {

  /**
   * Passed to getToken to name the sender the GCM token is issued for.
   */
  public static final String SENDER_ID = "YOUR_GCM_SENDER_ID";
  /**
   * The view, client and app version constants are copied into every GunsRegistrationRequest built
   * below.
   */
  public static final String GUNS_VIEW_ID = "JETSTREAM_VIEW";
  public static final String GUNS_CLIENT_ID = "guns_jetstream";
  public static final String GUNS_APP_VERSION = "v1";

  /**
   * The application context is kept instead of the caller's context, so the async work started
   * here does not hold on to the caller.
   */
  public final Context appContext;
  public final ApplicationSettings settings;

  /**
   * Set on the first call to executeOnThreadPool, even when that call then returns early, so an
   * instance is single-use.
   */
  public boolean hasStarted;
  /**
   * Both pending operations are kept in fields so cancel can reach them; gunsOperation is replaced
   * for each account, so only the latest one is held.
   */
  public AsyncTask<Void, Void, String> gcmTask;
  public JetstreamOperation<Void> gunsOperation;

  /**
   * Constructor.
   */
  public PushRegistrationHelper(Context context, ApplicationSettings settings) {
    this.appContext = context.getApplicationContext();
    this.settings = settings;
  }

  /**
   * Executes an async operation to register this device with GCM (if necessary) and then register
   * all accounts with the GUNS service.
   */
  public void executeOnThreadPool() {
    // A second call on the same instance fails this check.
    ErrorUtils.checkArgument(!hasStarted, "Cannot execute operation more than once.");
    hasStarted = true;
    // The version name is what the stored token is tagged with; when it can't be read, neither
    // stage runs.
    String deviceRegisteredAppVersion = getAppVersion();
    if (deviceRegisteredAppVersion == null) {
      AppLogger.warning(null, "App version is unknown, skip GCM/GUNS registration");
      return;
    }
    String registration = settings.getGcmRegistrationId();
    String previouslyRegisteredAppVersion = settings.getGcmRegisteredAppVersion();
    // Example: a stored token saved under version "1.2" while the app now reports "1.3" fails this
    // test, so the token is discarded and a new one fetched.
    if (!TextUtils.isEmpty(registration)
        && previouslyRegisteredAppVersion.equals(deviceRegisteredAppVersion)) {
      AppLogger.debug(null, "Already registered for GCM, check if all accounts are registered with GUNS");
      checkGunsRegistration(registration);
    } else {
      AppLogger.debug(null, "No or stale GCM registration");
      // The saved GUNS accounts are cleared with the token, so every account is registered again
      // against the new token.
      resetSavedPushRegistration();
      registerWithGcm();
    }
  }

  /**
   * Cancels any async operations.
   */
  public void cancel() {
    AppLogger.debug(null, "Cancelling push registration");
    if (gcmTask != null) {
      // Passing false does not interrupt a running getToken; AsyncTask then skips onPostExecute,
      // so nothing is stored or registered.
      gcmTask.cancel(false);
      gcmTask = null;
    }
    if (gunsOperation != null) {
      gunsOperation.dispose();
      gunsOperation = null;
    }
  }

  private void registerWithGcm() {
    AppLogger.debug(null, "Start GCM registration");
    gcmTask = new AsyncTask<Void, Void, String>() {
      @Override
      protected String doInBackground(Void... params) {
        try {
          // Runs off the main thread; an IOException is turned into a null result.
          return getGcmInstance().getToken(SENDER_ID);
        } catch (IOException e) {
          AppLogger.error(null, "GCM registration failed: %s", e.getMessage());
          return null;
        }
      }

      @Override
      protected void onPostExecute(String registrationId) {
        // A null token ends the run: nothing is saved and no retry is scheduled.
        if (registrationId != null) {
          AppLogger.info(null, "GCM registration successful");
          // Storing the token with the current version lets the next run's version check match and
          // skip GCM.
          settings.setGcmRegistrationId(registrationId, getAppVersion());
          checkGunsRegistration(registrationId);
        } else {
          AppLogger.debug(null, "GCM registration unsuccessful");
        }
      }
    };
    gcmTask.executeOnExecutor(DependencyFactory.get().getExecutor());
  }

  final void checkGunsRegistration(String gcmRegistrationId) {
    // An empty list means every account already has a stored GUNS registration, so nothing is
    // sent.
    ArrayList<String> accountsNotRegisteredWithGuns = getAccountsNotRegisteredWithGuns();
    if (accountsNotRegisteredWithGuns.isEmpty()) {
      AppLogger.debug(null, "All accounts registered with GUNS");
    } else {
      seriallyRegisterAccountsWithGuns(gcmRegistrationId, accountsNotRegisteredWithGuns);
    }
  }

  /**
   * Removes the head of the list, sends one request for it and, from every callback outcome, calls
   * itself with the shrunk list, so one failing account does not stop the rest. Example: with [a,
   * b], a is sent, any reply sends b, and the next call sees an empty list and stops.
   */
  final void seriallyRegisterAccountsWithGuns(final String gcmRegistrationId,
      final ArrayList<String> nonRegisteredAccounts) {
    if (nonRegisteredAccounts.isEmpty()) {
      AppLogger.debug(null, "GUNS registration attempted for all accounts");
      return;
    }
    final String accountName = nonRegisteredAccounts.remove(0);
    AppLogger.debug(null, "Start GUNS registration with [%s]", Privacy.redact(accountName));
    gunsOperation = new JetstreamOperation<>(new JetstreamOperation.Callback<Void>() {
      @Override
      public AbstractGoogleClientRequest<Void> getRequest() {
        // The language code comes from the device's default locale at request time.
        GunsRegistrationRequest registrationRequest = new GunsRegistrationRequest()
            .setGunsViewId(GUNS_VIEW_ID)
            .setGunsClientId(GUNS_CLIENT_ID)
            .setGunsAppVersion(GUNS_APP_VERSION)
            .setGunsRegistrationData(new GunsRegistrationData()
                .setLanguageCode(Locale.getDefault().getLanguage()))
            .setPlatformSpecificRegistrationData(new GunsPlatformSpecificRegistration()
                .setAndroidRegistrationData(new AndroidGunsRegistrationData()
                    .setGcmRegistrationId(gcmRegistrationId)));
        // The client is created for accountName, so each request is made as that account.
        return DependencyFactory.get()
            .createWificonfig(appContext, accountName)
            .devices()
            .gunsregisterdevice(registrationRequest);
      }

      @Override
      public void onOk(Void result) {
        AppLogger.info(null, "GUNS registration successful for this account");
        // Adding the account to the persisted set keeps it out of the list built by
        // getAccountsNotRegisteredWithGuns on later runs.
        Set<String> registeredAccounts = settings.getGunsRegisteredAccounts();
        registeredAccounts.add(accountName);
        settings.setGunsRegisteredAccounts(registeredAccounts);
        seriallyRegisterAccountsWithGuns(gcmRegistrationId, nonRegisteredAccounts);
      }

      @Override
      public void onError(Exception e) {
        // A failed account is not recorded, so a later run lists it again.
        AppLogger.warning(null, "GUNS registration failed for this account", e);
        seriallyRegisterAccountsWithGuns(gcmRegistrationId, nonRegisteredAccounts);
      }

      @Override
      public void onRecoverable(Intent intent) {
        // The recovery intent is not used; the account stays unrecorded and is tried again on a
        // later run.
        AppLogger.warning(null, "Recoverable error in GUNS registration");
        seriallyRegisterAccountsWithGuns(gcmRegistrationId, nonRegisteredAccounts);
      }
    });
    gunsOperation.executeOnThreadPool();
  }

  private void resetSavedPushRegistration() {
    settings.setGcmRegistrationId(null, null);
    settings.setGunsRegisteredAccounts(null);
  }

  /**
   * Accounts are matched to the stored set by account name only.
   */
  private ArrayList<String> getAccountsNotRegisteredWithGuns() {
    Account[] accounts = AccountUtilities.getAccounts(appContext);
    ArrayList<String> nonRegisteredAccounts = new ArrayList<>();
    Set<String> registeredAccounts = settings.getGunsRegisteredAccounts();
    for (Account account : accounts) {
      if (!registeredAccounts.contains(account.name)) {
        nonRegisteredAccounts.add(account.name);
      }
    }
    return nonRegisteredAccounts;
  }

  /**
   * Returns the package's versionName, or null when the package lookup fails.
   */
  protected String getAppVersion() {
    try {
      PackageInfo packageInfo =
          appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
      return packageInfo.versionName;
    } catch (PackageManager.NameNotFoundException e) {
      AppLogger.error(null, "Could not retrieve version number: %s", e.getMessage());
      return null;
    }
  }

  /**
   * Protected, so the GCM source can be overridden.
   */
  protected GcmInstanceProvider getGcmInstance() {
    return GcmInstanceProvider.getInstance(appContext);
  }
}
