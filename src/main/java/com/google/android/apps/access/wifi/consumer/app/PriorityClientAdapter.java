/*
 * Backs a RecyclerView list where the user picks one client device to prioritize and a duration
 * for it. Adapter position 0 is a header row, and each client gets one row after it. The adapter
 * holds the shared selection state: the selected row, the chosen duration, and whether the user
 * pressed Change or End on the prioritized client. Each ClientViewHolder writes that state from
 * its click and spinner listeners and then rebinds through updateSelectedClient. Callers read the
 * result through hasClientPrioritizationChanged, getSelectedClient and getSelectedEndTime. A
 * prioritized client counts as active only while the clock is before its end time, so that is
 * checked on each call rather than stored.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.ClickableTextViewBuilder;
import com.google.android.apps.access.wifi.consumer.util.Clock;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.StringUtils;
import com.google.android.apps.access.wifi.consumer.util.UiUtilities;
import com.google.android.libraries.access.util.ErrorUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class PriorityClientAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private final Callback callback;
  private final List<UsageManager$ClientUsageData> clientDevices;
  private final String prioritizedClientShmac;
  /**
   * Wall-clock millis at which the current prioritization ends, or 0 when there is none.
   */
  private final long prioritizationEndTime;
  private final Clock clock = DependencyFactory.get().getClock();
  /**
   * Only the listeners set this, and nothing here clears it, so later rebinds keep showing the
   * duration picker for the prioritized client.
   */
  private boolean hasForgottenPrioritizedClient = false; // User clicked "Change" or "End"
  /**
   * Adapter position of the selected row (client index + 1), or INVALID_CLIENT_POSITION when no
   * row is selected.
   */
  private int selectedPosition = INVALID_CLIENT_POSITION;
  /**
   * A PriorityDuration value, reset to ONE_HOUR whenever the selection moves to another row.
   */
  private int selectedDuration;

  public PriorityClientAdapter(Context context, Callback callback,
      List<UsageManager$ClientUsageData> clientDevices, String prioritizedClientShmac,
      long prioritizationEndTime, String selectedClientShmac) {
    this.callback = ErrorUtils.checkArgumentNotNull(callback, "Must provide callback");
    this.clientDevices =
        ErrorUtils.checkArgumentNotNull(clientDevices, "Must provide clientDevices");
    // An empty shmac or a non-positive end time means there is no prioritization, so both fields
    // are set to null and 0.
    if (TextUtils.isEmpty(prioritizedClientShmac) || prioritizationEndTime <= 0) {
      this.prioritizedClientShmac = null;
      this.prioritizationEndTime = 0;
    } else {
      this.prioritizedClientShmac = prioritizedClientShmac;
      this.prioritizationEndTime = prioritizationEndTime;
    }
    // A requested selection that is null or not in clientDevices falls back to the active
    // prioritized client. If that is also absent, no row is selected.
    if (!initializeSelectedClient(selectedClientShmac)) {
      // If the selected client couldn't be found, fallback to the prioritized client.
      initializeSelectedClient(getPrioritizedClientShmac());
    }
    this.selectedDuration = PriorityDurationSpinner.PriorityDuration.ONE_HOUR;
  }

  @Override
  public int getItemCount() {
    // Add 1 for the header view holder.
    return clientDevices.size() + 1;
  }

  @Override
  public int getItemViewType(int position) {
    if (position == 0) {
      return viewIdHeader; // Header view
    }
    return viewIdClient; // Client device view
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Context context = parent.getContext();

    LayoutInflater inflater = LayoutInflater.from(context);
    // The view type is itself the layout resource id, so it is inflated directly and then matched
    // to pick the holder.
    View view = inflater.inflate(viewType, parent, false);

    if (viewType == viewIdHeader) {
      return new HeaderViewHolder(view, callback);
    } else if (viewType == viewIdClient) {
      return new ClientViewHolder(this, view);
    } else {
      throw new IllegalArgumentException("Unexpected viewType: " + viewType);
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Position 0 is the header and needs no binding. Position p shows clientDevices.get(p - 1), so
    // with 3 clients, positions 1..3 map to indexes 0..2.
    if (position > 0) {
      ErrorUtils.checkArgument(holder instanceof ClientViewHolder,
          "holder must be instance of ClientViewHolder");
      ErrorUtils.checkArgument(position < clientDevices.size() + 1,
          "Must provide valid client device position");
      ((ClientViewHolder) holder).bindViewHolder(clientDevices.get(position - 1),
          position == selectedPosition);
    }
  }

  /**
   * Returns {@code true} if either:
   * <p>
   * 1. A client other than the prioritized client was selected 2. There is a prioritized
   * client, but the user clicked "Change" or "End" for that client
   */
  public boolean hasClientPrioritizationChanged() {
    // && binds tighter than ||, so the Change/End flag counts only while a prioritized client is
    // still active.
    return isNewClientSelected()
        || getPrioritizedClientShmac() != null && hasForgottenPrioritizedClient;
  }

  public boolean isNewClientSelected() {
    String selectedClient = getSelectedClient();
    String prioritizedClient = getPrioritizedClientShmac();

    // A null selection (as after End) is not a new selection. Selecting any client while none is
    // prioritized is new, because equals(null) is false.
    return selectedClient != null && !selectedClient.equals(prioritizedClient);
  }

  /**
   * Finds a shmac's adapter position by linear search. Returns false for null or an unknown shmac
   * and leaves selectedPosition unchanged.
   */
  private boolean initializeSelectedClient(String clientShmac) {
    if (clientShmac == null) {
      return false; // Not initialized.
    }

    for (int i = 0; i < clientDevices.size(); i++) {
      if (clientShmac.equals(clientDevices.get(i).getShmac())) {
        selectedPosition = i + CLIENT_START_POSITION;
        return true;  // Initialized.
      }
    }
    return false;  // Not initialized.
  }

  final void updateSelectedClient(int position) {
    // Re-selecting the same row keeps the chosen duration. Moving elsewhere resets it and rebinds
    // every client row, so the old row collapses and the new one expands.
    if (position != selectedPosition) {
      selectedPosition = position;
      selectedDuration = PriorityDurationSpinner.PriorityDuration.ONE_HOUR;
      notifyItemRangeChanged(CLIENT_START_POSITION, clientDevices.size());
    }
  }

  public int getSelectedPosition() {
    return selectedPosition;
  }

  public String getSelectedClient() {
    if (selectedPosition == INVALID_CLIENT_POSITION) {
      return null;
    }

    // Adapter positions are one ahead of list indexes because of the header row.
    return clientDevices.get(selectedPosition - 1).getShmac();
  }

  public long getSelectedEndTime() {

    // Counts from now, not from when the prioritization started. For example, TWO_HOURS is 7200 s,
    // so the result is now + 7,200,000 ms; an UNKNOWN duration maps to 0 s and gives the current
    // time.
    long currentTimeInMillis = clock.getCurrentTime();
    long desiredDurationMillis =
        TimeUnit.SECONDS.toMillis(PriorityDurationSpinner.getDurationSeconds(selectedDuration));
    return currentTimeInMillis + desiredDurationMillis;
  }

  public int getSelectedDuration() {
    return selectedDuration;
  }

  /** Returns the prioritized client shmac. Null, if there is no currently prioritized client. */
  @Nullable
  final String getPrioritizedClientShmac() {
    // Checked against the clock on each call, so the client stops counting as prioritized once the
    // end time passes, with no change of state.
    return prioritizedClientShmac != null
        && prioritizationEndTime > clock.getCurrentTime() ? prioritizedClientShmac : null;
  }

  final boolean isPrioritizedClient(String shmac) {
    return shmac != null && shmac.equals(getPrioritizedClientShmac());
  }

  /**
   * Formats in the default time zone on a 12-hour clock with US AM/PM markers, so 15:05 local
   * becomes "3:05 PM".
   */
  static String getDisplayTime(long timeMillis) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(timeMillis);

    SimpleDateFormat dateFormat = new SimpleDateFormat("h:mm a", Locale.US);
    return dateFormat.format(calendar.getTime());
  }

  /**
   * Adapter position of the first client row, just after the header.
   */
  public static final int CLIENT_START_POSITION = 1;
  public static final int INVALID_CLIENT_POSITION = -1;

  public static final int DEFAULT_DURATION = 0; // 1 hour

  public interface Callback {

    void onLearnMoreClicked();
  }

  /**
   * Layout resource ids also serve as view-type ids; onCreateViewHolder inflates them directly.
   */
  static int viewIdHeader = R.layout.view_priority_client_header;
  static int viewIdClient = R.layout.view_priority_client_cell;

  /**
   * An inner class, so bindViewHolder reads the adapter's prioritization fields directly. Its
   * listeners change selection state through the adapter passed in.
   */
  class ClientViewHolder extends RecyclerView.ViewHolder {

    private Context context;

    private TextView nameTextView;
    private RadioButton radioButton;

    private View topDividerView;
    private View bottomDividerView;
    private View setPriorityView;
    private TextView prioritizationTimeView;
    private View prioritizationInfoView;
    private PriorityDurationSpinner spinner;

    /**
     * Shmac of the client currently bound to this reused holder.
     */
    private String clientShmac;
    private final PriorityClientAdapter adapter;

    ClientViewHolder(final PriorityClientAdapter adapter, View itemView) {
      super(itemView);

      this.adapter = adapter;

      context = itemView.getContext();

      radioButton = (RadioButton) itemView.findViewById(R.id.radio_button_priority_client);
      setPriorityView = itemView.findViewById(R.id.view_set_priority_client_section);
      prioritizationInfoView = itemView.findViewById(R.id.view_prioritized_client_section);
      prioritizationTimeView =
          (TextView) itemView.findViewById(R.id.text_view_prioritized_client_end_time);
      topDividerView = itemView.findViewById(R.id.view_priority_client_divider_top);
      bottomDividerView = itemView.findViewById(R.id.view_priority_client_divider_bottom);

      View.OnClickListener onClientClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // Selects this row first so the snackbar check below sees the new selection. It warns
          // only when a different client replaces one that is still prioritized.
          adapter.updateSelectedClient(getAdapterPosition());

          if (adapter.isNewClientSelected()
              && !TextUtils.isEmpty(adapter.getPrioritizedClientShmac())) {
            UiUtilities.showSnackBar(view,
                context.getString(R.string.message_priority_client_replace_previous),
                Snackbar.LENGTH_SHORT);
          }
        }
      };

      // The row and the radio button share one listener, so a tap anywhere on the row selects it.
      itemView.setOnClickListener(onClientClickListener);
      radioButton.setOnClickListener(onClientClickListener);

      itemView.findViewById(R.id.button_priority_client_change_time)
          .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // Swaps the end-time info for the duration picker in place, with no rebind. The flag
              // makes later rebinds show the picker too.
              adapter.hasForgottenPrioritizedClient = true;
              setPriorityView.setVisibility(View.VISIBLE);
              prioritizationInfoView.setVisibility(View.GONE);
            }
          });
      itemView.findViewById(R.id.button_priority_client_end_priority)
          .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // Clears the selection and rebinds all rows, which hides both sections. With the
              // flag set, hasClientPrioritizationChanged reports true while the old priority is
              // still active.
              adapter.hasForgottenPrioritizedClient = true;
              adapter.updateSelectedClient(INVALID_CLIENT_POSITION);
            }
          });

      spinner = (PriorityDurationSpinner) itemView.findViewById(
          R.id.spinner_priority_client_time_selector);
      spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
          // Spinner positions are duration values, so the position converts directly; a position
          // outside 0..2 stores UNKNOWN.
          adapter.selectedDuration = PriorityDurationSpinner.getDuration(i);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
          // Do nothing.
        }
      });
    }

    void bindViewHolder(UsageManager$ClientUsageData clientData, boolean isSelected) {
      clientShmac = clientData.getShmac();
      radioButton.setText(
          StringUtils.formatDeviceDisplayName(context, clientData.getDisplayName(context),
              clientData.isGuestDevice()));

      if (isSelected) {
        radioButton.setChecked(true);
        topDividerView.setVisibility(View.VISIBLE);
        bottomDividerView.setVisibility(View.VISIBLE);
        // Shows the end time only for the active prioritized client, and only before Change or
        // End. Otherwise it shows the picker preset to the adapter's duration, so rebinds keep the
        // user's choice.
        if (adapter.isPrioritizedClient(clientShmac) && !hasForgottenPrioritizedClient) {
          prioritizationTimeView.setText(
              context.getResources().getString(R.string.message_priority_client_end_time,
                  getDisplayTime(prioritizationEndTime)));
          setPriorityView.setVisibility(View.GONE);
          prioritizationInfoView.setVisibility(View.VISIBLE);
        } else {
          spinner.setSelectedDuration(adapter.selectedDuration);
          setPriorityView.setVisibility(View.VISIBLE);
          prioritizationInfoView.setVisibility(View.GONE);
        }
      } else {
        radioButton.setChecked(false);
        // INVISIBLE, not GONE, keeps the dividers' layout space reserved while they are hidden.
        topDividerView.setVisibility(View.INVISIBLE);
        bottomDividerView.setVisibility(View.INVISIBLE);
        setPriorityView.setVisibility(View.GONE);
        prioritizationInfoView.setVisibility(View.GONE);
      }
    }
  }

  static class HeaderViewHolder extends RecyclerView.ViewHolder {

    HeaderViewHolder(View itemView, final Callback callback) {
      super(itemView);

      View.OnClickListener learnMoreClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          callback.onLearnMoreClicked();
        }
      };

      // Makes the info text clickable and sends taps to Callback.onLearnMoreClicked.
      new ClickableTextViewBuilder()
          .setTextView((TextView) itemView.findViewById(R.id.text_view_priority_client_learn_more))
          .setMessage(R.string.message_priority_client_info)
          .setOnClickListener(learnMoreClickListener)
          .build();
    }
  }
}
