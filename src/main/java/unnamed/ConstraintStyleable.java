/*
 * Holds one int constant per constraint attribute, numbered 0 to 63 with no gaps or repeats, so an
 * attribute's index can be compared against them. The class cannot be instantiated; it only
 * carries these constants.
 */
package unnamed;

/**
 * Positions of the constraint attributes in their styleable array, as TypedArray.getIndex gives them.
 */
public final class ConstraintStyleable {
    /**
     * Each value must equal the attribute's position in the styleable array. Renumbering one
     * without changing the array makes its index select a different attribute.
     */
    public static final int leftToLeftOf = 0;
    public static final int leftToRightOf = 1;
    public static final int rightToLeftOf = 2;
    public static final int rightToRightOf = 3;
    public static final int topToTopOf = 4;
    public static final int topToBottomOf = 5;
    public static final int bottomToTopOf = 6;
    public static final int bottomToBottomOf = 7;
    public static final int baselineToBaselineOf = 8;
    public static final int editorAbsoluteX = 9;
    public static final int editorAbsoluteY = 10;
    public static final int guideBegin = 11;
    public static final int guideEnd = 12;
    public static final int guidePercent = 13;
    public static final int orientation = 14;
    /**
     * The start and end relations come after orientation, at 15 to 18, not next to the left and
     * right ones at 0 to 3.
     */
    public static final int startToEndOf = 15;
    public static final int startToStartOf = 16;
    public static final int endToStartOf = 17;
    public static final int endToEndOf = 18;
    /**
     * Gone margins take 19 to 24, one per side, in the order left, top, right, bottom, start, end.
     */
    public static final int goneMarginLeft = 19;
    public static final int goneMarginTop = 20;
    public static final int goneMarginRight = 21;
    public static final int goneMarginBottom = 22;
    public static final int goneMarginStart = 23;
    public static final int goneMarginEnd = 24;
    public static final int verticalWeight = 25;
    public static final int horizontalWeight = 26;
    public static final int horizontalChainStyle = 27;
    public static final int verticalChainStyle = 28;
    public static final int horizontalBias = 29;
    public static final int verticalBias = 30;
    public static final int dimensionRatio = 31;
    public static final int leftCreator = 32;
    public static final int topCreator = 33;
    public static final int rightCreator = 34;
    public static final int bottomCreator = 35;
    public static final int baselineCreator = 36;
    /**
     * Ordinary margins, 37 to 42, use a different side order: left, right, start, end, top,
     * bottom.
     */
    public static final int layoutMarginLeft = 37;
    public static final int layoutMarginRight = 38;
    public static final int layoutMarginStart = 39;
    public static final int layoutMarginEnd = 40;
    public static final int layoutMarginTop = 41;
    public static final int layoutMarginBottom = 42;
    public static final int layoutWidth = 43;
    public static final int layoutHeight = 44;
    public static final int visibility = 45;
    public static final int alpha = 46;
    public static final int elevation = 47;
    public static final int rotationX = 48;
    public static final int rotationY = 49;
    public static final int scaleX = 50;
    public static final int scaleY = 51;
    public static final int transformPivotX = 52;
    public static final int transformPivotY = 53;
    public static final int translationX = 54;
    public static final int translationY = 55;
    public static final int translationZ = 56;
    /**
     * Size limits run from 57 to 62: widthDefault, heightDefault, then the max pair before the min
     * pair.
     */
    public static final int widthDefault = 57;
    public static final int heightDefault = 58;
    public static final int widthMax = 59;
    public static final int heightMax = 60;
    public static final int widthMin = 61;
    public static final int heightMin = 62;
    /**
     * id is the highest index, 63, so the range stays gap-free only if a new attribute takes 64.
     */
    public static final int id = 63;

    private ConstraintStyleable() {
    }
}
