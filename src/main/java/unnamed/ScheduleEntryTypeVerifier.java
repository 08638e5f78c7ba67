/*
 * Looks up a DomainPolicyKind by number through DomainPolicyKind.forNumber, for code that expects
 * an EnumLiteMap.
 */
package unnamed;

final class ScheduleEntryTypeVerifier implements EnumLiteMap<DomainPolicyKind> {
    @Override
    public final DomainPolicyKind findValueByNumber(int number) {
        return DomainPolicyKind.forNumber(number);
    }
}
