package com.google.android.libraries.access.network;

/** A Wi-Fi network as the setup code knows it: SSID, BSSID, security and password. */
public class WifiNetwork {

    /** Security of a network. The WPA forms are configured the same way as their WPA2 forms. */
    public enum WpaAuthType {
        NONE_OPEN,
        NONE_WEP,
        NONE_WEP_SHARED,
        IEEE_8021X,
        WPA_PSK,
        WPA_EAP,
        WPA2_PSK,
        WPA2_EAP,
        UNKNOWN
    }

    private String mSsid;
    private String mAddress;
    private WpaAuthType mAuthType = WpaAuthType.UNKNOWN;
    private String mPlainPassword;

    public String getSsid() {
        return mSsid;
    }

    public void setSsid(String ssid) {
        mSsid = ssid;
    }

    /** The BSSID, when known. */
    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public WpaAuthType getAuthType() {
        return mAuthType;
    }

    public void setAuthType(WpaAuthType authType) {
        mAuthType = authType;
    }

    /** The password as typed, without quotes. */
    public String getPlainPassword() {
        return mPlainPassword;
    }

    public void setPlainPassword(String plainPassword) {
        mPlainPassword = plainPassword;
    }
}
