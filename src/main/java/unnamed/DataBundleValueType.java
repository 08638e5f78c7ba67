/*
 * Names the kind of value a typed bundle value holds, with the fixed numbers 0 to 14 and
 * UNRECOGNIZED for numbers the enum does not know. getNumber and forNumber convert between
 * constants and numbers, so a new constant needs its number in both the constructor call and the
 * switch.
 */
package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum DataBundleValueType implements CodedEnum {
    BYTE_ARRAY(0),
    NULL_VALUE(1),
    STRING(2),
    INT(3),
    LONG(4),
    DOUBLE(5),
    FLOAT(6),
    BOOLEAN(7),
    BYTE(8),
    STRING_ARRAY(9),
    LONG_ARRAY(10),
    FLOAT_ARRAY(11),
    ASSET_INDEX(12),
    DATA_BUNDLE(13),
    ARRAY_LIST(14),
    UNRECOGNIZED(-1);

    private final int value;

    DataBundleValueType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED's -1 is never handed out; asking for it throws, so that constant cannot be
        // written as a number.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static DataBundleValueType forNumber(int value) {
        switch (value) {
            case 0:
                return BYTE_ARRAY;
            case 1:
                return NULL_VALUE;
            case 2:
                return STRING;
            case 3:
                return INT;
            case 4:
                return LONG;
            case 5:
                return DOUBLE;
            case 6:
                return FLOAT;
            case 7:
                return BOOLEAN;
            case 8:
                return BYTE;
            case 9:
                return STRING_ARRAY;
            case 10:
                return LONG_ARRAY;
            case 11:
                return FLOAT_ARRAY;
            case 12:
                return ASSET_INDEX;
            case 13:
                return DATA_BUNDLE;
            case 14:
                return ARRAY_LIST;
            // Numbers outside 0 to 14, -1 included, give null and never UNRECOGNIZED;
            // DataBundleTypedValue.getType maps that null to UNRECOGNIZED.
            default:
                return null;
        }
    }
}
