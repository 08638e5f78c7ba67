package com.google.android.apps.access.wifi.consumer.app.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.UsageManager$ClientUsageData;
import com.google.android.apps.access.wifi.consumer.util.DateUtilities;
import com.google.android.apps.access.wifi.consumer.util.FamilyWifiUtils;
import com.google.android.apps.access.wifi.consumer.util.UiUtilities;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.android.libraries.access.util.ErrorUtils;
import com.google.api.services.accesspoints.v2.model.StationSet;

import java.util.ArrayList;
import java.util.List;

import android.support.v4.util.SimpleArrayMap;

/**
 * A RecyclerView to show a list of stations (and station sets), with checkboxes so they can be
 * blocked (paused).
 */
public class StationBlockingRecyclerView extends RecyclerView {

  /**
   * Null until one of the initialize methods runs. Every setter and refreshUi dereferences it, so
   * they throw NullPointerException if called before initialize.
   */
  private Adapter adapter;

  public StationBlockingRecyclerView(Context context) {
    super(context);
    initializeLayoutManager();
  }

  public StationBlockingRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initializeLayoutManager();
  }

  public StationBlockingRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initializeLayoutManager();
  }

  /** Creates a layout manager for the RecyclerView. */
  private void initializeLayoutManager() {
    LayoutManager layoutManager = new LinearLayoutManager(getContext());
    setLayoutManager(layoutManager);
  }

  /**
   * Performs one-time initialization of the adapter. Call this before loading data into the
   * adapter.
   */
  public void initialize(Callback callback) {
    // Without a primary station, the primary row appears only once setPrimaryStationSet is called.
    adapter = new Adapter(null /* primaryStation */, callback);
    setAdapter(adapter);
  }

  /**
   * Performs one-time initialization of the adapter. Call this before loading data into the
   * adapter.
   */
  public void initialize(UsageManager$ClientUsageData primaryStation, Callback callback) {
    adapter = new Adapter(primaryStation, callback);
    setAdapter(adapter);
  }

  /**
   * Passes the primary station set to the adapter.
   */
  public void setPrimaryStationSet(StationSet primaryStationSet) {
    adapter.setPrimaryStationSet(primaryStationSet);
  }

  /**
   * Specifies the transition state for the primary station set.
   */
  public void setPrimaryStationSetTransition(int transition) {
    adapter.setPrimaryStationSetTransition(transition);
  }

  /** Passes the list of stations to the adapter. */
  public void setStations(List<UsageManager$ClientUsageData> stations) {
    adapter.setStations(stations);
  }

  /**
   * Passes the blocked stations, as a map of station shmac to blocking expiry time in ms.
   */
  public void setBlockedStationExpiries(SimpleArrayMap<String, Long> blockedStationExpiries) {
    adapter.setBlockedStationExpiries(blockedStationExpiries);
  }

  /**
   * Passes the station sets and the blocked station sets, as a map of station set ID to blocking
   * expiry time in ms.
   */
  public void setBlockedStationSetExpiries(
      List<StationSet> stationSets, SimpleArrayMap<String, Long> blockedStationSetExpiries) {
    // Station sets are stored before their expiries. Neither setter refreshes the list, so
    // refreshUi is still needed.
    adapter.setStationSets(stationSets);
    adapter.setBlockedStationSetExpiries(blockedStationSetExpiries);
  }

  /**
   * Updates only the blocked station set expiries, keeping the current station sets.
   */
  public void setBlockedStationSetExpiries(SimpleArrayMap<String, Long> blockedStationSetExpiries) {
    adapter.setBlockedStationSetExpiries(blockedStationSetExpiries);
  }

  /**
   * Refreshes the UI after any of the setX() methods have been called.
   */
  public void refreshUi() {
    // The setters only store data and do not notify the adapter. This full refresh is what
    // rebuilds the section counts and rows.
    adapter.notifyDataSetChanged();
  }

  /** A callback for any actions on StationBlockingRecyclerView */
  public interface Callback {

    /** Called when a station or station set has been clicked */
    void onItemClicked(boolean isStation, String itemId);

    /** Called when a blocking end time is clicked */
    void onEndTimeClicked(boolean isStation, String itemId);

    /** Called when a station or station set has been blocked or unblocked */
    void onBlockingChanged(boolean isStation, String itemId, boolean blocked);
  }

  /**
   * Populates a RecyclerView with a list of station sets and stations that can be blocked (paused).
   * The list includes at most one primary item (a selected station or selected station set),
   * followed by a list of station sets, followed by a list of stations.
   */
  static class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * An expiry of 0 means blocked with no end time. NOT_BLOCKED is null, the same value a missing
     * map entry returns from getBlockingExpiry.
     */
    static final Long EXPIRY_TIME_BLOCKED_INDEFINITELY = Long.valueOf(0);
    static final Long EXPIRY_TIME_NOT_BLOCKED = null;

    /**
     * Unique view types for the items shown in the list. We use different view types for section
     * titles, the loading indicator, stations, station sets and the dividers that separate them.
     */
    private static final int VIEW_TYPE_PRIMARY_ITEM = 0;
    private static final int VIEW_TYPE_SECTION_TITLE = 1;
    private static final int VIEW_TYPE_DIVIDER = 2;
    private static final int VIEW_TYPE_LOADING_INDICATOR = 3;
    private static final int VIEW_TYPE_ITEM = 4;

    /** A static array of label colors, used for station sets without a color of their own. */
    private static final int[] labelColors = new int[] {
      0xff039be5,
      0xffab47bc,
      0xff01579b,
      0xff7b1fa2,
      0xff0097a7,
      0xffec407a,
      0xff00897b,
      0xffc2185b,
      0xff004d40,
      0xfff4511e,
      0xff33691e,
      0xffbf360c,
      0xffbd6e63
    };

    private final UsageManager$ClientUsageData primaryStation;
    private final Callback callback;

    private StationSet primaryStationSet;
    private int primaryStationSetTransition;
    private List<StationSet> stationSets;
    private List<UsageManager$ClientUsageData> stations;
    private SimpleArrayMap<String, Long> blockedStationSetExpiries;
    private SimpleArrayMap<String, Long> blockedStationExpiries;

    /**
     * Creates the adapter. When primaryStationSet, stations and stationSets are set after calling
     * this, the UI is refreshed.
     */
    public Adapter(UsageManager$ClientUsageData primaryStation, Callback callback) {
      this.primaryStation = primaryStation;
      // A callback is required, since every click and blocking change is reported through it.
      this.callback = ErrorUtils.checkArgumentNotNull(callback, "Callback required");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      RecyclerView.ViewHolder viewHolder = null;
      // A view type outside the five constants falls through and returns null.
      switch (viewType) {
        case VIEW_TYPE_PRIMARY_ITEM:
          viewHolder =
              new PrimaryItemHolder(
                  LayoutInflater.from(parent.getContext())
                      .inflate(R.layout.view_station_blocking_primary_item, parent, false));
          break;
        case VIEW_TYPE_SECTION_TITLE:
          viewHolder =
              new SectionTitleHolder(
                  LayoutInflater.from(parent.getContext())
                      .inflate(R.layout.view_setting_subheader, parent, false));
          break;
        case VIEW_TYPE_DIVIDER:
          viewHolder =
              new GenericHolder(
                  LayoutInflater.from(parent.getContext())
                      .inflate(R.layout.view_setting_divider, parent, false));
          break;
        case VIEW_TYPE_LOADING_INDICATOR:
          viewHolder =
              new GenericHolder(
                  LayoutInflater.from(parent.getContext())
                      .inflate(R.layout.view_station_blocking_loading, parent, false));
          break;
        case VIEW_TYPE_ITEM:
          viewHolder =
            new ItemHolder(
              LayoutInflater.from(parent.getContext()).inflate(
                R.layout.view_station_blocking_item, parent, false));
          break;
      }
      return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      if (position < getPrimaryItemCount()) {
        if (primaryStation != null) {
          PrimaryItemHolder holder = (PrimaryItemHolder) viewHolder;
          holder.bindStation(primaryStation, getBlockingExpiry(primaryStation), callback);
        } else if (primaryStationSet != null) {
          PrimaryItemHolder holder = (PrimaryItemHolder) viewHolder;
          holder.bindStationSet(primaryStationSet, getBlockingExpiry(primaryStationSet),
              primaryStationSetTransition, callback);
          // The transition is applied once, then cleared.
          primaryStationSetTransition = 0;
        } else {
          // This should never happen, since a primary item exists only if one of them is set.
          Logger.e("Primary station and station set missing");
        }
      } else {
        position -= getPrimaryItemCount();
        if (position < getStationSetTitleCount()) {
          // Station set title
          ((SectionTitleHolder) viewHolder)
              .bind(R.string.station_blocking_station_sets_header);
        } else {
          position -= getStationSetTitleCount();
          if (position < getStationSetCount()) {
            // Station set
            ((ItemHolder) viewHolder)
                .bindStationSet(stationSets.get(position), getBlockingExpiry(stationSets.get(position)),
                    getLabelColor(stationSets.get(position), position), callback);
          } else {
            position -= getStationSetCount();
            if (position < getStationDividerCount()) {
              // Divider between station sets and stations
            } else {
              position -= getStationDividerCount();
              if (position < getStationTitleCount()) {
                // Station title
                ((SectionTitleHolder) viewHolder)
                    .bind(R.string.station_blocking_stations_header);
              } else {
                position -= getStationTitleCount();
                if (position < getStationLoadingIndicatorCount()) {
                  // "Loading..." while waiting for clients to be reported
                } else {
                  position -= getStationLoadingIndicatorCount();
                  if (position < getStationCount()) {
                    // Station
                    ((ItemHolder) viewHolder)
                        .bindStation(stations.get(position), getBlockingExpiry(stations.get(position)),
                            callback);
                  } else {
                    position -= getStationCount();
                    Logger.w(
                        "Unexpected viewHolder index: " + viewHolder + " - " + position);
                  }
                }
              }
            }
          }
        }
      }
    }

    /** Translates the index of an item into a view type constant. */
    @Override
    public int getItemViewType(int position) {
      int viewType;
      if (position < getPrimaryItemCount()) {
        viewType = VIEW_TYPE_PRIMARY_ITEM;
      } else {
        position -= getPrimaryItemCount();
        if (position < getStationSetTitleCount()) {
          viewType = VIEW_TYPE_SECTION_TITLE;
        } else {
          position -= getStationSetTitleCount();
          if (position < getStationSetCount()) {
            viewType = VIEW_TYPE_ITEM;
          } else {
            position -= getStationSetCount();
            if (position < getStationDividerCount()) {
              viewType = VIEW_TYPE_DIVIDER;
            } else {
              position -= getStationDividerCount();
              if (position < getStationTitleCount()) {
                viewType = VIEW_TYPE_SECTION_TITLE;
              } else {
                position -= getStationTitleCount();
                if (position < getStationLoadingIndicatorCount()) {
                  viewType = VIEW_TYPE_LOADING_INDICATOR;
                } else {
                  position -= getStationLoadingIndicatorCount();
                  if (position < getStationCount()) {
                    viewType = VIEW_TYPE_ITEM;
                  } else {
                    position -= getStationCount();
                    Logger.w("Unexpected item index: " + position);
                    // RecyclerView.Adapter returns 0 here, which equals VIEW_TYPE_PRIMARY_ITEM, so
                    // an out-of-range row gets a primary item holder.
                    viewType = super.getItemViewType(position);
                  }
                }
              }
            }
          }
        }
      }
      return viewType;
    }

    @Override
    public int getItemCount() {
      // The terms are summed in a different order from the row layout; only the total matters
      // here.
      return getPrimaryItemCount()
          + getStationSetTitleCount()
          + getStationSetCount()
          + getStationDividerCount()
          + getStationTitleCount()
          + getStationCount()
          + getStationLoadingIndicatorCount();
    }

    /**
     * Sets the "primary" station set.
     */
    public void setPrimaryStationSet(StationSet primaryStationSet) {
      this.primaryStationSet = primaryStationSet;
    }

    /**
     * Sets the transition state for the primary station set.
     */
    public void setPrimaryStationSetTransition(int transition) {
      this.primaryStationSetTransition = transition;
    }

    /**
     * Updates the list of station sets.
     */
    public void setStationSets(List<StationSet> stationSets) {
      this.stationSets = stationSets;
    }

    /**
     * Updates the list of stations. A null list is stored as an empty one.
     */
    public void setStations(List<UsageManager$ClientUsageData> stations) {
      // A non-null list ends the loading state, see getStationLoadingIndicatorCount.
      this.stations = stations == null ? new ArrayList<UsageManager$ClientUsageData>() : stations;
    }

    /**
     * Sets the map of blocked station set IDs to end (expiry) times in ms.
     */
    public void setBlockedStationSetExpiries(SimpleArrayMap<String, Long> blockedStationSetExpiries) {
      this.blockedStationSetExpiries = blockedStationSetExpiries;
    }

    /**
     * Sets the map of blocked station shmacs to end (expiry) times in ms.
     */
    public void setBlockedStationExpiries(SimpleArrayMap<String, Long> blockedStationExpiries) {
      this.blockedStationExpiries = blockedStationExpiries;
    }

    private int getPrimaryItemCount() {
      // At most one primary row. primaryStation takes precedence when both are set, as in
      // onBindViewHolder.
      return primaryStation == null && primaryStationSet == null ? 0 : 1;
    }

    /**
     * Returns the number of view holders needed for the station set title. If there is a primary
     * item then it returns zero. If there are no station sets then it also returns zero.
     */
    private int getStationSetTitleCount() {
      // With a primary item, station sets still get rows but no title above them.
      return getPrimaryItemCount() == 0 && getStationSetCount() != 0 ? 1 : 0;
    }

    /** Returns the number of view holders needed for the station sets. */
    private int getStationSetCount() {
      return stationSets != null ? stationSets.size() : 0;
    }

    /**
     * Returns the number of view holders needed for the divider between station sets and stations.
     * This will be zero unless there is a primary station set or there are station sets.
     */
    private int getStationDividerCount() {
      // && binds tighter than ||. The result is 1 when there is a primary station set, or when
      // there is at least one station set. A primary station with no station sets gets no divider.
      return getPrimaryItemCount() != 0 && primaryStationSet != null || getStationSetCount() > 0
          ? 1
          : 0;
    }

    /** Returns the number of view holders needed for the station title. */
    private int getStationTitleCount() {
      // The stations title is shown only in the full list; a primary item replaces it.
      return getPrimaryItemCount() == 0 ? 1 : 0;
    }

    /** Returns the number of view holders needed for stations. */
    private int getStationCount() {
      return stations != null ? stations.size() : 0;
    }

    /**
     * Returns the number of view holders needed for the "loading" indicator underneath the
     * stations. It is shown while there is no primary station and no station list has been set.
     */
    private int getStationLoadingIndicatorCount() {
      // Only a null station list counts as loading. setStations never stores null, so the first
      // call removes the indicator for good, even when it is passed null. A primary station set
      // alone does not hide it.
      return primaryStation == null && stations == null ? 1 : 0;
    }

    private Long getBlockingExpiry(UsageManager$ClientUsageData station) {
      // A missing map, or no entry for this shmac, gives null, which is the not-blocked expiry.
      return blockedStationExpiries == null ? null : blockedStationExpiries.get(station.getShmac());
    }

    private int getLabelColor(StationSet stationSet, int idx) {
      if (stationSet.getColor() != null) {
        return UiUtilities.convertColorProtoToInt(stationSet.getColor());
      } else {
        // Cycles through the fallback colors by index: with 13 colors, index 14 uses
        // labelColors[1].
        return labelColors[idx % labelColors.length];
      }
    }

    private Long getBlockingExpiry(StationSet stationSet) {
      // Same lookup as for stations, keyed by station set ID instead of shmac.
      return blockedStationSetExpiries == null ? null : blockedStationSetExpiries.get(stationSet.getId());
    }

    /**
     * A view holder for items of type VIEW_TYPE_DIVIDER and VIEW_TYPE_LOADING_INDICATOR, which do
     * not need data binding.
     */
    static class GenericHolder extends RecyclerView.ViewHolder {
      public GenericHolder(View itemView) {
        super(itemView);
      }
    }

    /**
     * A view holder for items of type VIEW_TYPE_SECTION_TITLE.
     */
    static class SectionTitleHolder extends RecyclerView.ViewHolder {
      public SectionTitleHolder(View itemView) {
        super(itemView);
      }

      void bind(int titleStringId) {
        final TextView titleTextView = (TextView) itemView;
        titleTextView.setText(titleStringId);
      }
    }

    /**
     * The view holder for each item of the view type VIEW_TYPE_ITEM.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
      private final TextView titleTextView;
      private final TextView descriptionTextView;
      private final LinearLayout labelContainerLayout;
      private final ImageView labelIconImageView;
      private final View blockedCheckBoxContainer;
      final PauseCheckBox blockedCheckBox;

      /**
       * For a station set, this stores the station set ID. For a station, it stores the station
       * shmac.
       */
      String itemId;

      Callback callback;

      boolean isStation;

      public ItemHolder(View itemView) {
        super(itemView);
        titleTextView = (TextView) itemView.findViewById(R.id.text_view_item_name);
        descriptionTextView = (TextView) itemView.findViewById(R.id.text_view_blocking_status);
        labelContainerLayout = (LinearLayout) itemView.findViewById(R.id.linear_layout_label_section);
        labelIconImageView = (ImageView) itemView.findViewById(R.id.image_view_label);
        blockedCheckBoxContainer = itemView.findViewById(R.id.linear_layout_pause_container);
        blockedCheckBox = (PauseCheckBox) itemView.findViewById(R.id.check_box_item_blocked);

        // Clicking the item notifies the callback.
        itemView.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                callback.onItemClicked(isStation, itemId);
              }
            });

        // Make it so clicking on the checkbox container triggers a click on the checkbox.
        blockedCheckBoxContainer.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                blockedCheckBox.performClick();
              }
            });

        // Clicking the checkbox pauses or unpauses a device or station set.
        blockedCheckBox.setOnCheckedChangeListener(
            new CompoundButton.OnCheckedChangeListener() {
              @Override
              public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Shows the blocked-indefinitely text right away, even if the item had an end
                // time. The real expiry appears only after a later rebind.
                setDescription(
                    isChecked
                        ? Adapter.EXPIRY_TIME_BLOCKED_INDEFINITELY
                        : Adapter.EXPIRY_TIME_NOT_BLOCKED);
                setContentDescription(isChecked);
                callback.onBlockingChanged(isStation, itemId, isChecked);
              }
            });
      }

      void bindStation(
          UsageManager$ClientUsageData client, Long blockingExpiry, final Callback callback) {
        this.isStation = true;
        this.callback = callback;
        this.itemId = client.getShmac();

        // Stations and station sets share VIEW_TYPE_ITEM, so a recycled holder may have shown a
        // set. The label must be hidden here and shown again in bindStationSet.
        labelContainerLayout.setVisibility(View.GONE);

        titleTextView.setText(client.getDisplayName(itemView.getContext()));

        blockedCheckBox.setCheckedSilently(FamilyWifiUtils.isStationBlocked(blockingExpiry));

        setDescription(blockingExpiry);

        setContentDescription(FamilyWifiUtils.isStationBlocked(blockingExpiry));
      }

      void bindStationSet(
          StationSet stationSet,
          Long blockingExpiry,
          int color,
          final Callback callback) {
        this.isStation = false;
        this.callback = callback;
        this.itemId = stationSet.getId();

        labelContainerLayout.setVisibility(View.VISIBLE);

        titleTextView.setText(stationSet.getName());

        blockedCheckBox.setCheckedSilently(FamilyWifiUtils.isStationBlocked(blockingExpiry));

        setDescription(blockingExpiry);

        setContentDescription(FamilyWifiUtils.isStationBlocked(blockingExpiry));

        labelIconImageView.setImageDrawable(
            UiUtilities.createTintedDrawable(
                itemView.getContext(), R.drawable.quantum_ic_loyalty_white_24, color));
      }

      /**
       * Sets the description TextView: if the item is not blocked, it sets the description text to
       * unblocked; if expiry time is EXPIRY_TIME_BLOCKED_INDEFINITELY it prints blocked
       * indefinitely; otherwise it prints blocked till time (formatted time).
       */
      final void setDescription(Long blockingExpiry) {
        String description;
        if (!FamilyWifiUtils.isStationBlocked(blockingExpiry)) {
          description = itemView.getContext().getString(R.string.station_blocking_item_unblocked);
        } else if (blockingExpiry.longValue() == 0) {
          description =
              itemView.getContext().getString(R.string.station_blocking_item_blocked_indefinitely);
        } else {
          description =
              itemView.getContext().getString(
                  R.string.station_blocking_item_blocked_fmt,
                  DateUtilities.formatTimeMillis(blockingExpiry.longValue()));
        }

        descriptionTextView.setText(description);
      }

      /** Sets the content description of the blockedCheckBox for accessibility applications. */
      private void setContentDescription(boolean blocked) {
        int contentDescriptionId;

        // The description names the action the box would take next: a blocked item offers unblock,
        // and an unblocked item offers block.
        if (blocked) {
          contentDescriptionId =
              isStation
                  ? R.string.accessible_station_blocking_unblock_station_button
                  : R.string.accessible_station_blocking_unblock_station_set_button;
        } else {
          contentDescriptionId =
              isStation
                  ? R.string.accessible_station_blocking_block_station_button
                  : R.string.accessible_station_blocking_block_station_set_button;
        }
        blockedCheckBox.setContentDescription(itemView.getContext().getString(contentDescriptionId));
      }
    }

    /**
     * The view holder for the primary item, of the view type VIEW_TYPE_PRIMARY_ITEM.
     */
    static class PrimaryItemHolder extends RecyclerView.ViewHolder {

      /**
       * For a station set, this stores the station set ID. For a station, it stores the station
       * shmac.
       */
      String itemId;

      boolean isStation;
      Callback callback;
      private final AnimatedPauseView blockedCheckBox;
      private final TextView nameTextView;
      private final LinearLayout statusLayout;
      private final TextView statusTextView;
      private final ImageView endTimeImageView;

      private final View.OnClickListener addEndTimeOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          callback.onEndTimeClicked(isStation, itemId);
        }
      };

      public PrimaryItemHolder(View itemView) {
        super(itemView);

        blockedCheckBox = (AnimatedPauseView) itemView.findViewById(R.id.check_box_item_blocked);
        nameTextView = (TextView) itemView.findViewById(R.id.text_view_item_name);
        statusLayout = (LinearLayout) itemView.findViewById(R.id.linear_layout_blocking_status_container);
        statusTextView = (TextView) itemView.findViewById(R.id.text_view_blocking_status);
        endTimeImageView = (ImageView) itemView.findViewById(R.id.image_view_blocking_end_time);

        blockedCheckBox.setCallback(new AnimatedPauseView.Callback() {
          @Override
          public void onPauseStateChanged(int newState) {
            // Other states are intermediate.
            if (newState == AnimatedPauseView.STATE_PAUSED) {
              // Updates the text and the accessibility label before calling back, so the row
              // already matches the new state if the callback refreshes the list.
              updateStatus(Adapter.EXPIRY_TIME_BLOCKED_INDEFINITELY);
              updateContentDescription(true);
              callback.onBlockingChanged(isStation, itemId, true);
            } else if (newState == AnimatedPauseView.STATE_UNPAUSED) {
              updateStatus(Adapter.EXPIRY_TIME_NOT_BLOCKED);
              updateContentDescription(false);
              callback.onBlockingChanged(isStation, itemId, false);
            }
          }
        });
      }

      void bindStation(
          UsageManager$ClientUsageData primaryStation, Long blockingExpiry, Callback callback) {
        isStation = true;
        this.callback = callback;
        itemId = primaryStation.getShmac();

        nameTextView.setText(primaryStation.getDisplayName(itemView.getContext()));
        blockedCheckBox.setBlockedSilently(FamilyWifiUtils.isStationBlocked(blockingExpiry));
        updateContentDescription(FamilyWifiUtils.isStationBlocked(blockingExpiry));
        updateStatus(blockingExpiry);
      }

      void bindStationSet(
          StationSet primaryStationSet,
          Long blockingExpiry,
          int transition,
          Callback callback) {
        isStation = false;
        this.callback = callback;
        itemId = primaryStationSet.getId();

        nameTextView.setText(primaryStationSet.getName());
        // A pending transition animates the pause view from its previous state.
        if (transition == 1) {
          blockedCheckBox.setBlockedSilently(false);
          blockedCheckBox.onClick(blockedCheckBox);
        } else if (transition == 2) {
          blockedCheckBox.setBlockedSilently(true);
          blockedCheckBox.onClick(blockedCheckBox);
        } else {
          blockedCheckBox.setBlockedSilently(FamilyWifiUtils.isStationBlocked(blockingExpiry));
        }
        // The accessibility text and the status follow the stored expiry even when a transition is
        // playing.
        updateContentDescription(FamilyWifiUtils.isStationBlocked(blockingExpiry));
        updateStatus(blockingExpiry);
      }

      final void updateStatus(Long blockingExpiry) {
        String status;
        if (FamilyWifiUtils.isStationBlocked(blockingExpiry)) {
          // The end-time control is only clickable while blocked. The else branch clears the
          // listener so a recycled view does not keep it.
          statusLayout.setOnClickListener(addEndTimeOnClickListener);
          endTimeImageView.setVisibility(View.VISIBLE);
          // Blocked with no end time, 0, shows a prompt to add one instead of a time.
          if (blockingExpiry.longValue() == 0) {
            status = itemView.getContext().getString(R.string.station_blocking_add_end_time_button);
          } else {
            status = itemView.getContext().getString(R.string.station_blocking_item_blocked_fmt,
                DateUtilities.formatTimeMillis(blockingExpiry.longValue()));
          }
        } else {
          statusLayout.setOnClickListener(null);
          endTimeImageView.setVisibility(View.GONE);
          status = itemView.getContext().getString(R.string.station_blocking_item_unblocked);
        }

        statusTextView.setText(status);
      }

      /** Sets the content description of the blockedCheckBox for accessibility applications. */
      final void updateContentDescription(boolean isBlocked) {
        int contentDescriptionId;
        if (isBlocked) {
          contentDescriptionId = isStation
              ? R.string.accessible_station_blocking_unblock_station_button
              : R.string.accessible_station_blocking_unblock_station_set_button;
        } else {
          contentDescriptionId = isStation
              ? R.string.accessible_station_blocking_block_station_button
              : R.string.accessible_station_blocking_block_station_set_button;
        }
        blockedCheckBox.setContentDescription(itemView.getContext().getString(contentDescriptionId));
      }
    }
  }
}
