/*
 * Shows the first onboarding screen: a house animation, a terms and privacy message with tappable
 * links, a cloud usage stats switch and a get-started button. onCreateView inflates the layout and
 * keeps its views in fields. Each onResume starts the player and replays the animation. The
 * animation hides the message, bottom bar, switch and video until the player's callbacks show them
 * again, and onPause releases the player. When the message appears, a disclosure audit record is
 * built and handed to the writer. Tapping the button saves the switch state and a consent audit
 * record built from it, then launches setup from the hosting activity.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.net.Uri;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.setup.SetupActivity;
import com.google.android.apps.access.wifi.consumer.audit.AuditRecordHelper;
import com.google.android.apps.access.wifi.consumer.audit.AuditRecordWriter;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.Mp4Player;
import com.google.android.apps.access.wifi.consumer.util.NewGroupPrivacySettingsHelper;
import com.google.android.apps.access.wifi.consumer.util.UiUtilities;
import com.google.android.apps.access.wifi.consumer.util.UrlUtilities;

import dagger.android.support.DaggerFragment;

import java.util.Arrays;
import java.util.List;

import unnamed.AppLogger;
import unnamed.AuditContextId;
import unnamed.AuditRecord;
import unnamed.ConsentState;

/**
 * The "Get Started" fragment.
 */
public class GettingStartedFragment extends DaggerFragment {
  public static final String TAG = GettingStartedFragment.class.getSimpleName();

  /**
   * Base name handed to the player in animation to select the house transformation clip.
   */
  public static final String VIDEO_HOUSE_TRANSFORMATION = "setup_house_transformation";

  /**
   * Created once in onCreateView, then initialized in every onResume and released in every
   * onPause.
   */
  public Mp4Player mp4Player;

  public View videoFrame;

  public View bottomBarLayout;

  public ImageView videoStillContainer;

  public TextView titleTextView;

  public TextView tosTextView;

  public View cloudUsageStatsToggleView;

  public SwitchCompat cloudUsageStatsToggle;

  /**
   * Neither audit field is assigned in this class. Both must be set before the animation finishes
   * or the button is tapped, because writeTosDisclosureAuditRecord and getGroupUmaAuditRecord
   * dereference them.
   */
  public AuditRecordHelper auditRecordHelper;

