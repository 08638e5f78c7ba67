package unnamed;

public final class DisplayInfo extends dbv<DisplayInfo, dbw>
    implements ddj {


  public static final DisplayInfo DEFAULT_INSTANCE = new DisplayInfo();

  static {
    dbv.a(DisplayInfo.class, DEFAULT_INSTANCE);
  }

  private DisplayInfo() {
  }

  public static DisplayInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Answers the message runtime's requests, selected by number.
  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] os = { "", "" };
        return a(DEFAULT_INSTANCE,
            "",
            os);
      }
      case 3:
        return new DisplayInfo();
      case 4:
        return new dbw<>((byte) 0, null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        ddq parser = PARSER;
        if (parser == null) {
          synchronized (DisplayInfo.class) {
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

  public String title = "";

  private void setTitle(String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    title = value;
  }

  public String message = "";
  private void setMessage(String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    message = value;
  }

  public static void setTitle(DisplayInfo DisplayInfo, String value) {
    DisplayInfo.setTitle(value);
  }

  public static void setMessage(DisplayInfo DisplayInfo, String value) {
    DisplayInfo.setMessage(value);
  }

  public static dbw newBuilder() {
    return (dbw) DEFAULT_INSTANCE.z();
  }

  private static volatile ddq<DisplayInfo> PARSER;

  public static DisplayInfo getInstance() {
    return DEFAULT_INSTANCE;
  }
}
