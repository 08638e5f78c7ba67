package com.google.android.apps.access.wifi.consumer.app.setup.ui.impl;

import android.content.Context;
import android.support.annotation.Nullable;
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
import com.google.android.apps.access.wifi.consumer.app.setup.ui.SetupUi.PppoeSettings;
import com.google.android.apps.access.wifi.consumer.app.setup.ui.SetupUi.StaticIpSettings;
import com.google.android.apps.access.wifi.consumer.app.setup.ui.SetupUi.WanSettings;
import com.google.android.apps.access.wifi.consumer.util.Privacy;
import com.google.android.apps.access.wifi.consumer.util.WanSettingsUtilities;

import unnamed.AppLogger;

/** Encodes the behavior related to the Wan Settings screen in setup wizard. */
public class WanSettingsLayout extends LinearLayoutCompat {

  // tell what the corresponding index is
  public static final int PPPOE_INDEX = 0;
  /**
   * These indices must follow the order of R.array.wan_config_choices and of the containers listed
   * in setupSpinner, because one spinner position indexes both.
   */
  public static final int STATIC_IP_INDEX = 1;
  public static final int DHCP_INDEX = 2;

  /** Spinner to indicate the type of configuration for Wan settings (i.e. DHCP, PPPOE) */
  public final Spinner configTypeSpinner;

  /** Text input layout for pppoe user. */
  public final TextInputLayout pppoeUserLayout;
  /** Text input layout for pppoe passphrase. */
  public final TextInputLayout pppoePassLayout;
  /** Text input layout for pppoe verify passphrase. */
  public final TextInputLayout pppoeVerifyPassLayout;

  /** Text view that displays the Pppoe error message, if there is one. */
  public final TextView pppoeErrorView;

  /** Text input layout for ip address if using a static ip setting. */
  public final TextInputLayout ipAddressLayout;
  /** Text input layout for netmask if using a static ip setting. */
  public final TextInputLayout netmaskLayout;
  /** Text input layout for gateway if using a static ip setting. */
  public final TextInputLayout gatewayLayout;

  /** Edit text for pppoe user. */
  public final TextInputEditText pppoeUser;
  /** Edit text for pppoe passphrase. */
  public final TextInputEditText pppoePass;
  /** Edit text for pppoe verify passphrase.*/
  public final TextInputEditText pppoeVerifyPass;

  /** Edit text for ip address if using a static ip setting. */
  public final TextInputEditText ipAddress;
  /** Edit text for netmask if using a static ip setting. */
  public final TextInputEditText netmask;
  /** Edit text for gateway if using static ip settings. */
  public final TextInputEditText gateway;

  /**
   * Builds the form. The spinner starts on PPPoE when defaultIsPppoe is set and on static IP
   * otherwise, never on DHCP. Values from pregenerated fill the fields but do not change the
   * selection.
   */
  public WanSettingsLayout(
      Context context, @Nullable WanSettings pregenerated, boolean defaultIsPppoe) {
    super(context);
    inflate(context, R.layout.card_get_wlan_credentials, this);
    setOrientation(LinearLayoutCompat.VERTICAL);

    // get the resource id's and create handles for components
    pppoeUserLayout = findViewById(R.id.pppoe_user_layout);
    pppoePassLayout = findViewById(R.id.pppoe_passphrase_layout);
    pppoeVerifyPassLayout = findViewById(R.id.pppoe_verify_passphrase_layout);
    ipAddressLayout = findViewById(R.id.ip_addr_layout);
    netmaskLayout = findViewById(R.id.netmask_layout);
    gatewayLayout = findViewById(R.id.gateway_layout);
    pppoeUser = findViewById(R.id.pppoe_user);
    pppoePass = findViewById(R.id.pppoe_passphrase);
    pppoeVerifyPass = findViewById(R.id.pppoe_verify_passphrase);
    ipAddress = findViewById(R.id.ip_addr);
    netmask = findViewById(R.id.netmask);
    gateway = findViewById(R.id.gateway);
    configTypeSpinner = findViewById(R.id.wan_spinner);
    pppoeErrorView = findViewById(R.id.pppoe_error_message);

    setupSpinner(configTypeSpinner, defaultIsPppoe);

    // Pre-populate the fields from the given settings.
    if (pregenerated != null) {
      if (pregenerated instanceof PppoeSettings) {
        final PppoeSettings ps = (PppoeSettings) pregenerated;
        // Only the user and passphrase are filled; the verify field stays empty.
        pppoeUser.setText(ps.username);
        pppoePass.setText(ps.password);
      } else if (pregenerated instanceof StaticIpSettings) {
        final StaticIpSettings sis = (StaticIpSettings) pregenerated;
        ipAddress.setText(sis.ip);
        netmask.setText(sis.netmask);
        gateway.setText(sis.gateway);
      } // DHCP won't have pregenerated values or settings
    }
    CheckBox showPppoePswdCheckBox = findViewById(R.id.show_ppoe_pswd);
    // Initial masking follows the checkbox's current state, and the listener keeps both passphrase
    // fields in step after that.
    setPasswordMode(pppoePass, !showPppoePswdCheckBox.isChecked());
    setPasswordMode(pppoeVerifyPass, !showPppoePswdCheckBox.isChecked());
    showPppoePswdCheckBox.setOnCheckedChangeListener(
        (compoundButton, isChecked) -> {
          setPasswordMode(pppoePass, !isChecked);
          setPasswordMode(pppoeVerifyPass, !isChecked);
        });

    WanSettingsUtilities.addStaticIpTextWatchers(ipAddressLayout, gatewayLayout, netmaskLayout,
        null);
    WanSettingsUtilities.addPppoeTextWatchers(pppoeUserLayout, pppoePassLayout,
        pppoeVerifyPassLayout, null);
  }

