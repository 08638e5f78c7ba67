/*
 * Gathers int constants for several settings, each numbered from 1, plus one status mapping
 * method. Most groups come as GROUPn_k constants and a GROUPn array that lists them in ascending
 * order, so GROUPn[k - 1] equals GROUPn_k; for example GROUP3[2] is GROUP3_3, which is 3. Every
 * set restarts at 1, so equal ints from different sets share no meaning, and a value must be read
 * against the set it came from. toStatus reads no field, and StyleBuilder takes its default
 * position from GROUP9_2.
 */
package unnamed;

@Deprecated
public class AlignmentConstants {
    public static final int GROUP1_1 = 1;
    /**
     * Private, unlike the other GROUP1 members, so code outside this class has no public name for
     * group one's value 2; the GROUP1 array is private as well.
     */
    private static final int GROUP1_2 = 2;
    public static final int GROUP1_3 = 3;
    public static final int GROUP1_4 = 4;
    public static final int GROUP1_5 = 5;
    private static final int[] GROUP1 = new int[] {GROUP1_1, GROUP1_2, GROUP1_3, GROUP1_4, GROUP1_5};

    public static final int GROUP2_1 = 1;
    public static final int GROUP2_2 = 2;
    /**
     * final fixes only the array reference: any class can still assign GROUP2[0], and every reader
     * of this array sees the change, so the contents have to be treated as read-only.
     */
    public static final int[] GROUP2 = new int[] {GROUP2_1, GROUP2_2};

    public static final int GROUP3_1 = 1;
    public static final int GROUP3_2 = 2;
    public static final int GROUP3_3 = 3;
    public static final int[] GROUP3 = new int[] {GROUP3_1, GROUP3_2, GROUP3_3};

    /**
     * Side values run from 1 to 9, one per name, so each value v in that range sits in SIDES with
     * SIDES[v - 1] == v.
     */
    public static final int SIDE_LEFT = 1;
    public static final int SIDE_TOP = 2;
    public static final int SIDE_RIGHT = 3;
    public static final int SIDE_BOTTOM = 4;
    public static final int SIDE_BASELINE = 5;
    public static final int SIDE_CENTER = 6;
    public static final int SIDE_CENTER_X = 7;
    public static final int SIDE_CENTER_Y = 8;
    public static final int SIDE_LAST = 9;
    /**
     * Indexed directly by side value, with index 0 as NONE, so SIDE_NAMES[SIDE_TOP] is "TOP"; its
     * nine entries cover the values 0 through 8.
     */
    public static final String[] SIDE_NAMES = {"NONE", "LEFT", "TOP", "RIGHT", "BOTTOM", "BASELINE", "CENTER", "CENTER_X", "CENTER_Y"};
    /**
     * Holds all nine side values, SIDE_LAST included, in ascending order.
     */
    public static final int[] SIDES = new int[] {SIDE_LEFT, SIDE_TOP, SIDE_RIGHT, SIDE_BOTTOM, SIDE_BASELINE,
            SIDE_CENTER, SIDE_CENTER_X, SIDE_CENTER_Y, SIDE_LAST};

    /** States of a chart's accessibility explore mode. */
    public static final int EXPLORE_IDLE = 1;
    /**
     * Idle is 1 and active is 2; as in the other sets here, 0 is not one of the states.
     */
    public static final int EXPLORE_ACTIVE = 2;
    /** Bar looks of AxisConfig.style. */
    public static final int STYLE_DEFAULT = 1;
    /**
     * STYLE_ALTERNATE and STYLE_SECONDARY have the same numbers as GROUP3_2 and GROUP3_3, so
     * comparing a style with a GROUP3 constant matches on value alone.
     */
    public static final int STYLE_ALTERNATE = 2;
    public static final int STYLE_SECONDARY = 3;
    /** Modes of AxisConfig.mode. */
    public static final int MODE_DEFAULT = 1;
    /**
     * MODE_TOGGLED and MODE_FRACTIONS share 2 and 3 with STYLE_ALTERNATE and STYLE_SECONDARY, so
     * mode and style values belong in separate variables.
     */
    public static final int MODE_TOGGLED = 2;
    public static final int MODE_FRACTIONS = 3;
    /** Modes of the flag service reads. */
    public static final int PRIMARY_MODE = 1;
    /**
     * The read modes use 1 and 2, which match GROUP2's values one for one.
     */
    public static final int SECONDARY_MODE = 2;
    /** A metric rate limit that never limits. */
    public static final int UNLIMITED_EVENTS = Integer.MAX_VALUE;
    /** Anchor sides of layout widgets, numbered from NONE = 1. */
    public static final int LEFT = 2;
    /**
     * Each anchor side is one above the SIDE_* value for the same edge, so RIGHT is 4 where
     * SIDE_RIGHT is 3; converting between the two sets means adding or subtracting one.
     */
    public static final int TOP = 3;
    public static final int RIGHT = 4;
    public static final int BOTTOM = 5;
    /** Kinds of solver variables: goals are the constraint (error) variables. */
    public static final int TYPE_CONSTRAINT = 4;
    /**
     * UNKNOWN is 5, the value after TYPE_CONSTRAINT, and it equals BOTTOM and SIDE_BASELINE, so
     * only the variable's context tells them apart.
     */
    public static final int UNKNOWN = 5;

