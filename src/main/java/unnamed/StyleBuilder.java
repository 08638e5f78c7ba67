/*
 * Builds a mutable axis style from a renderer's default paints plus density-based padding, and
 * lets callers override parts of it through chained with-methods. Instances come only from create,
 * because the constructor is private; the fields stay public and can be changed directly
 * afterwards.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

public final class StyleBuilder {
    public RangeBandConfig rangeBandConfig = RangeBandConfig.createDefault();
    public BandConfig bandConfig = BandConfig.createDefault();
    public int position = AlignmentConstants.GROUP9_2;
    public float rangeBandOffset = 0.0F;
    public float rangeBandSpacing = 0.0F;
    public int tickLength = 20;
    public boolean enabled = true;
    public TextPaint textPaint;
    public Paint strokePaint;
    public Paint fillPaint;
    public int horizontalPadding;
    public int verticalPadding;

    private StyleBuilder(Context context) {
        // Each paint is built from the renderer's prototype with the copy constructor, so later
        // size or width changes stay on this builder's own copies.
        textPaint = new TextPaint(RendererHolder.renderer.createTextPaint((Context)null));
        strokePaint = new Paint(RendererHolder.renderer.createStrokePaint((Context)null));
        fillPaint = new Paint(RendererHolder.renderer.createFillPaint((Context)null, (AttributeSet)null));
        horizontalPadding = (int)DisplayUtils.dpToPx(context, 3.0F);
        verticalPadding = (int)DisplayUtils.dpToPx(context, 5.0F);
        // Font scale is applied only when a context is given; with a scale of 1.5 and a base size
        // of 20, the text size becomes 30.
        if(context != null) {
            Paint textPaint = this.textPaint;
            textPaint.setTextSize(textPaint.getTextSize() * context.getResources().getConfiguration().fontScale);
        }

    }

    public final StyleBuilder withRangeBandConfig(RangeBandConfig rangeBandConfig) {
        this.rangeBandConfig = Preconditions.checkNotNull(rangeBandConfig, "rangeBandConfig");
        return this;
    }

    public final StyleBuilder withTextSize(float size) {
        this.textPaint.setTextSize(size);
        return this;
    }

    public final StyleBuilder withStrokeWidth(float strokeWidth) {
        this.strokePaint.setStrokeWidth(strokeWidth);
        return this;
    }

    public static StyleBuilder create(Context context, RangeBandConfig config) {
        StyleBuilder styleBuilder = new StyleBuilder(context);
        // A null config keeps the default from RangeBandConfig.createDefault().
        if(config != null) {
            styleBuilder.withRangeBandConfig(config);
        }

        return styleBuilder;
    }
}
