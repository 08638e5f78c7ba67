package unnamed;

final class QueryTypeInternalMap implements dcg<InsightDismissalType> {

}