    /**
     * GROUP4 through GROUP34 use the same layout as GROUP1: each array holds its group's constants
     * in order from 1, and each group has two to seven members.
     */
    public static final int GROUP4_1 = 1;
    public static final int GROUP4_2 = 2;
    public static final int GROUP4_3 = 3;
    public static final int GROUP4_4 = 4;
    public static final int[] GROUP4 = new int[] {GROUP4_1, GROUP4_2, GROUP4_3, GROUP4_4};

    public static final int GROUP5_1 = 1;
    public static final int GROUP5_2 = 2;
    public static final int GROUP5_3 = 3;
    public static final int[] GROUP5 = new int[] {GROUP5_1, GROUP5_2, GROUP5_3};

    public static final int GROUP6_1 = 1;
    public static final int GROUP6_2 = 2;
    public static final int[] GROUP6 = new int[] {GROUP6_1, GROUP6_2};

    public static final int GROUP7_1 = 1;
    public static final int GROUP7_2 = 2;
    public static final int[] GROUP7 = new int[] {GROUP7_1, GROUP7_2};

    public static final int GROUP8_1 = 1;
    public static final int GROUP8_2 = 2;
    public static final int[] GROUP8 = new int[] {GROUP8_1, GROUP8_2};

    public static final int GROUP9_1 = 1;
    public static final int GROUP9_2 = 2;
    public static final int GROUP9_3 = 3;
    public static final int[] GROUP9 = new int[] {GROUP9_1, GROUP9_2, GROUP9_3};

    public static final int GROUP10_1 = 1;
    public static final int GROUP10_2 = 2;
    public static final int GROUP10_3 = 3;
    public static final int[] GROUP10 = new int[] {GROUP10_1, GROUP10_2, GROUP10_3};

    public static final int GROUP11_1 = 1;
    public static final int GROUP11_2 = 2;
    public static final int GROUP11_3 = 3;
    public static final int[] GROUP11 = new int[] {GROUP11_1, GROUP11_2, GROUP11_3};

    public static final int GROUP12_1 = 1;
    public static final int GROUP12_2 = 2;
    public static final int GROUP12_3 = 3;
    public static final int GROUP12_4 = 4;
    public static final int[] GROUP12 = new int[] {GROUP12_1, GROUP12_2, GROUP12_3, GROUP12_4};

    public static final int GROUP13_1 = 1;
    public static final int GROUP13_2 = 2;
    public static final int GROUP13_3 = 3;
    public static final int[] GROUP13 = new int[] {GROUP13_1, GROUP13_2, GROUP13_3};

    public static final int GROUP14_1 = 1;
    public static final int GROUP14_2 = 2;
    public static final int[] GROUP14 = new int[] {GROUP14_1, GROUP14_2};

    public static final int GROUP15_1 = 1;
    public static final int GROUP15_2 = 2;
    public static final int GROUP15_3 = 3;
    public static final int GROUP15_4 = 4;
    public static final int[] GROUP15 = new int[] {GROUP15_1, GROUP15_2, GROUP15_3, GROUP15_4};

    public static final int GROUP16_1 = 1;
    public static final int GROUP16_2 = 2;
    public static final int GROUP16_3 = 3;
    public static final int[] GROUP16 = new int[] {GROUP16_1, GROUP16_2, GROUP16_3};

    public static final int GROUP17_1 = 1;
    public static final int GROUP17_2 = 2;
    public static final int GROUP17_3 = 3;
    public static final int[] GROUP17 = new int[] {GROUP17_1, GROUP17_2, GROUP17_3};

    public static final int GROUP18_1 = 1;
    public static final int GROUP18_2 = 2;
    public static final int[] GROUP18 = new int[] {GROUP18_1, GROUP18_2};

    public static final int GROUP19_1 = 1;
    public static final int GROUP19_2 = 2;
    public static final int GROUP19_3 = 3;
    public static final int GROUP19_4 = 4;
    public static final int[] GROUP19 = new int[] {GROUP19_1, GROUP19_2, GROUP19_3, GROUP19_4};

    public static final int GROUP20_1 = 1;
    public static final int GROUP20_2 = 2;
    public static final int[] GROUP20 = new int[] {GROUP20_1, GROUP20_2};

    public static final int GROUP21_1 = 1;
    public static final int GROUP21_2 = 2;
    public static final int GROUP21_3 = 3;
    public static final int GROUP21_4 = 4;
    public static final int[] GROUP21 = new int[] {GROUP21_1, GROUP21_2, GROUP21_3, GROUP21_4};

