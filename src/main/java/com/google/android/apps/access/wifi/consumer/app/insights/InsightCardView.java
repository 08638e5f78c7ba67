/*
 * Renders one insight card from an InsightCardViewModel and wires its clicks. Each call to
 * setInsightCardViewModel overwrites the category, text, image state, spinner, action buttons and
 * overflow menu, so a reused card shows nothing from the previous model. The action buttons are
 * also registered in accessibilityIdToButtonMap. The accessibility delegate reads that map at
 * query time, so screen readers get one custom action per button, and each one triggers that
 * button's click. The image is requested from the ImageDownloader with this view as the target.
 * setImageBitmap places a bitmap and switches the image area to its loaded state.
 */
package com.google.android.apps.access.wifi.consumer.app.insights;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.ImageDownloader;
import com.google.android.libraries.access.util.ErrorUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import unnamed.AppLogger;

/**
 * Insight card view. Its content is decided by {@link InsightCardViewModel}.
 *
 * <p>See {@link #setInsightCardViewModel(InsightCardViewModel)}.
 */
class InsightCardView extends LinearLayout {

  /**
   * Source-retention int typedef: only the annotated int values are checked at build time, and at
   * runtime these are plain ints, which is why updateContentImageUi has a default branch.
   */
  @Retention(RetentionPolicy.SOURCE)
  @interface ContentImageState {
    int NO_IMAGE = 0;
    int LOADING = 1;
    int LOADED = 2;
  }

  /**
   * Holds only two IDs, so at most two action buttons get accessibility custom actions; a third
   * button is still shown and clickable but is not exposed this way.
   */
  public static final int[] ACCESSIBILITY_IDS = {
    R.id.insight_card_action_accessibility_id1, R.id.insight_card_action_accessibility_id2
  };

  /**
   * Copied from the view model on every bind so callers can ask the view through
   * shouldSendAnalytics().
   */
  public boolean shouldSendAnalytics;
  public ImageView categoryImageView;
  public TextView categoryTextView;
  public ImageButton overflowMenuImageButton;
  public ImageView cardImageView;
  public ProgressBar imageLoadingProgressBar;
  public ProgressBar actionInProgressProgressBar;
  public TextView titleTextView;
  public TextView descriptionTextView;
  public LinearLayout actionsLinearLayout;
  public View actionsDivider;
  public LinearLayout imageAndTextLinearLayout;
  public PopupMenu popupMenu;
  // Map of accessibility action ID to Button object. Used to set up the accessibility custom
  // actions.
  public final SparseArray<Button> accessibilityIdToButtonMap = new SparseArray<>();
  /** Used for downloading the card image and deciding whether the image is cached or not. */
  public ImageDownloader imageDownloader;

  /** Inflates the layout. Externally, use the constructor taking an {@link ImageDownloader}. */
  private InsightCardView(Context context) {
    super(context);
    initLayout();
  }

  /** Creates insight card view with the {@link ImageDownloader}. */
  InsightCardView(Context context, ImageDownloader imageDownloader) {
    // Inflation happens in the private constructor first, so every child view field is set before
    // the downloader is checked and stored.
    this(context);

    ErrorUtils.checkArgumentNotNull(imageDownloader, "ImageDownloader should not be null");
    this.imageDownloader = imageDownloader;
  }

  void setInsightCardViewModel(InsightCardViewModel viewModel) {
    // Every step below writes each element it controls, with no early exit in this method, so
    // binding a new model never leaves state from an older one.
    shouldSendAnalytics = viewModel.getShouldSendAnalytics();
    updateCategoryInfo(viewModel);
    updateCardContentText(viewModel);
    displayContentImage(viewModel);
    displayActionInProgressSpinner(viewModel);
    initializeCustomActionButtons(viewModel);
    initializeOverflowMenu(viewModel);
  }

  boolean shouldSendAnalytics() {
    return shouldSendAnalytics;
  }

  /** Updates the insight view's image and shows it. */
  void setImageBitmap(Bitmap bitmap) {
    cardImageView.setImageBitmap(bitmap);
    updateContentImageUi(ContentImageState.LOADED);
  }

