package com.google.android.apps.access.wifi.consumer.app.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.Utilities;
import com.google.android.libraries.access.util.ErrorUtils;

import unnamed.AppLogger;
import unnamed.CollectionUtils;

/** Provides a template for selecting one or more items. */
public class MultiSelectRecyclerView extends RecyclerView {

  public interface Callback {
    /** Returns the total number of items. */
    int getItemCount();

    /** Returns the primary text for the given index. */
    String getItemPrimaryText(int index);

    /** Returns the secondary text (optional) for the given index. */
    @Nullable
    String getItemSecondaryText(int index);

    /** Returns the icon for the given index. */
    Drawable getIcon(int index);

    /** Returns the checked status for the given index. */
    boolean isItemChecked(int index);

    /** Invoked when the item at the given index is clicked. */
    void onItemClicked(int index);
  }

  /**
   * Readable values to pass as the isDoubleRow argument of initialize.
   */
  public static final boolean SINGLE_ROW = false;
  public static final boolean DOUBLE_ROW = true;

  /**
   * Readable values to pass as the scrollToSelectedItemIfExists argument of initialize.
   */
  public static final boolean SHOULD_SCROLL_TO_SELECTION = true;
  public static final boolean SHOULD_NOT_SCROLL_TO_SELECTION = false;
  public LinearLayoutManager layoutManager;
  public Adapter adapter;

  public MultiSelectRecyclerView(Context context) {
    super(context);
    initializeLayoutManager();
  }

