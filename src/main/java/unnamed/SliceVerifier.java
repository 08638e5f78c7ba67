package unnamed;

final class SliceVerifier implements dcg<ItemType> {}
