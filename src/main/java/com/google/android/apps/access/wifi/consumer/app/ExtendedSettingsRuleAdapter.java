/*
 * Shows a list of router rules, either static IP mappings or port forwarding rules, in a
 * RecyclerView, followed by one trailing spacer row. Each subclass supplies the row layout and a
 * matching view holder, and the base class handles counting, view types and binding.
 * setGroupAndRules stores the group, the rules and the editable flag, then triggers a full rebind.
 * The layout resource id doubles as the view type, so onCreateViewHolder can inflate the view type
 * directly. Rule holders fill their text from the rule, look up the client's display name through
 * UsageManager, and show a remove icon wired to the callback only when the list is editable.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.FormattingUtilities;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;

import java.util.List;

import unnamed.AppLogger;
import unnamed.Group;
import unnamed.PortForwardingRule;
import unnamed.StaticIpMapping;

/** Abstract class for adapters of extended settings rules. */
abstract class ExtendedSettingsRuleAdapter<T>
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /** Listener for remove entry. */
  interface Callback<T> {
    /**
     * Receives the rule bound to the row whose remove icon was tapped.
     */
    void onRemoveClicked(T rule);
  }

  /** Returns an view item resource id for row in the list. */
  abstract int getRuleViewResId();
  
  /** Constructs a view holder for this recycler view. */
  abstract ClientViewHolder<T> getRuleViewHolder(View view);

  /** Returns the view item resource id of the bottom spacer. */
  private int getBottomSpacerViewResId() {
    return R.layout.view_extended_settings_client_spacer;
  }

  /** Returns the count of bottom spacer rows. */
  private int getBottomSpacerCount() {
    return 1;
  }

  /** Returns the count of rules in the adapter. */
  int getRuleCount() {
    // Null rules count as zero, so before setGroupAndRules is called only the spacer row is shown.
    return rules == null ? 0 : rules.size();
  }

  /** View holder for a client ip address and client information according to rule type. */
  abstract static class ClientViewHolder<T> extends RecyclerView.ViewHolder {
    public ImageView removeImageView;

    ClientViewHolder(View itemView) {
      super(itemView);

      removeImageView = itemView.findViewById(R.id.image_view_extended_settings_entry_remove);
    }

    /** Binds the view holder according to the rule and group. */
    void bindViewHolder(
        final T rule, boolean isEditable, Context context, UsageManager usageManager,
        Group group, final Callback<T> callback) {
      // The subclass fills its text fields first, then the remove icon is set up for the editable
      // state.
      bindViewHolder(rule, context, usageManager, group);

      if (isEditable) {
        removeImageView.setVisibility(View.VISIBLE);
        // Holders are recycled, so each bind replaces the listener with one that captures this
        // bind's rule.
        removeImageView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View unused) {
            // The callback may be null, in which case a tap does nothing.
            if (callback != null) {
              callback.onRemoveClicked(rule);
            }
          }
        });
      } else {
        // INVISIBLE rather than GONE keeps the icon's space, so rows line up in both modes;
        // clearing the listener stops a recycled row from removing a stale rule.
        removeImageView.setVisibility(View.INVISIBLE);
        removeImageView.setOnClickListener(null);
      }
    }

    // Bind the view holder according to the rule and group. Need to be override by the actual
    // adapter
    abstract void bindViewHolder(T rule, Context context, UsageManager usageManager, Group group);
  }

  /** Constructor for a rule adapter. */
  ExtendedSettingsRuleAdapter(
      Context context,
      UsageManager usageManager,
      Callback<T> callback) {
    this.context = context;
    this.usageManager = usageManager;
    this.callback = callback;
  }

  /** Sets the current group and rules. */
  void setGroupAndRules(Group group, List<T> rules, boolean isEditable) {
    this.group = group;
    this.rules = rules;
    this.isEditable = isEditable;
    // The list is stored by reference, so later changes by the caller show up only after this call
    // or another notify.
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    // For example, with 3 rules there are 4 items: positions 0 to 2 are rules and position 3 is
    // the spacer.
    return getRuleCount() + getBottomSpacerCount();
  }

  @Override
  public int getItemViewType(int position) {
    if (position < getRuleCount()) {
      // Returning the layout id as the view type lets onCreateViewHolder inflate it without a
      // lookup table.
      return getRuleViewResId();
    } else if (position < getItemCount()) {
      return getBottomSpacerViewResId();
    }

    AppLogger.debug(null, "Unknown position: %d", position);
    return -1;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // Inflated without attaching to the parent, because RecyclerView attaches the row itself.
    View itemView = inflater.inflate(viewType, parent, false);
    if (viewType == getRuleViewResId()) {
      return getRuleViewHolder(itemView);
    } else {
      // Spacer items only need a plain view holder.
      return new RecyclerView.ViewHolder(itemView) {};
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because rule positions always get the rule view type, whose holders come from
    // getRuleViewHolder.
    if (position < getRuleCount()) {
      ((ClientViewHolder<T>) holder).bindViewHolder(rules.get(position),
          isEditable, context, usageManager, group, callback);
    } else if (position < getItemCount()) {
      // The spacer has no data to bind.
      AppLogger.debug(null, "Spacer item at position: %d", position);
    } else {
      AppLogger.debug(null, "Unknown position: %d", position);
    }
  }

  public final Context context;
  public final UsageManager usageManager;
  public final Callback<T> callback;

  /**
   * These three fields are replaced together by setGroupAndRules.
   */
  public Group group;
  public List<T> rules;
  public boolean isEditable;

  /** ViewHolder of static IP mapping. */
  static class StaticIpViewHolder extends ClientViewHolder<StaticIpMapping> {
    public TextView nameTextView;
    public TextView ipTextView;

    StaticIpViewHolder(View itemView) {
      super(itemView);
      nameTextView = itemView.findViewById(R.id.text_view_static_ip_client_name);
      ipTextView = itemView.findViewById(R.id.text_view_static_ip_client_ip);
    }
    @Override
    void bindViewHolder(
        StaticIpMapping rule, Context context, UsageManager usageManager, Group unused) {
      // The name is looked up by the mapping's shmac, and it stays empty when the usage manager
      // has no data for that client.
      UsageManager$ClientUsageData usageData = usageManager.getClientUsageDataByShmac(rule.getShmac());
      nameTextView.setText(usageData == null ? "" : UsageManager.getDisplayName(usageData, context));
      ipTextView.setText(rule.getIpAddress());
    }
  }

  /** Adapter of static ip addresses. */
  static class StaticIpAdapter extends ExtendedSettingsRuleAdapter<StaticIpMapping> {
    StaticIpAdapter(Context context, UsageManager usageManager, Callback<StaticIpMapping> callback) {
      super(context, usageManager, callback);
    }

    @Override
    int getRuleViewResId() {
      return R.layout.view_static_ip_entry;
    }

    @Override
    StaticIpViewHolder getRuleViewHolder(View view) {
      return new StaticIpViewHolder(view);
    }
  }

  /** ViewHolder of port forwarding rule. */
  static class PortForwardingViewHolder extends ClientViewHolder<PortForwardingRule> {
    public TextView nameTextView;
    public TextView ipTextView;
    public TextView portsTextView;

    PortForwardingViewHolder(View itemView) {
      super(itemView);
      ipTextView = itemView.findViewById(R.id.text_view_port_forwarding_client_ip);
      portsTextView = itemView.findViewById(R.id.text_view_port_forwarding_ports);
      nameTextView = itemView.findViewById(R.id.text_view_port_forwarding_client_name);
    }

    @Override
    void bindViewHolder(PortForwardingRule rule, Context context, UsageManager usageManager, Group group) {
      String ipAddress = rule.getClientIpAddress();
      ipTextView.setText(ipAddress);

      // A port forwarding rule carries only an IP address, so the name is found through the
      // group's static IP mapping for that address and then its shmac; if either lookup misses,
      // the name is empty.
      StaticIpMapping ipMapping = GroupHelper.findStaticIpMappingByIpAddress(group, ipAddress);
      UsageManager$ClientUsageData usageData = ipMapping == null ? null : usageManager.getClientUsageDataByShmac(ipMapping.getShmac());
      nameTextView.setText(usageData == null ? "" : UsageManager.getDisplayName(usageData, context));

      // The ports text is built from the rule using the context's resources.
      portsTextView.setText(FormattingUtilities.formatPortForwardingRule(context.getResources(), rule));
    }
  }

  /** Adapter of port forwarding rules. */
  static class PortForwardingAdapter extends ExtendedSettingsRuleAdapter<PortForwardingRule> {
    PortForwardingAdapter(
        Context context,
        UsageManager usageManager,
        Callback<PortForwardingRule> callback) {
      super(context, usageManager, callback);
    }

    @Override
    int getRuleViewResId() {
      return R.layout.view_port_forwarding_entry;
    }

    @Override
    PortForwardingViewHolder getRuleViewHolder(View view) {
      return new PortForwardingViewHolder(view);
    }
  }
}
