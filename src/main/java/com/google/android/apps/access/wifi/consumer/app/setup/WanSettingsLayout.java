/*
 * Shows a form for choosing how a node's WAN connects: PPPoE credentials, a static IP address with
 * netmask and gateway, or DHCP. A spinner switches between three containers in an inflated layout.
 * The constructor finds the views, fills fields from any existing settings, and attaches the
 * password toggle and text watchers. getSettings turns the spinner position and current field text
 * into a settings object, and validate applies the matching WanSettingsUtilities check. The index
 * constants, the resource array order and the container array order must all agree, because the
 * spinner position is used as an index into each.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import android.content.Context;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.setup.ui.SetupUi;
import com.google.android.apps.access.wifi.consumer.util.Privacy;
import com.google.android.apps.access.wifi.consumer.util.WanSettingsUtilities;

import unnamed.AppLogger;

/**
 * View for viewing and changing the wan settings for a node.
 */
public class WanSettingsLayout extends LinearLayoutCompat {

  // The order of these spinner entries must match the entries in the 'wan_config_choices' array.
  public static final int PPPOE_INDEX = 0;
  public static final int STATIC_IP_INDEX = 1;
  public static final int DHCP_INDEX = 2;

  public final TextView pppoeErrorView;
  public final Spinner configTypeSpinner;

  public final TextInputLayout ipAddressLayout;
  public final TextInputLayout netmaskLayout;
  public final TextInputLayout gatewayLayout;

  public final TextInputEditText ipAddress;
  public final TextInputEditText netmask;
  public final TextInputEditText gateway;

  public final TextInputLayout pppoeUserLayout;
  public final TextInputLayout pppoePassLayout;
  public final TextInputLayout pppoeVerifyPassLayout;
  public final TextInputEditText pppoeUser;
  public final TextInputEditText pppoePass;
  public final TextInputEditText pppoeVerifyPass;

  /**
   * settings may be null, which leaves every field empty. pppoeOnly only picks the starting
   * spinner entry; the other choices stay available.
   */
  public WanSettingsLayout(Context context, SetupUi.WanSettings settings, boolean pppoeOnly) {
    super(context);

    // Inflation must come before the findViewById calls below, since every final view field comes
    // from this layout.
    inflate(context, R.layout.card_get_wlan_credentials, this);
    setOrientation(LinearLayoutCompat.VERTICAL);

    pppoeUserLayout = (TextInputLayout) findViewById(R.id.pppoe_user_layout);
    pppoePassLayout = (TextInputLayout) findViewById(R.id.pppoe_passphrase_layout);
    pppoeVerifyPassLayout = (TextInputLayout) findViewById(R.id.pppoe_verify_passphrase_layout);
    ipAddressLayout = (TextInputLayout) findViewById(R.id.ip_addr_layout);
    netmaskLayout = (TextInputLayout) findViewById(R.id.netmask_layout);
    gatewayLayout = (TextInputLayout) findViewById(R.id.gateway_layout);

    pppoeUser = (TextInputEditText) findViewById(R.id.pppoe_user);
    pppoePass = (TextInputEditText) findViewById(R.id.pppoe_passphrase);
    pppoeVerifyPass = (TextInputEditText) findViewById(R.id.pppoe_verify_passphrase);
    ipAddress = (TextInputEditText) findViewById(R.id.ip_addr);
    netmask = (TextInputEditText) findViewById(R.id.netmask);
    gateway = (TextInputEditText) findViewById(R.id.gateway);

    configTypeSpinner = (Spinner) findViewById(R.id.wan_spinner);
    pppoeErrorView = (TextView) findViewById(R.id.pppoe_error_message);

    setupSpinner(configTypeSpinner, pppoeOnly);

    if (settings != null) {
      // The two type checks are independent, and only the fields of the matching type are filled.
      // The spinner position is not changed to match the settings type.
      if (settings instanceof SetupUi.PppoeSettings) {
        SetupUi.PppoeSettings pppoe = (SetupUi.PppoeSettings) settings;
        pppoeUser.setText(pppoe.username);
        pppoePass.setText(pppoe.password);
      }
      if (settings instanceof SetupUi.StaticIpSettings) {
        SetupUi.StaticIpSettings staticIp = (SetupUi.StaticIpSettings) settings;
        ipAddress.setText(staticIp.ip);
        netmask.setText(staticIp.netmask);
        gateway.setText(staticIp.gateway);
      }
    }

    final CheckBox showPppoePswd = (CheckBox) findViewById(R.id.show_ppoe_pswd);
    // Applies the checkbox's starting state to both password fields, so they match before any
    // toggle; the listener below keeps them in step afterward.
    setPasswordMode(pppoePass, !showPppoePswd.isChecked());
    setPasswordMode(pppoeVerifyPass, !showPppoePswd.isChecked());

    showPppoePswd.setOnCheckedChangeListener(
        (buttonView, isChecked) -> {
          setPasswordMode(pppoePass, !isChecked);
          setPasswordMode(pppoeVerifyPass, !isChecked);
        });

    WanSettingsUtilities.addStaticIpTextWatchers(
        ipAddressLayout, gatewayLayout, netmaskLayout, null);

    WanSettingsUtilities.addPppoeTextWatchers(
        pppoeUserLayout, pppoePassLayout, pppoeVerifyPassLayout, null);

  }