  private void initLayout() {
    setOrientation(VERTICAL);
    inflate(getContext(), R.layout.view_insight_card, this);

    categoryImageView = (ImageView) findViewById(R.id.image_view_category);
    categoryTextView = (TextView) findViewById(R.id.text_view_category);
    overflowMenuImageButton = (ImageButton) findViewById(R.id.image_view_overflow_menu);

    cardImageView = (ImageView) findViewById(R.id.image_view_card_image);
    imageLoadingProgressBar = (ProgressBar) findViewById(R.id.progress_bar_loading);

    titleTextView = (TextView) findViewById(R.id.text_view_title);
    descriptionTextView = (TextView) findViewById(R.id.text_view_description);

    imageAndTextLinearLayout = (LinearLayout) findViewById(R.id.linear_layout_image_and_text);
    actionInProgressProgressBar = (ProgressBar) findViewById(R.id.progress_bar_action_in_progress);

    actionsDivider = findViewById(R.id.divider_actions);
    actionsLinearLayout = (LinearLayout) findViewById(R.id.linear_layout_actions);
  }

  private void updateCategoryInfo(InsightCardViewModel viewModel) {
    categoryImageView.setImageResource(viewModel.getCategoryIconResId());
    categoryTextView.setText(viewModel.getCategoryTitleResId());
    categoryTextView.setContentDescription(viewModel.getCategoryTitleContentDescription());
  }

  private void updateCardContentText(InsightCardViewModel viewModel) {
    titleTextView.setText(viewModel.getTitleText());
    String descriptionText = viewModel.getDescriptionText();
    // Both null and empty text hide the view with GONE, so it takes no space; the next branch must
    // set VISIBLE again because a recycled view may still be hidden.
    if (TextUtils.isEmpty(descriptionText)) {
      descriptionTextView.setVisibility(GONE);
      return;
    }

    descriptionTextView.setVisibility(VISIBLE);
    descriptionTextView.setText(descriptionText);
  }

  private void displayContentImage(InsightCardViewModel viewModel) {
    String imageUrl = viewModel.getImageUrl();
    // Cancel asynchronous image download task in progress.
    imageDownloader.removeTargetView(this);

    // With no URL the image area collapses entirely; any download for a previous model has already
    // been detached just above.
    if (imageUrl == null) {
      updateContentImageUi(ContentImageState.NO_IMAGE);
      return;
    }

    // If the bitmap is cached, it can be shown immediately. Otherwise, there is a temporary loading
    // progress bar displayed when the real content image comes to this client.
    if (imageDownloader.hasCachedImage(imageUrl)) {
      // A cached image goes straight to LOADED, with no spinner flash, while fetchImage still runs
      // to supply the bitmap; an uncached one shows the loading spinner until a bitmap is placed.
      updateContentImageUi(ContentImageState.LOADED);
      imageDownloader.fetchImage(imageUrl, this);
    } else {
      updateContentImageUi(ContentImageState.LOADING);
      imageDownloader.fetchImage(imageUrl, this);
    }
  }

  private void displayActionInProgressSpinner(InsightCardViewModel viewModel) {
    // INVISIBLE rather than GONE keeps both views' space reserved, so the card keeps its size
    // while the spinner replaces the image and text.
    actionInProgressProgressBar.setVisibility(viewModel.getShouldShowActionProgressBar()
        ? VISIBLE : INVISIBLE);
    imageAndTextLinearLayout.setVisibility(viewModel.getShouldShowActionProgressBar()
        ? INVISIBLE : VISIBLE);
  }

  /** Shows or hides the image view and the loading progress bar for the given state. */
  private void updateContentImageUi(@ContentImageState int contentImageState) {
    // Exactly one of the image view and the loading spinner is visible for LOADING and LOADED, and
    // neither is visible for NO_IMAGE.
    switch (contentImageState) {
      case ContentImageState.NO_IMAGE:
        cardImageView.setVisibility(View.GONE);
        imageLoadingProgressBar.setVisibility(View.GONE);
        break;
      case ContentImageState.LOADING:
        cardImageView.setVisibility(View.GONE);
        imageLoadingProgressBar.setVisibility(View.VISIBLE);
        break;
      case ContentImageState.LOADED:
        cardImageView.setVisibility(View.VISIBLE);
        imageLoadingProgressBar.setVisibility(View.GONE);
        break;
      default:
        AppLogger.warning(null, "Wrong state for content image: %d", contentImageState);
    }
  }

