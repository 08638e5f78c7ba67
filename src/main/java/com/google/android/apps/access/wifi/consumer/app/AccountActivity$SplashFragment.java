/*
 * Inflates the static splash layout without attaching it to the container; the activity keeps it
 * in the main container until the splash timer ends or the activity pauses, and never swaps it for
 * the loading spinner.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.access.wifi.consumer.R;

import android.support.v4.app.Fragment;

/** Fragment that shows the statically shown splash screen. */
public class AccountActivity$SplashFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_splash, container, false);
    }
}
