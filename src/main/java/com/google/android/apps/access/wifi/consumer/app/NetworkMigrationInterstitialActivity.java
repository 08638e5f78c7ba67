/*
 * Shows a network migration prompt built from intent extras. It has a primary button that opens a
 * rewritten deep link and a secondary button whose behavior is chosen by a dismiss action id.
 * createIntent packs the extras, and onCreateDelegate reads them back, collects the ids of groups
 * that have no structure id, and wires up the views. The secondary action can store a snooze end
 * time, start a reset of the non-migrated groups, or finish straight away. The button paths and
 * the reset helper's callback all end in finish(boolean), which returns RESULT_OK with a skipped
 * flag.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.Utilities;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.Optional;
import java.util.stream.Collector;

import java.util.List;
import java.util.concurrent.TimeUnit;

import com.google.common.flogger.FluentLogger;
import unnamed.Group;
import unnamed.MigrationSource;
import java.util.logging.Level;

/**
 * An interstitial UI that informs an owner about the network migration. From here, the owner can
 *
 * <ul>
 *   <li>launch the migration link with the primary button, if one is given.
 *   <li>snooze, dismiss or skip the migration, or reset the networks that are not migrated yet,
 *       with the secondary button, depending on the dismiss action.
 * </ul>
 */
public class NetworkMigrationInterstitialActivity extends JetstreamActionBarActivity {
  private static final FluentLogger logger = FluentLogger.forEnclosingClass();

  // Constants for extras in the intent.
  private static final String EXTRA_MIGRATION_LINK = "migration_link";
  private static final String EXTRA_PRIMARY_BUTTON_TEXT = "primary_button_text";
  private static final String EXTRA_TITLE_TEXT = "title_text";
  private static final String EXTRA_BODY_TEXT = "body_text";
  private static final String EXTRA_MIGRATION_SOURCE = "migration_source";
  private static final String EXTRA_INTERSTITIAL_DISMISS_ACTION = "interstitial_dismiss_action";

  // The result intent contains this extra to tell the caller whether the user has skipped the
  // interstitial.
  static final String EXTRA_MIGRATION_INTERSTITIAL_SKIPPED =
      "migration_interstitial_skipped";

  /**
   * Assigned only when the dismiss action is SNOOZE_MIGRATION. getMigrationEndTimeInMillis reads
   * it only on that same path, so it is set whenever it is used.
   */
  private AutoCompleteTextView remindMeOptions;
  /**
   * Created only for RESET_NETWORK when at least one non-migrated group exists. It stays null
   * otherwise, and onDestroyDelegate stops and clears it.
   */
  private FactoryResetGroupHelper factoryResetGroupHelper;
  /**
   * Holds the ids of groups whose structure id is null or empty. It is set in onCreateDelegate
   * before any button is wired, and it is an empty list rather than null when no group list is
   * available.
   */
  private ImmutableList<String> nonMigratedGroups;

  /** What the secondary button does when the interstitial is dismissed. */
  public enum InterstitialDismissAction {
    /**
     * These ids are the ints stored in the intent extra. A missing extra reads as 0 from
     * Bundle.getInt and therefore maps to UNKNOWN.
     */
    UNKNOWN(0),
    SNOOZE_MIGRATION(1),
    RESET_NETWORK(2),
    SKIP(3),
    DISMISS_MIGRATION(4);

    private final int id;

    private InterstitialDismissAction(int id) {
      this.id = id;
    }

    /**
     * Scans every constant for a matching id, so an id with no match, such as 7, falls back to
     * UNKNOWN.
     */
    static InterstitialDismissAction fromId(int id) {
      for (InterstitialDismissAction action : values()) {
        if (action.id == id) {
          return action;
        }
      }
      return UNKNOWN;
    }

    final int getId() {
      return id;
    }
  }

