/*
 * Turns an InsightWrapper into an InsightCardViewModel for rendering, or returns null when the
 * card is pending dismissal, its category is disabled, or one of its actions cannot become a
 * command. createViewModelForInsightCard reads and then clears the wrapper's analytics flags,
 * builds the in-card button list and the overflow list through createActionViewModels, sends
 * analytics events, and then assembles the model. Cloud items take up to two button slots first,
 * and local custom actions fill any slots left; custom actions that do not fit are not shown.
 * Cloud items past the second go to the overflow menu, followed by a local dismiss action when the
 * card is dismissable. The requested image size is kept in static fields, set by the first factory
 * built and shared by every later instance.
 */
package com.google.android.apps.access.wifi.consumer.app.insights;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsHelper;
import com.google.android.apps.access.wifi.consumer.app.insights.InsightWrapper.CustomAction;
import com.google.android.apps.access.wifi.consumer.util.DimensionUtilities;
import com.google.android.apps.access.wifi.consumer.util.ImageUtilities;
import com.google.android.libraries.access.util.ErrorUtils;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionType;
import unnamed.AppLogger;
import unnamed.InsightDismissalType;
import unnamed.InsightItem;
import unnamed.InsightQuery;

/** Factory to create an {@link InsightCardViewModel} from cloud insight data or custom data. */
class InsightCardViewModelFactory {

  public static final String TAG = "InsightCardViewModelFactory";
  /**
   * Sentinel for the static image dimensions. The constructor replaces it once, and
   * getImageUrlWithParameters refuses to run while either dimension still holds it.
   */
  public static final int NOT_INITIALIZED = -1;

  /**
   * Static, so every factory shares these values. They are computed only by the first constructor
   * call, and later factories keep them even if built with another context.
   */
  public static int insightImageHeightInPixelToRequest = NOT_INITIALIZED;
  public static int insightImageWidthInPixelToRequest = NOT_INITIALIZED;
  /**
   * Caps the buttons shown on the card itself. Cloud items beyond this count are moved to the
   * overflow menu by getOverflowActions.
   */
  public static final int MAX_NUMBER_OF_ACTION_BUTTONS_IN_CARD = 2;

  public final Context context;
  public final InsightCardActionFactory insightCardActionFactory;
  public final AnalyticsHelper analyticsHelper;

  InsightCardViewModelFactory(
      Context context,
      InsightCardActionFactory insightCardActionFactory,
      AnalyticsHelper analyticsHelper) {
    this.context = ErrorUtils.checkArgumentNotNull(context, "context should not be null");
    this.insightCardActionFactory =
        ErrorUtils.checkArgumentNotNull(
            insightCardActionFactory, "InsightCardActionFactory should not be null");
    this.analyticsHelper =
        ErrorUtils.checkArgumentNotNull(analyticsHelper, "Analytics helper should not be null");

    // The height comes from a dimension resource and the width from the screen's longer side, so
    // the width does not change with rotation. The int cast truncates the pixel value.
    if (insightImageHeightInPixelToRequest == NOT_INITIALIZED) {
      insightImageHeightInPixelToRequest =
          (int) context.getResources().getDimension(R.dimen.insight_card_content_image_height);
    }

    if (insightImageWidthInPixelToRequest == NOT_INITIALIZED) {
      insightImageWidthInPixelToRequest =
          (int) DimensionUtilities.getScreenLongerDimensionInPixel(context.getApplicationContext());
    }
  }