  /**
   * A null or empty message hides the error view; its previous text is left in place but not
   * shown.
   */
  public void setPppoeErrorMessage(String message) {
    if (!TextUtils.isEmpty(message)) {
      pppoeErrorView.setText(message);
      pppoeErrorView.setVisibility(VISIBLE);
    } else {
      pppoeErrorView.setVisibility(GONE);
    }
  }

  /**
   * Despite its name, show=true applies masking and false reveals the text; callers pass the
   * negated checkbox state, so checking the box reveals both fields. Only a hash of the field text
   * is logged.
   */
  private static void setPasswordMode(EditText input, boolean show) {
    AppLogger.info(null, "%s: %b", Privacy.hash(input.getText().toString()), show);
    if (show) {
      input.setTransformationMethod(PasswordTransformationMethod.getInstance());
    } else {
      input.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }
  }

  private void setupSpinner(Spinner spinner, boolean pppoeOnly) {
    // Order of containers matches the spinner entry positions.
    final ViewGroup[] containers =
        new ViewGroup[] {
          findViewById(R.id.ppoe_container),
          findViewById(R.id.static_container),
          findViewById(R.id.dhcp_container),
        };

    ArrayAdapter<CharSequence> adapter =
        ArrayAdapter.createFromResource(
            getContext(), R.array.wan_config_choices, R.layout.wan_settings_layout_spinner_view);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spinner.setAdapter(adapter);
    // Starts on PPPoE when pppoeOnly, otherwise on static IP; DHCP is never the initial choice.
    spinner.setSelection(pppoeOnly ? PPPOE_INDEX : STATIC_IP_INDEX);

    spinner.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            AppLogger.info(null, "%d %d", position, id);
            // Shows only the container whose array index equals the selected position, then moves
            // focus to its first child.
            for (int i = 0; i < containers.length; i++) {
              containers[i].setVisibility(i == position ? VISIBLE : GONE);
            }
            containers[position].getChildAt(0).requestFocus();
          }

          @Override
          public void onNothingSelected(AdapterView<?> parent) {
            AppLogger.info(null, "");
          }
        });
  }

  /** Validates the data entered for the selected configuration type. */
  boolean validate() {
    // Checks follow the spinner's current choice. DHCP yields null, which matches neither type, so
    // it always passes.
    SetupUi.WanSettings settings = getSettings();
    if (settings instanceof SetupUi.StaticIpSettings) {
      return WanSettingsUtilities.isValidStaticIpInput(ipAddressLayout, gatewayLayout, netmaskLayout);
    } else if (settings instanceof SetupUi.PppoeSettings) {
      return WanSettingsUtilities.isValidPppoeInput(
          pppoeUserLayout, pppoePassLayout, pppoeVerifyPassLayout);
    } else {
      return true;
    }
  }

  /**
   * Returns null for DHCP, so callers must treat null as DHCP. Field text is read as typed,
   * without trimming. Any position other than the three known indices throws.
   */
  SetupUi.WanSettings getSettings() {
    switch (configTypeSpinner.getSelectedItemPosition()) {
      case PPPOE_INDEX:
        return new SetupUi.PppoeSettings(
            pppoeUser.getText().toString(), pppoePass.getText().toString());
      case STATIC_IP_INDEX:
        return new SetupUi.StaticIpSettings(
            ipAddress.getText().toString(),
            netmask.getText().toString(),
            gateway.getText().toString());
      case DHCP_INDEX:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
