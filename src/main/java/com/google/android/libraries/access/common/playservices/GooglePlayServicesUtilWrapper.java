/*
 * Declares the Play services checks callers use: availability status, error dialog, recoverability
 * test and package signature check, behind a replaceable implementation.
 */
package com.google.android.libraries.access.common.playservices;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;

public interface GooglePlayServicesUtilWrapper {

	public int isGooglePlayServicesAvailable();

	public Dialog getErrorDialog(int status, Activity activity, int requestCode);

	public boolean isUserRecoverableError(int status);

	public boolean isPackageGoogleSigned(PackageManager pm, String pkg);

}
