package com.google.android.apps.access.wifi.consumer.app.insights;

import java.util.List;

/**
 * Holds one insight card's display and behavior settings as an immutable value with field-by-field
 * equality. Instances are made by the builder's build, and equals, hashCode and toString rely on
 * the non-null fields it enforces. equals reads the other object through the InsightCardViewModel
 * getters, so any subclass with the same values compares equal. hashCode folds in the same fields
 * in the same order, so equal objects hash alike.
 */
final class AutoValue_InsightCardViewModel extends InsightCardViewModel {
    public final int categoryIconResId;
    public final String categoryTitleContentDescription;
    public final int categoryTitleResId;
    /**
     * The list is stored as received, not copied, so changes made through the caller's reference
     * also show up here.
     */
    public final List<InsightActionViewModel> customActionViewModels;
    public final String descriptionText;
    public final String imageUrl;
    public final String insightId;
    public final boolean isDismissable;
    public final List<InsightActionViewModel> overflowActionViewModels;
    public final boolean shouldSendAnalytics;
    public final boolean shouldShowActionProgressBar;
    public final String titleText;

    /**
     * Only imageUrl and descriptionText may be null. equals and hashCode call methods on every
     * other reference field, and the builder rejects null for those.
     */
    AutoValue_InsightCardViewModel(String insightId, int categoryIconResId, int categoryTitleResId, String categoryTitleContentDescription, String imageUrl, String titleText, String descriptionText, boolean shouldShowActionProgressBar, List<InsightActionViewModel> customActionViewModels, List<InsightActionViewModel> overflowActionViewModels, boolean shouldSendAnalytics, boolean isDismissable) {
        this.insightId = insightId;
        this.categoryIconResId = categoryIconResId;
        this.categoryTitleResId = categoryTitleResId;
        this.categoryTitleContentDescription = categoryTitleContentDescription;
        this.imageUrl = imageUrl;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.shouldShowActionProgressBar = shouldShowActionProgressBar;
        this.customActionViewModels = customActionViewModels;
        this.overflowActionViewModels = overflowActionViewModels;
        this.shouldSendAnalytics = shouldSendAnalytics;
        this.isDismissable = isDismissable;
    }

    final String getInsightId() {
        return this.insightId;
    }

    final int getCategoryIconResId() {
        return this.categoryIconResId;
    }

    final int getCategoryTitleResId() {
        return this.categoryTitleResId;
    }

    final String getCategoryTitleContentDescription() {
        return this.categoryTitleContentDescription;
    }

    final String getImageUrl() {
        return this.imageUrl;
    }

    final String getTitleText() {
        return this.titleText;
    }

    final String getDescriptionText() {
        return this.descriptionText;
    }

    final boolean getShouldShowActionProgressBar() {
        return this.shouldShowActionProgressBar;
    }

    final List<InsightActionViewModel> getCustomActionViewModels() {
        return this.customActionViewModels;
    }

    final List<InsightActionViewModel> getOverflowActionViewModels() {
        return this.overflowActionViewModels;
    }

    final boolean getShouldSendAnalytics() {
        return this.shouldSendAnalytics;
    }

    final boolean getIsDismissable() {
        return this.isDismissable;
    }

