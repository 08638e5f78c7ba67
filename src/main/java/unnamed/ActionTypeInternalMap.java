package unnamed;

final class ActionTypeInternalMap implements dcg<ActionType> {


}
