/*
 * Looks up ActionType constants by number and returns null for numbers that forNumber does not
 * know.
 */
package unnamed;

final class ActionTypeInternalMap implements EnumLiteMap<ActionType> {
    @Override
    public final ActionType findValueByNumber(int number) {
        return ActionType.forNumber(number);
    }
}