  public MultiSelectRecyclerView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    initializeLayoutManager();
  }

  public MultiSelectRecyclerView(Context context, AttributeSet attributeSet, int defStyle) {
    super(context, attributeSet, defStyle);
    initializeLayoutManager();
  }

  private void initializeLayoutManager() {
    layoutManager = new LinearLayoutManager(getContext());
    setLayoutManager(layoutManager);
  }

  /**
   * Initializes the view.
   *
   * @param headerView (optional) View to display as the header.
   * @param title (optional) Main-text above the items.
   * @param isDoubleRow Whether the items should be double-row or single-row.
   * @param primaryTextColor The text color of the primary text.
   * @param secondaryTextColor The text color of the secondary text.
   * @param primaryTextCheckedColor The text color of the primary text when checked.
   * @param scrollToSelectedItemIfExists Whether the view should be scrolled to show the selected
   *     items.
   * @param callback Callback for querying key states & updating items.
   */
  public void initialize(
      @Nullable View headerView,
      @Nullable String title,
      boolean isDoubleRow,
      int primaryTextColor,
      int secondaryTextColor,
      int primaryTextCheckedColor,
      boolean scrollToSelectedItemIfExists,
      Callback callback) {
    // The adapter reads the callback for every count, bind and click, so it must be non-null
    // before the adapter is built.
    ErrorUtils.checkArgumentNotNull(callback, "Callback is required");
    adapter =
        new Adapter(
            this,
            headerView,
            title,
            isDoubleRow,
            primaryTextColor,
            secondaryTextColor,
            primaryTextCheckedColor,
            callback);
    setAdapter(adapter);
    // Offset 0 puts the first checked item at the top. With nothing checked, the position is the
    // first item row, just after any header and title.
    if (scrollToSelectedItemIfExists && layoutManager != null) {
      layoutManager.scrollToPositionWithOffset(adapter.getFirstSelectedItemPostition(), 0);
    }
  }

  /**
   * Only valid after initialize, which is where the adapter is created.
   */
  public void refreshUi() {
    adapter.notifyDataSetChanged();
  }

  /** An internal adapter for the {@link RecyclerView}. */
  static private class Adapter extends RecyclerView.Adapter<ViewHolder> {

    /**
     * Adapter positions run: an optional header (0 or 1 row), an optional title (0 or 1 row), then
     * one row per callback item.
     */
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_TITLE = 1;
    public static final int VIEW_TYPE_ITEM = 2;

    private final MultiSelectRecyclerView view;
    public final View headerView;
    public final String title;
    public final boolean isMultiRow;
    public final int primaryTextColorResId;
    public final int secondaryTextColorResId;
    public final int selectedTextColorResId;
    public final Callback callback;

    /**
     * Initializes the adapter.
     *
     * @param headerView (optional) View to display as the header.
     * @param title (optional) Main-text above the items.
     * @param isDoubleRow Whether the items are double-row or not.
     * @param primaryTextColor The text color of the primary text.
     * @param secondaryTextColor The text color of the secondary text.
     * @param primaryTextCheckedColor The text color of the primary text when checked.
     * @param callback Callback for querying key states & updating items.
     */
    public Adapter(
        MultiSelectRecyclerView multiSelectRecyclerView,
        @Nullable View headerView,
        @Nullable String title,
        boolean isDoubleRow,
        int primaryTextColor,
        int secondaryTextColor,
        int primaryTextCheckedColor,
        Callback callback) {
      this.view = multiSelectRecyclerView;
      this.headerView = headerView;
      this.title = title;
      this.isMultiRow = isDoubleRow;
      this.primaryTextColorResId = primaryTextColor;
      this.secondaryTextColorResId = secondaryTextColor;
      this.selectedTextColorResId = primaryTextCheckedColor;
      this.callback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      ViewHolder holder = null;
      switch (viewType) {
        case VIEW_TYPE_HEADER:
          // The caller's header view is used as it is, not inflated. There is at most one header
          // row, so a single instance is enough.
          holder = new GenericHolder(this, headerView);
          break;
        case VIEW_TYPE_TITLE:
          View titleView =
              LayoutInflater.from(parent.getContext())
                  .inflate(R.layout.view_multi_select_title, parent, false /* attachToRoot */);
          holder = new TitleHolder(this, titleView);
          break;
        case VIEW_TYPE_ITEM:
          View itemView =
              LayoutInflater.from(parent.getContext())
                  .inflate(
                      isMultiRow
                          ? R.layout.view_multi_select_double_row_item
                          : R.layout.view_multi_select_single_row_item,
                      parent,
                      false /* attachToRoot */);
          holder =
              new ItemHolder(
                  this,
                  itemView,
                  primaryTextColorResId,
                  secondaryTextColorResId,
                  selectedTextColorResId);
          break;
        default:
          break;
      }
      return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
      // Header rows need no binding because the view arrives complete.
      if (position < getHeaderCount()) {
        return;
      }
      // Adapter positions become callback indexes by subtracting the header and title rows. For
      // example, with both present, position 5 is item 3.
      position -= getHeaderCount();
      if (position < getTitleCount()) {
        TitleHolder titleHolder = (TitleHolder) holder;
        titleHolder.bind(title);
        return;
      }
      position -= getTitleCount();
      if (position < callback.getItemCount()) {
        // Copied to a final local so the click listener keeps this row's index after the holder is
        // recycled.
        final int index = position;
        boolean checked = callback.isItemChecked(index);
        ItemHolder itemHolder = (ItemHolder) holder;
        itemHolder.bind(
            callback.getItemPrimaryText(index),
            callback.getItemSecondaryText(index),
            checked,
            callback.getIcon(index),
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                callback.onItemClicked(index);
                Utilities.announceForAccessibility(
                    v,
                    view.getContext()
                        .getString(
                            callback.isItemChecked(index)
                                ? R.string.setup_list_item_checked_talkback
                                : R.string.setup_list_item_unchecked_talkback,
                            callback.getItemPrimaryText(index)));
                // Only the visible holders are refreshed in place, so clicking does not rebind the
                // whole list.
                updateItemViews(callback);
              }
            });
        return;
      }
      // An out-of-range position is logged, not thrown, and the holder is left unbound.
      position -= callback.getItemCount();
      AppLogger.warning(null, "Unexpected item index: " + position);
    }

    @Override
    public int getItemViewType(int position) {
      if (position < getHeaderCount()) {
        return VIEW_TYPE_HEADER;
      }
      position -= getHeaderCount();
      if (position < getTitleCount()) {
        return VIEW_TYPE_TITLE;
      }
      position -= getTitleCount();
      if (position < callback.getItemCount()) {
        return VIEW_TYPE_ITEM;
      }
      // A position past the items is logged and falls back to the default view type.
      position -= callback.getItemCount();
      AppLogger.warning(null, "Unexpected item index: " + position);
      return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
      // Must use the same header, title and item counts as getItemViewType and onBindViewHolder,
      // or positions would map to the wrong rows.
      return getHeaderCount() + getTitleCount() + callback.getItemCount();
    }

    private int getHeaderCount() {
      return headerView != null ? 1 : 0;
    }

    private int getTitleCount() {
      return title != null ? 1 : 0;
    }

    /** Returns the adapter postion of the first selected item. */
    public int getFirstSelectedItemPostition() {
      // Skips the header and title rows. If no item is checked, this offset, the first item row,
      // is returned.
      int offset = getHeaderCount() + getTitleCount();
      for (int i = 0; i < callback.getItemCount(); i++) {
        if (callback.isItemChecked(i)) {
          return offset + i;
        }
      }
      return offset;
    }

    /** Triggers a refresh of the UI label for every item. */
    final void updateItemViews(Callback newCallback) {
      // The loop bound equals callback.getItemCount(). Holders of rows not on screen come back
      // null and are skipped; they pick up current data when bound again.
      int offset = getHeaderCount() + getTitleCount();
      for (int i = 0; i < view.adapter.getItemCount() - offset; i++) {
        // The cast holds because positions from the offset onward are always item rows.
        ItemHolder itemHolder = (ItemHolder) view.findViewHolderForAdapterPosition(i + offset);
        if (itemHolder != null) {
          itemHolder.updatePrimaryText(
              newCallback.getItemPrimaryText(i), newCallback.isItemChecked(i));
          itemHolder.updateSecondaryText(newCallback.getItemSecondaryText(i));
          itemHolder.updateCheckedStatus(newCallback.isItemChecked(i));
          itemHolder.updateIcon(newCallback.getIcon(i));
        }
      }
    }

    /**
     * Wraps the header view, which is never rebound.
     */
    static class GenericHolder extends ViewHolder {

      public GenericHolder(Adapter adapter, View view) {
        super(view);
      }
    }

    /** View-holder for the title above the items. */
    static class TitleHolder extends ViewHolder {

      /**
       * bind casts the root view, so the title layout's root must be a TextView.
       */
      public TitleHolder(Adapter adapter, View view) {
        super(view);
      }

      public void bind(String title) {
        ((TextView) itemView).setText(title);
      }
    }

    /** View-holder for a list item that contains a cell. */
    static class ItemHolder extends ViewHolder {

      private final Adapter adapter;
      public final int primaryTextColorResId;
      public final int secondaryTextColorResId;
      public final int primaryTextCheckedColorResId;
      public final int secondaryTextCheckedColorResId;
      public final TextView primaryTextView;
      public final ImageView checkboxImageView;
      public final TextView secondaryTextView;

      public ItemHolder(
          Adapter adapter,
          View view,
          int primaryTextColorResId,
          int secondaryTextColorResId,
          int primaryTextCheckedColorResId) {
        super(view);
        this.adapter = adapter;
        this.primaryTextColorResId = primaryTextColorResId;
        this.secondaryTextColorResId = secondaryTextColorResId;
        // -1 means no checked colour. Both texts then keep their unchecked colours when checked.
        // Otherwise the primary and secondary text share the one checked colour.
        if (primaryTextCheckedColorResId != -1) {
          this.primaryTextCheckedColorResId = primaryTextCheckedColorResId;
          this.secondaryTextCheckedColorResId = primaryTextCheckedColorResId;
        } else {
          this.primaryTextCheckedColorResId = primaryTextColorResId;
          this.secondaryTextCheckedColorResId = secondaryTextColorResId;
        }
        // The secondary text view is null in layouts without it, which is why every use below
        // checks for null.
        primaryTextView = (TextView) view.findViewById(R.id.text_view_primary);
        secondaryTextView = (TextView) view.findViewById(R.id.text_view_secondary);
        checkboxImageView = (ImageView) view.findViewById(R.id.image_view_checkbox);
      }

      /** Binds data to the view. */
      void bind(
          String primaryText,
          String secondaryText,
          boolean isChecked,
          Drawable icon,
          View.OnClickListener onClickListener) {
        // Holders are recycled, so the listener is replaced on each bind to point at the current
        // index.
        itemView.setOnClickListener(onClickListener);
        updatePrimaryText(primaryText, isChecked);
        updateSecondaryText(secondaryText);
        updateCheckedStatus(isChecked);
        updateIcon(icon);
      }

      /** Updates the checked status of the view. */
      void updateCheckedStatus(boolean checked) {
        // The stored colours are resource IDs, resolved on each update.
        if (checked) {
          // When check box is selected, update the primary & secondary text color.
          primaryTextView.setTextColor(
              adapter.view.getResources().getColor(primaryTextCheckedColorResId));
          if (secondaryTextView != null) {
            secondaryTextView.setTextColor(
                adapter.view.getResources().getColor(secondaryTextCheckedColorResId));
          }
        } else {
          // When check box is not selected, update the primary & secondary text color.
          primaryTextView.setTextColor(adapter.view.getResources().getColor(primaryTextColorResId));
          if (secondaryTextView != null) {
            secondaryTextView.setTextColor(
                adapter.view.getResources().getColor(secondaryTextColorResId));
          }
        }
      }

      /** Updates the status icon from the view. */
      void updateIcon(@Nullable Drawable icon) {
        // A null icon sets the image to GONE, so it takes up no space.
        if (icon != null) {
          checkboxImageView.setImageDrawable(icon);
          checkboxImageView.setVisibility(VISIBLE);
        } else {
          checkboxImageView.setVisibility(GONE);
        }
      }

      /** Updates the primary text of the view. */
      void updatePrimaryText(String primaryText, boolean isChecked) {
        primaryTextView.setText(primaryText);
        // The description changes with the checked state, so TalkBack announces it along with the
        // text.
        primaryTextView.setContentDescription(
            adapter
                .view
                .getContext()
                .getString(
                    isChecked
                        ? R.string.setup_list_item_checked_talkback
                        : R.string.setup_list_item_unchecked_talkback,
                    primaryText));
      }

      /** Updates the secondary text of the view. */
      void updateSecondaryText(String secondaryText) {
        if (secondaryTextView != null) {
          secondaryTextView.setText(secondaryText);
          // Empty secondary text collapses the line instead of leaving a blank row.
          secondaryTextView.setVisibility(CollectionUtils.isEmpty(secondaryText) ? GONE : VISIBLE);
        }
      }
    }
  }
}
