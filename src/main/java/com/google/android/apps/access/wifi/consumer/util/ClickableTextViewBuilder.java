package com.google.android.apps.access.wifi.consumer.util;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;

/**
 * Lets the user create TextView that has a special formatted string with "[" and "]" that
 * indicate a clickable text with appropiate color, font, and associated on click listener.
 * It highlights any text within the special brackets using a supplied color and adds the
 * listener to the TextView.
 * Example: "[Refresh]" will create the TextView with the clickable color and font.
 */
public class ClickableTextViewBuilder {
  public TextView textView;
  public String message;
  public int messageResId;
  public String description;
  /**
   * -1 means no description resource. A description string, if set, takes precedence.
   */
  public int descriptionResId = -1;
  public OnClickListener onClickListener;

  public ClickableTextViewBuilder setTextView(TextView textView) {
    this.textView = textView;
    return this;
  }

  public ClickableTextViewBuilder setMessage(int stringResId) {
    this.messageResId = stringResId;
    return this;
  }

  public ClickableTextViewBuilder setMessage(String message) {
    this.message = message;
    return this;
  }

  public ClickableTextViewBuilder setDescription(int stringResId) {
    this.descriptionResId = stringResId;
    return this;
  }

  public ClickableTextViewBuilder setDescription(String message) {
    this.description = message;
    return this;
  }

  public ClickableTextViewBuilder setOnClickListener(OnClickListener listener) {
    this.onClickListener = listener;
    return this;
  }

  /**
   * Builds the clickable text view using the formatting.
   */
  public ClickableTextViewBuilder build() {
    Resources resources = textView.getContext().getResources();
    // A message string takes precedence over the resource ID. If neither was set, messageResId is
    // 0 and the lookup throws.
    if (this.message == null) {
      this.message = resources.getString(messageResId);
    }
    textView.setText(this.message);

    if (this.description == null && descriptionResId != -1) {
      this.description = resources.getString(descriptionResId);
    }
    if (this.description != null) {
      textView.setContentDescription(description);
    }

    // Now check if there is any special characters to highlight.
    StringBuilder builder = new StringBuilder(this.message);
    // "[" is the indication for highlighted text.
    int startIndex = builder.indexOf("[");
    // Without "[", the plain message stays as set and the click listener is not attached.
    if (startIndex == -1) {
      return this;
    }
    // Removing "[" shifts the later text left by one, so the "]" index found next already marks
    // the exclusive end of the span. For example, "Tap [Refresh] now" highlights characters 4 to
    // 11, which spell "Refresh".
    builder.deleteCharAt(startIndex);
    // "]" is the indication for end of highlighted text.
    int endIndex = builder.lastIndexOf("]");
    // Catches "[]" and a "]" that comes before "[". In those cases the text shown still contains
    // its brackets.
    if (endIndex == -1 || startIndex >= endIndex) {
      return this;
    }
    // Only the first "[" and the last "]" are removed, so any other brackets stay visible inside
    // one span.
    builder.deleteCharAt(endIndex);
    SpannableString ss = new SpannableString(builder);
    ForegroundColorSpan actionColor =
        new ForegroundColorSpan(resources.getColor(R.color.jetstream_text_action));
    // Highlight the bracketed text.
    ss.setSpan(actionColor, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
    ss.setSpan(styleSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    textView.setText(ss);
    // The listener covers the whole TextView, not only the highlighted span.
    if (onClickListener != null) {
      textView.setOnClickListener(onClickListener);
    }
    return this;
  }
}