  /**
   * Creates {@link InsightCardViewModel} that can be rendered into an insight card UI.
   *
   * @return Null if there is an error parsing the insight card and the card should not be shown.
   */
  InsightCardViewModel createViewModelForInsightCard(InsightWrapper insightWrapper) {
    // Returning here happens before the analytics flags are cleared, so the pending display and
    // state-change events survive until the card is actually built.
    if (insightWrapper.isPendingForDismissal()) {
      AppLogger.debug(null, "Skipping insight pending dismissal [id=%s]", insightWrapper.getInsightCard().getLabel());
      return null;
    }

    InsightQuery
        insightQuery = insightWrapper.getInsightCard();

    // The flags are read and then cleared at once, even if the card is later rejected. Each
    // flagged event is therefore sent at most once, until setInsightCard sets the flags again when
    // the insight leaves its in-progress state.
    boolean shouldSendAnalytics = insightWrapper.shouldSendAnalytics();
    boolean shouldSendStateChangeAnalyticsEvent = insightWrapper.shouldSendStateChangeAnalyticsEvent();
    insightWrapper.setShouldNotSendAnalytics();

    // Unknown categories resolve to UNRECOGNIZED rather than null. Every constant in
    // InsightCategoryInfo uses the enabled default, so this check drops a card only for a category
    // built with enabled set to false.
    InsightCategoryInfo insightCategoryInfo =
        InsightCategoryInfo.findCategoryInfoByCategory(insightQuery.getCategory());
    if (!insightCategoryInfo.isEnabled()) {
      AppLogger.warning(null, "Skipping disabled insight category: %s.", insightCategoryInfo.toString());
      return null;
    }

    ImmutableList<InsightActionViewModel> customActionViewModels;
    ImmutableList<InsightActionViewModel> overflowActionViewModels;
    // If either list throws, the whole card is dropped rather than shown with missing buttons. The
    // analytics label names the offending action type or link so the bad card can be identified.
    try {
      customActionViewModels = createCustomActionViewModels(insightWrapper);
      overflowActionViewModels = createOverflowActionViewModels(insightWrapper);
    } catch (InvalidInsightActionTypeException e) {
      if (shouldSendAnalytics) {
        analyticsHelper.sendEvent(
            "Insights",
            "Invalid Card",
            String.format("Invalid Action Type: %s", e.getActionTypeValue()));
      }
      AppLogger.error(null, "Invalid action type: %s", e.getMessage());
      return null;
    } catch (ModuleLink$InvalidInAppLinkException e) {
      if (shouldSendAnalytics) {
        analyticsHelper.sendEvent(
            "Insights",
            "Invalid Card",
            String.format("Invalid In App Link: %s", e.getLinkName()));
      }
      AppLogger.error(null, "Invalid in app link: %s", e.getMessage());
      return null;
    }

    if (shouldSendAnalytics) {
      String analyticsEventLabel = insightCategoryInfo.getAnalyticsLabel();
      // UNRECOGNIZED has a null analytics label, so the label is replaced with the raw category,
      // for example "Invalid Category: 42" for an unknown enum number.
      if (insightCategoryInfo.equals(InsightCategoryInfo.UNRECOGNIZED)) {
        AppLogger.warning(null, "Unrecognized insight card category: %s", insightQuery.getCategory());
        analyticsEventLabel =
            String.format("Invalid Category: %1$s", insightQuery.getCategory());
      }
      analyticsHelper.sendEvent(
          "Insights",
          "Display Insight Card",
          analyticsEventLabel);
      // A second event reports the card's filter type and state. They fall back to "unknown" and
      // "default" when empty.
      analyticsHelper.sendEvent(
          "InsightDetails",
          getInsightTypeForAnalytics(insightQuery),
          getInsightStateForAnalytics(insightQuery));
    }
    // This is set only when setInsightCard saw the insight leave its in-progress state since the
    // last render.
    if (shouldSendStateChangeAnalyticsEvent) {
      analyticsHelper.sendEvent(
          "Insights",
          "Dynamitc Card Updated",
          getInsightTypeForAnalytics(insightQuery));
    }

    return createInsightCardViewModel(
        insightWrapper,
        insightCategoryInfo,
        customActionViewModels,
        overflowActionViewModels,
        shouldSendAnalytics);
  }

