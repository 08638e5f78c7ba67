package com.google.android.apps.access.wifi.consumer.setup.actions.common;

import com.google.auto.value.AutoValue;

/**
 * Interface used by the Update screen to fetch the progress messages.  Setup flow implementations
 * need to implement this to provide the progress messages when Update is shown.
 */
public interface UpdateProgressMessageProvider {

  /**
   * Wrapper class around the messages to be used while the network update process of AP is in
   * progress.  This holds the primary message title and the detailed description message.
   */
  @AutoValue
  abstract class UpdateProgressMessage {
    /** @return The main title message.  This should not be {@code null}. */
    abstract String title();

    /** @return The sub/detailed description message.  This should not be {@code null}. */
    abstract String description();

    /** @return A new instance of {@link UpdateProgressMessage} with the given title and desc. */
    static UpdateProgressMessage create(String title, String description) {
      // The AutoValue-generated constructor throws NullPointerException for a null title or
      // description, because neither property is marked @Nullable. Instances compare equal by
      // value.
      return new AutoValue_UpdateProgressMessageProvider_UpdateProgressMessage(title, description);
    }
  }

  /**
   * Get the initial message to be shown when update process start. This method can
   * return different message based on {@code currentVersion} and {@code latestVersion}.
   *
   * @param currentVersion - Current network software version of AP.
   * @param latestVersion -New version where AP will be updated to.
   *
   * @return Message to be presented at the beginning of update process.  This should not be
   *     {@code null}.
   */
  UpdateProgressMessage getStartMessage(long currentVersion, long latestVersion);

  /**
   * Get the message to be shown while the update is downloading.
   *
   * @return Message to be presented while waiting for the download process to finish.
   */
  UpdateProgressMessage getDownloadingMessage();

  /**
   * Get the message to be shown while the update is installing.
   *
   * @return Message to be presented while waiting for the installing process to finish.
   */
  UpdateProgressMessage getInstallingMessage();

  /**
   * Get the message to be shown during periods of silence during the update process.  This method
   * can return different message based on {@code currentVersion} and {@code latestVersion}.
   *
   * @param currentVersion - Current network software version of AP.
   * @param latestVersion -New version where AP will be updated to.
   *
   * @return Message to be presented while waiting for the update process to finish. This should not
   *     be {@code null}.
   */
  UpdateProgressMessage getFillerMessage(long currentVersion, long latestVersion);

  /**
   * Get the message to be shown when the update complete and the AP is going to reboot.
   */
  UpdateProgressMessage getRebootingMessage();
}
