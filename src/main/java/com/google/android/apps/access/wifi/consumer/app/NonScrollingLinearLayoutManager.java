package com.google.android.apps.access.wifi.consumer.app;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.libraries.access.common.logwrapper.Logger;

/**
 * Makes the linear layout manager non-scrolling so the RecyclerView can be inside a ScrollView.
 * It works only for linear layout managers with a vertical orientation.
 */
class NonScrollingLinearLayoutManager extends LinearLayoutManager {
  public NonScrollingLinearLayoutManager(Context context) {
    super(context);
  }

  /**
   * Turns off scrolling.
   */
  @Override
  public boolean canScrollVertically() {
    // Returning false stops the RecyclerView from scrolling on its own, so the enclosing
    // ScrollView handles all scrolling.
    return false;
  }

  /**
   * Measures the height of the recycler view as the sum of the heights of all its items.
   */
  @Override
  public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec,
      int heightSpec) {
    int totalHeight = 0;
    // Every item is bound and measured on each pass, so the cost grows with the item count. Ten
    // 48px rows give a height of 480px.
    for (int index = 0; index < getItemCount(); index++) {
      View child = recycler.getViewForPosition(index);
      measureChildWithMargins(child, 0, 0);
      int childHeight = getDecoratedMeasuredHeight(child);
      // The measured view goes back to the recycler so layout can reuse it.
      recycler.recycleView(child);
      // We can only deal with vertical orientation.
      if (getOrientation() == HORIZONTAL) {
        Logger.e("Unsupported orientation");
      } else {
        totalHeight += childHeight;
      }
    }
    int modeWidth = View.MeasureSpec.getMode(widthSpec);
    // We can only deal with EXACTLY case.
    if (modeWidth != View.MeasureSpec.EXACTLY) {
      Logger.e("Unsupported width");
    }
    // heightSpec is ignored; the height is only the sum of the decorated child heights.
    setMeasuredDimension(View.MeasureSpec.getSize(widthSpec), totalHeight);
  }
}
