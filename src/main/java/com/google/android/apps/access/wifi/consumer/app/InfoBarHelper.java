package com.google.android.apps.access.wifi.consumer.app;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.feedback.FeedbackHelper;
import com.google.android.apps.access.wifi.consumer.util.AccountUtilities;

import javax.inject.Provider;

import unnamed.Group;

/**
 * The bar under the toolbar that tells about the app's or the network's state (offline, bridge
 * mode...), optionally with a link and an icon.
 */
public class InfoBarHelper {
  /** Help page about a network that went offline. */
  public static final String NETWORK_OFFLINE_HELP_CONTEXT = "6250834";

  public final Activity activity;
  public final Provider<Group> groupProvider;
  public final FeedbackHelper feedbackHelper;
  public final View infoBarLayout;
  public final TextView infoBarText;
  public final ImageView infoBarIcon;

  public InfoBarHelper(Activity activity, View rootView, Provider<Group> groupProvider,
      FeedbackHelper feedbackHelper) {
    this.activity = activity;
    this.groupProvider = groupProvider;
    this.feedbackHelper = feedbackHelper;
    this.infoBarLayout = rootView == null ? null : rootView.findViewById(R$id.info_bar_layout);
    this.infoBarText =
        infoBarLayout == null
            ? null : (TextView) infoBarLayout.findViewById(R$id.info_bar_textview);
    this.infoBarIcon =
        infoBarLayout == null ? null : (ImageView) infoBarLayout.findViewById(R$id.info_bar_icon);
  }

  /** Shows {@code title}; the whole bar reacts to {@code onClickListener} when it is given. */
  public void updateInfoBar(String title, OnClickListener onClickListener) {
    show(title, null, -1, 0, onClickListener);
  }

  /** Shows {@code title} with the icon {@code iconResId}. */
  public void updateInfoBar(String title, int iconResId, OnClickListener onClickListener) {
    show(title, null, -1, iconResId, onClickListener);
  }

  public void updateInfoBar(int resTitle, int resLinkTitle, OnClickListener onClickListener) {
    updateInfoBar(resTitle, resLinkTitle, -1, onClickListener);
  }

  public void updateInfoBar(
      int resTitle, int resLinkTitle, int accessibilityLinkTitle, OnClickListener onClickListener) {
    show(activity.getString(resTitle), activity.getString(resLinkTitle), accessibilityLinkTitle, 0,
        onClickListener);
  }

  /**
   * Shows {@code title} followed by the underlined {@code linkTitle} (none when null). A screen
   * reader reads {@code accessibilityLinkTitle} for the link when it is not -1.
   */
  public void updateInfoBar(
      String title, String linkTitle, int accessibilityLinkTitle, OnClickListener onClickListener) {
    show(title, linkTitle, accessibilityLinkTitle, 0, onClickListener);
  }

  /** Tells that this phone or the network is offline, or hides the bar when both are online. */
  public void updateInfoBarWithOfflineStatus(boolean isAppOnline, boolean isGroupOnline) {
    if (!isAppOnline) {
      updateInfoBarWithAppStatus(false);
    } else if (!isGroupOnline) {
      updateInfoBar(R.string.message_info_bar_network_offline, R.string.action_learn_more,
          new OnClickListener() {
            @Override
            public void onClick(View view) {
              feedbackHelper.startHelpAndFeedback((AppCompatActivity) activity,
                  AccountUtilities.getSelectedAccount(activity), groupProvider.get(),
                  NETWORK_OFFLINE_HELP_CONTEXT);
            }
          });
    } else {
      hideInfoBar();
    }
  }

  /** Tells that this phone is offline, or hides the bar when it is online. */
  public void updateInfoBarWithAppStatus(boolean isAppOnline) {
    if (isAppOnline) {
      hideInfoBar();
    } else {
      updateInfoBar(activity.getString(R.string.message_alert_no_internet),
          R.drawable.quantum_ic_error_outline_grey600_24, null);
    }
  }

  public void hideInfoBar() {
    if (infoBarLayout != null) {
      infoBarLayout.setVisibility(View.GONE);
    }
  }

  public boolean isInfoBarVisible() {
    return infoBarLayout != null && infoBarLayout.getVisibility() == View.VISIBLE;
  }

  private void show(String title, String linkTitle, int accessibilityLinkTitle, int iconResId,
      OnClickListener onClickListener) {
    if (infoBarLayout == null) {
      return;
    }
    SpannableStringBuilder text = new SpannableStringBuilder(title);
    String description = title;
    if (linkTitle != null) {
      text.append(' ');
      int start = text.length();
      text.append(linkTitle);
      text.setSpan(new UnderlineSpan(), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      description = title + " "
          + (accessibilityLinkTitle != -1 ? activity.getString(accessibilityLinkTitle) : linkTitle);
    }
    infoBarText.setText(text);
    infoBarText.setContentDescription(description);
    if (infoBarIcon != null) {
      infoBarIcon.setVisibility(iconResId != 0 ? View.VISIBLE : View.GONE);
      if (iconResId != 0) {
        infoBarIcon.setImageResource(iconResId);
      }
    }
    infoBarLayout.setOnClickListener(onClickListener);
    infoBarLayout.setClickable(onClickListener != null);
    infoBarLayout.setVisibility(View.VISIBLE);
  }
}
