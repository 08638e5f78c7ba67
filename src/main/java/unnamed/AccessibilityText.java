package unnamed;

import android.os.Build;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Utilities for accessibility support.
 *
 */
public final class AccessibilityText {

    /**
     * Characters that end a sentence; descriptions ending in other characters get a period.
     */
    private static final Set<Character> SENTENCE_END_CHARS = new HashSet<Character>();
    static {
        // A colon or newline also ends a sentence, so such texts get no added period.
        SENTENCE_END_CHARS.add('.');
        SENTENCE_END_CHARS.add('!');
        SENTENCE_END_CHARS.add('?');
        SENTENCE_END_CHARS.add(':');
        SENTENCE_END_CHARS.add('\n');
    }

    /**
     * Returns whether accessibility support is available.
     *
     * @return always true.
     */
    public static boolean isSupported() {
        return true;
    }

    /**
     * Informs the framework when the view has changed.
     *
     * @param view Changed view.
     */
    public static void notifyAccessibilityChanged(ViewGroup view) {

        // KitKat and later report a subtree content change; older versions only redraw.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.notifySubtreeAccessibilityStateChanged(
                    view, view, AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE);
        } else {
            view.invalidate();
        }
    }

    /**
     * Creates a text description of a view that includes the trimmed text of each
     * description item, in order, each ending in punctuation and separated by single spaces.
     *
     * @param items Description items.
     * @return chart description.
     */
    public static String buildDescription(List<DescriptionItem> items) {
        // An empty or all-blank list gives an empty string.
        StringBuilder builder = new StringBuilder();
        Iterator<DescriptionItem> iterator = items.iterator();

        while (iterator.hasNext()) {
            String desc = iterator.next().getText();
            // Null, empty and whitespace-only texts add nothing, not even a separator.
            if (desc != null) {
                desc = desc.trim();
                if (!desc.equals("")) {
                    builder.append(desc);

                    Character lastChar = desc.charAt(desc.length() - 1);
                    if (!SENTENCE_END_CHARS.contains(lastChar)) {
                        builder.append('.');
                    }

                    // The space depends on whether more items follow, not whether they have text,
                    // so a trailing blank item leaves a trailing space. For example, ["Sales",
                    // "Up!"] gives "Sales. Up!".
                    if (iterator.hasNext()) {
                        builder.append(" ");
                    }
                }
            }
        }
        return builder.toString();
    }
}
