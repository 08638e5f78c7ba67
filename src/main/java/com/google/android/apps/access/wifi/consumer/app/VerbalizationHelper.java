package com.google.android.apps.access.wifi.consumer.app;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;

import java.util.List;

/**
 * Helper to display verbalization messages.
 */
final class VerbalizationHelper {
  /**
   * A basic class for verbalization.
   */
  static abstract class Verbalization implements View.OnClickListener {

    // Defined for readability.
    static final boolean ENABLED = true;

    /**
     * Whether the verbalization is enabled. Can only be set in the constructor.
     */
    final boolean isEnabled;

    /**
     * isEnabled is final and is set only here.
     */
    Verbalization(boolean isEnabled) {
      this.isEnabled = isEnabled;
    }

    /**
     * Returns the verbalization text.
     */
    abstract String getVerbalization();

    /**
     * Returns whether the verbalization is valid. It defaults to true. If this method returns
     * false, getVerbalization() is not called.
     */
    boolean isValid() {
      return true;
    }

    @Override
    public void onClick(View view) {}
  }

  private VerbalizationHelper() {
    // Not instantiable.
  }

  /**
   * Iterates through the provided verbalization list and displays the first enabled and valid one
   * with a non-null text in the given textView. If there is none, it clears the text in the
   * textView and hides it.
   */
  static void displayVerbalization(List<Verbalization> verbalizationList, Resources resources,
      TextView textView) {
    Verbalization selectedVerbalization = null;
    String selectedVerbalizationValue = null;

    // List order is priority. Disabled entries skip isValid(), and getVerbalization() may be
    // called on several entries until one returns non-null.
    for (Verbalization verbalization : verbalizationList) {
      if (verbalization.isEnabled && verbalization.isValid()) {
        String verbalizationValue = verbalization.getVerbalization();
        if (verbalizationValue != null) {
          selectedVerbalization = verbalization;
          selectedVerbalizationValue = verbalizationValue;
          break;
        }
      }
    }

    // Verbalization is shown in the first place possible and will be hidden if none.
    if (selectedVerbalizationValue != null) {
      textView.setText(formatVerbalization(resources, selectedVerbalizationValue));
      textView.setVisibility(View.VISIBLE);
      // The selected verbalization is itself the click listener; the default onClick does nothing.
      textView.setOnClickListener(selectedVerbalization);
    } else {
      // The listener is cleared too, so a hidden view keeps no reference to an earlier
      // verbalization.
      textView.setText(null);
      textView.setVisibility(View.GONE);
      textView.setOnClickListener(null);
    }
  }

  /**
   * Removes the square brackets from the text and highlights the text between them.
   */
  static CharSequence formatVerbalization(Resources resources, String verbalization) {
    SpannableStringBuilder verbalizationSpannable = new SpannableStringBuilder(verbalization);
    final char startDelimiter = '[';
    final char endDelimiter = ']';
    int startIndex = verbalization.indexOf(startDelimiter);
    while (startIndex != -1) {
      // Deleting '[' shifts the rest left by one, so ']' is searched for in the updated text. Each
      // '[' is expected to have a ']' after it.
      verbalizationSpannable.delete(startIndex, startIndex + 1);
      int endIndex = verbalizationSpannable.toString().indexOf(endDelimiter, startIndex);
      verbalizationSpannable.delete(endIndex, endIndex + 1);
      // For "a [b] c": removing '[' gives "a b] c", ']' is at 3, and removing it gives "a b c"
      // with the span on [2, 3), which is "b".
      verbalizationSpannable.setSpan(
          new ForegroundColorSpan(
              resources.getColor(R.color.jetstream_text_card_verbalization_highlight)),
          startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      // The search resumes after the highlighted text, so brackets already removed are not scanned
      // again.
      startIndex = verbalizationSpannable.toString().indexOf(startDelimiter, endIndex);
    }
    return verbalizationSpannable;
  }
}
