/*
 * Binds SettingItem values to the views of one settings row, with one nested holder class per item
 * kind. Each holder looks up its child views once in its constructor. On every bindValue it checks
 * that the item is the subtype it was built for, casts it, and copies titles, icons, enabled state
 * and listeners onto the views. RecyclerView reuses a holder for other items of the same view
 * type. For that reason each bind sets every property it touches in both branches (visibility,
 * listeners, colour filter, height) rather than counting on the freshly inflated state.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;

import unnamed.CollectionUtils2;

/**
 * A view holder for setting. Each subclass accept a {@link SettingItem} and bind them to a {@link
 * RecyclerView.ViewHolder}, with a certain layout (determined by the subclass's type).
 */
public abstract class SettingCellHolder extends RecyclerView.ViewHolder {
  /**
   * Tint drawn over end icons whose item asks to be greyed out. It is parsed once and shared by
   * all holders.
   */
  public static final int GREY_OUT_COLOR = Color.parseColor("#bdbdbd");

  public SettingCellHolder(View itemView) {
    super(itemView);
  }

  /** Bind a {@link SettingItem} to a {@link SettingCellHolder}. */
  public abstract void bindValue(SettingItem<?> item);

  /** A {@link RecyclerView.ViewHolder} to bind a {@link SettingItem.DividerItem}. */
  public static class DividerHolder extends SettingCellHolder {

    public DividerHolder(View itemView) {
      super(itemView);
    }

    /**
     * Divider and whitespace rows carry no data, so their binds only verify the item type.
     */
    @Override
    public void bindValue(SettingItem<?> item) {
      CollectionUtils2.checkArgument(item instanceof SettingItem$DividerItem);
    }
  }

  /** A {@link RecyclerView.ViewHolder} to bind a {@link SettingItem.WhitespaceItem}. */
  public static class WhitespaceHolder extends SettingCellHolder {

    public WhitespaceHolder(View itemView) {
      super(itemView);
    }

    @Override
    public void bindValue(SettingItem<?> item) {
      CollectionUtils2.checkArgument(item instanceof SettingItem$WhitespaceItem);
    }
  }

  /** A {@link RecyclerView.ViewHolder} to bind a {@link SettingItem.SubheaderItem}. */
  public static class SubheadderHolder extends SettingCellHolder {

    public final TextView headerTextView;

    public SubheadderHolder(View itemView) {
      super(itemView);
      // The inflated subheader layout is itself the TextView, so no child lookup is needed.
      this.headerTextView = (TextView) itemView;
    }

    @Override
    public void bindValue(SettingItem<?> item) {
      CollectionUtils2.checkArgument(item instanceof SettingItem$SubheaderItem);
      SettingItem$SubheaderItem subheaderItem = (SettingItem$SubheaderItem) item;
      headerTextView.setText(subheaderItem.getHeaderText());
      headerTextView.setEnabled(subheaderItem.isEnabled());
      headerTextView.setContentDescription(subheaderItem.getContentDescription());
    }
  }

  /** A {@link RecyclerView.ViewHolder} to bind a {@link SettingItem.IconTextButtonItem}. */
  public static class IconTextButtonHolder extends SettingCellHolder {

    /**
     * The whole row, which receives the body click and long-click listeners.
     */
    public final View cellBody = itemView;
    public final View cellStart;
    public final View cellEnd;
    public final TextView titleTextView;
    public final TextView descriptionTextView;
    public final ImageView startIcon;
    public final ImageView endIcon;

    public IconTextButtonHolder(View itemView) {
      super(itemView);
      cellStart = itemView.findViewById(R.id.setting_cell_start);
      cellEnd = itemView.findViewById(R.id.setting_cell_end);
      titleTextView = (TextView) itemView.findViewById(R.id.setting_cell_title);
      descriptionTextView = (TextView) itemView.findViewById(R.id.setting_cell_description);
      startIcon = (ImageView) itemView.findViewById(R.id.setting_cell_start_icon);
      endIcon = (ImageView) itemView.findViewById(R.id.setting_cell_end_icon);
    }