  /** Sets UI for custom action buttons. */
  private void initializeCustomActionButtons(InsightCardViewModel viewModel) {
    List<InsightActionViewModel> customActionViewModels = viewModel.getCustomActionViewModels();

    actionsDivider.setVisibility(customActionViewModels.isEmpty()
        ? View.GONE : View.VISIBLE);
    actionsLinearLayout.setVisibility(customActionViewModels.isEmpty()
        ? View.GONE : View.VISIBLE);
    // Old buttons and their accessibility mappings are cleared before rebuilding, otherwise a
    // rebound card would keep the previous model's actions.
    actionsLinearLayout.removeAllViews();
    accessibilityIdToButtonMap.clear();
    for (int i = 0; i < customActionViewModels.size(); i++) {
      InsightActionViewModel action = customActionViewModels.get(i);
      Button button =
          createActionButton(
              getContext(),
              actionsLinearLayout,
              action.getTitle(),
              new OnClickListener() {
                @Override
                public void onClick(View view) {
                  // The listener captures this action's command, so a click always runs the
                  // command the button was built with, even if the list is later changed.
                  action.getCommand().execute();
                }
              });
      // Inserting at index 0 reverses the list order on screen: for actions [A, B], A is added
      // first and then B is placed before it, giving [B, A].
      actionsLinearLayout.addView(button, 0);
      // The list index decides the ID: action 0 gets the first ID and action 1 the second; action
      // 2 and later only log an error.
      if (i < ACCESSIBILITY_IDS.length) {
        accessibilityIdToButtonMap.put(ACCESSIBILITY_IDS[i], button);
      } else {
        AppLogger.logError(null, "More actions than expected");
      }

      button.setEnabled(action.isEnabled());
    }
    // Runs after the loop so the delegate sees the final map for this model.
    updateAccessibilityCustomActions();
  }

  /** Initializes the overflow menu. */
  private void initializeOverflowMenu(InsightCardViewModel viewModel) {
    List<InsightActionViewModel> overflowActionViewModels = viewModel.getOverflowActionViewModels();

    // With no overflow actions the menu button is hidden and keeps no click handler from this
    // bind.
    if (overflowActionViewModels.isEmpty()) {
      overflowMenuImageButton.setVisibility(View.GONE);
      return;
    }

    overflowMenuImageButton.setVisibility(View.VISIBLE);
    // A fresh PopupMenu is created on every bind, so menu items from an earlier model cannot
    // remain.
    popupMenu = new PopupMenu(getContext(), overflowMenuImageButton);
    popupMenu.getMenu().clear();

    for (InsightActionViewModel action : overflowActionViewModels) {
      MenuItem item = popupMenu.getMenu().add(action.getTitle());
      item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
          action.getCommand().execute();
          return true;
        }
      });
      // Disabled items stay in the menu but cannot be selected, matching how disabled action
      // buttons behave.
      item.setEnabled(action.isEnabled());
    }
    overflowMenuImageButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        // Reads the field at click time, so the click opens the menu built by the latest bind.
        popupMenu.show();
      }
    });
  }

  private static Button createActionButton(
      final Context context,
      final ViewGroup parent,
      final String title,
      final OnClickListener onClickListener) {
    // Passing the parent with attachToRoot false applies the parent's layout parameters to the
    // button without attaching it; the caller attaches it with addView.
    Button button =
        (Button)
            LayoutInflater.from(context).inflate(R.layout.view_insights_action_button, parent, false);
    button.setText(title);
    button.setOnClickListener(onClickListener);
    // Do not convert the button text to all caps.
    button.setTransformationMethod(null);

    return button;
  }

  /** Updates the accessibility custom actions with the current buttons added. */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  private void updateAccessibilityCustomActions() {
    // AccessibilityAction objects with custom IDs need Lollipop, so older devices get no custom
    // actions or delegate from here.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      return;
    }

    // The cards should be important in accessibility so that the talk back service can read their
    // content.
    setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    // A new delegate replaces any earlier one on each bind; it reads the map when queried rather
    // than copying it, so it always reflects the current buttons.
    setAccessibilityDelegate(
        new AccessibilityDelegate() {
          @Override
          public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            info.setFocusable(true);
            for (int i = 0; i < accessibilityIdToButtonMap.size(); i++) {
              final int id = accessibilityIdToButtonMap.keyAt(i);
              final Button button = accessibilityIdToButtonMap.valueAt(i);
              // Each custom action is announced with its button's current label, keyed by the ID
              // from ACCESSIBILITY_IDS.
              info.addAction(new AccessibilityNodeInfo.AccessibilityAction(id, button.getText()));
            }
          }

          @Override
          public boolean performAccessibilityAction(View host, int action, Bundle args) {
            final Button button = accessibilityIdToButtonMap.get(action);
            if (button != null) {
              // performClick runs the same listener as a touch, so the accessibility action
              // executes the button's command.
              button.performClick();
              return true;
            }
            // Any action ID not in the map, including the framework's standard actions, logs this
            // warning before falling back to default handling.
            AppLogger.warning(null, "No such button");
            return super.performAccessibilityAction(host, action, args);
          }
        });
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (popupMenu != null) {
      // Dismisses an open overflow menu when the card leaves the window, so the popup is not left
      // showing for a view that is no longer displayed.
      popupMenu.dismiss();
    }
  }
}
