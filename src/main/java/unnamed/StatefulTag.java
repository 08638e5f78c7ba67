package unnamed;

/**
 * Always reports itself as stateful.
 */
final class StatefulTag extends eq {

  StatefulTag(eu tag) {
    super(tag);
  }

  @Override
  public final boolean isStateful() {
    return true;
  }
}
