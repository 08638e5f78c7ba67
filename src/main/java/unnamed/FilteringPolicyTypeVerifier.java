package unnamed;

final class FilteringPolicyTypeVerifier implements dcg<FilteringPolicyType> {
}
