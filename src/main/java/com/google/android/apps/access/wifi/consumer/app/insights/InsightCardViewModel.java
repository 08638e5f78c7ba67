package com.google.android.apps.access.wifi.consumer.app.insights;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.List;

/**
 * View model for an {@link InsightCardView}.
 */
@AutoValue
abstract class InsightCardViewModel {
  /**
   * Package-private; instances come only from builder(), which returns the generated
   * AutoValue_InsightCardViewModel.Builder.
   */
  InsightCardViewModel() {
  }

  /** Insight ID. */
  abstract String getInsightId();

  /** Text of the title. */
  abstract String getTitleText();

  /** Text of the description. Can be {@code null} or empty, in which case it is not shown. */
  @Nullable
  abstract String getDescriptionText();

  /**
   * Gets the image url associated with the card view. It will be downloaded asynchronously.
   */
  abstract String getImageUrl();

  /** Icon resource for the category image view. */
  abstract int getCategoryIconResId();

  /** Title of the category text view*/
  abstract int getCategoryTitleResId();

  /** Content description for the category text view. */
  abstract String getCategoryTitleContentDescription();

  /** Whether analytics events should be sent for this card. */
  abstract boolean getShouldSendAnalytics();

  /**
   * Whether insight card should show progress spinner, or the normal view, including action
   * buttons.
   */
  abstract boolean getShouldShowActionProgressBar();

  /** Whether this is a dismissal-able insight. */
  abstract boolean getIsDismissable();

  /**
   * Custom actions.
   */
  abstract List<InsightActionViewModel> getCustomActionViewModels();

  /**
   * Overflow menu. If the list is empty, no overflow menu is shown.
   */
  abstract List<InsightActionViewModel> getOverflowActionViewModels();

  /**
   * AutoValue requires every property but the image URL and the description to be set before
   * build(), including the booleans and both action lists.
   */
  static Builder builder() {
    return new AutoValue_InsightCardViewModel$Builder();
  }

  /**
   * Builder for {@link InsightCardViewModel}.
   */
  @AutoValue.Builder
  abstract static class Builder {
    Builder() {}

    abstract Builder setInsightId(String insightId);

    abstract Builder setTitleText(String title);

    abstract Builder setDescriptionText(@Nullable String descriptionText);

    abstract Builder setImageUrl(String imageUrl);

    abstract Builder setCategoryIconResId(int categoryIconResId);

    abstract Builder setCategoryTitleResId(int categoryTitleResId);

    abstract Builder setCategoryTitleContentDescription(String categoryTitleContentDescription);

    abstract Builder setShouldSendAnalytics(boolean shouldSendAnalytics);

    /**
     * When true, the image and text are hidden and the action spinner shows in their place.
     */
    abstract Builder setShouldShowActionProgressBar(boolean shouldShowActionProgressBar);

    abstract Builder setIsDismissable(boolean isDismissable);

    /**
     * InsightCardView gives accessibility IDs only to the first two custom actions and calls
     * isEmpty() on both lists, so pass empty lists rather than none.
     */
    abstract Builder setCustomActionViewModels(List<InsightActionViewModel> actionButtonViewModels);

    abstract Builder setOverflowActionViewModels(
        List<InsightActionViewModel> overflowActionViewModels);

    /**
     * Throws IllegalStateException if any required property was never set.
     */
    abstract InsightCardViewModel build();
  }
}
