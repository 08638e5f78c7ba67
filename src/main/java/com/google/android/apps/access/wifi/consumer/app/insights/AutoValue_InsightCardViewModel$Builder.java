/*
 * Collects InsightCardViewModel properties through chained setters and builds the immutable model
 * once every required property is set. Ten properties are required: insightId, both resource ids,
 * the content description, titleText, the two action lists and the three booleans. imageUrl and
 * descriptionText may stay null. Setters for required references reject null at once with a
 * NullPointerException that names the property. Unset properties are collected and reported
 * together by build.
 */
package com.google.android.apps.access.wifi.consumer.app.insights;

import java.util.List;

final class AutoValue_InsightCardViewModel$Builder extends InsightCardViewModel.Builder {
    /**
     * Primitive properties are boxed so that null can mean never set; build unboxes them only
     * after checking that none is null.
     */
    public Integer categoryIconResId;
    public String categoryTitleContentDescription;
    public Integer categoryTitleResId;
    public List<InsightActionViewModel> customActionViewModels;
    public String descriptionText;
    public String imageUrl;
    public String insightId;
    public Boolean isDismissable;
    public List<InsightActionViewModel> overflowActionViewModels;
    public Boolean shouldSendAnalytics;
    public Boolean shouldShowActionProgressBar;
    public String titleText;

    /**
     * Failing here names the bad property at the call that passed null, not later at build.
     */
    InsightCardViewModel.Builder setInsightId(String insightId) {
        if (insightId != null) {
            this.insightId = insightId;
            return this;
        }
        throw new NullPointerException("Null insightId");
    }

    /**
     * Any int is accepted, including 0; build only checks that the setter was called.
     */
    InsightCardViewModel.Builder setCategoryIconResId(int categoryIconResId) {
        this.categoryIconResId = Integer.valueOf(categoryIconResId);
        return this;
    }

    InsightCardViewModel.Builder setCategoryTitleResId(int categoryTitleResId) {
        this.categoryTitleResId = Integer.valueOf(categoryTitleResId);
        return this;
    }

    InsightCardViewModel.Builder setCategoryTitleContentDescription(String categoryTitleContentDescription) {
        if (categoryTitleContentDescription != null) {
            this.categoryTitleContentDescription = categoryTitleContentDescription;
            return this;
        }
        throw new NullPointerException("Null categoryTitleContentDescription");
    }

    /**
     * No null check here, and build does not require imageUrl, so it may remain null in the model.
     */
    InsightCardViewModel.Builder setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    InsightCardViewModel.Builder setTitleText(String titleText) {
        if (titleText != null) {
            this.titleText = titleText;
            return this;
        }
        throw new NullPointerException("Null titleText");
    }

    /**
     * descriptionText is optional too, and null is accepted here and by build.
     */
    InsightCardViewModel.Builder setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
        return this;
    }

    InsightCardViewModel.Builder setShouldShowActionProgressBar(boolean shouldShowActionProgressBar) {
        this.shouldShowActionProgressBar = Boolean.valueOf(shouldShowActionProgressBar);
        return this;
    }

    /**
     * The given list reference is stored and later passed unchanged into the model, so the model
     * holds the caller's list.
     */
    InsightCardViewModel.Builder setCustomActionViewModels(List<InsightActionViewModel> customActionViewModels) {
        if (customActionViewModels != null) {
            this.customActionViewModels = customActionViewModels;
            return this;
        }
        throw new NullPointerException("Null customActionViewModels");
    }

    InsightCardViewModel.Builder setOverflowActionViewModels(List<InsightActionViewModel> overflowActionViewModels) {
        if (overflowActionViewModels != null) {
            this.overflowActionViewModels = overflowActionViewModels;
            return this;
        }
        throw new NullPointerException("Null overflowActionViewModels");
    }

    InsightCardViewModel.Builder setShouldSendAnalytics(boolean shouldSendAnalytics) {
        this.shouldSendAnalytics = Boolean.valueOf(shouldSendAnalytics);
        return this;
    }

    InsightCardViewModel.Builder setIsDismissable(boolean isDismissable) {
        this.isDismissable = Boolean.valueOf(isDismissable);
        return this;
    }

    /**
     * Appends each unset required name with a leading space before failing, so one exception lists
     * them all. For example, if only titleText and isDismissable are unset, missing becomes "
     * titleText isDismissable" and the message reads "Missing required properties: titleText
     * isDismissable".
     */
    InsightCardViewModel build() {
        String missing = "";
        if (this.insightId == null) {
            missing = String.valueOf(missing).concat(" insightId");
        }
        if (this.categoryIconResId == null) {
            missing = String.valueOf(missing).concat(" categoryIconResId");
        }
        if (this.categoryTitleResId == null) {
            missing = String.valueOf(missing).concat(" categoryTitleResId");
        }
        if (this.categoryTitleContentDescription == null) {
            missing = String.valueOf(missing).concat(" categoryTitleContentDescription");
        }
        if (this.titleText == null) {
            missing = String.valueOf(missing).concat(" titleText");
        }
        if (this.shouldShowActionProgressBar == null) {
            missing = String.valueOf(missing).concat(" shouldShowActionProgressBar");
        }
        if (this.customActionViewModels == null) {
            missing = String.valueOf(missing).concat(" customActionViewModels");
        }
        if (this.overflowActionViewModels == null) {
            missing = String.valueOf(missing).concat(" overflowActionViewModels");
        }
        if (this.shouldSendAnalytics == null) {
            missing = String.valueOf(missing).concat(" shouldSendAnalytics");
        }
        if (this.isDismissable == null) {
            missing = String.valueOf(missing).concat(" isDismissable");
        }
        // An empty string means all ten required fields are non-null, so the intValue and
        // booleanValue calls below cannot throw.
        if (missing.isEmpty()) {
            return new AutoValue_InsightCardViewModel(this.insightId, this.categoryIconResId.intValue(), this.categoryTitleResId.intValue(), this.categoryTitleContentDescription, this.imageUrl, this.titleText, this.descriptionText, this.shouldShowActionProgressBar.booleanValue(), this.customActionViewModels, this.overflowActionViewModels, this.shouldSendAnalytics.booleanValue(), this.isDismissable.booleanValue());
        }
        String missingProperties = String.valueOf(missing);
        throw new IllegalStateException(missingProperties.length() != 0 ? "Missing required properties:".concat(missingProperties) : new String("Missing required properties:"));
    }
}
