/*
 * Builds the view for one insight card from an InsightCard model. It inflates the generic card
 * layout and fills in the header image (chosen by card type), the title and the description. It
 * then adds one button per action, plus a dismiss button when the card is dismissed on the cloud
 * side; the click listeners come from the caller's Callback. A card is discarded (null is
 * returned) when it has no title or description text, or when the callback returns no listener for
 * a button it needs.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.annotation.IntDef;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.api.services.accesspoints.v2.model.InsightAction;
import com.google.api.services.accesspoints.v2.model.InsightCard;
import com.google.api.services.accesspoints.v2.model.VisualCard;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import android.support.v4.content.res.ResourcesCompat;

/**
 * Helper for the Insights view.
 */
class InsightsViewHelper {

    /**
     * Type of insight card
     */
    @IntDef({InsightCardType.UNKNOWN,
            InsightCardType.GENERIC_CLOUD,
            InsightCardType.GENERIC_LOCAL,
            InsightCardType.SETUP_GUEST_ACCESS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface InsightCardType {
        // These values reach setTitleAndHeader's switch, where only SETUP_GUEST_ACCESS selects a
        // header image; every other value leaves the header hidden.
        int UNKNOWN = 0;
        int GENERIC_CLOUD = 1;
        int GENERIC_LOCAL = 2;
        int SETUP_GUEST_ACCESS = 4;
    }

    /**
     * For callbacks passed into the InsightsViewHelper.
     */
    public interface Callback {

        /**
         * Returns an OnClickListener that handles dismissing an insight card.
         */
        OnClickListener getInsightDismissOnClickListener(View parent, String type, String cardId);

        /**
         * Returns an OnClickListener that handles running an action for an insight card.
         */
        OnClickListener getInsightActionOnClickListener(View parent, InsightAction action);
    }

    /**
     * Returns a detached card view for the caller to add, or null if the card shows no text or a
     * required click listener is missing. The callback is asked once per action, then once more
     * for dismissal.
     */
    public static View createGenericInsightCard(Activity activity, ViewGroup container,
            InsightCard insightCard, @InsightCardType final int cardType,
            final Callback callback) {

        List<InsightAction> actions = insightCard.getActions();
        // A null dismissal type, or any value other than DISMISS_ON_CLOUD, gives false, so no
        // dismiss button is added.
        boolean dismissOnCloud = shouldDismissCardCloudSide(insightCard.getDismissalType());

        // attachToRoot is false, so container only supplies layout parameters and the returned
        // view is not yet in the hierarchy.
        View insightCardView =
                activity.getLayoutInflater().inflate(R.layout.card_insights_generic,
                        container, false);

        TextView status = (TextView)
                insightCardView.findViewById(R.id.text_view_generic_insight_status);
        View actionSection = insightCardView.findViewById(R.id.view_generic_insight_action_section);
        // populatedView is true here only if a title was set; a non-empty description below can
        // also make it true.
        boolean populatedView = setTitleAndHeader(
                insightCardView, insightCard.getCard(), cardType);

        if (TextUtils.isEmpty(insightCard.getCard().getDescription())) {
            status.setVisibility(View.GONE);
        } else {
            status.setVisibility(View.VISIBLE);
            status.setText(insightCard.getCard().getDescription());
            populatedView = true;
        }

        // The action section is shown when there is at least one action or a cloud-side dismiss
        // button to add. For example, an empty action list with a local dismissal type hides it.
        if (dismissOnCloud || (actions != null && !actions.isEmpty())) {
            actionSection.setVisibility(View.VISIBLE);

            LinearLayout actionContainer = (LinearLayout)
                    actionSection.findViewById(R.id.linear_layout_generic_insight_actions);
            if (actions != null) {
                for (InsightAction action : actions) {
                    OnClickListener onClickListener = callback.getInsightActionOnClickListener(
                            insightCardView, action);

                    // If we are unable to register a click, then we shouldn't display it
                    if (onClickListener != null) {
                        addActionButton(activity,
                                actionContainer, action.getTitle(), onClickListener);
                    } else {
                        Logger.w("No listener registered for this insight card");
                        // A single action without a listener rejects the whole card, even if
                        // earlier action buttons were already added to it.
                        return null;
                    }
                }
            }

            if (dismissOnCloud) {
                OnClickListener onClickListener =
                        callback.getInsightDismissOnClickListener(
                                insightCardView,
                                insightCard.getDismissalType(),
                                insightCard.getId());

                // If we are unable to dismiss the card, then we shouldn't display it.
                if (onClickListener != null) {
                    // Added after the action loop, so the dismiss button always comes last in the
                    // row.
                    addActionButton(activity, actionContainer, activity.getResources().getString(
                            R.string.action_dismiss_insight), onClickListener);
                } else {
                    return null;
                }
            }
        } else {
            actionSection.setVisibility(View.GONE);
        }

        // Buttons alone do not count as content: a card with actions but no title or description
        // is still dropped.
        return populatedView ? insightCardView : null;
    }

    /**
     * Inflates the button against parent so it gets the right layout parameters, then adds it
     * explicitly. Buttons appear in the order this is called.
     */
    private static void addActionButton(Activity activity, ViewGroup parent, String title,
            OnClickListener onClickListener) {

        Button actionButton =
                (Button) activity.getLayoutInflater().inflate(R.layout.view_insights_action_button,
                        parent, false);
        actionButton.setText(title);
        actionButton.setOnClickListener(onClickListener);
        // disable caps up-shifting on this button
        actionButton.setTransformationMethod(null);
        parent.addView(actionButton);
    }

    // Returns true if header / title were populated successfully
    @SuppressWarnings("deprecation")
    private static boolean setTitleAndHeader(View view, VisualCard card,
            @InsightCardType int cardType) {
        Resources resources = view.getResources();
        ImageView headerImage = (ImageView)
                view.findViewById(R.id.image_view_generic_insight_image_header);
        TextView title = (TextView)
                view.findViewById(R.id.text_view_generic_insight_title);

        boolean populatedView = false;

        // First, try and get the header image based on the insight card type.
        Drawable image = null;

        // Only SETUP_GUEST_ACCESS has a header drawable; any other type leaves image null, and the
        // header is hidden below.
        switch (cardType) {
            case InsightCardType.SETUP_GUEST_ACCESS:
                image = ResourcesCompat.getDrawable(resources, R.drawable.guest_access_setup_card_1300x228, null);
                break;
            // Don't set an image header for any other card.
            default:
                break;
        }

        // Do the actual image view population
        if (image != null) {
            headerImage.setVisibility(View.VISIBLE);
            headerImage.setImageDrawable(image);
        } else {
            // GONE, not INVISIBLE, so a card without a header takes no space for the image.
            headerImage.setVisibility(View.GONE);
        }

        // Now for the title
        if (!TextUtils.isEmpty(card.getTitle())) {
            // The title alone is enough to make the card count as populated.
            title.setVisibility(View.VISIBLE);
            title.setText(card.getTitle());
            populatedView = true;
        } else {
            title.setVisibility(View.GONE);
        }

        return populatedView;
    }

    /**
     * Calling equals on the constant returns false for a null dismissalType instead of throwing.
     */
    public static boolean shouldDismissCardCloudSide(String dismissalType) {
        return "DISMISS_ON_CLOUD".equals(dismissalType);
    }
}
