/*
 * Shows a scrollable list of support rows: contact support, about the app, and the installed
 * version. The layout and an empty SettingAdapter are set up in onCreateDelegate. The list is
 * rebuilt in onResumeDelegate, so the rows and the info bar status are refreshed each time the
 * screen comes back into view. The two clickable rows start ContactSupportActivity, which gets the
 * inherited groupId, and AppAboutActivity. The version row only shows text, falling back to a
 * placeholder string if the package lookup fails.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import com.google.android.apps.access.wifi.consumer.R;

import java.util.ArrayList;

import unnamed.AppLogger;

/**
 * Gives access to app support pages (contact support, about the app, app version).
 */
public class AppSupportActivity extends JetstreamActionBarActivity {
  /**
   * Created in onCreateDelegate. onResumeDelegate dereferences it without a check, so it relies on
   * the create step having run first.
   */
  public SettingAdapter settingAdapter;

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setDefaultStatusBarColor();
    setContentView(R.layout.activity_app_support_activity);
    setToolbarWithTitle(R.id.toolbar_actionbar, R.string.title_activity_app_support);

    // Starts with no items. The real rows are supplied by updateItems on resume.
    settingAdapter = new SettingAdapter(null);
    RecyclerView settingsRecyclerView = (RecyclerView) findViewById(R.id.recycler_view_settings);
    settingsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    settingsRecyclerView.setAdapter(settingAdapter);
  }

  @Override
  protected void onResumeDelegate() {
    // A new list is built on every resume instead of being cached. This picks up changes such as
    // the app status shown in the info bar.
    settingAdapter.updateItems(createSettingItems());
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // Handle a click on the "UP" arrow button as a "BACK" button.
      finish();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  /**
   * Besides building the list, this refreshes the info bar with the app status. It returns seven
   * items in fixed order: whitespace, contact support, divider, about, divider, version,
   * whitespace.
   */
  private ArrayList<SettingItem<?>> createSettingItems() {
    updateInfoBarWithAppStatus();

    ArrayList<SettingItem<?>> settingItems = new ArrayList<>();
    settingItems.add(new SettingItem$WhitespaceItem());
    settingItems.add(createContactSupportSettingItem());
    settingItems.add(new SettingItem$DividerItem());
    settingItems.add(createAboutAppSettingItem());
    settingItems.add(new SettingItem$DividerItem());
    settingItems.add(createAppVersionSettingItem());
    settingItems.add(new SettingItem$WhitespaceItem());
    return settingItems;
  }

  private SettingItem<SettingItem$IconTextButtonItem> createAboutAppSettingItem() {
    return new SettingItem$IconTextButtonItem(
        getString(R.string.title_setting_app_about),
        getString(R.string.description_setting_app_about))
        .setBodyOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                Intent nextActivityIntent =
                    new Intent(AppSupportActivity.this, AppAboutActivity.class);
                startActivity(nextActivityIntent);
              }
            })
        .setStartIconResId(R.drawable.quantum_ic_insert_drive_file_grey600_24);
  }

  private SettingItem<SettingItem$IconTextButtonItem> createAppVersionSettingItem() {
    String versionName;
    try {
      // Flags 0 ask for the basic package info only, which is enough to read versionName for this
      // app's own package.
      PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
      versionName = packageInfo.versionName;
    } catch (PackageManager.NameNotFoundException e) {
      AppLogger.error(null, "Unable to retrieve version: %s", e.getMessage());
      versionName = getString(R.string.app_version_unknown);
    }

    // This row has no click listener or icon, unlike the other two. setKeepStartCell(true) is
    // applied to it alone.
    return new SettingItem$IconTextButtonItem(
        getString(R.string.title_setting_app_version), versionName).setKeepStartCell(true);
  }

  private SettingItem<SettingItem$IconTextButtonItem> createContactSupportSettingItem() {
    return new SettingItem$IconTextButtonItem(
        getString(R.string.title_setting_contact_support),
        getString(R.string.description_setting_contact_support))
        .setStartIconResId(R.drawable.quantum_ic_headset_mic_grey600_24)
        .setBodyOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                Intent nextActivityIntent =
                    new Intent(AppSupportActivity.this, ContactSupportActivity.class);
                // Passes the groupId inherited from the base activity under the key "groupId", so
                // the contact screen receives whatever value the base class holds at click time.
                nextActivityIntent.putExtra("groupId", groupId);
                startActivity(nextActivityIntent);
              }
            })
        ;
  }
}