    @Override
    public void bindValue(SettingItem<?> item) {
      CollectionUtils2.checkArgument(item instanceof SettingItem$IconTextButtonItem);
      SettingItem$IconTextButtonItem iconTextButtonItem = (SettingItem$IconTextButtonItem) item;

      // Change height according to whether the cell is a setting_item_compact or not.
      ViewGroup.LayoutParams params = itemView.getLayoutParams();
      // The height is set in both branches because a recycled holder may still carry the other
      // height from its previous item.
      if (iconTextButtonItem.isCompact()) {
        params.height =
            (int)
                itemView
                    .getContext()
                    .getResources()
                    .getDimension(R.dimen.setting_item_compact_height);
        itemView.setLayoutParams(params);
      } else {
        params.height =
            (int) itemView.getContext().getResources().getDimension(R.dimen.setting_item_height);
        itemView.setLayoutParams(params);
      }

      titleTextView.setText(iconTextButtonItem.getTitle());
      titleTextView.setEnabled(iconTextButtonItem.isEnabled());
      descriptionTextView.setText(iconTextButtonItem.getDescription());
      // A null description hides the line with GONE, which frees its space instead of leaving an
      // empty line under the title.
      descriptionTextView.setVisibility(
          iconTextButtonItem.getDescription() != null ? View.VISIBLE : View.GONE);
      descriptionTextView.setEnabled(iconTextButtonItem.isEnabled());

      // Add onClickListener to the whole setting body
      cellBody.setOnClickListener(iconTextButtonItem.getBodyOnClickListener());
      cellBody.setOnLongClickListener(iconTextButtonItem.getBodyOnLongClickListener());
      // This must come after setOnClickListener, which makes the view clickable by itself. This
      // line sets clickability back to false when the body listener is null.
      cellBody.setClickable(iconTextButtonItem.getBodyOnClickListener() != null);
      // The body stays enabled when it has a click listener, even if the item is disabled
      cellBody.setEnabled(
          iconTextButtonItem.isEnabled() || iconTextButtonItem.getBodyOnClickListener() != null);

      // Start icon
      if (iconTextButtonItem.getStartIconResId() > 0) {
        // A resource id above zero counts as a set icon; zero or less falls to the else branch.
        startIcon.setImageResource(iconTextButtonItem.getStartIconResId());
        cellStart.setVisibility(View.VISIBLE);
      } else {
        // Without an icon, INVISIBLE keeps the empty start cell's space so the title stays at the
        // same indent as rows that show an icon; GONE removes that space.
        cellStart.setVisibility(
            iconTextButtonItem.shouldKeepStartCell() ? View.INVISIBLE : View.GONE);
      }

      // End holder
      if (iconTextButtonItem.getEndIconResId() > 0) {
        endIcon.setImageResource(iconTextButtonItem.getEndIconResId());
        if (iconTextButtonItem.getEndIconContentDescription() != null) {
          endIcon.setContentDescription(iconTextButtonItem.getEndIconContentDescription());
          // With a content description, the icon keeps the default accessibility handling. Without
          // one, it is excluded from accessibility so screen readers skip an unlabelled image.
          ViewCompat.setImportantForAccessibility(
              endIcon, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
        } else {
          ViewCompat.setImportantForAccessibility(
              endIcon, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
        cellEnd.setVisibility(View.VISIBLE);
        View.OnClickListener endIconListener = iconTextButtonItem.getEndIconOnClickListener();
        endIcon.setOnClickListener(endIconListener);
        // The end icon is enabled only when it has its own click listener, independent of the
        // item's enabled state.
        endIcon.setEnabled(endIconListener != null);
        // The else branch clears the filter because a recycled icon may still carry the grey tint
        // from an earlier item.
        if (iconTextButtonItem.shouldGreyOutEndIcon()) {
          endIcon.setColorFilter(GREY_OUT_COLOR, PorterDuff.Mode.SRC_ATOP);
        } else {
          endIcon.clearColorFilter();
        }
      } else {
        cellEnd.setVisibility(View.GONE);
      }
    }
  }

  /** A {@link RecyclerView.ViewHolder} to bind a {@link SettingItem.SwitchItem}. */
  public static class SwitchHolder extends SettingCellHolder {

    public final View cellBody = itemView;
    public final View cellStart;
    public final TextView titleTextView;
    public final TextView descriptionTextView;
    public final ImageView startIcon;
    public final SwitchCompat switchCompat;

    public SwitchHolder(View itemView) {
      super(itemView);
      cellStart = itemView.findViewById(R.id.setting_cell_start);
      titleTextView = (TextView) itemView.findViewById(R.id.setting_cell_title);
      descriptionTextView = (TextView) itemView.findViewById(R.id.setting_cell_description);
      startIcon = (ImageView) itemView.findViewById(R.id.setting_cell_start_icon);
      switchCompat = (SwitchCompat) itemView.findViewById(R.id.setting_cell_switch);
    }

    @Override
    public void bindValue(SettingItem<?> item) {
      CollectionUtils2.checkArgument(item instanceof SettingItem$SwitchItem);
      SettingItem$SwitchItem switchItem = (SettingItem$SwitchItem) item;
      titleTextView.setText(switchItem.getTitle());
      titleTextView.setEnabled(switchItem.isEnabled());
      descriptionTextView.setText(switchItem.getDescription());
      descriptionTextView.setVisibility(
          switchItem.getDescription() != null ? View.VISIBLE : View.GONE);
      descriptionTextView.setEnabled(switchItem.isEnabled());
      cellBody.setEnabled(switchItem.isEnabled());
      // Start icon
      if (switchItem.getStartIconResId() > 0) {
        startIcon.setImageResource(switchItem.getStartIconResId());
        cellStart.setVisibility(View.VISIBLE);
      } else {
        cellStart.setVisibility(View.GONE);
      }
      // The checked state is set with no listener attached (the one a previous bind attached is
      // taken off first), so that no listener is called for the bound value.
      switchCompat.setOnCheckedChangeListener(null);
      switchCompat.setChecked(switchItem.isChecked());
      // A disabled item returns here, leaving the switch disabled with no listener. It shows the
      // checked state but reports no changes.
      if (!switchItem.isEnabled()) {
        switchCompat.setEnabled(false);
        return;
      }
      switchCompat.setEnabled(true);
      // A null item listener leaves the switch with none, since the listener was already cleared
      // above.
      if (switchItem.getOnCheckedChangeListener() != null) {
        switchCompat.setOnCheckedChangeListener(switchItem.getOnCheckedChangeListener());
      }
    }
  }

  /** A {@link RecyclerView.ViewHolder} to bind a {@link SettingItem.CustomItem}. */
  public static class CustomItemHolder extends SettingCellHolder {

    public final FrameLayout container;

    public CustomItemHolder(View itemView) {
      super(itemView);
      container = (FrameLayout) itemView.findViewById(R.id.setting_cell_container);
    }

    @Override
    public void bindValue(SettingItem<?> item) {
      CollectionUtils2.checkArgument(item instanceof SettingItem$CustomItem);
      SettingItem$CustomItem customItem = (SettingItem$CustomItem) item;

      // Clearing first stops a recycled holder from stacking the previous item's custom view
      // alongside the new one.
      container.removeAllViews();
      // Inflated with attachToRoot false, so the container supplies layout params but the view is
      // added explicitly below.
      View customView =
          LayoutInflater.from(container.getContext())
              .inflate(customItem.getLayoutResId(), container, false);
      container.addView(customView);
      // Called after addView, so the item receives its view once it is already inside the
      // container.
      customItem.onCustomViewInflated(customView);
    }
  }

  /** A {@link RecyclerView.ViewHolder} to bind a {@link SettingItem.GroupManagerItem}. */
  public static class GroupManagerHolder extends SettingCellHolder {

    public final ImageView avatarView;
    public final TextView primaryTextView;
    public final TextView secondaryTextView;
    public final ImageButton moreButton;

    public GroupManagerHolder(View itemView) {
      super(itemView);
      avatarView = (ImageView) itemView.findViewById(R.id.imageview_avatar);
      primaryTextView = (TextView) itemView.findViewById(R.id.textview_primary_label);
      secondaryTextView = (TextView) itemView.findViewById(R.id.textview_secondary_label);
      moreButton = (ImageButton) itemView.findViewById(R.id.more_button);
    }

    @Override
    public void bindValue(SettingItem<?> item) {
      CollectionUtils2.checkArgument(item instanceof SettingItem$GroupManagerItem);
      final SettingItem$GroupManagerItem managerItem = (SettingItem$GroupManagerItem) item;

      // Text and avatar are filled by the person helper, using the item's image downloader and
      // context.
      PersonViewHelper.populateViews(
          managerItem.getPerson(),
          primaryTextView,
          secondaryTextView,
          avatarView,
          managerItem.getAvatarImageDownloader(),
          managerItem.getContext());

      // Owners get no menu button. The listener is cleared too, because the holder may be recycled
      // from a non-owner row.
      if (managerItem.isOwner()) {
        moreButton.setVisibility(View.GONE);
        moreButton.setOnClickListener(null);
      } else {
        moreButton.setVisibility(View.VISIBLE);
        // The anonymous listener captures this bind's managerItem, so each bind replaces it with
        // one tied to the current item.
        moreButton.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                // A new popup is built on every tap, anchored to the more button.
                PopupMenu popupMenu = new PopupMenu(managerItem.getContext(), moreButton);
                popupMenu.inflate(R.menu.manager_popup);
                // For the current user's own row, the resend-invite entry is removed from the
                // inflated menu; the null check guards getMenu.
                if (managerItem.isCurrentUser() && popupMenu.getMenu() != null) {
                  popupMenu.getMenu().removeItem(R.id.action_resend_manager_invite);
                }
                popupMenu.setOnMenuItemClickListener(managerItem.getOnEndMenuItemClickListener());
                popupMenu.show();
              }
            });
      }
    }
  }

