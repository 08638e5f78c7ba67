/*
 * Implements the wrapper by forwarding each call to GooglePlayServicesUtils. It keeps the
 * Application given at construction as the context for the availability check.
 */
package com.google.android.libraries.access.common.playservices;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageManager;

import unnamed.GooglePlayServicesUtils;

public final class GooglePlayServicesUtilWrapperImpl implements GooglePlayServicesUtilWrapper {

    private final Application app;

    public GooglePlayServicesUtilWrapperImpl(Application _app) {
        app = _app;
    }

    @Override
    public int isGooglePlayServicesAvailable() {
        // Only this method uses the stored Application; the other three take all their inputs from
        // the caller.
        return GooglePlayServicesUtils.isAvailable(app);
    }

    @Override
    public Dialog getErrorDialog(int status, Activity activity, int requestCode) {
        return GooglePlayServicesUtils.getErrorDialog(status, activity, requestCode);
    }

    @Override
    public boolean isUserRecoverableError(int status) {
        return GooglePlayServicesUtils.isUserRecoverable(status);
    }

    @Override
    public boolean isPackageGoogleSigned(PackageManager pm, String pkg) {
        return GooglePlayServicesUtils.isPackageGoogleSigned(pm, pkg);
    }
}
