package unnamed;

public final class StationName extends dbv<StationName, dbw>
    implements ddj {
  private static volatile ddq<StationName> PARSER;
  public static final StationName DEFAULT_INSTANCE = new StationName();

  static {
    dbv.a(StationName.class, DEFAULT_INSTANCE);
  }

  private StationName() {
    label_ = "";
  }
  public String label_;
  public String getLabel() {
    return label_;
  }
  private void setLabel(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    label_ = value;
  }

  /**
   * Creates a new builder for {@code StationName}.
   */
  public static dbw newBuilder() {
    return (dbw) DEFAULT_INSTANCE.z();
  }

  // Protobuf runtime operations, selected by methodToInvoke.
  @Override
  protected final Object a(
      int methodToInvoke, Object arg0) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] objects =
          new Object[] {""};
        return a(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new StationName();
      case 4:
        return new dbw<>((byte) 0, null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        ddq parser = PARSER;
        if (parser == null) {
          synchronized (StationName.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new dbx<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static StationName getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setLabel(
      StationName instance, String value) {
    instance.setLabel(value);
  }
}
