/*
 * Reads layout constraint attributes from a TypedArray into a ConstraintValues object. A static
 * table, filled once when the class loads, maps each styleable attribute id to a small internal
 * code. applyTypedArray switches on that code to pick the target field and the TypedArray getter
 * that fits the field's type. Only attributes present in the TypedArray are visited, and each read
 * passes the field's current value as its fallback, so fields without an attribute keep whatever
 * the caller set. Attributes with no table entry, or with code 60, are logged and otherwise
 * ignored.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.Log;
import android.util.SparseIntArray;

import java.util.HashMap;

public final class ConstraintAttributeParser {
    // View visibility values, indexed by the attribute's enum value.
    private static final int[] modeValues = {0, 4, 8};
    /**
     * Maps attribute id to dispatch code. SparseIntArray.get returns 0 for a missing key and no
     * case uses 0, so an attribute without an entry reaches the default branch. Several ids may
     * share a code, as the five creator attributes all share 60.
     */
    private static SparseIntArray attrIndexMap = new SparseIntArray();
    public HashMap<Integer, ConstraintValues> constraints = new HashMap<>();

    static {
        // append is tuned for keys added in increasing order but still places out-of-order keys
        // correctly, so the order of these lines affects only insertion cost, not lookups.
        attrIndexMap.append(ConstraintStyleable.leftToLeftOf, 25);
        attrIndexMap.append(ConstraintStyleable.leftToRightOf, 26);
        attrIndexMap.append(ConstraintStyleable.rightToLeftOf, 29);
        attrIndexMap.append(ConstraintStyleable.rightToRightOf, 30);
        attrIndexMap.append(ConstraintStyleable.topToTopOf, 36);
        attrIndexMap.append(ConstraintStyleable.topToBottomOf, 35);
        attrIndexMap.append(ConstraintStyleable.bottomToTopOf, 4);
        attrIndexMap.append(ConstraintStyleable.bottomToBottomOf, 3);
        attrIndexMap.append(ConstraintStyleable.baselineToBaselineOf, 1);
        attrIndexMap.append(ConstraintStyleable.editorAbsoluteX, 6);
        attrIndexMap.append(ConstraintStyleable.editorAbsoluteY, 7);
        attrIndexMap.append(ConstraintStyleable.guideBegin, 17);
        attrIndexMap.append(ConstraintStyleable.guideEnd, 18);
        attrIndexMap.append(ConstraintStyleable.guidePercent, 19);
        attrIndexMap.append(ConstraintStyleable.orientation, 27);
        attrIndexMap.append(ConstraintStyleable.startToEndOf, 32);
        attrIndexMap.append(ConstraintStyleable.startToStartOf, 33);
        attrIndexMap.append(ConstraintStyleable.endToStartOf, 10);
        attrIndexMap.append(ConstraintStyleable.endToEndOf, 9);
        attrIndexMap.append(ConstraintStyleable.goneMarginLeft, 13);
        attrIndexMap.append(ConstraintStyleable.goneMarginTop, 16);
        attrIndexMap.append(ConstraintStyleable.goneMarginRight, 14);
        attrIndexMap.append(ConstraintStyleable.goneMarginBottom, 11);
        attrIndexMap.append(ConstraintStyleable.goneMarginStart, 15);
        attrIndexMap.append(ConstraintStyleable.goneMarginEnd, 12);
        attrIndexMap.append(ConstraintStyleable.verticalWeight, 40);
        attrIndexMap.append(ConstraintStyleable.horizontalWeight, 39);
        attrIndexMap.append(ConstraintStyleable.horizontalChainStyle, 41);
        attrIndexMap.append(ConstraintStyleable.verticalChainStyle, 42);
        attrIndexMap.append(ConstraintStyleable.horizontalBias, 20);
        attrIndexMap.append(ConstraintStyleable.verticalBias, 37);
        attrIndexMap.append(ConstraintStyleable.dimensionRatio, 5);
        // All five creator attributes map to 60, which applyTypedArray logs as unused instead of
        // storing.
        attrIndexMap.append(ConstraintStyleable.leftCreator, 60);
        attrIndexMap.append(ConstraintStyleable.topCreator, 60);
        attrIndexMap.append(ConstraintStyleable.rightCreator, 60);
        attrIndexMap.append(ConstraintStyleable.bottomCreator, 60);
        attrIndexMap.append(ConstraintStyleable.baselineCreator, 60);
        attrIndexMap.append(ConstraintStyleable.layoutMarginLeft, 24);
        attrIndexMap.append(ConstraintStyleable.layoutMarginRight, 28);
        attrIndexMap.append(ConstraintStyleable.layoutMarginStart, 31);
        attrIndexMap.append(ConstraintStyleable.layoutMarginEnd, 8);
        attrIndexMap.append(ConstraintStyleable.layoutMarginTop, 34);
        attrIndexMap.append(ConstraintStyleable.layoutMarginBottom, 2);
        attrIndexMap.append(ConstraintStyleable.layoutWidth, 23);
        attrIndexMap.append(ConstraintStyleable.layoutHeight, 21);
        attrIndexMap.append(ConstraintStyleable.visibility, 22);
        attrIndexMap.append(ConstraintStyleable.alpha, 43);
        attrIndexMap.append(ConstraintStyleable.elevation, 44);
        attrIndexMap.append(ConstraintStyleable.rotationX, 45);
        attrIndexMap.append(ConstraintStyleable.rotationY, 46);
        attrIndexMap.append(ConstraintStyleable.scaleX, 47);
        attrIndexMap.append(ConstraintStyleable.scaleY, 48);
        attrIndexMap.append(ConstraintStyleable.transformPivotX, 49);
        attrIndexMap.append(ConstraintStyleable.transformPivotY, 50);
        attrIndexMap.append(ConstraintStyleable.translationX, 51);
        attrIndexMap.append(ConstraintStyleable.translationY, 52);
        attrIndexMap.append(ConstraintStyleable.translationZ, 53);
        attrIndexMap.append(ConstraintStyleable.widthDefault, 54);
        attrIndexMap.append(ConstraintStyleable.heightDefault, 55);
        attrIndexMap.append(ConstraintStyleable.widthMax, 56);
        attrIndexMap.append(ConstraintStyleable.heightMax, 57);
        attrIndexMap.append(ConstraintStyleable.widthMin, 58);
        attrIndexMap.append(ConstraintStyleable.heightMin, 59);
        attrIndexMap.append(ConstraintStyleable.id, 38);
    }

    /**
     * Reads a constraint target that may be written either as a view reference or as a plain
     * integer. getResourceId returns the fallback when the value isn't a reference, and only if
     * that result is -1 is the value read again with getInt, again defaulting to -1. Example:
     * fallback -1 and an integer 0 in the attribute gives -1 from getResourceId, then 0 from
     * getInt, so 0 is returned. With a fallback other than -1 and a non-reference value, the
     * fallback comes back unchanged.
     */
    private static int resolveResourceOrInt(TypedArray a, int index, int defResIdOrValue) {
        int resourceId = a.getResourceId(index, defResIdOrValue);
        return resourceId == -1 ? a.getInt(index, -1) : resourceId;
    }

    /**
     * Copies each attribute present in a into td, overwriting only the fields whose attributes
     * appear. It neither recycles the TypedArray nor resets td, so calling it twice on the same td
     * layers the second set of values over the first. The fallback given to every getter is the
     * field's own value, so a getter that returns its default leaves the field as it was.
     */
    public static void applyTypedArray(ConstraintValues td, TypedArray a) {
        // getIndexCount and getIndex cover only attributes that have a value, so absent ones are
        // never seen; N can be 0, and then td is untouched.
        int N = a.getIndexCount();
        for (int i = 0; i < N; i++) {
            int attr = a.getIndex(i);
            int ignore = attrIndexMap.get(attr);
            // Case labels are the codes from attrIndexMap, so adding an attribute needs both a
            // table entry and a matching case here.
            switch (ignore) {
                case 1:
                    td.baselineToBaseline = resolveResourceOrInt(a, attr, td.baselineToBaseline);
                    break;
                case 2:
                    // Margins use getDimensionPixelSize, which rounds to whole pixels and makes
                    // any non-zero value at least one pixel in size, so 0.3px becomes 1.
                    td.bottomMargin = a.getDimensionPixelSize(attr, td.bottomMargin);
                    break;
                case 3:
                    td.bottomToBottom = resolveResourceOrInt(a, attr, td.bottomToBottom);
                    break;
                case 4:
                    td.bottomToTop = resolveResourceOrInt(a, attr, td.bottomToTop);
                    break;
                case 5:
                    // Stored as raw text; parsing the ratio is left to whoever reads td.
                    td.dimensionRatio = a.getString(attr);
                    break;
                case 6:
                    // Editor and guide positions use getDimensionPixelOffset, which truncates
                    // instead of rounding, so 2.7px becomes 2 here while a margin of 2.7px becomes
                    // 3.
                    td.editorAbsoluteX = a.getDimensionPixelOffset(attr, td.editorAbsoluteX);
                    break;
                case 7:
                    td.editorAbsoluteY = a.getDimensionPixelOffset(attr, td.editorAbsoluteY);
                    break;
                case 8:
                    td.endMargin = a.getDimensionPixelSize(attr, td.endMargin);
                    break;
                case 9:
                    td.endToEnd = resolveResourceOrInt(a, attr, td.endToEnd);
                    break;
                case 10:
                    td.endToStart = resolveResourceOrInt(a, attr, td.endToStart);
                    break;
                case 11:
                    td.goneBottomMargin = a.getDimensionPixelSize(attr, td.goneBottomMargin);
                    break;
                case 12:
                    td.goneEndMargin = a.getDimensionPixelSize(attr, td.goneEndMargin);
                    break;
                case 13:
                    td.goneLeftMargin = a.getDimensionPixelSize(attr, td.goneLeftMargin);
                    break;
                case 14:
                    td.goneRightMargin = a.getDimensionPixelSize(attr, td.goneRightMargin);
                    break;
                case 15:
                    td.goneStartMargin = a.getDimensionPixelSize(attr, td.goneStartMargin);
                    break;
                case 16:
                    td.goneTopMargin = a.getDimensionPixelSize(attr, td.goneTopMargin);
                    break;
                case 17:
                    td.guideBegin = a.getDimensionPixelOffset(attr, td.guideBegin);
                    break;
                case 18:
                    td.guideEnd = a.getDimensionPixelOffset(attr, td.guideEnd);
                    break;
                case 19:
                    td.guidePercent = a.getFloat(attr, td.guidePercent);
                    break;
                case 20:
                    td.horizontalBias = a.getFloat(attr, td.horizontalBias);
                    break;
                case 21:
                    // getLayoutDimension also accepts the match_parent and wrap_content constants,
                    // not only a dimension.
                    td.height = a.getLayoutDimension(attr, td.height);
                    break;
                case 22:
                    // The XML enum index is read first and then replaced by the visibility value
                    // at that index in modeValues: index 2 gives modeValues[2] = 8. An index
                    // outside 0 to 2 throws ArrayIndexOutOfBoundsException.
                    td.visibility = a.getInt(attr, td.visibility);
                    td.visibility = modeValues[td.visibility];
                    break;
                case 23:
                    td.width = a.getLayoutDimension(attr, td.width);
                    break;
                case 24:
                    td.leftMargin = a.getDimensionPixelSize(attr, td.leftMargin);
                    break;
                case 25:
                    td.leftToLeft = resolveResourceOrInt(a, attr, td.leftToLeft);
                    break;
                case 26:
                    td.leftToRight = resolveResourceOrInt(a, attr, td.leftToRight);
                    break;
                case 27:
                    td.orientation = a.getInt(attr, td.orientation);
                    break;
                case 28:
                    td.rightMargin = a.getDimensionPixelSize(attr, td.rightMargin);
                    break;
                case 29:
                    td.rightToLeft = resolveResourceOrInt(a, attr, td.rightToLeft);
                    break;
                case 30:
                    td.rightToRight = resolveResourceOrInt(a, attr, td.rightToRight);
                    break;
                case 31:
                    td.startMargin = a.getDimensionPixelSize(attr, td.startMargin);
                    break;
                case 32:
                    td.startToEnd = resolveResourceOrInt(a, attr, td.startToEnd);
                    break;
                case 33:
                    td.startToStart = resolveResourceOrInt(a, attr, td.startToStart);
                    break;
                case 34:
                    td.topMargin = a.getDimensionPixelSize(attr, td.topMargin);
                    break;
                case 35:
                    td.topToBottom = resolveResourceOrInt(a, attr, td.topToBottom);
                    break;
                case 36:
                    td.topToTop = resolveResourceOrInt(a, attr, td.topToTop);
                    break;
                case 37:
                    td.verticalBias = a.getFloat(attr, td.verticalBias);
                    break;
                case 38:
                    // The view's own id is read with getResourceId alone, so unlike the constraint
                    // targets it has no integer path.
                    td.viewId = a.getResourceId(attr, td.viewId);
                    break;
                case 39:
                    td.horizontalWeight = a.getFloat(attr, td.horizontalWeight);
                    break;
                case 40:
                    td.verticalWeight = a.getFloat(attr, td.verticalWeight);
                    break;
                case 41:
                    td.horizontalChainStyle = a.getInt(attr, td.horizontalChainStyle);
                    break;
                case 42:
                    td.verticalChainStyle = a.getInt(attr, td.verticalChainStyle);
                    break;
                case 43:
                    td.alpha = a.getFloat(attr, td.alpha);
                    break;
                case 44:
                    // applyElevation records that the attribute was present, which the elevation
                    // value alone cannot show when it equals the field's initial value.
                    td.applyElevation = true;
                    td.elevation = a.getFloat(attr, td.elevation);
                    break;
                case 45:
                    td.rotationX = a.getFloat(attr, td.rotationX);
                    break;
                case 46:
                    td.rotationY = a.getFloat(attr, td.rotationY);
                    break;
                case 47:
                    td.scaleX = a.getFloat(attr, td.scaleX);
                    break;
                case 48:
                    td.scaleY = a.getFloat(attr, td.scaleY);
                    break;
                case 49:
                    td.transformPivotX = a.getFloat(attr, td.transformPivotX);
                    break;
                case 50:
                    td.transformPivotY = a.getFloat(attr, td.transformPivotY);
                    break;
                case 51:
                    td.translationX = a.getFloat(attr, td.translationX);
                    break;
                case 52:
                    td.translationY = a.getFloat(attr, td.translationY);
                    break;
                case 53:
                    td.translationZ = a.getFloat(attr, td.translationZ);
                    break;
                // Java switch labels may appear in any order, so default sitting before case 60
                // changes nothing, and each branch ends in break. The logged number is the code
                // from attrIndexMap, 0 for an id without an entry.
                default:
                    Log.w("ConstraintSet", "Unknown attribute 0x" + Integer.toHexString(attr) + "   " + attrIndexMap.get(attr));
                    break;
                // Creator attributes are recognized and only logged; no field of td changes.
                case 60:
                    Log.w("ConstraintSet", "unused attribute 0x" + Integer.toHexString(attr) + "   " + attrIndexMap.get(attr));
                    break;
            }
        }
    }
}