    /**
     * Lists all twelve properties in constructor order inside "InsightCardViewModel{...}"; a null
     * optional string prints as "null".
     */
    public final String toString() {
        String insightId = this.insightId;
        int categoryIconResId = this.categoryIconResId;
        int categoryTitleResId = this.categoryTitleResId;
        String categoryTitleContentDescription = this.categoryTitleContentDescription;
        String imageUrl = this.imageUrl;
        String titleText = this.titleText;
        String descriptionText = this.descriptionText;
        boolean shouldShowActionProgressBar = this.shouldShowActionProgressBar;
        String customActionsText = String.valueOf(this.customActionViewModels);
        String overflowActionsText = String.valueOf(this.overflowActionViewModels);
        boolean shouldSendAnalytics = this.shouldSendAnalytics;
        boolean isDismissable = this.isDismissable;
        // This is only a capacity hint for the StringBuilder, which grows if the estimate is
        // short, so the output does not depend on it.
        int length = ((((((String.valueOf(insightId).length() + 305) + String.valueOf(categoryTitleContentDescription).length()) + String.valueOf(imageUrl).length()) + String.valueOf(titleText).length()) + String.valueOf(descriptionText).length()) + String.valueOf(customActionsText).length()) + String.valueOf(overflowActionsText).length();
        StringBuilder stringBuilder = new StringBuilder(length);
        stringBuilder.append("InsightCardViewModel{insightId=").append(insightId).append(", categoryIconResId=").append(categoryIconResId).append(", categoryTitleResId=").append(categoryTitleResId).append(", categoryTitleContentDescription=").append(categoryTitleContentDescription).append(", imageUrl=").append(imageUrl).append(", titleText=").append(titleText).append(", descriptionText=").append(descriptionText).append(", shouldShowActionProgressBar=").append(shouldShowActionProgressBar).append(", customActionViewModels=").append(customActionsText).append(", overflowActionViewModels=").append(overflowActionsText).append(", shouldSendAnalytics=").append(shouldSendAnalytics).append(", isDismissable=").append(isDismissable).append("}");
        return stringBuilder.toString();
    }

    /**
     * Checks fields in constructor order and returns false at the first mismatch without checking
     * the rest.
     */
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any InsightCardViewModel is accepted, not only this class; a null or another type falls
        // through to false.
        if (o instanceof InsightCardViewModel) {
            InsightCardViewModel that = (InsightCardViewModel) o;
            if (this.insightId.equals(that.getInsightId()) && this.categoryIconResId == that.getCategoryIconResId() && this.categoryTitleResId == that.getCategoryTitleResId() && this.categoryTitleContentDescription.equals(that.getCategoryTitleContentDescription())) {
                String imageUrl = this.imageUrl;
                // imageUrl and descriptionText are compared null-aware, so two nulls are equal.
                if (imageUrl != null ? imageUrl.equals(that.getImageUrl()) : that.getImageUrl() == null) {
                    // Lists are compared with List.equals, element by element in order, and
                    // booleans and ints are compared with ==.
                    if (this.titleText.equals(that.getTitleText()) && (this.descriptionText != null ? this.descriptionText.equals(that.getDescriptionText()) : that.getDescriptionText() == null) && this.shouldShowActionProgressBar == that.getShouldShowActionProgressBar() && this.customActionViewModels.equals(that.getCustomActionViewModels()) && this.overflowActionViewModels.equals(that.getOverflowActionViewModels()) && this.shouldSendAnalytics == that.getShouldSendAnalytics() && this.isDismissable == that.getIsDismissable()) {
                        return true;
                    }
                    return false;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Starts with insightId's hash XOR 1000003. For each later field, the running value is
     * multiplied by 1000003 and then XORed with that field's hash. For example, for the first two
     * fields this gives ((insightIdHash ^ 1000003) * 1000003) ^ categoryIconResId, and int
     * overflow simply wraps. Booleans add 1231 for true and 1237 for false, as Boolean.hashCode
     * does.
     */
    public final int hashCode() {
        int imageUrlHash = 0;
        int result = (((((((this.insightId.hashCode() ^ 1000003) * 1000003) ^ this.categoryIconResId) * 1000003) ^ this.categoryTitleResId) * 1000003) ^ this.categoryTitleContentDescription.hashCode()) * 1000003;
        String imageUrl = this.imageUrl;
        // A null imageUrl adds 0, which keeps hashCode consistent with equals treating two null
        // URLs as equal.
        if (imageUrl != null) {
            imageUrlHash = imageUrl.hashCode();
        }
        return ((((((((((((((imageUrlHash ^ result) * 1000003) ^ this.titleText.hashCode()) * 1000003) ^ (this.descriptionText != null ? this.descriptionText.hashCode() : 0)) * 1000003) ^ (this.shouldShowActionProgressBar ? 1231 : 1237)) * 1000003) ^ this.customActionViewModels.hashCode()) * 1000003) ^ this.overflowActionViewModels.hashCode()) * 1000003) ^ (this.shouldSendAnalytics ? 1231 : 1237)) * 1000003) ^ (this.isDismissable ? 1231 : 1237);
    }
}
