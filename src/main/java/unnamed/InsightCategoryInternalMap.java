/*
 * Resolves InsightCategory constants from numbers through forNumber and gives null for numbers it
 * does not map.
 */
package unnamed;

final class InsightCategoryInternalMap implements EnumLiteMap<InsightCategory> {
    @Override
    public final InsightCategory findValueByNumber(int number) {
        return InsightCategory.forNumber(number);
    }
}
