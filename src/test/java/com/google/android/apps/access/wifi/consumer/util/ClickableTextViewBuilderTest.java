/*
 * Checks that ClickableTextViewBuilder turns bracketed text into a coloured span: the brackets are
 * dropped from the shown text, and the enclosed word gets one ForegroundColorSpan in the app's
 * action colour.
 */
package com.google.android.apps.access.wifi.consumer.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;
import com.google.android.apps.access.wifi.consumer.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClickableTextViewBuilderTest {

  @Test
  public void bracketedTextTakesTheActionColourFromTheResourcePackage() {
    Context context = RuntimeEnvironment.getApplication();
    TextView textView = new TextView(context);

    new ClickableTextViewBuilder().setTextView(textView).setMessage("Tap [Refresh] now").build();

    Spanned text = (Spanned) textView.getText();
    assertEquals("Tap Refresh now", text.toString());
    ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
    assertEquals(1, spans.length);
    // In "Tap [Refresh] now" the word starts at index 4 once "[" is removed, and "Refresh" has 7
    // characters, so the span ends at 11.
    assertEquals(4, text.getSpanStart(spans[0]));
    assertEquals(11, text.getSpanEnd(spans[0]));
    assertEquals(
        context.getResources().getColor(R.color.jetstream_text_action), spans[0].getForegroundColor());
  }
}