  private InsightCardViewModel createInsightCardViewModel(
      InsightWrapper insightWrapper,
      InsightCategoryInfo insightCategoryInfo,
      ImmutableList<InsightActionViewModel> customActionViewModels,
      ImmutableList<InsightActionViewModel> overflowActionViewModels,
      boolean shouldSendAnalytics) {
    InsightQuery
        insightQuery = insightWrapper.getInsightCard();

    // Accessibility text: the heading template is formatted with the category's localized display
    // name.
    String categoryTitleContentDescription =
        context.getString(
            R.string.insight_heading_talkback,
            context.getString(insightCategoryInfo.getDisplayNameResId()));

    final String imageUrl;
    String imageUrlFromCloud = insightQuery.getHeader().getImageUrl();
    // An invalid or empty cloud URL leaves imageUrl null, so the card is built without an image. A
    // valid URL gets cropping parameters sized from the static dimensions.
    if (isValidImageUrl(imageUrlFromCloud)) {
      imageUrl = getImageUrlWithParameters(imageUrlFromCloud);
    } else {
      imageUrl = null;
    }

    return InsightCardViewModel.builder()
        .setInsightId(insightQuery.getLabel())
        .setCategoryIconResId(insightCategoryInfo.getIconResId())
        .setCategoryTitleResId(insightCategoryInfo.getDisplayNameResId())
        .setCategoryTitleContentDescription(categoryTitleContentDescription)
        .setImageUrl(imageUrl)
        .setTitleText(insightQuery.getHeader().getTitle())
        .setDescriptionText(insightQuery.getHeader().getDescription())
        .setShouldShowActionProgressBar(isInProgress(insightWrapper))
        .setCustomActionViewModels(customActionViewModels)
        .setOverflowActionViewModels(overflowActionViewModels)
        .setIsDismissable(isDismissable(insightWrapper))
        .setShouldSendAnalytics(shouldSendAnalytics)
        .build();
  }

  private ImmutableList<InsightActionViewModel> createCustomActionViewModels(
      InsightWrapper insightWrapper)
      throws InvalidInsightActionTypeException, ModuleLink$InvalidInAppLinkException {
    List<InsightItem> cloudActions =
        insightWrapper.getInsightCard().getItemsList();
    List<CustomAction> customActions = insightWrapper.getCustomActions();

    // Example: with 3 cloud items and 1 custom action, numCloudButtons is 2, numCustomButtons is
    // min(2, 3) = 2, and the custom loop adds nothing. With 1 cloud item and 2 custom actions, the
    // loop runs for i = 1 only and adds customActions.get(0).
    int numCloudButtons = Math.min(MAX_NUMBER_OF_ACTION_BUTTONS_IN_CARD, cloudActions.size());
    List<InsightItem> customButtonCloudActions = new ArrayList<>();
    for (int i = 0; i < numCloudButtons; ++i) {
      customButtonCloudActions.add(cloudActions.get(i));
    }
    int totalButtons = customButtonCloudActions.size();

    int numCustomButtons =
        Math.min(
            MAX_NUMBER_OF_ACTION_BUTTONS_IN_CARD,
            totalButtons + customActions.size());
    List<CustomAction> customCustomActions = new ArrayList<>();
    // The index starts at the number of cloud buttons already used, so i - totalButtons walks the
    // custom list from its first entry.
    for (int i = totalButtons; i < numCustomButtons; ++i) {
      customCustomActions.add(customActions.get(i - totalButtons));
    }

    return createActionViewModels(insightWrapper, customButtonCloudActions, customCustomActions);
  }

  private ImmutableList<InsightActionViewModel> createOverflowActionViewModels(
      InsightWrapper insightWrapper)
      throws InvalidInsightActionTypeException, ModuleLink$InvalidInAppLinkException {
    List<CustomAction> overflowCustomActions = new ArrayList<>();
    // The dismiss entry is added only for DISMISS_ON_CLOUD cards that are not in progress. It
    // always follows the cloud overflow items.
    if (isDismissable(insightWrapper)) {
      overflowCustomActions.add(getCustomDismissOverflowAction(context));
    }

    return createActionViewModels(
        insightWrapper, getOverflowActions(insightWrapper.getInsightCard()), overflowCustomActions);
  }

