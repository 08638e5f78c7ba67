package com.google.android.apps.access.wifi.consumer.util;

import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;

import unnamed.AppLogger;
import unnamed.ConsentValue;
import unnamed.EmailPreferencesGrpc;
import unnamed.GetPreferencesRequest;
import unnamed.GetPreferencesResponse;
import unnamed.OptInState;
import unnamed.OptInType;
import unnamed.ResendEmailRequest;
import unnamed.ResendEmailResponse;
import unnamed.UpdatePreferencesRequest;
import unnamed.UpdatePreferencesResponse;
import unnamed.UserPreferences;

/**
 * Contains methods for retrieving and updating email preferences.
 *
 * <p>This includes loading the email preferences from the server, determining the current
 * opt-in state, and updating the settings when changed.
 */
public class EmailPreferencesHelper {
  public static final String TAG = EmailPreferencesHelper.class.getSimpleName();
  public static final boolean SUCCESS = true;
  public static final boolean FAILURE = false;

  public final JetstreamGrpcOperation$Factory grpcOperationFactory;
  /**
   * This is null until a fetch succeeds. The getters require it to be set: checkDataLoaded only
   * logs, so reading earlier ends in a NullPointerException.
   */
  public GetPreferencesResponse latestResponse;

  public JetstreamGrpcOperation<GetPreferencesRequest, GetPreferencesResponse> getOperation;
  public JetstreamGrpcOperation<UpdatePreferencesRequest, UpdatePreferencesResponse> updateOperation;
  public JetstreamGrpcOperation<ResendEmailRequest, ResendEmailResponse> resendOperation;

  public EmailPreferencesHelper(JetstreamGrpcOperation$Factory grpcOperationFactory) {
    this.grpcOperationFactory = grpcOperationFactory;
  }

  /**
   * Returns {@code true} if the helper has loaded the email preferences from the server.
   */
  public boolean hasLoadedData() {
    return latestResponse != null;
  }

  /**
   * Returns {@code true} if the current user the helper is managing the email settings for
   * requires single opt-in.
   */
  private boolean requiresSingleOptIn() {
    checkDataLoaded();
    return latestResponse.getOptInType() == OptInType.SINGLE_OPT_IN;
  }

  /**
   * Returns {@code true} if the current user the helper is managing the email settings for
   * requires double opt-in.
   */
  public boolean requiresDoubleOptIn() {
    checkDataLoaded();
    return latestResponse.getOptInType() == OptInType.DOUBLE_OPT_IN;
  }

  /**
   * This is true for single or double opt-in and false for any other opt-in type.
   */
  public boolean requiresOptingIn() {
    return requiresSingleOptIn() || requiresDoubleOptIn();
  }

  /**
   * Returns the current opt-in state for the updates preference.
   */
  public OptInState getUpdatesOptInState() {
    checkDataLoaded();
    return latestResponse.getUserPreferences().getUpdatesOptInState();
  }

  /**
   * Returns the current opt-in state for the offers preference.
   */
  public OptInState getOffersOptInState() {
    checkDataLoaded();
    return latestResponse.getUserPreferences().getOffersOptInState();
  }

  /**
   * Returns whether the current user has opted into any email preferences either CONFIRMED or
   * UNCONFIRMED.
   */
  public boolean hasAlreadyOptedIn() {
    // An UNCONFIRMED state counts as opted in here.
    return isOptedIn(getUpdatesOptInState()) || isOptedIn(getOffersOptInState());
  }

  /**
   * Loads the user's email preferences from the server.
   */
  public void refreshData(final Callback callback) {
    // Any earlier fetch is cancelled first, so only the newest operation is held and can be
    // stopped.
    cancelGetOperation();

    getOperation = grpcOperationFactory.create(EmailPreferencesGrpc.getGetPreferencesMethod(),
        GetPreferencesRequest.getDefaultInstance(),
        new JetstreamGrpcOperation$Callback<GetPreferencesResponse>() {
          @Override
          public void onOk(GetPreferencesResponse result) {
            latestResponse = result;
            done(SUCCESS);
          }

          @Override
          public void onError(Exception e) {
            AppLogger.error(TAG, "Unable to retrieve user preferences: %s", e.getMessage());
            done(FAILURE);
          }

          private void done(boolean success) {
            // The callback may be null, in which case the result is only stored or logged.
            if (callback != null) {
              callback.operationCompleted(success);
            }
          }
        });

    getOperation.executeOnThreadPool();
  }

