// Stand-in for Play services' AppDescription (first-party auth, not served): the app asking for a
// support code.
package com.google.android.gms.auth.firstparty.shared;

public class AppDescription {
    public final String packageName;
    public final int uid;

    public AppDescription(String packageName, int uid) {
        this.packageName = packageName;
        this.uid = uid;
    }
}
