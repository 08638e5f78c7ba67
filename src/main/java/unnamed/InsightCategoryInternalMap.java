package unnamed;

final class InsightCategoryInternalMap implements dcg<InsightCategory> {


}