  /**
   * Updates the email preferences with the given opt-in settings for updates and offers.
   */
  public void updateOptInPreferences(final boolean enableUpdates, final boolean enableOffers,
      final Callback callback) {
    // Any earlier update is cancelled first, so only the newest operation is held and can be
    // stopped.
    cancelUpdateOperation();

    final UserPreferences newUserPreferences = UserPreferences.newBuilder()
        .setUpdatesOptInState(getOptInPref(enableUpdates))
        .setOffersOptInState(getOptInPref(enableOffers))
        .build();

    updateOperation = grpcOperationFactory.create(EmailPreferencesGrpc.getUpdatePreferencesMethod(),
        UpdatePreferencesRequest.newBuilder().setUserPreferences(newUserPreferences).build(),
        new JetstreamGrpcOperation$Callback<UpdatePreferencesResponse>() {
          @Override
          public void onOk(UpdatePreferencesResponse result) {
            // With nothing loaded yet there is no local copy to patch, and the next refresh
            // fetches the server state.
            if (latestResponse != null) {
              // Emulate the changes on the client side so we don't have to reload the
              // preferences from the server.
              latestResponse = GetPreferencesResponse.newBuilder(latestResponse)
                  .setUserPreferences(emulateUnconfirmedOptIns())
                  .build();
            }
            done(SUCCESS);
          }

          private UserPreferences emulateUnconfirmedOptIns() {
            // With double opt-in, a preference that is newly enabled and was not already
            // OPTED_IN is stored locally as UNCONFIRMED.
            UserPreferences.Builder userPreferencesBuilder =
                UserPreferences.newBuilder(newUserPreferences);
            // This compares against the states loaded before the update. For example, with double
            // opt-in, updates that were OPTED_OUT and are now enabled become UNCONFIRMED. Updates
            // that were already OPTED_IN stay OPTED_IN, and disabled ones become OPTED_OUT.
            if (requiresDoubleOptIn()) {
              OptInState oldUpdatesState = latestResponse.getUserPreferences().getUpdatesOptInState();
              OptInState oldOffersState = latestResponse.getUserPreferences().getOffersOptInState();
              if (oldUpdatesState != OptInState.OPTED_IN && enableUpdates) {
                userPreferencesBuilder.setUpdatesOptInState(OptInState.UNCONFIRMED);
              }
              if (oldOffersState != OptInState.OPTED_IN && enableOffers) {
                userPreferencesBuilder.setOffersOptInState(OptInState.UNCONFIRMED);
              }
            }
            return userPreferencesBuilder.build();
          }

          @Override
          public void onError(Exception e) {
            AppLogger.error(TAG, "Unable to update user preferences: %s", e.getMessage());
            done(FAILURE);
          }

          private void done(boolean success) {
            if (callback != null) {
              callback.operationCompleted(success);
            }
          }
        });

    updateOperation.executeOnThreadPool();
  }

  /**
   * Resends double opt-in confirmation email.
   */
  public void resendEmail(final Callback callback) {
    // The callback is called without a null check here, so it must be non-null.
    cancelResendOperation();

    resendOperation = grpcOperationFactory.create(EmailPreferencesGrpc.getResendEmailMethod(),
        ResendEmailRequest.getDefaultInstance(),
        new JetstreamGrpcOperation$Callback<ResendEmailResponse>() {
          @Override
          public void onOk(ResendEmailResponse result) {
            callback.operationCompleted(SUCCESS);
          }

          @Override
          public void onError(Exception e) {
            callback.operationCompleted(FAILURE);
          }
        });

    resendOperation.executeOnThreadPool();
  }

  /**
   * Stops and cleans up all pending operations.
   */
  public void stop() {
    cancelGetOperation();
    cancelUpdateOperation();
    cancelResendOperation();
  }

  /**
   * Returns the consent value for the updates preference.
   */
  public ConsentValue getConsentValueForUpdates(boolean enableEmail) {
    // This needs loaded data, since it reads the current updates state.
    final boolean emailStatusPending = getUpdatesOptInState() == OptInState.UNCONFIRMED;
    return getConsentValueForEmail(enableEmail, emailStatusPending);
  }

  /**
   * Returns the consent value for the offers preference.
   */
  public ConsentValue getConsentValueForOffers(boolean enableEmail) {
    // This needs loaded data, since it reads the current offers state.
    final boolean emailStatusPending = getOffersOptInState() == OptInState.UNCONFIRMED;
    return getConsentValueForEmail(enableEmail, emailStatusPending);
  }

  /**
   * UNCONFIRMED, meaning a confirmation email is still pending, counts as opted in.
   */
  public static boolean isOptedIn(OptInState optInState) {
    return optInState == OptInState.OPTED_IN || optInState == OptInState.UNCONFIRMED;
  }

  private static OptInState getOptInPref(boolean enabled) {
    return enabled ? OptInState.OPTED_IN : OptInState.OPTED_OUT;
  }

  /**
   * This only logs. It neither throws nor stops the caller.
   */
  private void checkDataLoaded() {
    if (!hasLoadedData()) {
      AppLogger.wtf(TAG, "Data not loaded");
    }
  }

  private void cancelGetOperation() {
    if (getOperation != null) {
      getOperation.cancel();
      getOperation = null;
    }
  }

  private void cancelUpdateOperation() {
    if (updateOperation != null) {
      updateOperation.cancel();
      updateOperation = null;
    }
  }

  private void cancelResendOperation() {
    if (resendOperation != null) {
      resendOperation.cancel();
      resendOperation = null;
    }
  }

  /**
   * Disabled always gives DISABLED. Enabled gives UNCONFIRMED while the state is pending and
   * ENABLED otherwise.
   */
  private static ConsentValue getConsentValueForEmail(boolean enableEmail,
      boolean emailStatusPending) {
    return !enableEmail
        ? ConsentValue.DISABLED
        : emailStatusPending
            ? ConsentValue.UNCONFIRMED : ConsentValue.ENABLED;
  }

  /**
   * Callback for Email preferences operation.
   */
  public interface Callback {
    void operationCompleted(boolean success);
  }
}
