/*
 * Attribute-id arrays for Context.obtainStyledAttributes with index constants naming positions in
 * them. AxisChartView passes CHART_ATTRS and CONFIG_ATTRS and reads entries by CHART_FIT_TO_DATA
 * and the CONFIG_* indices, so each index must match its array's order and stay below its length.
 */
package unnamed;

public final class AxisStyleables {
    /**
     * CONFIG_* values are positions in CONFIG_ATTRS, which holds 11 entries; the eleven constants
     * use each of 0 through 10 once, so CONFIG_SECOND_FRACTION at 10 is the last slot.
     */
    public static final int CONFIG_FIRST_FRACTION = 9;
    public static final int CONFIG_SECONDARY_ENABLED = 3;
    public static final int CONFIG_PRIMARY_ENABLED = 1;
    public static final int CONFIG_MODE = 7;
    public static final int CONFIG_PRIMARY_SIZE = 2;
    public static final int CONFIG_SECONDARY_SIZE = 6;
    public static final int CONFIG_STYLE = 5;
    public static final int CONFIG_TERTIARY_ENABLED = 0;
    public static final int CONFIG_MODE_OPTION = 8;
    /**
     * Each TWELVE_ATTRS_AT_n constant holds n, its position in the twelve-entry TWELVE_ATTRS.
     */
    public static final int TWELVE_ATTRS_AT_7 = 7;
    public static final int TWELVE_ATTRS_AT_6 = 6;
    public static final int TWELVE_ATTRS_AT_3 = 3;
    public static final int TWELVE_ATTRS_AT_2 = 2;
    public static final int TWELVE_ATTRS_AT_5 = 5;
    public static final int TWELVE_ATTRS_AT_4 = 4;
    public static final int TWELVE_ATTRS_AT_1 = 1;
    public static final int TWELVE_ATTRS_AT_0 = 0;
    public static final int TWELVE_ATTRS_AT_10 = 10;
    public static final int TWELVE_ATTRS_AT_11 = 11;
    public static final int TWELVE_ATTRS_AT_9 = 9;
    /**
     * Positions in the ten-entry CHART_ATTRS, valid from 0 to 9; CHART_FIT_TO_DATA at 8 is the one
     * AxisChartView reads.
     */
    public static final int CHART_ATTRS_AT_9 = 9;
    public static final int CHART_ATTRS_AT_7 = 7;
    public static final int CHART_ATTRS_AT_5 = 5;
    public static final int CHART_ATTRS_AT_6 = 6;
    public static final int CHART_FIT_TO_DATA = 8;
    /**
     * Positions in the five-entry FIVE_ATTRS.
     */
    public static final int FIVE_ATTRS_AT_0 = 0;
    public static final int FIVE_ATTRS_AT_4 = 4;
    public static final int FIVE_ATTRS_AT_3 = 3;
    public static final int FIVE_ATTRS_AT_2 = 2;
    public static final int CONFIG_ALPHA = 4;
    public static final int CONFIG_SECOND_FRACTION = 10;
    private static final int[] SIX_ATTRS;
    private static final int[] SINGLE_ATTRS;
    public static final int[] TWELVE_ATTRS;
    public static final int[] CHART_ATTRS;
    public static final int[] FIVE_ATTRS;
    private static final int[] FOUR_ATTRS;
    private static final int[] OTHER_SIX_ATTRS;
    public static final int[] CONFIG_ATTRS;
    private static final int[] OTHER_FOUR_ATTRS;
    private static final int[] OTHER_SINGLE_ATTRS;

    static {
        SIX_ATTRS = new int[]{2130772124, 2130772125, 2130772126, 2130772127, 2130772128, 2130772129};
        SINGLE_ATTRS = new int[]{2130772130};
        TWELVE_ATTRS = new int[]{2130772131, 2130772132, 2130772133, 2130772134, 2130772135, 2130772136, 2130772137, 2130772138, 2130772139, 2130772140, 2130772141, 2130772142};
        CHART_ATTRS = new int[]{2130772143, 2130772144, 2130772145, 2130772146, 2130772147, 2130772148, 2130772149, 2130772150, 2130772151, 2130772152};
        FIVE_ATTRS = new int[]{2130772153, 2130772154, 2130772155, 2130772156, 2130772157};
        FOUR_ATTRS = new int[]{2130772158, 2130772159, 2130772160, 2130772161};
        OTHER_SIX_ATTRS = new int[]{2130772162, 2130772163, 2130772164, 2130772165, 2130772166, 2130772167};
        CONFIG_ATTRS = new int[]{2130772168, 2130772169, 2130772170, 2130772171, 2130772172, 2130772173, 2130772174, 2130772175, 2130772176, 2130772177, 2130772178};
        OTHER_FOUR_ATTRS = new int[]{2130772179, 2130772180, 2130772181, 2130772182};
        OTHER_SINGLE_ATTRS = new int[]{2130772183};
    }
}