  /**
   * A null or empty message hides the view; the old text stays set but is not shown.
   */
  public void setPppoeErrorMessage(String pppoeErrorMessage) {
    if (!TextUtils.isEmpty(pppoeErrorMessage)) {
      pppoeErrorView.setText(pppoeErrorMessage);
      pppoeErrorView.setVisibility(View.VISIBLE);
    } else {
      pppoeErrorView.setVisibility(View.GONE);
    }
  }

  /**
   * When the flag is true the text is masked; when false it is shown in clear. Callers pass the
   * negated checkbox state, so checking the box reveals the passphrase. Only a hash of the text is
   * logged.
   */
  private static void setPasswordMode(EditText passwordView, boolean showPassword) {
    AppLogger.debug(null, "%s: %b", Privacy.hash(passwordView.getText().toString()),
        showPassword);
    if (showPassword) {
      passwordView.setTransformationMethod(PasswordTransformationMethod.getInstance());
    } else {
      passwordView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

    }
  }

  private void setupSpinner(Spinner configSpinner, boolean defaultIsPppoe) {
    final ViewGroup[] groups = new ViewGroup[]{
        findViewById(R.id.ppoe_container),
        findViewById(R.id.static_container),
        findViewById(R.id.dhcp_container)};
    ArrayAdapter<CharSequence> adapter =
        ArrayAdapter.createFromResource(
            getContext(),
            R.array.wan_config_choices,
            R.layout.wan_settings_layout_spinner_view);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    configSpinner.setAdapter(adapter);
    configSpinner.setSelection(defaultIsPppoe ? PPPOE_INDEX : STATIC_IP_INDEX);
    configSpinner.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {

          @Override
          public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            AppLogger.debug(null, "%d %d", position, id);
            // Exactly one container is visible, the one whose index matches the selected position,
            // so groups must list PPPoE, static IP and DHCP in that order.
            for (int i = 0; i < groups.length; i++) {
              groups[i].setVisibility(i == position ? View.VISIBLE : View.GONE);
            }
            // Each container needs at least one child, since focus moves to its first child.
            groups[position].getChildAt(0).requestFocus();
          }

          @Override
          public void onNothingSelected(AdapterView<?> parent) {
            AppLogger.debug(null, "");
          }
        });
  }

  /**
   * DHCP yields null from getSettings, which matches neither type, so it always passes.
   */
  boolean validate() {
    final WanSettings s = getSettings();
    if (s instanceof StaticIpSettings) {
      return WanSettingsUtilities.isValidStaticIpInput(ipAddressLayout, gatewayLayout,
          netmaskLayout);
    } else if (s instanceof PppoeSettings) {
      return WanSettingsUtilities.isValidPppoeInput(pppoeUserLayout, pppoePassLayout,
          pppoeVerifyPassLayout);
    } else {
      // if dhcp then return true
      return true;
    }
  }

  /**
   * Returns null for DHCP. Any other position, including INVALID_POSITION when nothing is
   * selected, throws.
   */
  @Nullable
  WanSettings getSettings() {
    switch (configTypeSpinner.getSelectedItemPosition()) {
      // if pppoe selected, build settings from the entered username and password
      case PPPOE_INDEX:
        return new PppoeSettings(pppoeUser.getText().toString(),
            pppoePass.getText().toString());
        // if static ip selected, build settings from the entered data
      case STATIC_IP_INDEX:
        return new StaticIpSettings(ipAddress.getText().toString(),
            netmask.getText().toString(),
            gateway.getText().toString());
      case DHCP_INDEX:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