  public AuditRecordWriter auditRecordWriter;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_getting_started, container, false);
    bottomBarLayout = view.findViewById(R.id.layout_bottom_bar);
    videoFrame = view.findViewById(R.id.video_frame);

    // Must run before updateUiForConfiguration below, because it is where tosTextView is assigned,
    // and that method pads it.
    setupTermsOfServiceMessage(view);

    mp4Player = DependencyFactory.get()
        .createMp4Player((FrameLayout) view.findViewById(R.id.video_frame), getActivity());

    // 0.5625 is 9 divided by 16, the ratio the player is given for sizing video inside the frame.
    mp4Player.setVideoAspectRatio(0.5625F);
    videoStillContainer = (ImageView) view.findViewById(R.id.video_still_container);
    titleTextView = (TextView) view.findViewById(R.id.text_view_title);
    // Applies the orientation layout once at creation, after the still view, title and terms views
    // exist; onConfigurationChanged reapplies it when the configuration changes.
    updateUiForConfiguration(getResources().getConfiguration());

    Button getStartedButton = (Button) view.findViewById(R.id.button_get_started);
    getStartedButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startOnboardingActivity();
      }
    });
    // Assigned after updateUiForConfiguration, which never reads them; animation first uses the
    // toggle view from onResume, which runs after onCreateView.
    cloudUsageStatsToggleView = view.findViewById(R.id.view_cloud_usage_stats_toggle);
    cloudUsageStatsToggle = (SwitchCompat) view.findViewById(R.id.toggle_cloud_usage_stats);

    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    // The player is initialized before animation sets its callbacks and base name on it.
    mp4Player.initialize();
    animation();
  }

  @Override
  public void onPause() {
    super.onPause();
    // The clip callback is cleared and the player freed; since onResume initializes it again,
    // every pause and resume cycle replays the animation from the hidden state.
    mp4Player.setClipCallback(null);
    mp4Player.release();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfiguration) {
    AppLogger.warning(TAG, "Handling configuration change");
    super.onConfigurationChanged(newConfiguration);
    updateUiForConfiguration(newConfiguration);
  }

  /**
   * Landscape uses CENTER_INSIDE, so the whole still image fits without cropping, and smaller
   * title and terms padding. Every other orientation value, including undefined, falls to the else
   * branch: CENTER_CROP fills the view and crops, with the larger xl_space and xxxl_space
   * paddings.
   */
  private void updateUiForConfiguration(Configuration newConfiguration) {
    if (newConfiguration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      videoStillContainer.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

      UiUtilities.updatePadding(getContext(), titleTextView, R.dimen.activity_horizontal_margin,
          R.dimen.xs_space, R.dimen.activity_horizontal_margin, R.dimen.l_space);

      UiUtilities.updatePadding(getContext(), tosTextView, R.dimen.activity_horizontal_margin,
          R.dimen.no_space, R.dimen.activity_horizontal_margin, R.dimen.l_space);
    } else {
      videoStillContainer.setScaleType(ImageView.ScaleType.CENTER_CROP);

      UiUtilities.updatePadding(getContext(), titleTextView, R.dimen.activity_horizontal_margin,
          R.dimen.xl_space, R.dimen.activity_horizontal_margin, R.dimen.l_space);

      UiUtilities.updatePadding(getContext(), tosTextView, R.dimen.activity_horizontal_margin,
          R.dimen.no_space, R.dimen.activity_horizontal_margin, R.dimen.xxxl_space);
    }
  }

  /**
   * Hides the terms and controls, plays the house transformation animation and shows them again
   * once the animation has finished.
   */
  private void animation() {
    // Initially set up hidden
    tosTextView.setVisibility(View.GONE);
    // The video frame is hidden as well, so nothing shows until the player reports it is prepared.
    bottomBarLayout.setVisibility(View.GONE);
    videoFrame.setVisibility(View.GONE);
    cloudUsageStatsToggleView.setVisibility(View.GONE);
    // Once the clip is prepared, the frame becomes visible and gets the loading description for
    // talkback.
    mp4Player.setOnPreparedCallback(() -> {
      videoFrame.setVisibility(View.VISIBLE);
      videoFrame.setContentDescription(
          getResources().getString(R.string.load_animation_talkback));
    });
    mp4Player.setBaseName(VIDEO_HOUSE_TRANSFORMATION);
    // The finishing runnable restores the controls. It also writes a new disclosure audit record,
    // so one record is written for each resume whose animation completes.
    mp4Player.exitAnimation(() -> {
      tosTextView.setVisibility(View.VISIBLE);
      writeTosDisclosureAuditRecord();

      bottomBarLayout.setVisibility(View.VISIBLE);
      cloudUsageStatsToggleView.setVisibility(View.VISIBLE);
      videoFrame.setContentDescription(
          getResources().getString(R.string.finish_animation_talkback));
    });
  }

  /**
   * Sets up the Terms of Service message, which includes links to Terms of Service and Privacy
   * Policy.
   */
  private void setupTermsOfServiceMessage(View view) {
    tosTextView = (TextView) view.findViewById(R.id.text_view_tos);
    ClickableSpan tosSpan = new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        AppLogger.debug(null, "Launching browser to display Terms of Service");
        Intent intent = new Intent(Intent.ACTION_VIEW,
            Uri.parse(getResources().getString(R.string.terms_of_service_url)));
        startActivity(intent);
      }
    };

    ClickableSpan ppSpan = new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        AppLogger.debug(null, "Launching browser to display Privacy Policy");

        Intent intent =
            new Intent(Intent.ACTION_VIEW, UrlUtilities.getPrivacyUri(getResources()));
        startActivity(intent);
      }
    };

    String termsOfService = getResources().getString(R.string.terms_of_service);
    String privacyPolicy = getResources().getString(R.string.privacy_policy);

    final String formattedMessage = getResources().getString(R.string.tap_continue_to_agree,
        termsOfService, privacyPolicy);

    final SpannableString commentWithClickableTerms = new SpannableString(formattedMessage);
    // Spans start at the first occurrence of each label, so the formatted message must contain
    // both labels; otherwise indexOf returns -1 and setSpan rejects the range. For example, with
    // "Terms" found at index 16, the span covers characters 16 to 21, end excluded.
    commentWithClickableTerms.setSpan(tosSpan, formattedMessage.indexOf(termsOfService),
        formattedMessage.indexOf(termsOfService) + termsOfService.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    commentWithClickableTerms.setSpan(ppSpan, formattedMessage.indexOf(privacyPolicy),
        formattedMessage.indexOf(privacyPolicy) + privacyPolicy.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    // Flags 0 apply the white colour over the whole message, from 0 to its length, on top of the
    // two link spans.
    commentWithClickableTerms
        .setSpan(
            new ForegroundColorSpan(
                getResources().getColor(R.color.quantum_white_text)),
            0, commentWithClickableTerms.length(), 0);
    tosTextView.setText(commentWithClickableTerms);
    // Without LinkMovementMethod the text view would not pass taps to the clickable spans, and the
    // links would do nothing.
    tosTextView.setMovementMethod(LinkMovementMethod.getInstance());
  }

  final void startOnboardingActivity() {
    // The switch is read here and again in getGroupUmaAuditRecord within the same click, so the
    // stored opt-in and the audit record agree.
    NewGroupPrivacySettingsHelper.setCloudUsageStatsOptIn(getContext(),
        cloudUsageStatsToggle.isChecked());
    NewGroupPrivacySettingsHelper.setCloudUsageStatsOptInAuditRecord(getContext(),
        getGroupUmaAuditRecord());
    Intent intent = new Intent(getActivity().getApplication(), SetupActivity.class);
    // Called on the activity, not the fragment, so request code 3 and its result go to the hosting
    // activity's onActivityResult.
    getActivity().startActivityForResult(intent, 3);
  }

  private AuditRecord getGroupUmaAuditRecord() {
    final boolean cloudUsageStatsOptIn = cloudUsageStatsToggle.isChecked();

    // ENABLED only when the switch is checked; otherwise DISABLED.
    final ConsentState cloudUsageStatsState = cloudUsageStatsOptIn
        ? ConsentState.ENABLED : ConsentState.DISABLED;
    final AuditContextId auditFlow = AuditContextId.GOOGLE_WIFI_ANDROID_OOBE_FLOW;
    // Records resource entry names, the identifiers of the switch label and button strings, not
    // their displayed text.
    final List<String> fields =
        Arrays.asList(getResources().getResourceEntryName(R.string.privacy_cloud_usage_stats),
            getResources().getResourceEntryName(R.string.action_get_started));

    return auditRecordHelper.createGroupUmaAuditRecord(cloudUsageStatsState, auditFlow, fields);
  }

  /**
   * Creates and writes an audit record for the Terms of Service text message disclosure.
   */
  private void writeTosDisclosureAuditRecord() {
    final AuditContextId auditFlow = AuditContextId.GOOGLE_WIFI_ANDROID_OOBE_FLOW;
    // Lists the entry names of the five strings that make up the disclosure: the message, both
    // link labels and both URL resources.
    final List<String> fields = Arrays.asList(
        getResources().getResourceEntryName(R.string.tap_continue_to_agree),
        getResources().getResourceEntryName(R.string.terms_of_service),
        getResources().getResourceEntryName(R.string.privacy_policy),
        getResources().getResourceEntryName(R.string.terms_of_service_url),
        getResources().getResourceEntryName(R.string.privacy_policy_url_fmt));

    AuditRecord record = auditRecordHelper.createTosDisclosureRecord(auditFlow, fields);
    auditRecordWriter.writeAsync(record);
  }
}