  private ImmutableList<InsightActionViewModel> createActionViewModels(
      InsightWrapper insightWrapper,
      List<InsightItem> cloudActionModels,
      List<CustomAction> customActionModels)
      throws InvalidInsightActionTypeException, ModuleLink$InvalidInAppLinkException {
    ImmutableList.Builder<InsightActionViewModel> insightActionViewModels =
        ImmutableList.builder();

    // Cloud items are added before custom actions, and each list keeps its input order, which sets
    // the order of the buttons on screen.
    for (InsightItem insightItem : cloudActionModels) {
      InsightCardActionFactory.InsightActionCommand
          insightActionCommand =
              createInsightCardCommandForCloudAction(
                  insightCardActionFactory, insightItem, insightWrapper.getInsightCard());
      insightActionViewModels.add(
          new InsightActionViewModel(
              insightItem.getTitle(),
              insightActionCommand,
              !isInProgress(insightWrapper))); // Disable button when in progress.
    }

    for (CustomAction customAction : customActionModels) {
      InsightCardActionFactory.InsightActionCommand
          insightActionCommand =
              createInsightCardCommandForCustomAction(
                  insightCardActionFactory, customAction, insightWrapper.getInsightCard());
      insightActionViewModels.add(
          new InsightActionViewModel(
              customAction.getTitle(),
              insightActionCommand,
              !isInProgress(insightWrapper))); // Disable button when in progress.
    }

    return insightActionViewModels.build();
  }

  private static boolean isValidImageUrl(String imageUrl) {
    return URLUtil.isValidUrl(imageUrl);
  }

  private static String getImageUrlWithParameters(String url) {
    // Precondition: a factory must have been constructed before this static helper runs, or both
    // dimensions are still NOT_INITIALIZED and the check fails.
    ErrorUtils.checkArgument(
        insightImageWidthInPixelToRequest != NOT_INITIALIZED
            && insightImageHeightInPixelToRequest != NOT_INITIALIZED,
        "Image dimensions are not initialized");
    return ImageUtilities.getUrlWithSquareCropping(
        url, insightImageWidthInPixelToRequest, insightImageHeightInPixelToRequest);
  }

  private static List<InsightItem> getOverflowActions(
      InsightQuery insightQuery) {
    List<InsightItem> overflowActions = new ArrayList<>();

    // First n actions will be shown in the Card directly and the rest in the overflow menu.
    List<InsightItem> cloudActions = insightQuery.getItemsList();
    // Example: with 4 cloud items, subList(2, 4) puts the third and fourth items in the overflow
    // menu. With 2 or fewer items the list stays empty.
    if (cloudActions.size() > MAX_NUMBER_OF_ACTION_BUTTONS_IN_CARD) {
      overflowActions.addAll(
          cloudActions.subList(MAX_NUMBER_OF_ACTION_BUTTONS_IN_CARD, cloudActions.size()));
    }
    return overflowActions;
  }

  private static CustomAction getCustomDismissOverflowAction(
      Context context) {
    return new CustomAction(
        context.getString(R.string.action_dismiss_insight),
        CustomAction.ActionType.DISMISS);
  }