  /**
   * The dismiss action travels as its int id. An empty migrationSource is replaced by the value of
   * GWA_LAUNCH_INTERSTITIAL, so the source extra is written on every call.
   */
  public static Intent createIntent(
      Context context,
      InterstitialDismissAction dismissAction,
      String titleText,
      String bodyText,
      String primaryButtonText,
      String migrationLink,
      Optional<MigrationSource> migrationSource) {
    Intent intent = new Intent(context, NetworkMigrationInterstitialActivity.class);
    intent.putExtra(EXTRA_TITLE_TEXT, titleText);
    intent.putExtra(EXTRA_BODY_TEXT, bodyText);
    intent.putExtra(EXTRA_INTERSTITIAL_DISMISS_ACTION, dismissAction.getId());
    intent.putExtra(EXTRA_PRIMARY_BUTTON_TEXT, primaryButtonText);
    intent.putExtra(EXTRA_MIGRATION_LINK, migrationLink);
    intent.putExtra(EXTRA_MIGRATION_SOURCE,
        migrationSource.orElse(MigrationSource.GWA_LAUNCH_INTERSTITIAL).value);
    return intent;
  }

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setContentView(R.layout.activity_network_migration_interstitial);

    // Expects the extras written by createIntent. Each value is read by the same key constant.
    Bundle intentExtras = getIntent().getExtras();

    TextView titleView = (TextView) findViewById(R.id.title_text);
    titleView.setText(intentExtras.getString(EXTRA_TITLE_TEXT));

    TextView bodyView = (TextView) findViewById(R.id.body_text);
    bodyView.setText(intentExtras.getString(EXTRA_BODY_TEXT));

    setupPrimaryButton(intentExtras);

    Utilities.announceForAccessibility(
        findViewById(R.id.title_text), intentExtras.getString(EXTRA_TITLE_TEXT));

    // A null group list leaves nonMigratedGroups empty. That keeps the reset helper from being
    // created and hides a RESET_NETWORK secondary button.
    List<Group> allGroups = groupListManager.getLatestGroupList();
    if (allGroups != null) {
      nonMigratedGroups =
          allGroups.stream()
              .filter(group -> Strings.isNullOrEmpty(group.getStructureId()))
              .map(g -> g.getId())
              .collect(getImmutableListCollector());
    } else {
      nonMigratedGroups = ImmutableList.of();
    }

    InterstitialDismissAction dismissAction =
        InterstitialDismissAction.fromId(intentExtras.getInt(EXTRA_INTERSTITIAL_DISMISS_ACTION));
    // The helper receives finish(false) as its callback, so the result is reported as not skipped
    // when it calls back.
    if (dismissAction.equals(InterstitialDismissAction.RESET_NETWORK)
        && !nonMigratedGroups.isEmpty()) {
      factoryResetGroupHelper =
          new FactoryResetGroupHelper(grpcOperationFactory, nonMigratedGroups, () -> finish(false));
    }

