/*
 * setViewPager rebuilds the tabs from the pager's adapter and registers a page-change listener
 * that passes position and offset to the inner TabStrip, which draws an underline moving between
 * the current tab and the next. The tab layout, text view id and even spacing are read only while
 * tabs are built, so they must be set before setViewPager. Content descriptions are kept by
 * position, so they outlive a rebuild and can be set before the tabs exist.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.R$color;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs over a {@link ViewPager}: one tab per page, titled by the adapter, with the
 * selected tab underlined. Tapping a tab selects its page; swiping the pager moves the underline.
 */
public class SlidingTabLayout extends HorizontalScrollView {
  /**
   * TabStrip scales this by screen density; at density 2.0 the underline is 6 px tall.
   */
  public static final int INDICATOR_HEIGHT_DP = 3;

  public final TabStrip tabStrip;
  public final SparseArray<String> contentDescriptions = new SparseArray<>();
  public final List<View> tabViews = new ArrayList<>();
  public boolean distributeEvenly;
  /**
   * Both ids must be set through setCustomTabView before setViewPager, which inflates every tab
   * with them.
   */
  public int tabViewLayoutId;
  public int tabViewTextViewId;
  public ViewPager viewPager;
  private ViewPager.OnPageChangeListener pageChangeListener;

  public SlidingTabLayout(Context context) {
    this(context, null);
  }

  public SlidingTabLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setHorizontalScrollBarEnabled(false);
    // Filling the viewport stretches the strip to at least the scroll view's width, which gives
    // evenly spread tabs width to share.
    setFillViewport(true);
    tabStrip = new TabStrip(context);
    addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
  }

  /** Whether the tabs share the width equally instead of taking the width of their titles. */
  public void setDistributeEvenly(boolean distributeEvenly) {
    this.distributeEvenly = distributeEvenly;
  }

  /** Each tab is inflated from {@code layoutResId} and titled in its view {@code textViewId}. */
  public void setCustomTabView(int layoutResId, int textViewId) {
    this.tabViewLayoutId = layoutResId;
    this.tabViewTextViewId = textViewId;
  }

  /** Builds the tabs of {@code pager}'s pages; null removes them. */
  public void setViewPager(ViewPager pager) {
    // Old tabs and the listener on the previous pager are dropped first, so a second call leaves
    // no duplicate tabs and no old pager still moving this strip.
    tabStrip.removeAllViews();
    tabViews.clear();
    if (viewPager != null && pageChangeListener != null) {
      viewPager.removeOnPageChangeListener(pageChangeListener);
      pageChangeListener = null;
    }
    viewPager = pager;
    if (pager == null || pager.getAdapter() == null) {
      return;
    }
    pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        tabStrip.onPageScrolled(position, positionOffset);
      }

      @Override
      public void onPageSelected(int position) {
        // A selection snaps the underline to the chosen tab with no offset, and only that tab's
        // view is marked selected.
        tabStrip.onPageScrolled(position, 0f);
        for (int i = 0; i < tabViews.size(); i++) {
          tabViews.get(i).setSelected(i == position);
        }
      }
    };
    pager.addOnPageChangeListener(pageChangeListener);
    PagerAdapter adapter = pager.getAdapter();
    for (int i = 0; i < adapter.getCount(); i++) {
      // Copied to a final local so each click listener keeps its own page index.
      final int position = i;
      // Inflating with tabStrip as parent but not attached gives the view LinearLayout params,
      // which the cast below relies on.
      View tabView = LayoutInflater.from(getContext()).inflate(tabViewLayoutId, tabStrip, false);
      TextView title = (TextView) tabView.findViewById(tabViewTextViewId);
      title.setText(adapter.getPageTitle(i));
      if (distributeEvenly) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
        // Zero width with weight 1 makes the strip split its width equally; three tabs each take a
        // third.
        params.width = 0;
        params.weight = 1;
      }
      String description = contentDescriptions.get(i);
      if (description != null) {
        tabView.setContentDescription(description);
      }
      tabView.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view) {
          viewPager.setCurrentItem(position);
        }
      });
      tabView.setSelected(i == pager.getCurrentItem());
      tabStrip.addView(tabView);
      tabViews.add(tabView);
    }
    // Places the underline under the current page before any scroll event arrives.
    tabStrip.onPageScrolled(pager.getCurrentItem(), 0f);
  }

  /** What a screen reader says for tab {@code position}, now or once the tab is built. */
  public void setContentDescription(int position, String description) {
    contentDescriptions.put(position, description);
    // A description for a position that has no tab yet is only stored; setViewPager applies it
    // when that tab is built.
    if (position < tabViews.size()) {
      tabViews.get(position).setContentDescription(description);
    }
  }

  public List<View> getTabViews() {
    return tabViews;
  }

  /** The row of tab views; it draws the underline of the selected tab. */
  static class TabStrip extends LinearLayout {
    public final Paint indicatorPaint = new Paint();
    public final int indicatorHeight;
    public int selectedPosition;
    public float selectionOffset;

    TabStrip(Context context) {
      super(context);
      // LinearLayout skips onDraw by default; clearing this flag lets the underline be drawn.
      setWillNotDraw(false);
      indicatorHeight =
          (int) (INDICATOR_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
      indicatorPaint.setColor(
          context.getResources().getColor(R$color.jetstream_text_tab_title_selected));
    }

    void onPageScrolled(int position, float positionOffset) {
      selectedPosition = position;
      selectionOffset = positionOffset;
      invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
      if (getChildCount() == 0) {
        return;
      }
      // The position is clamped to the last child, so an index left over after the tabs shrink
      // still draws under an existing tab.
      View selected = getChildAt(Math.min(selectedPosition, getChildCount() - 1));
      float left = selected.getLeft();
      float right = selected.getRight();
      // While swiping, both edges move linearly toward the next tab: with offset 0.25, left 0 and
      // the next tab's left 200, the new left is 50.
      if (selectionOffset > 0f && selectedPosition < getChildCount() - 1) {
        View next = getChildAt(selectedPosition + 1);
        left += selectionOffset * (next.getLeft() - left);
        right += selectionOffset * (next.getRight() - right);
      }
      // The bar covers the bottom indicatorHeight pixels of the strip.
      canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
    }
  }
}
