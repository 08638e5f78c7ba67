/*
 * Shows the primary Wi-Fi password and, when the group's guest network is enabled, the guest
 * password on swipeable pages, with buttons to copy the visible one to the clipboard or share it
 * through a chooser. Passwords come from the launching intent's extras and are replaced by saved
 * instance state when the activity is recreated. If the primary password is still empty on resume,
 * they are loaded through NetworkInfoHelper, whose callbacks show and dismiss a progress dialog
 * and rebuild the pages. The nested pager adapter and color transformer read the activity's fields
 * directly, so the passwords and the adapter must be set before pages are built or scrolled. An
 * intent extra can request one automatic share, which runs after the first resume or load that
 * finds a password.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.animation.ArgbEvaluator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.android.apps.access.wifi.consumer.util.UiUtilities;

import unnamed.AppLogger;

public class ShowPasswordActivity
    extends JetstreamActionBarActivity
    implements NetworkInfoHelper.Callback, ProgressDialogFragment.Callback {

  /**
   * Bundle keys under which onSaveInstanceState keeps both passwords, so a recreated activity does
   * not fetch them again.
   */
  public static final String STATE_PRIMARY_PSK = "state_primary_psk";
  public static final String STATE_GUEST_PSK = "state_guest_psk";
  /**
   * Boolean intent extra asking for the share chooser to open once a password is available.
   */
  public static final String EXTRA_SHARE_PASSWORD_ON_SHOWN =
      "sharePasswordOnShown";

  /**
   * Empty when the intent carried no password; TextUtils.isEmpty in onResumeDelegate also treats
   * null as empty and triggers a fetch.
   */
  public String primaryPsk;
  public String guestPsk;
  /**
   * One-shot flag; startShare clears it so later resumes do not reopen the chooser.
   */
  public boolean shareOnStart;
  public NetworkInfoHelper networkInfoHelper;
  public Button copyButton;
  public Button shareButton;
  public ViewPager viewPager;
  public ImageView primaryStatusIndicator;
  public ImageView guestStatusIndicator;
  public View statusIndicators;
  public ShowPasswordPagerAdapter adapter;

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setDefaultStatusBarColor();
    // Each online-state change re-runs updateButtons, so the share button follows connectivity.
    enableBackgroundRefreshes(
        true, true, false, new GroupRefreshCallback() {
          @Override
          public void onAnyOnlineStateChange(boolean previous,
                                             boolean current) {
            updateButtons();
          }
        });

    setContentView(R.layout.activity_show_password);
    setToolbar(R.id.toolbar_actionbar);

    // The launching intent must carry an extras bundle; the defaults only cover missing keys.
    Bundle args = getIntent().getExtras();
    primaryPsk = args.getString("primaryPsk", "");
    guestPsk = args.getString("guestPsk", "");
    shareOnStart = args.getBoolean(EXTRA_SHARE_PASSWORD_ON_SHOWN, false);
    boolean goToGuestNetwork = args.getBoolean("isGuestNetwork", false);

    // Saved state takes precedence over the intent, so a password fetched before recreation
    // replaces the intent's possibly empty value.
    if (savedInstanceState != null) {
      primaryPsk = savedInstanceState.getString(STATE_PRIMARY_PSK);
      guestPsk = savedInstanceState.getString(STATE_GUEST_PSK);
    }

    networkInfoHelper = new NetworkInfoHelper(this, group);

    statusIndicators = findViewById(R.id.status_indicators);
    // The dots only mean something with two pages; INVISIBLE rather than GONE keeps their space in
    // the layout.
    statusIndicators.setVisibility(
        shouldShowGuestPskPage() ? View.VISIBLE : View.INVISIBLE);
    primaryStatusIndicator =
        (ImageView) findViewById(R.id.primary_status_indicator);
    guestStatusIndicator =
        (ImageView) findViewById(R.id.guest_status_indicator);

    // Created before the pager and the transformer use it; the transformer reads activity.adapter
    // to identify the primary page.
    adapter = new ShowPasswordPagerAdapter(this);

    viewPager = (ViewPager) findViewById(R.id.view_pager);
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i2) {
      }

      @Override
      public void onPageSelected(int i) {
        // Fills the dot of the selected page and hollows the other; the positions match the
        // adapter's constants.
        if (i == ShowPasswordPagerAdapter.PRIMARY_PSK_POSITION) {
          primaryStatusIndicator.setImageDrawable(
              (ResourcesCompat.getDrawable(
                  getResources(), R.drawable.show_password_solid_dot, null)));
          guestStatusIndicator.setImageDrawable(
              (ResourcesCompat.getDrawable(
                  getResources(), R.drawable.show_password_hollow_dot, null)));
        } else if (i == ShowPasswordPagerAdapter.GUEST_PSK_POSITION) {
          primaryStatusIndicator.setImageDrawable(
              (ResourcesCompat.getDrawable(
                  getResources(), R.drawable.show_password_hollow_dot, null)));
          guestStatusIndicator.setImageDrawable(
              ResourcesCompat.getDrawable(
                  getResources(), R.drawable.show_password_solid_dot, null));
        }
      }

      @Override
      public void onPageScrollStateChanged(int i) {
      }
    });
    viewPager.setAdapter(adapter);
    // The transformer recolors every page on each scroll step; see getBackgroundColor.
    viewPager.setPageTransformer(
        true, new ShowPasswordColorTransformer(this));
    // Page 1 exists only when the guest network is enabled; with a single page, ViewPager clamps
    // the index to the last page.
    if (goToGuestNetwork) {
      viewPager.setCurrentItem(1);
    }

    copyButton = (Button) findViewById(R.id.btn_copy_password);
    copyButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onCopyClicked();
      }
    });

    shareButton = (Button) findViewById(R.id.btn_share_password);
    shareButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onShareClicked();
      }
    });

    // Sets the initial share-button visibility before any refresh callback fires.
    updateButtons();
  }

  @Override
  protected void onResumeDelegate() {
    super.onResumeDelegate();

    // An empty primary password means nothing was passed or restored, so it is loaded; otherwise a
    // requested share can run at once.
    if (TextUtils.isEmpty(primaryPsk)) {
      fetchPsk();
    } else {
      startShare();
    }
  }

  private void fetchPsk() {
    // Load-only action; results arrive through onPskLoadStarted and onPskLoadFinished.
    networkInfoHelper.doPskDependentAction(
        this, NetworkInfoHelper.PskDependentAction.PSK_ACTION_LOAD_ONLY);
  }

  @Override
  public void onPskLoadStarted() {
    ProgressDialogFragment.showDialog(
        getSupportFragmentManager(), R.string.message_retrieving_password);
  }

  @Override
  public void onPskLoadFinished(boolean success, Intent originalIntent) {
    ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
    // On success, takes both passwords from the helper, recomputes dot visibility, and rebuilds
    // the pages. On failure, only a toast is shown, shareOnStart stays set, and the next resume
    // fetches again.
    if (success) {
      AppLogger.info(null, "PSK loaded successfully.");
      primaryPsk = networkInfoHelper.getPrimaryPsk();
      guestPsk = networkInfoHelper.getGuestPsk();
      statusIndicators.setVisibility(
          shouldShowGuestPskPage() ? View.VISIBLE : View.INVISIBLE);
      // Because getItemPosition returns POSITION_NONE, this destroys and re-instantiates every
      // page, so the new passwords reach the screen.
      adapter.notifyDataSetChanged();
      startShare();
    } else {
      AppLogger.info(null, "Failed to load PSK");
      Toast.makeText(
          this, R.string.message_retrieve_password_failed,
          Toast.LENGTH_LONG).show();
    }
  }

  private void startShare() {
    if (shareOnStart) {
      // Cleared before sharing, so a later resume cannot open a second chooser.
      shareOnStart = false;
      onShareClicked();
    }
  }

  @Override
  protected void onPauseDelegate() {
    // Stops the helper and removes the dialog while paused; if the password is still empty,
    // onResumeDelegate starts a new fetch.
    networkInfoHelper.stop();
    ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    // Both passwords are persisted, so recreation skips the fetch.
    outState.putString(STATE_PRIMARY_PSK, primaryPsk);
    outState.putString(STATE_GUEST_PSK, guestPsk);
  }

  @Override
  public void onProgressDialogCancelled() {
    AppLogger.info(null, "The PSK fetch is cancelled");
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's up arrow closes the activity.
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  public void onCopyClicked() {
    analyticsHelper.sendEvent(
        "WifiSettings", "Copy Password Button Clicked", null);

    ClipboardManager clipboard =
        (ClipboardManager) getSystemService(
            Context.CLIPBOARD_SERVICE);
    // The SSID and password follow the page currently shown; the SSID only labels the clip.
    String ssid = isShowingPrimaryPskPage()
                      ? GroupHelper.extractPrivateSsid(group)
                      : GroupHelper.extractGuestSsid(group);
    ClipData clip = ClipData.newPlainText(
        getString(R.string.message_copy_password_label, ssid),
        (isShowingPrimaryPskPage()) ? primaryPsk : guestPsk);
    clipboard.setPrimaryClip(clip);

    UiUtilities.showSnackBar(
        shareButton, getString(R.string.message_password_copied),
        0);
  }

  public void onShareClicked() {
    analyticsHelper.sendEvent(
        "WifiSettings", "Share Password Button Clicked", null);

    Intent shareIntent = new Intent();
    shareIntent.setAction(Intent.ACTION_SEND);

    // The primary page uses one format; the guest page uses a format that includes
    // Config.welcomeMatUrl when GroupHelper.isOnHereEnabled is true, and one without it otherwise.
    String msg = isShowingPrimaryPskPage()
                     ? getString(R.string.message_share_password,
                                 GroupHelper.extractPrivateSsid(group),
                                 primaryPsk)
                     : (GroupHelper.isOnHereEnabled(group))
                           ? getString(R.string.message_share_guest_password_fmt,
                                       GroupHelper.extractGuestSsid(group), guestPsk,
                                       Config.welcomeMatUrl)
                           : getString(
                                 R.string.message_share_guest_password_without_welcome_mat_fmt,
                                 GroupHelper.extractGuestSsid(group), guestPsk);
    shareIntent.putExtra(Intent.EXTRA_TEXT, msg);
    shareIntent.setType("text/plain");
    startActivity(Intent.createChooser(
        shareIntent, getString(R.string.share_password_intent_chooser_title)));
  }

  /**
   * Drives both the adapter's page count and the dots' visibility, so the two stay in step.
   */
  final boolean shouldShowGuestPskPage() {
    return GroupHelper.isGuestNetworkEnabled(group);
  }

  /**
   * Position 0 is always the primary page, so this also holds when only one page exists.
   */
  private boolean isShowingPrimaryPskPage() {
    return adapter.isPrimary(viewPager.getCurrentItem());
  }

  /**
   * Only the share button depends on being online; the copy button is left as is.
   */
  final void updateButtons() {
    updateInfoBarWithOfflineStatus();
    shareButton.setVisibility(isAppOnline() ? View.VISIBLE : View.GONE);
  }

  /**
   * Builds one page per network from view_network_password, reading the SSID and password from the
   * activity when each page is instantiated.
   */
  private static class ShowPasswordPagerAdapter extends PagerAdapter {

    public static final int PAGE_COUNT_ALL = 2;
    public static final int PAGE_COUNT_PRIMARY_ONLY = 1;
    public static final int PRIMARY_PSK_POSITION = 0;
    public static final int GUEST_PSK_POSITION = 1;

    private final ShowPasswordActivity activity;
    public final LayoutInflater inflater;
    /**
     * The most recently inflated primary page; the color transformer compares views against it,
     * because transformPage receives views, not positions.
     */
    public View primaryView;

    public ShowPasswordPagerAdapter(ShowPasswordActivity activity) {
      this.activity = activity;
      this.inflater = activity.getLayoutInflater();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      // Inflated without a parent and added to the container below, because the pager needs the
      // returned page to be inside it.
      View page = inflater.inflate(R.layout.view_network_password, null);

      String ssid = isPrimary(position)
                        ? GroupHelper.extractPrivateSsid(activity.group)
                        : GroupHelper.extractGuestSsid(activity.group);
      String psk = isPrimary(position) ? activity.primaryPsk : activity.guestPsk;
      String type = activity.getString(isPrimary(position)
                                           ? R.string.primary_network
                                           : R.string.guest_network);

      ((TextView) page.findViewById(R.id.show_password_title)).setText(ssid);
      ((TextView) page.findViewById(R.id.show_password_type)).setText(type);
      ((TextView) page.findViewById(R.id.show_password_text)).setText(psk);

      container.addView(page);
      // Replaced each time the primary page is rebuilt, for example after notifyDataSetChanged.
      if (isPrimary(position)) {
        primaryView = page;
      }

      return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
      return POSITION_NONE;
    }

    @Override
    public int getCount() {
      // Two pages when the guest network is enabled, otherwise one.
      return activity.shouldShowGuestPskPage() ? PAGE_COUNT_ALL
                                               : PAGE_COUNT_PRIMARY_ONLY;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      // instantiateItem returns the view itself as the key, so identity comparison is enough.
      return view == object;
    }

    public boolean isPrimary(int position) {
      return position == PRIMARY_PSK_POSITION;
    }

    public boolean isPrimary(View view) {
      return view == primaryView;
    }
  }

  private static class ShowPasswordColorTransformer
      implements ViewPager.PageTransformer {

    private final ShowPasswordActivity activity;

    ShowPasswordColorTransformer(ShowPasswordActivity activity) {
      this.activity = activity;
    }

    @Override
    public void transformPage(View view, float position) {
      view.setBackgroundColor(getBackgroundColor(view, position));
    }

    private int getBackgroundColor(View view, float position) {
      int primaryColor =
          ResourcesCompat.getColor(
              activity.getResources(), R.color.jetstream_darkblue2,
              null);
      int secondaryColor =
          ResourcesCompat.getColor(
              activity.getResources(), R.color.jetstream_setup_background,
              null);

      // Fraction 0 yields secondaryColor and 1 yields primaryColor. ViewPager passes 0 for the
      // centered page and ±1 for a page one step away, and the primary page is shifted by 1. With
      // the primary page centered, it gets 0+1=1 and the guest page at 1 also gets 1. Halfway
      // through a swipe, primary at -0.5 and guest at 0.5 both give 0.5. With the guest page
      // centered, both give 0, so the two pages always share one blended color.
      return (Integer)
          (new ArgbEvaluator())
              .evaluate(activity.adapter.isPrimary(view) ? position + 1.0f : position,
                        secondaryColor, primaryColor);
    }
  }
}
