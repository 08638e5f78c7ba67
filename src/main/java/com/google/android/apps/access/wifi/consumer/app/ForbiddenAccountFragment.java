/*
 * Shows a message about an account that may not be used, with the selected account's name placed
 * in front of a localized string. The name is read once in onCreate, which runs before
 * onCreateView, so the view shows whatever account was selected when the fragment was created.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$layout;
import com.google.android.apps.access.wifi.consumer.R$string;

/**
 * Fragment which displays a forbidden account message.
 */
public class ForbiddenAccountFragment extends Fragment {

    String accountName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // accountName is left unset when there is no application object or no selected account.
        JetstreamApplication application = JetstreamApplication.get(getActivity());
        if (application != null && application.getSelectedAccount() != null) {
            accountName = application.getSelectedAccount().name;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R$layout.fragment_forbidden_account, container, false);

        TextView textViewMessage = (TextView) view.findViewById(R$id.textview_forbidden_account);
        textViewMessage.setText(accountName + getString(R$string.forbidden_account));

        return view;
    }

}
