/*
 * Looks up BuildType by number for EnumLiteMap, giving null outside 0 to 4.
 */
package unnamed;

final class BuildTypeVerifier implements EnumLiteMap<BuildType> {
    @Override
    public final BuildType findValueByNumber(int number) {
        return BuildType.forNumber(number);
    }
}
