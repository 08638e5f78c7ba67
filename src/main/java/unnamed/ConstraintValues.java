/*
 * A plain mutable holder with one public field per constraint property and no methods. Each field
 * keeps its start value until code assigns it.
 */
package unnamed;

/**
 * The constraints read for one view. Ids and margins are -1 (unset) until given.
 */
public final class ConstraintValues {
    public int baselineToBaseline = -1;
    public int bottomMargin = -1;
    public int bottomToBottom = -1;
    public int bottomToTop = -1;
    /**
     * null, not -1, marks an unset ratio, since the field is a string.
     */
    public String dimensionRatio = null;
    public int editorAbsoluteX = -1;
    public int editorAbsoluteY = -1;
    public int endMargin = -1;
    public int endToEnd = -1;
    public int endToStart = -1;
    public int goneBottomMargin = -1;
    public int goneEndMargin = -1;
    public int goneLeftMargin = -1;
    public int goneRightMargin = -1;
    public int goneStartMargin = -1;
    public int goneTopMargin = -1;
    public int guideBegin = -1;
    public int guideEnd = -1;
    /**
     * A float -1 marks guidePercent as unset, the same sentinel the int fields use.
     */
    public float guidePercent = -1f;
    public float horizontalBias = 0.5f;
    /**
     * Height, visibility and width start at 0, not -1, so a 0 here cannot be read as unset.
     */
    public int height = 0;
    public int visibility = 0;
    public int width = 0;
    public int leftMargin = -1;
    public int leftToLeft = -1;
    public int leftToRight = -1;
    public int orientation = -1;
    public int rightMargin = -1;
    public int rightToLeft = -1;
    public int rightToRight = -1;
    public int startMargin = -1;
    public int startToEnd = -1;
    public int startToStart = -1;
    public int topMargin = -1;
    public int topToBottom = -1;
    public int topToTop = -1;
    public float verticalBias = 0.5f;
    public int viewId = -1;
    public float horizontalWeight = 0f;
    public float verticalWeight = 0f;
    public int horizontalChainStyle = 0;
    public int verticalChainStyle = 0;
    /**
     * Alpha and the scale factors start at 1, the values that leave a view unchanged.
     */
    public float alpha = 1f;
    public boolean applyElevation = false;
    public float elevation = 0f;
    public float rotationX = 0f;
    public float rotationY = 0f;
    public float scaleX = 1f;
    public float scaleY = 1f;
    /**
     * NaN marks an unset pivot. Test it with Float.isNaN, since NaN == NaN is false.
     */
    public float transformPivotX = Float.NaN;
    public float transformPivotY = Float.NaN;
    public float translationX = 0f;
    public float translationY = 0f;
    public float translationZ = 0f;
}
