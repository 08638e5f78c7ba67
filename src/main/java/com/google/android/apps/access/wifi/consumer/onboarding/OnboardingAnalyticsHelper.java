package com.google.android.apps.access.wifi.consumer.onboarding;

import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsHelper;
import com.google.android.apps.access.wifi.consumer.util.Utilities;

/**
 * Class that captures any analytics events for onboarding.
 */
public class OnboardingAnalyticsHelper {

  private static final String ANALYTICS_TIMING_CATEGORY_OOBE = "OOBE Timing";
  private static final String ANALYTICS_TIMING_NAME_OOBE_TOTAL = "OOBE Duration";
  private static final String ANALYTICS_TIMING_NAME_OOBE_STATE = "State Duration";
  private static final String ANALYTICS_EVENT_CATEGORY_OOBE = "OOBE Events";
  private static final String ANALYTICS_EVENT_ACTION_OOBE_COMPLETED = "OOBE Completed";
  private static final String ANALYTICS_EVENT_ACTION_TPM_ERROR = "TPM Error";
  private static final String ANALYTICS_EVENT_ACTION_WHISPER_SUCCESS = "Whisper Succeeded";
  private static final String ANALYTICS_EVENT_ACTION_WHISPER_FAILED = "Whisper Failed";

  private final AnalyticsHelper analyticsHelper = AnalyticsHelper.getInstance();

  /**
   * Tracks that onboarding was abandoned by the user.
   */
  public void reportOnboardingCancelled() {
    // A cancellation is recorded like a completion, using the label "ERROR_USER_CANCELLED".
    reportOnboardingCompleted("ERROR_USER_CANCELLED");
  }

  /**
   * Tracks the event Onboarding Completed and a timing event that records the duration of time
   * it took to complete onboarding.
   *
   * @param completionEvent The event to record as the label for the event Onboarding Completed
   *                        and the event name for Timing Completed
   */
  private void reportOnboardingCompleted(final String completionEvent) {
    if (analyticsHelper != null) {
      // The total time comes from Utilities.getElapsedTime, and the completion label is reused as
      // the timing label.
      analyticsHelper.sendTimingEvent(ANALYTICS_TIMING_CATEGORY_OOBE,
          ANALYTICS_TIMING_NAME_OOBE_TOTAL,
          completionEvent,
          Utilities.getElapsedTime());
      analyticsHelper.sendEvent(ANALYTICS_EVENT_CATEGORY_OOBE,
          ANALYTICS_EVENT_ACTION_OOBE_COMPLETED,
          completionEvent);
    }
  }

  /**
   * Tracks a TPM error ( security related ).
   */
  public void reportTpmError(String tpmDiagnostic) {
    if (analyticsHelper != null) {
      analyticsHelper.sendEvent(ANALYTICS_EVENT_CATEGORY_OOBE,
          ANALYTICS_EVENT_ACTION_TPM_ERROR,
          tpmDiagnostic);
    }
  }

  /**
   * Tracks a change in the state of the UI.
   *
   * @param fromState State transitioned from.
   * @param toState State being transitioned to.
   * @param dur How long it took to transition from fromState to toState.
   */
  public void reportStateChange(final StateMachine$ConfigState fromState,
                                final StateMachine$ConfigState toState,
                                int dur) {
    if (analyticsHelper != null) {
      // No per-state timing is sent when entering START, but a screen view is still sent.
      if (toState != StateMachine$ConfigState.START) {
        // Track how long it took to get from the old state to the new state
        analyticsHelper.sendTimingEvent(ANALYTICS_TIMING_CATEGORY_OOBE,
            ANALYTICS_TIMING_NAME_OOBE_STATE,
            fromState.name().length() != 0 ? "STATE_".concat(fromState.name()) : new String("STATE_"),
            dur);
      }

      // Track screen view
      analyticsHelper.sendManualScreenView("OOBE STATE_" + toState.name());

      // If there is a catastrophic state change then we need to go ahead and fire off some
      // end of wifi onboarding events.
      if (toState.isErrorState()) {
        // An error state ends onboarding with its own name as the label; TERMINATING_OK ends it
        // with "SUCCESS".
        reportOnboardingCompleted(toState.name());
      } else if (toState.equals(StateMachine$ConfigState.TERMINATING_OK)) {
          reportOnboardingCompleted("SUCCESS");
      }
    }
  }

  /**
   * Tracks whether or not executing whisper succeeded and how many times it was attempted.
   *
   * @param success true if whisping succeeded.
   * @param numAttempts the total number of times whisper executeTask was called.
   */
  public void reportWhisperAttempted(boolean success, int numAttempts) {
    // No event is sent when there were zero attempts; for example, 1 gives "1 attempt" and 3 gives
    // "3 attempts".
    if (analyticsHelper != null && numAttempts > 0) {
      analyticsHelper.sendEvent(ANALYTICS_EVENT_CATEGORY_OOBE,
          success ? ANALYTICS_EVENT_ACTION_WHISPER_SUCCESS : ANALYTICS_EVENT_ACTION_WHISPER_FAILED,
          numAttempts + (numAttempts == 1 ? " attempt" : " attempts"));
    }
  }
}