    public static final int GROUP22_1 = 1;
    public static final int GROUP22_2 = 2;
    public static final int GROUP22_3 = 3;
    public static final int GROUP22_4 = 4;
    public static final int GROUP22_5 = 5;
    public static final int[] GROUP22 = new int[] {GROUP22_1, GROUP22_2, GROUP22_3, GROUP22_4, GROUP22_5};

    public static final int GROUP23_1 = 1;
    public static final int GROUP23_2 = 2;
    public static final int GROUP23_3 = 3;
    public static final int GROUP23_4 = 4;
    public static final int[] GROUP23 = new int[] {GROUP23_1, GROUP23_2, GROUP23_3, GROUP23_4};

    public static final int GROUP24_1 = 1;
    public static final int GROUP24_2 = 2;
    public static final int GROUP24_3 = 3;
    public static final int GROUP24_4 = 4;
    public static final int[] GROUP24 = new int[] {GROUP24_1, GROUP24_2, GROUP24_3, GROUP24_4};

    public static final int GROUP25_1 = 1;
    public static final int GROUP25_2 = 2;
    public static final int GROUP25_3 = 3;
    public static final int GROUP25_4 = 4;
    public static final int GROUP25_5 = 5;
    public static final int GROUP25_6 = 6;
    public static final int GROUP25_7 = 7;
    /**
     * GROUP25 is the largest group, with seven values, so GROUP25.length is 7 and its last index
     * is 6.
     */
    public static final int[] GROUP25 = new int[] {GROUP25_1, GROUP25_2, GROUP25_3, GROUP25_4, GROUP25_5, GROUP25_6, GROUP25_7};

    public static final int GROUP26_1 = 1;
    public static final int GROUP26_2 = 2;
    public static final int[] GROUP26 = new int[] {GROUP26_1, GROUP26_2};

    public static final int GROUP27_1 = 1;
    public static final int GROUP27_2 = 2;
    public static final int[] GROUP27 = new int[] {GROUP27_1, GROUP27_2};

    public static final int GROUP28_1 = 1;
    public static final int GROUP28_2 = 2;
    public static final int GROUP28_3 = 3;
    public static final int GROUP28_4 = 4;
    public static final int GROUP28_5 = 5;
    public static final int[] GROUP28 = new int[] {GROUP28_1, GROUP28_2, GROUP28_3, GROUP28_4, GROUP28_5};

    public static final int GROUP29_1 = 1;
    public static final int GROUP29_2 = 2;
    public static final int GROUP29_3 = 3;
    public static final int GROUP29_4 = 4;
    public static final int[] GROUP29 = new int[] {GROUP29_1, GROUP29_2, GROUP29_3, GROUP29_4};

    public static final int GROUP30_1 = 1;
    public static final int GROUP30_2 = 2;
    public static final int GROUP30_3 = 3;
    public static final int[] GROUP30 = new int[] {GROUP30_1, GROUP30_2, GROUP30_3};

    public static final int GROUP31_1 = 1;
    public static final int GROUP31_2 = 2;
    public static final int GROUP31_3 = 3;
    public static final int GROUP31_4 = 4;
    public static final int GROUP31_5 = 5;
    public static final int GROUP31_6 = 6;
    public static final int[] GROUP31 = new int[] {GROUP31_1, GROUP31_2, GROUP31_3, GROUP31_4, GROUP31_5, GROUP31_6};

    public static final int GROUP32_1 = 1;
    public static final int GROUP32_2 = 2;
    public static final int[] GROUP32 = new int[] {GROUP32_1, GROUP32_2};

    public static final int GROUP33_1 = 1;
    public static final int GROUP33_2 = 2;
    public static final int GROUP33_3 = 3;
    public static final int[] GROUP33 = new int[] {GROUP33_1, GROUP33_2, GROUP33_3};

    public static final int GROUP34_1 = 1;
    public static final int GROUP34_2 = 2;
    public static final int GROUP34_3 = 3;
    public static final int GROUP34_4 = 4;
    public static final int[] GROUP34 = new int[] {GROUP34_1, GROUP34_2, GROUP34_3, GROUP34_4};

    // Maps 1..4 to the status values; 0 stands for no value and is rejected.
    public static ResultStatus2 toStatus(final int state) {
        // Zero is caught before the switch, so it never reaches the default branch, and it is
        // reported as a NullPointerException rather than an IllegalArgumentException.
        if (state == 0) {
            throw new NullPointerException();
        }
        switch (state) {
            // Case 1 and the default branch give the same result, so toStatus(1) and toStatus(7)
            // both return UNKNOWN_STATUS, and the result alone can't show whether the input was in
            // range.
            case 1:
                return ResultStatus2.UNKNOWN_STATUS;
            case 2:
                return ResultStatus2.SUCCESS;
            case 3:
                return ResultStatus2.ERROR;
            case 4:
                return ResultStatus2.CANCEL;
            // Negative values and anything above 4 end up here instead of throwing; for example,
            // toStatus(-3) returns UNKNOWN_STATUS.
            default:
                return ResultStatus2.UNKNOWN_STATUS;
        }
    }
}