  /**
   * Each cloud action type reads a different field of the item: DISPLAY_URL uses its text,
   * DISPLAY_HELP_ARTICLE its URL, and IN_APP_LINK its action. POST_TO_CLOUD receives the whole
   * item along with the parent card. Any other type throws, which makes
   * createViewModelForInsightCard drop the whole card.
   */
  private static InsightCardActionFactory.InsightActionCommand createInsightCardCommandForCloudAction(
      InsightCardActionFactory insightCardActionFactory,
      InsightItem actionModel,
      InsightQuery parentInsightCard)
      throws InvalidInsightActionTypeException, ModuleLink$InvalidInAppLinkException {
    ActionType actionType = actionModel.getType();
    switch (actionType) {
      case DISPLAY_URL:
        return insightCardActionFactory.createDisplayUrlAction(actionModel.getText());
      case OPEN_APP_STORE:
        return insightCardActionFactory.createOpenAppStoreAction();
      case DISPLAY_HELP_ARTICLE:
        return insightCardActionFactory.createHelpCenterAction(actionModel.getUrl());
      case POST_TO_CLOUD:
        return insightCardActionFactory.createPostToCloudAction(actionModel, parentInsightCard);
      case IN_APP_LINK:
        return insightCardActionFactory.createInAppLinkAction(actionModel.getAction());
      default:
        // Action types without a handler are reported as invalid.
        AppLogger.warning(TAG, "Unrecognized action type: " + actionType.getNumber());
        throw new InvalidInsightActionTypeException(actionType);
    }
  }

  /**
   * Unlike cloud actions, an unhandled custom type does not reject the card. It is logged and
   * given a command that only logs when run, so the button still appears.
   */
  private static InsightCardActionFactory.InsightActionCommand createInsightCardCommandForCustomAction(
      InsightCardActionFactory insightCardActionFactory,
      CustomAction customAction,
      InsightQuery parentInsightCard) {
    CustomAction.ActionType actionType = customAction.getActionType();
    switch (actionType) {
      case DISMISS:
        // The dismiss command is keyed by the card's label, the same value used as the view
        // model's insight id.
        return insightCardActionFactory.createDismissInsightAction(
            parentInsightCard.getLabel());
      case SYSTEM_WIFI_SETTINGS:
        return insightCardActionFactory.createSystemWifiSettingAction();
      case EDIT_WAN_SETTINGS:
        return insightCardActionFactory.createEditWanSettingAction();
      default:
        // Unhandled custom action types get a command that only logs.
        String message = "Unrecognized action type: ";
        String actionTypeName = actionType.name();
        AppLogger.wtf(
            TAG,
            (actionTypeName.length() != 0) ? message.concat(actionTypeName) : new String(message));
        return () -> AppLogger.wtf(TAG, "Executing invalid action");
    }
  }

  private static boolean isDismissable(InsightWrapper insightWrapper) {
    // Both conditions are needed: the card must be cloud-dismissable and not in progress. This
    // decides both the dismiss overflow entry and the model's dismissable flag.
    return InsightDismissalType.DISMISS_ON_CLOUD == insightWrapper.getInsightCard().getQueryType()
        && !isInProgress(insightWrapper);
  }

  private static boolean isInProgress(InsightWrapper insightWrapper) {
    return Boolean.TRUE.equals(insightWrapper.isInProgress());
  }

  private static String getInsightTypeForAnalytics(InsightQuery insightQuery) {
    String insightType = insightQuery.getFilter().getInsightType();
    // TextUtils.isEmpty treats both null and "" as empty, so analytics never receive a blank
    // action.
    return TextUtils.isEmpty(insightType) ? "unknown" : insightType;
  }

  private static String getInsightStateForAnalytics(InsightQuery insightQuery) {
    String insightState = insightQuery.getFilter().getInsightState();
    return TextUtils.isEmpty(insightState) ? "default" : insightState;
  }

  /** {@link Exception} thrown when a card contains a {@link #actionType} that is not recognized. */
  static class InvalidInsightActionTypeException extends Exception {
    /**
     * Kept so the analytics label can report the rejected value through getActionTypeValue, which
     * uses the enum's toString.
     */
    public final ActionType actionType;

    InvalidInsightActionTypeException(ActionType actionType) {
      this.actionType = actionType;
    }

    String getActionTypeValue() {
      return actionType.toString();
    }
  }
}
