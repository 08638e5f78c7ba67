/*
 * Hosts a two-tab pager, IPv4 and IPv6, in which the user picks a device to open ports for, and
 * fetches the station list the tabs display. onCreateDelegate builds the toolbar, tabs and pager
 * and creates a StationsRetrievalHelper for the current group. Each onResumeDelegate starts a
 * station fetch and registers a callback. On success the callback notifies every
 * StationRetrievalListener that the tab fragments added through registerStationRetrievalListener;
 * on error it shows a toast. The listener list is emptied on pause, so fragments must register
 * again after each resume.
 */
package com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity;
import com.google.android.apps.access.wifi.consumer.app.SlidingTabLayout;
import com.google.android.apps.access.wifi.consumer.app.StationsRetrievalHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppLogger;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * The activity that holds a {@link ViewPager} for the two add port forwarding tabs (IPv4 and IPv6).
 */
public final class PortOpeningDeviceSelectorActivity extends JetstreamActionBarActivity {
  public static final String TAG = PortOpeningDeviceSelectorActivity.class.getSimpleName();

  /** A listener interface that clients can implement to receive station list data. */
  interface StationRetrievalListener {
    /** Notifies receiving of stations. */
    void onStationsRetrieved();
  }

  /**
   * Created in onCreateDelegate and null until then; onResumeDelegate depends on that order.
   */
  public StationsRetrievalHelper stationsRetrievalHelper;
  /**
   * Listeners told about a successful station fetch; sized for the two tabs and emptied in
   * onPauseDelegate.
   */
  public List<StationRetrievalListener> stationRetrievalListeners;

  @Override
  protected final void onCreateDelegate(Bundle savedInstanceState) {
    super.onCreateDelegate(savedInstanceState);
    setContentView(R.layout.activity_port_opening_device_selector);
    setToolbar(R.id.toolbar_actionbar);
    setDefaultStatusBarColor();
    getSupportActionBar().setTitle(R.string.port_opening_title_choose_device);

    SlidingTabLayout tabs = (SlidingTabLayout) findViewById(R.id.sliding_tabs);
    tabs.setDistributeEvenly(true);
    tabs.setCustomTabView(R.layout.view_insight_tab, R.id.insight_tab_text);
    ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
    // The adapter is an inner class so that its getItem can read this activity's groupId when it
    // builds each tab fragment.
    viewPager.setAdapter(new PortOpeningPagerAdapter(this, getSupportFragmentManager()));
    tabs.setViewPager(viewPager);

    stationsRetrievalHelper =
        new StationsRetrievalHelper(groupId, application.getUsageManager(groupId));
    stationRetrievalListeners = new ArrayList<>(2);
  }

  @Override
  protected final void onResumeDelegate() {
    super.onResumeDelegate();
    stationsRetrievalHelper.getStationList();
    // On success the callback walks the listener list as it stands at that moment, so a listener
    // added afterwards only hears about later fetches.
    stationsRetrievalHelper.registerCallback(
        new StationsRetrievalHelper.Callback() {

          @Override
          public void onListStationsSuccess() {
            for (StationRetrievalListener stationRetrievalListener : stationRetrievalListeners) {
              stationRetrievalListener.onStationsRetrieved();
            }
          }

          @Override
          public void onListStationsError(Exception e) {
            AppLogger.info(TAG, "Station retrieval failed");
            Toast.makeText(
                    PortOpeningDeviceSelectorActivity.this,
                    R.string.message_loading_clients_failed,
                    Toast.LENGTH_SHORT)
                .show();
          }
        });
  }

  @Override
  protected final void onPauseDelegate() {
    super.onPauseDelegate();
    // Fragments register again when they resume, so without this clear each fetch would refresh
    // the same fragment once for every earlier resume.
    stationRetrievalListeners.clear();
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's home arrow finishes the activity; every other item goes to the base class.
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Adds without checking for duplicates; a listener registered twice runs twice per successful
   * fetch.
   */
  final void registerStationRetrievalListener(StationRetrievalListener stationRetrievalListener) {
    stationRetrievalListeners.add(stationRetrievalListener);
  }

  /**
   * Maps position 0 to the IPv4 fragment and 1 to the IPv6 fragment; TAB_COUNT limits the pager to
   * those two positions.
   */
  final class PortOpeningPagerAdapter extends FragmentPagerAdapter {
    public static final int TAB_POSITION_IPV4 = 0;
    public static final int TAB_POSITION_IPV6 = 1;
    public static final int TAB_COUNT = 2;

    private final PortOpeningDeviceSelectorActivity activity;

    PortOpeningPagerAdapter(
        PortOpeningDeviceSelectorActivity activity, FragmentManager fragmentManager) {
      super(fragmentManager);
      this.activity = activity;
    }

    @Override
    public final Fragment getItem(int position) {
      if (position == TAB_POSITION_IPV4) {
        PortOpeningDeviceSelectorFragment deviceSelectorFragment =
            PortOpeningDeviceSelectorFragment.createIpv4Fragment();
        // The factory already put the IP version in this arguments bundle; the group id goes into
        // the same bundle so the fragment can read both.
        deviceSelectorFragment.getArguments().putString("groupId", groupId);
        return deviceSelectorFragment;

      } else if (position == TAB_POSITION_IPV6) {
        PortOpeningDeviceSelectorFragment deviceSelectorFragment =
            PortOpeningDeviceSelectorFragment.createIpv6Fragment();
        deviceSelectorFragment.getArguments().putString("groupId", groupId);
        return deviceSelectorFragment;
      }
      // Only reached for a position other than 0 or 1; the error is logged and no fragment is
      // returned.
      AppLogger.wtf(TAG, "Unexpected tab position %d.", position);
      return null;
    }

    @Override
    public final int getCount() {
      return TAB_COUNT;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
      switch (position) {
        case TAB_POSITION_IPV4:
          return activity.getString(R.string.port_opening_choose_device_tab_ipv4);
        case TAB_POSITION_IPV6:
          return activity.getString(R.string.port_opening_choose_device_tab_ipv6);
        default:
          AppLogger.wtf(TAG, "Unexpected tab position %d.", position);
          return null;
      }
    }
  }
}