  /** A {@link RecyclerView.ViewHolder} to bind a {@link SettingItem.NoManagersInfoItem}. */
  public static class NoManagerInfoHolder extends SettingCellHolder {

    public View learnMoreButton;

    public NoManagerInfoHolder(View itemView) {
      super(itemView);
      learnMoreButton = itemView.findViewById(R.id.button_managers_learn_more);
    }

    @Override
    public void bindValue(SettingItem<?> item) {
      CollectionUtils2.checkArgument(item instanceof SettingItem$NoManagersInfoItem);
      SettingItem$NoManagersInfoItem learnMoreItem = (SettingItem$NoManagersInfoItem) item;
      // Only the learn-more click is bound. A null listener from the item leaves the button with
      // no click handler.
      learnMoreButton.setOnClickListener(learnMoreItem.getLearnMoreOnClickListener());
    }
  }

  /** A {@link RecyclerView.ViewHolder} to bind a {@link SettingItem.ImageItem}. */
  public static class ImageHolder extends SettingCellHolder {

    public final ImageView imageView;

    public ImageHolder(View itemView) {
      super(itemView);
      imageView = (ImageView) itemView.findViewById(R.id.setting_cell_image);
    }

    @Override
    public void bindValue(SettingItem<?> item) {
      CollectionUtils2.checkArgument(item instanceof SettingItem$ImageItem);
      SettingItem$ImageItem imageItem = (SettingItem$ImageItem) item;
      // The image and its background both come from resource ids on the item, overwriting whatever
      // the recycled holder showed.
      imageView.setImageResource(imageItem.getImageResId());
      imageView.setBackgroundResource(imageItem.getBgdResId());
    }
  }

