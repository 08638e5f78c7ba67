/*
 * A fragment that only inflates the loading spinner layout; it keeps no state and has no logic.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.R$layout;

/** Shown while the networks of the account are being loaded. */
public class LoadingSpinnerFragment extends Fragment {
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the view to the container itself;
    // true would add it a second time.
    return inflater.inflate(R$layout.fragment_loading_spinner, container, false);
  }
}
