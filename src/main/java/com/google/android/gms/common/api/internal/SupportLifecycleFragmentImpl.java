/*
 * Fills in a ResolvingFragment's error hooks: one passes the failure's error code to
 * ResolutionStarter with this fragment as host, and the other shows an update dialog and listens
 * for updates through an UpdateReceiver.
 */
package com.google.android.gms.common.api.internal;

import android.app.Dialog;

import com.google.android.gms.common.ConnectionResult;

import unnamed.Availability;
import unnamed.AvailabilityDialogs;
import unnamed.ResolutionStarter;
import unnamed.UpdateDialogCallback;
import unnamed.ResolvingFragment;
import unnamed.UpdateReceiver;

public class SupportLifecycleFragmentImpl extends ResolvingFragment {
    @Override
    protected final void startErrorResolution(int result, ConnectionResult connectionResult) {
        // 2 is the request code used for the resolution
        ResolutionStarter.start(connectionResult.errorCode, getActivity(), this, 2, this);
    }

    @Override
    protected final void showErrorDialog(int errorCode, ConnectionResult result) {
        Dialog dialog = AvailabilityDialogs.createUpdateDialog(getActivity(), this);
        // Registered on the application context and stored in the inherited updateReceiver field,
        // with an UpdateDialogCallback that is given the dialog just created.
        updateReceiver = UpdateReceiver.register(getActivity().getApplicationContext(), new UpdateDialogCallback(this, dialog), Availability.DEFAULT);
    }

    @Override
    protected final Availability getDialogCallbacks() {
        return AvailabilityDialogs.instance;
    }
}