  /** A {@link RecyclerView.ViewHolder} to bind a {@link SettingItem.SliderItem}. */
  public static class SliderHolder extends SettingCellHolder {

    public final TextView titleTextView;
    public final ImageView iconImageView;
    public final SeekBar slider;
    public final ProgressBar progressBar;

    public SliderHolder(View itemView) {
      super(itemView);
      titleTextView = (TextView) itemView.findViewById(R.id.setting_cell_title);
      iconImageView = (ImageView) itemView.findViewById(R.id.setting_cell_icon);
      slider = (SeekBar) itemView.findViewById(R.id.setting_cell_slider);
      progressBar = (ProgressBar) itemView.findViewById(R.id.setting_cell_progress_bar);
    }

    @Override
    public void bindValue(SettingItem<?> item) {
      CollectionUtils2.checkArgument(item instanceof SettingItem$SliderItem);
      SettingItem$SliderItem sliderItem = (SettingItem$SliderItem) item;
      titleTextView.setText(sliderItem.getTitle());
      titleTextView.setEnabled(sliderItem.isEnabled());
      iconImageView.setImageResource(sliderItem.getIconResId());
      iconImageView.setEnabled(sliderItem.isEnabled());
      // The item's listener is set before setProgress below, so it also hears that programmatic
      // change, reported with fromUser false.
      slider.setOnSeekBarChangeListener(sliderItem.getSeekBarChangeListener());
      // The slider accepts input only when both the slider flag and the whole item are enabled.
      // For example, an enabled item with the slider flag off shows a disabled slider.
      slider.setEnabled(sliderItem.isSliderEnabled() && sliderItem.isEnabled());

      int position = sliderItem.getInitialPosition();

      // The initial position is applied once. A value above 0 moves the slider and is then reset
      // to 0 on the item, so later binds of the same item leave the current progress alone. A
      // value of 0 is never written.
      if (position > 0) {
        slider.setProgress(position);
        sliderItem.setInitialPosition(0);
      }

      // INVISIBLE rather than GONE keeps the progress bar's space, so the row does not change size
      // when the bar appears.
      progressBar.setVisibility(
          sliderItem.isProgressBarVisible() ? View.VISIBLE : View.INVISIBLE);
    }
  }
}
