/*
 * Abstract result handed to ApConnector$Callback after a local AP operation: the status is fixed
 * at construction and every other field comes from subclasses through abstract getters. The update
 * helpers compare getUpdateStatus against the string constants declared here. The blocking forms
 * also require shouldBlockForUpdate to hold. Subclasses therefore only have to supply raw values,
 * and the derived predicates follow from them.
 */
package com.google.android.libraries.access.apconnection;

public abstract class ApConnector$LocalApResult {

    public static final int NO_ERROR_CODE = -1;

    /**
     * These are the values getUpdateStatus is matched against; each check calls equals on the
     * constant, so matching is case-sensitive and a null status simply matches none of them.
     */
    public static final String UPDATE_STATUS_DOWNLOADING = "downloading";
    public static final String UPDATE_STATUS_UPDATING = "updating";
    public static final String UPDATE_STATUS_IDLE = "idle";
    public static final String UPDATE_STATUS_UNKNOWN = "unknown";
    public static final String UPDATE_STATUS_CHECKING = "checking";
    public static final String UPDATE_STATUS_WAITING = "waiting";
    public static final String UPDATE_STATUS_UPDATED = "updated";

    /** Status of operation (eg SUCCESS) as defined in {@link ApConnector$LocalApResult$Status}. */
    public final ApConnector$LocalApResult$Status status;

    public ApConnector$LocalApResult$Status getStatus() {
      return status;
    }


    /**
     * The status is stored exactly as given, null included, and getStatus returns that same value.
     */
    public ApConnector$LocalApResult(ApConnector$LocalApResult$Status status) {
      this.status = status;
    }

    public abstract long getApTimestamp();

    public abstract boolean getRegistrationCompleteSuccess();

    public abstract String getModelId();

    public abstract String getApId();

    public abstract String getSignedApId();

    public abstract boolean shouldUsePppoe();

    public abstract boolean isOnline();

    public abstract boolean hasLink();

    public abstract boolean isLeafSetupSupported();

    public abstract boolean hasLanLink();

    public abstract boolean supportsLanLinkCheck();

    public abstract String getErrorString();

    public abstract String getApVersion();

    public abstract String getGroupConfiguration();

    public abstract String getCertChain();

    public abstract String getCert();

    /**
     * Each update predicate calls getUpdateStatus again rather than caching it, so it reflects
     * whatever the subclass returns at call time.
     */
    public boolean isUpdateStatusIdle() {
      return UPDATE_STATUS_IDLE.equals(getUpdateStatus());
    }

    public boolean isDownloadingUpdate() {
      return UPDATE_STATUS_DOWNLOADING.equals(getUpdateStatus());
    }

    public boolean isInstallingUpdate() {
      return UPDATE_STATUS_UPDATING.equals(getUpdateStatus());
    }

    public boolean isUpdated() {
      return UPDATE_STATUS_UPDATED.equals(getUpdateStatus());
    }

    /**
     * Unknown, checking and waiting all count as checking. For example, a status of waiting makes
     * this true while isUpdateStatusIdle stays false; null or any unlisted string gives false.
     */
    public boolean isCheckingForUpdate() {
      return UPDATE_STATUS_UNKNOWN.equals(getUpdateStatus())
          || UPDATE_STATUS_CHECKING.equals(getUpdateStatus())
          || UPDATE_STATUS_WAITING.equals(getUpdateStatus());
    }

    /**
     * The blocking-update forms hold only while the AP says setup must wait for its update
     * (shouldBlockForUpdate); checking means the AP does not know yet whether there is one.
     */
    public boolean isCheckingForBlockingUpdate() {
      // The && short-circuits, so getUpdateStatus is consulted only when shouldBlockForUpdate
      // returns true.
      return shouldBlockForUpdate() && isCheckingForUpdate();
    }

    public boolean isDownloadingBlockingUpdate() {
      return shouldBlockForUpdate() && isDownloadingUpdate();
    }

    public boolean isInstallingBlockingUpdate() {
      return shouldBlockForUpdate() && isInstallingUpdate();
    }

    public abstract String getUpdateStatus();

    public abstract double getUpdateProgress();

    public abstract int getGroupConfigurationError();

    public abstract boolean haveInvalidCredentials();

    public abstract int getErrorCode();

    public abstract boolean shouldBlockForUpdate();

    public abstract String getEncodedResponseBody();
}
