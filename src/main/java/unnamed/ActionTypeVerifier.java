/*
 * Maps wire numbers to ActionType constants by delegating to ActionType.forNumber.
 */
package unnamed;

final class ActionTypeVerifier implements EnumLiteMap<ActionType> {
    @Override
    public final ActionType findValueByNumber(int number) {
        return ActionType.forNumber(number);
    }
}
