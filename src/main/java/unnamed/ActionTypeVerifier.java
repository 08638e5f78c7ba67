package unnamed;

final class ActionTypeVerifier implements dcg<ActionType> {}
