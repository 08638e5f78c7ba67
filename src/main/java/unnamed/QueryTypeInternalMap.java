/*
 * Maps numbers to InsightDismissalType constants by delegating to InsightDismissalType.forNumber.
 */
package unnamed;

final class QueryTypeInternalMap implements EnumLiteMap<InsightDismissalType> {
    @Override
    public final InsightDismissalType findValueByNumber(int number) {
        return InsightDismissalType.forNumber(number);
    }
}
