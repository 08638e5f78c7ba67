package unnamed;

import android.view.View;

/**
 * Description item for a View added to a chart, using the view's content description.
 *
 */
public final class ViewDescriptionItem implements DescriptionItem {
    private final View view;
    public ViewDescriptionItem(View view) {
        this.view = view;
    }

    @Override
    public final int getPriority() {
        if (view.getLayoutParams() instanceof AxisLayoutParams) {
            AxisLayoutParams params = (AxisLayoutParams) view.getLayoutParams();
        }
        // Every view has priority 0, so views sort before the chart summary (10).
        return 0;
    }

    @Override
    public final String getText() {
        // The view must have a content description when this is called.
        return view.getContentDescription().toString();
    }
}
