/*
 * Builds the group's settings screen as a list of setting rows in a RecyclerView and rebuilds the
 * whole list on every resume and whenever the background refresh reports a bridge-mode, SSID or
 * online-state change. Most rows open another activity with the group's id as the "groupId" extra,
 * and most are enabled only while the app is online. The advanced row instead falls back to a
 * local-connection check. Two rows fill in their descriptions asynchronously: the managers row
 * through a contact lookup of the selected account, and the email row by loading email
 * preferences. Tapping email notifications either opens that screen at once or sets a flag, loads
 * preferences behind a progress dialog and opens it on success; pausing stops the helpers,
 * dismisses the dialog and disposes pending contact lookups.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.ContactFetcher;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.EmailPreferencesHelper;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.android.libraries.access.common.accountselection.AccountSelection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.AppLogger;
import unnamed.ContactName;
import unnamed.Contact;
import unnamed.Group;
import unnamed.Manager;

/**
 * Activity with common settings for the Group.
 */
public class DeviceSettingsActivity extends JetstreamActionBarActivity implements
    ProgressDialogFragment.Callback {

  /**
   * Named values for the showProgressBar argument of getUserPreferences.
   */
  public static final boolean SHOW_PROGRESS_BAR = true;
  public static final boolean DONT_SHOW_PROGRESS_BAR = false;

  public ContactFetcher contactsFetcher;
  public SettingAdapter settingAdapter;
  public NetworkInfoHelper networkInfoHelper;
  public CoordinatorLayout coordinatorLayout;
  public EmailPreferencesHelper emailPreferencesHelper;
  /**
   * Set when the email row is tapped before preferences are loaded; it is cleared and acted on by
   * the next preferences completion, or cleared by cancelling the progress dialog.
   */
  public boolean launchEmailNotificationsOnCompletion;

  /**
   * Kept as a field so the asynchronous contact lookup can rewrite its description. Each
   * createSettingItems call replaces it with a new instance.
   */
  public SettingItem$IconTextButtonItem managersSettingsItem;

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setDefaultStatusBarColor();
    // Every reported change rebuilds the full row list rather than patching single rows.
    enableBackgroundRefreshes(true, true, true, new GroupRefreshCallback() {
      @Override
      public void onBridgeModeChanged(Group group) {
        refreshUi();
      }

      @Override
      public void onSsidChanged(Group group) {
        refreshUi();
      }

      @Override
      public void onAnyOnlineStateChange(boolean appOnline, boolean groupOnline) {
        refreshUi();
      }
    });
    setDelayedStartBackgroundRefreshes(false);

    setContentView(R.layout.activity_device_settings);
    setToolbarWithTitle(R.id.toolbar_actionbar, R.string.title_activity_device_settings);

    networkInfoHelper = application.getNetworkInfoHelper(group);
    emailPreferencesHelper = application.getEmailPreferencesHelper();
    coordinatorLayout = findViewById(R.id.coordinator_layout);

    // The adapter starts with no item list (null); rows arrive through refreshUi, which
    // onResumeDelegate calls.
    settingAdapter = new SettingAdapter(null);
    RecyclerView recyclerView = findViewById(R.id.recycler_view_settings);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(settingAdapter);

    // Pending lookups from this fetcher are disposed in onPauseDelegate.
    contactsFetcher = DependencyFactory.get().createContactFetcher();
  }

  /**
   * Builds fresh item objects on each call, so the item callbacks start a new managers lookup and
   * a silent preferences refresh every time.
   */
  final void refreshUi() {
    updateInfoBarWithOfflineStatus();
    settingAdapter.updateItems(createSettingItems());
  }

  /**
   * Row order: spacing, network subheader, network, hardware, advanced, divider, general
   * subheader, managers, app support, privacy, email notifications, spacing.
   */
  private ArrayList<SettingItem<?>> createSettingItems() {
    ArrayList<SettingItem<?>> items = new ArrayList<>();

    items.add(new SettingItem$WhitespaceItem());

    items.add(new SettingItem$SubheaderItem(
            getString(R.string.subheader_settings_network),
            getString(R.string.subheader_settings_network_talkback)));

    // Network
    NetworkButtonHelper$ButtonVisualState networkVisualState =
        NetworkButtonHelper.getPrimaryNetworkButtonState(group, getResources());
    String networkDescription = networkVisualState.subtitle;
    // Without guest network support, a fixed description replaces the subtitle taken from the
    // network button state.
    if (!GroupHelper.isGuestNetworkSupported(group)) {
      networkDescription = getString(R.string.description_settings_network);
    }

    SettingItem$IconTextButtonItem networkItem =
        new SettingItem$IconTextButtonItem(networkVisualState.title, networkDescription)
            .setBodyOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), ViewNetworkActivity.class);
                intent.putExtra("groupId", group.getId());
                startActivity(intent);
              }
            })
            .setStartIconResId(networkVisualState.iconDrawableResId);
    // Offline, the row is shown but cannot be tapped.
    networkItem.setEnabled(isAppOnline());
    items.add(networkItem);


    // Hardware settings
    SettingItem$IconTextButtonItem hardwareItem =
        new SettingItem$IconTextButtonItem(
            GroupHelper.extractDisplayName(getResources(), group),
            getString(R.string.description_settings_hardware))
            .setBodyOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                Intent intent = new Intent(DeviceSettingsActivity.this,
                        GroupHardwareSettingsActivity.class);
                intent.putExtra("groupId", group.getId());
                startActivity(intent);
              }
            })
            .setStartIconResId(R.drawable.icon_network);
    hardwareItem.setEnabled(isAppOnline());
    items.add(hardwareItem);

    // Advanced settings
    SettingItem$IconTextButtonItem advancedItem =
        new SettingItem$IconTextButtonItem(
            getString(R.string.title_settings_advanced),
            getString(R.string.description_settings_advanced))
            .setBodyOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), AdvancedSettingsActivity.class);
                intent.putExtra("groupId", group.getId());
                startActivity(intent);
              }
            })
            .setStartIconResId(R.drawable.quantum_ic_settings_grey600_24);
    // Offline, the row first reads "checking connection" and is disabled. The local-connection
    // result then restores the normal description and enables the row only if the local connection
    // is up, pushing just this item to the adapter instead of rebuilding the list.
    if (isAppOnline()) {
      advancedItem.setEnabled(true);
    } else {
      advancedItem.setDescription(getString(R.string.message_checking_connection));
      advancedItem.setEnabled(false);
      fetchLocalConnectionStatus(isLocalConnectionUp -> {
        advancedItem.setEnabled(isLocalConnectionUp);
        advancedItem.setDescription(getString(R.string.description_settings_advanced));
        settingAdapter.updateItem(advancedItem);
      });
    }
    items.add(advancedItem);

    items.add(new SettingItem$DividerItem());

    items.add(new SettingItem$SubheaderItem(
            getString(R.string.subheader_settings_general),
            getString(R.string.subheader_settings_general_talkback)));

    // Managers settings item
    managersSettingsItem =
        new SettingItem$IconTextButtonItem(
            getString(R.string.title_settings_managers),
            getString(R.string.description_settings_managers))
            .setBodyOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), ManagersSettingsActivity.class);
                intent.putExtra("groupId", group.getId());
                startActivity(intent);
              }
            })
            .setStartIconResId(R.drawable.quantum_ic_people_grey600_24)
            .setCallback(new SettingItem$Callback() {
              @Override
              public void onItemCreated() {
                updateManagersSettingsItemDescription();
              }
            });
    managersSettingsItem.setEnabled(isAppOnline());
    items.add(managersSettingsItem);

    // App support settings
    items.add(new SettingItem$IconTextButtonItem(
        getString(R.string.title_setting_app_support),
        getString(R.string.description_setting_app_support))
        .setBodyOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            Intent intent = new Intent(view.getContext(), AppSupportActivity.class);
            intent.putExtra("groupId", group.getId());
            startActivity(intent);
          }
        })
        .setStartIconResId(R.drawable.quantum_ic_perm_device_information_grey600_24));

    // Privacy settings
    SettingItem$IconTextButtonItem privacyItem =
        new SettingItem$IconTextButtonItem(
            getString(R.string.title_setting_privacy),
            getString(R.string.description_setting_privacy))
            .setBodyOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), PrivacySettingsActivity.class);
                intent.putExtra("groupId", group.getId());
                startActivity(intent);
              }
            })
            .setStartIconResId(R.drawable.quantum_ic_verified_user_grey600_24);
    privacyItem.setEnabled(isAppOnline());
    items.add(privacyItem);

    // Email settings
    SettingItem$IconTextButtonItem emailNotificationsItem =
        new SettingItem$IconTextButtonItem(
            getString(R.string.title_setting_email_notifications),
            getString(R.string.description_setting_email_notifications))
            .setBodyOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                onEmailNotificationsSelected();
              }
            })
            .setStartIconResId(R.drawable.quantum_ic_notifications_grey600_24)
            .setCallback(new SettingItem$Callback() {
              @Override
              public void onItemCreated() {
                getUserPreferences(DONT_SHOW_PROGRESS_BAR);
              }
            });
    emailNotificationsItem.setEnabled(isAppOnline());
    items.add(emailNotificationsItem);

    items.add(new SettingItem$WhitespaceItem());

    return items;
  }

  @Override
  protected void onResumeDelegate() {
    refreshUi();
    // refreshUi runs before the preload, so the first list is built from whatever data is already
    // present.
    networkInfoHelper.preloadIfNeeded();
  }

  @Override
  protected void onPauseDelegate() {
    // Pausing stops both helpers and disposes contact lookups so their callbacks do not keep
    // working on a paused screen.
    networkInfoHelper.stop();
    emailPreferencesHelper.stop();
    ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
    contactsFetcher.disposeCurrentOperations();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's up arrow closes this screen instead of navigating to a parent.
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onProgressDialogCancelled() {
    AppLogger.error(null, "Cancelled user preferences load");
    // Clearing the flag keeps a completion that arrives late from opening the notifications screen
    // after the user cancelled.
    launchEmailNotificationsOnCompletion = false;
    emailPreferencesHelper.stop();
  }

  final void updateManagersSettingsItemDescription() {
    // Count the managers other than the current user.
    List<Manager> managerList = GroupHelper.extractManagers(group);
    // The count subtracts one for the current user. With 3 managers it gives 2. A null list gives
    // 0, and an empty list gives -1; both take the "no managers" branch below.
    int managersWithoutOwnerCount = (managerList == null) ? 0 : managerList.size() - 1;

    // Look up the current user's contact to display their name.
    String selectedAccountName = AccountSelection.getSelectedAccountName(this);
    // Only the selected account's email is looked up; its entry in the returned map supplies the
    // owner name.
    contactsFetcher.lookupByEmails(Arrays.asList(selectedAccountName),
        new ContactFetcher.Callback<Map<String, Contact>>() {
          @Override
          public void onContactsFetched(Map<String, Contact> contactsMap) {
            // Take the displayName if found, or use the current users email as a fallback.
            String ownerName;
            // Falls back to the email when the map is null or lacks the entry, and below when the
            // name list is empty, its first entry is null, or that name is empty.
            if (contactsMap == null || !contactsMap.containsKey(selectedAccountName)) {
              ownerName = selectedAccountName;
            } else {
              List<ContactName> ownerNames = contactsMap.get(selectedAccountName).getNames();
              if (ownerNames.isEmpty()
                  || ownerNames.get(0) == null
                  || ownerNames.get(0).getName().isEmpty()) {
                ownerName = selectedAccountName;
              } else {
                ownerName = ownerNames.get(0).getName();
              }
            }

            // Build the user string.
            String statusText;
            // A count of 2 selects the quantity string for 2 and formats it with ownerName and 2.
            // Zero or less uses the singular "no managers" message with only ownerName.
            if (managersWithoutOwnerCount <= 0) {
              statusText = getResources()
                      .getString(R.string.message_no_managers_available, ownerName);
            } else {
              statusText = getResources().getQuantityString(
                      R.plurals.message_number_of_managers_available,
                      managersWithoutOwnerCount,
                      ownerName,
                      managersWithoutOwnerCount);
            }

            updateManagerListStatusText(statusText);
          }

          @Override
          public void onContactsFetchError() {
            // On a failed lookup, the email stands in for the name and the "no managers" message
            // is shown even if other managers exist.
            AppLogger.warning(null, "Failed to fetch current owner.");
            updateManagerListStatusText(getResources()
                .getString(R.string.message_no_managers_available, selectedAccountName));
          }
        });
  }

  final void updateManagerListStatusText(String message) {
    // Guards the case where a callback arrives before createSettingItems has ever assigned the
    // item.
    if (managersSettingsItem != null) {
      managersSettingsItem.setDescription(message);
      settingAdapter.updateItem(managersSettingsItem);
    }
  }

  /**
   * Refreshes email preferences, optionally behind a cancellable progress dialog. The outcome only
   * leads to navigation or a snackbar when launchEmailNotificationsOnCompletion is set.
   */
  final void getUserPreferences(boolean showProgressBar) {
    if (showProgressBar) {
      ProgressDialogFragment.showDialog(getSupportFragmentManager(),
          R.string.message_loading_email_notification_preference);
    }

    emailPreferencesHelper.refreshData(new EmailPreferencesHelper.Callback() {
      @Override
      public void operationCompleted(boolean success) {
        AppLogger.info(null,
            String.format(Locale.ROOT, "User Preferences loaded with success: %b", success));
        // Dismiss spinner if it has been shown
        ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
        if (success) {
          // The flag is reset before starting the activity so that a second completion cannot open
          // the screen twice.
          if (launchEmailNotificationsOnCompletion) {
            launchEmailNotificationsOnCompletion = false;
            startEmailNotificationsActivity();
          }
        } else {
          AppLogger.error(null, "Error retrieving user preferences");
          if (launchEmailNotificationsOnCompletion) {
            launchEmailNotificationsOnCompletion = false;
            Snackbar.make(
                coordinatorLayout,
                getString(R.string.email_notifications_fetch_failed),
                Snackbar.LENGTH_SHORT)
                .show();
          }
        }
      }
    });
  }

  final void onEmailNotificationsSelected() {
    // With preferences already cached, the screen opens immediately and no refresh is made.
    if (emailPreferencesHelper.hasLoadedData()) {
      startEmailNotificationsActivity();
    } else {
      // Start the activity after the preferences are loaded
      launchEmailNotificationsOnCompletion = true;

      // Take this opportunity to check our current user preferences
      getUserPreferences(SHOW_PROGRESS_BAR);
    }
  }

  final void startEmailNotificationsActivity() {
    Intent intent = new Intent(this, NotificationSettingsActivity.class);
    intent.putExtra("groupId", group.getId());
    startActivity(intent);
  }
}