    setUpRemindMeOptions(dismissAction);
    setupSecondaryButton(dismissAction);
  }

  /** Collects a stream into an ImmutableList */
  private static <T> Collector<T, ?, ImmutableList<T>> getImmutableListCollector() {
    return Collector.<T, ImmutableList.Builder<T>, ImmutableList<T>>of(
        ImmutableList::builder,
            (builder, t) -> builder.add(t),
            (builder, other) -> {
              builder.addAll(other.build());
              return builder;
            },
            builder -> builder.build());
  }

  /** Stops the factory reset helper, if there is one. */
  @Override
  protected void onDestroyDelegate() {
    if (factoryResetGroupHelper != null) {
      factoryResetGroupHelper.stop();
      factoryResetGroupHelper = null;
    }
  }

  @Override
  public boolean shouldFinishOnGroupNotFound() {
    return false;
  }

  /**
   * Puts the skipped flag in the result intent before finishing, so the caller can tell SKIP apart
   * from the other exits.
   */
  private void finish(boolean skipped) {
    Intent intent = new Intent();
    intent.putExtra(EXTRA_MIGRATION_INTERSTITIAL_SKIPPED, skipped);
    setResult(Activity.RESULT_OK, intent);
    finish();
  }

  /**
   * Used by DISMISS_MIGRATION, which pushes the snooze end to now plus 5,184,000,000 ms.
   */
  private long get60DaysLaterInMillis() {
    return System.currentTimeMillis() + TimeUnit.DAYS.toMillis(60);
  }

  /**
   * Maps the selected dropdown text to a snooze length. option_1 gives now plus 7 days
   * (604,800,000 ms), option_2 gives 14 days, and any other text gives 30 days.
   */
  private long getMigrationEndTimeInMillis() {
    String option = remindMeOptions.getText().toString();
    if (option.equals(getString(R.string.network_migration_remind_me_option_1))) {
      return System.currentTimeMillis() + TimeUnit.DAYS.toMillis(7);
    } else if (option.equals(getString(R.string.network_migration_remind_me_option_2))) {
      return System.currentTimeMillis() + TimeUnit.DAYS.toMillis(14);
    } else {
      return System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30);
    }
  }

  private String getSecondaryButtonText(InterstitialDismissAction dismissAction) {
    int stringId;
    // SKIP and UNKNOWN share the continue label, although shouldHideSecondaryButton hides the
    // button for UNKNOWN.
    switch (dismissAction) {
      case SNOOZE_MIGRATION:
        stringId = R.string.network_migration_secondary_button_remind_me_later;
        break;
      case RESET_NETWORK:
        stringId = R.string.network_migration_secondary_button_reset_network;
        break;
      case SKIP:
      case UNKNOWN:
        stringId = R.string.network_migration_secondary_button_continue;
        break;
      case DISMISS_MIGRATION:
        stringId = R.string.network_migration_secondary_button_dismiss;
        break;
      default:
        stringId = R.string.network_migration_secondary_button_continue;
    }
    return getString(stringId);
  }

  /**
   * Hides the button for UNKNOWN. It also hides it for RESET_NETWORK when no group lacks a
   * structure id, since nothing would be reset then.
   */
  private boolean shouldHideSecondaryButton(InterstitialDismissAction dismissAction) {
    return (dismissAction.equals(InterstitialDismissAction.RESET_NETWORK)
            && nonMigratedGroups.isEmpty())
        || dismissAction.equals(InterstitialDismissAction.UNKNOWN);
  }

  private void handlePrimaryButtonClick(String intentLink, String migrationSource) {
    Uri uri = Uri.parse(intentLink);
    // Keep the other query params of the link and set a single "source" param, replacing any
    // existing one.
    String sourceToAppend =
        migrationSource != null ? migrationSource : MigrationSource.GWA_LAUNCH_INTERSTITIAL.value;
    Uri.Builder builder = uri.buildUpon().clearQuery();
    // Example: a query of a=1&source=old&a=2 with source s is rebuilt as a=1&a=2&source=s, keeping
    // repeated values in order.
    for (String name : uri.getQueryParameterNames()) {
      if (!name.equals("source")) {
        for (String value : uri.getQueryParameters(name)) {
          builder.appendQueryParameter(name, value);
        }
      }
    }
    uri = builder.appendQueryParameter("source", sourceToAppend).build();

    // After the home app is launched, the interstitial finishes with skipped set to false.
    DeeplinkUtils.launchHomeApp(this, uri);
    finish(false);
  }

  private void handleSecondaryButtonClick(InterstitialDismissAction dismissAction) {
    // The cache helper is created on each click and used only by the two snooze cases.
    MigrationDataCacheHelper migrationDataCacheHelper = new MigrationDataCacheHelper(this);
    switch (dismissAction) {
      case SNOOZE_MIGRATION:
        migrationDataCacheHelper.setMigrationSnoozeEndTime(getMigrationEndTimeInMillis());
        finish(false);
        break;
      case RESET_NETWORK:
        onResetNetworkButtonClicked();
        break;
      case SKIP:
        finish(true);
        break;
      case DISMISS_MIGRATION:
        migrationDataCacheHelper.setMigrationSnoozeEndTime(get60DaysLaterInMillis());
        finish(false);
        break;
      // Covers UNKNOWN. The button is hidden for that action, so this path is reached only if a
      // click listener is attached some other way.
      default:
        logger.atWarning().log("Unknown action, finishing activity.");
        finish(false);
    }
  }

  private void onResetNetworkButtonClicked() {
    // Hides both buttons and the details while the reset runs, so the reset cannot be started a
    // second time.
    findViewById(R.id.bottom_button_bar).setVisibility(View.GONE);
    findViewById(R.id.migration_interstitial_detail_container).setVisibility(View.GONE);
    findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
    // The helper exists whenever the reset button is visible, because both depend on RESET_NETWORK
    // with a non-empty group list. The else branch logs and finishes instead of leaving the
    // progress bar up.
    if (factoryResetGroupHelper != null) {
      factoryResetGroupHelper.resetGroups();
    } else {
      logger.at(Level.SEVERE).log("Failed to reset networks.");
      finish(false);
    }
  }

  private void setUpRemindMeOptions(InterstitialDismissAction dismissAction) {
    View remindMeOptionsLayout = findViewById(R.id.remind_me_options_layout);
    View remindMe = findViewById(R.id.remind_me);
    // Only SNOOZE_MIGRATION shows the reminder picker. For every other action both views are
    // hidden and the field stays unset.
    if (!dismissAction.equals(InterstitialDismissAction.SNOOZE_MIGRATION)) {
      remindMeOptionsLayout.setVisibility(View.GONE);
      remindMe.setVisibility(View.GONE);
      return;
    }
    remindMe.setVisibility(View.VISIBLE);
    remindMeOptionsLayout.setVisibility(View.VISIBLE);
    String[] remindMeOptions = getResources().getStringArray(R.array.remind_me_options);
    RemindMeOptionsAdapter dropdown =
        new RemindMeOptionsAdapter(this, R.layout.remind_me_option_list_item, remindMeOptions);
    this.remindMeOptions = (AutoCompleteTextView) findViewById(R.id.remind_me_options);
    this.remindMeOptions.setAdapter(dropdown);
    // Preselects the first option, so a snooze end time exists even if the user never opens the
    // dropdown. Passing filter false avoids starting a filter pass when the text is set.
    this.remindMeOptions.setText(remindMeOptions[0], /* filter= */ false);
  }

  private void setupPrimaryButton(Bundle extras) {
    String primaryButtonText = extras.getString(EXTRA_PRIMARY_BUTTON_TEXT);
    String migrationLink = extras.getString(EXTRA_MIGRATION_LINK);
    String migrationSource = extras.getString(EXTRA_MIGRATION_SOURCE);

    Button button = (Button) findViewById(R.id.primary_button);
    // The button needs both a label and a link. If either is null or empty, it is hidden and has
    // no click listener.
    if (Strings.isNullOrEmpty(primaryButtonText) || Strings.isNullOrEmpty(migrationLink)) {
      button.setVisibility(View.GONE);
      button.setOnClickListener(null);
      return;
    }
    button.setText(primaryButtonText);
    button.setOnClickListener(view -> handlePrimaryButtonClick(migrationLink, migrationSource));
    button.setVisibility(View.VISIBLE);
  }

  /**
   * The dismiss action is captured by the click listener, so the button keeps the action chosen in
   * onCreateDelegate.
   */
  private void setupSecondaryButton(InterstitialDismissAction dismissAction) {
    Button button = (Button) findViewById(R.id.secondary_button);

    if (shouldHideSecondaryButton(dismissAction)) {
      button.setOnClickListener(null);
      button.setVisibility(View.GONE);
      return;
    }

    button.setText(getSecondaryButtonText(dismissAction));
    button.setOnClickListener(view -> handleSecondaryButtonClick(dismissAction));
    button.setVisibility(View.VISIBLE);
  }
}
