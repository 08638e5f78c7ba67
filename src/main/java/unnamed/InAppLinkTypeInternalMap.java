package unnamed;

final class InAppLinkTypeInternalMap implements dcg<InAppLinkType> {


}
