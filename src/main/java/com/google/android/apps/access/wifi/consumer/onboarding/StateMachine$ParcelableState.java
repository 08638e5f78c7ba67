package com.google.android.apps.access.wifi.consumer.onboarding;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import com.google.android.apps.access.wifi.consumer.util.Privacy;

import java.util.ArrayList;
import java.util.List;

/** Record kept in bundle on saveInstanceState(). */
class StateMachine$ParcelableState implements Parcelable {
  /** The current state */
  StateMachine$ConfigState state;
  /** The network the app was initially connected to */
  String initialSsid;
  /** The network the devices comes up on */
  String setupSsid;
  /** The BSSIDs associated with the current setupSsid */
  List<String> setupBssids;
  /** The sticker code */
  String stickerCode;
  /** The network the device should join */
  String desiredSsid;
  /** The password to the network the device should join */
  String desiredPsk;
  /** For Router Halfcourt, the AP token */
  String halfcourtApToken;
  /** For Router Halfcourt, the Group Id */
  String halfcourtGroupId;
  /** For Router, a PPPoE username */
  String pppoeUser;
  /** For Router, a PPPoE password */
  String pppoePass;
  /** For Router, a static IP address */
  String staticIp;
  /** For Router, a static IP subnet mask */
  String staticNetmask;
  /** For Router, a static IP gateway */
  String staticGateway;
  /** The time of the currently scheduled timer */
  long futureTimeMs;
  /** Has sent a group registration message to the device */
  boolean hasSentRegistration;
  /** Has sent a reconnection message to the device */
  boolean hasSentReconfiguration;
  /** Is the sticker code a manual code */
  boolean isManualCode;
  /** Number of tries to get a whisper result */
  int whisperAttempts;
  /** Whether the whisper succeeded */
  boolean wasWhisperSuccessful;

  /** Start with a clean state */
  StateMachine$ParcelableState(StateMachine$ConfigState userVisibleState) {
    // The list must exist before reset(), which clears it rather than allocating it.
    setupBssids = new ArrayList<String>(2);
    reset();
    // reset() sets START, so the requested state has to be assigned after it.
    this.state = userVisibleState;
  }

  /** Restore the state from a parcel. */
  public StateMachine$ParcelableState(Parcel in) {
    // Read order must match writeToParcel exactly. valueOf throws if the saved name is no longer a
    // constant.
    this.state = StateMachine$ConfigState.valueOf(in.readString());
    this.initialSsid = in.readString();
    this.setupSsid = in.readString();
    this.setupBssids = new ArrayList<>(2);
    // readStringList fills an existing list, so it is allocated first.
    in.readStringList(this.setupBssids);
    this.stickerCode = in.readString();
    this.desiredSsid = in.readString();
    this.desiredPsk = in.readString();
    this.halfcourtApToken = in.readString();
    this.halfcourtGroupId = in.readString();
    this.pppoeUser = in.readString();
    this.pppoePass = in.readString();
    this.staticIp = in.readString();
    this.staticNetmask = in.readString();
    this.staticGateway = in.readString();
    this.futureTimeMs = in.readLong();
    // Each boolean is written boxed with writeValue, so it comes back as a Boolean and is unboxed
    // here.
    this.hasSentRegistration = (Boolean) in.readValue(null);
    this.hasSentReconfiguration = (Boolean) in.readValue(null);
    this.isManualCode = (Boolean) in.readValue(null);
    this.whisperAttempts = in.readInt();
    this.wasWhisperSuccessful = (Boolean) in.readValue(null);
  }

  /** Reset state to default values */
  public void reset() {
    // reset() always returns to START. The constructor then replaces that with the user-visible
    // state.
    state = StateMachine$ConfigState.START;
    initialSsid = null;
    setupSsid = null;
    setupBssids.clear();
    stickerCode = null;
    desiredSsid = null;
    desiredPsk = null;
    halfcourtApToken = null;
    halfcourtGroupId = null;
    pppoeUser = null;
    pppoePass = null;
    staticIp = null;
    staticNetmask = null;
    staticGateway = null;
    // A value of 0 means no timer, and toString prints "unset".
    futureTimeMs = 0;
    hasSentReconfiguration = false;
    hasSentRegistration = false;
    isManualCode = false;
    wasWhisperSuccessful = false;
    whisperAttempts = 0;
  }

  @Override
  public String toString() {
    // futureTimeMs is on the elapsedRealtime clock. For example, future 5000 and now 3000 prints
    // "2000"; a past or zero time prints "unset".
    long delta = futureTimeMs - SystemClock.elapsedRealtime();
    String timerString = (delta > 0) ? "" + delta : "unset";
    // SSIDs are redacted and the sticker code and PSK only hashed. PPPoE and static-IP fields are
    // left out of the text.
    return String.format(
        "Restoring %s: initialSsid=%s, %s %s %s setup=%s:%s desired=%s/%s"
            + " hc=(%s/%s) timer=%s",
        state.name(), Privacy.redactSsid(initialSsid),
        hasSentRegistration ? "REGISTERED" : "",
        hasSentReconfiguration ? "RECONFIGURED" : "",
        isManualCode ? "MANUAL CODE" : "",
        Privacy.redactSsid(setupSsid), Privacy.hash(stickerCode),
        Privacy.redactSsid(desiredSsid), Privacy.hash(desiredPsk),
        halfcourtApToken, halfcourtGroupId, timerString);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.state.name());
    dest.writeString(this.initialSsid);
    dest.writeString(this.setupSsid);
    dest.writeStringList(this.setupBssids);
    dest.writeString(this.stickerCode);
    dest.writeString(this.desiredSsid);
    dest.writeString(this.desiredPsk);
    dest.writeString(this.halfcourtApToken);
    dest.writeString(this.halfcourtGroupId);
    dest.writeString(this.pppoeUser);
    dest.writeString(this.pppoePass);
    dest.writeString(this.staticIp);
    dest.writeString(this.staticNetmask);
    dest.writeString(this.staticGateway);
    dest.writeLong(this.futureTimeMs);
    dest.writeValue(this.hasSentRegistration);
    dest.writeValue(this.hasSentReconfiguration);
    dest.writeValue(this.isManualCode);
    dest.writeInt(this.whisperAttempts);
    dest.writeValue(this.wasWhisperSuccessful);
  }

  public static final Parcelable.Creator<StateMachine$ParcelableState> CREATOR
      = new Parcelable.Creator<StateMachine$ParcelableState>() {
    @Override
    public StateMachine$ParcelableState createFromParcel(Parcel in) {
      return new StateMachine$ParcelableState(in);
    }

    @Override
    public StateMachine$ParcelableState[] newArray(int size) {
      return new StateMachine$ParcelableState[size];
    }
  };
}
