package com.google.android.apps.access.wifi.consumer.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;

/**
 * Lets the user copy a value shown on a screen (an address, a version) by a long press.
 */
public final class CopyUtilities {

  private CopyUtilities() {}

  /**
   * A long press puts {@code text} on the clipboard under {@code label} and says so in a toast
   * ("Wan IP copied").
   */
  public static View.OnLongClickListener createOnLongClickListener(
      final Context context, final CharSequence text, final CharSequence label) {
    return new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View view) {
        ClipboardManager clipboard =
            (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
        Toast.makeText(context, context.getString(R.string.message_copied_to_clipboard_fmt, label),
            Toast.LENGTH_SHORT).show();
        return true;
      }
    };
  }
}
