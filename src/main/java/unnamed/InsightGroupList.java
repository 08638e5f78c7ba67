package unnamed;

import java.util.List;

public final class InsightGroupList extends dbv<InsightGroupList, dbw>
    implements ddj {
  public static final InsightGroupList DEFAULT_INSTANCE = new InsightGroupList();

  static {
    dbv.a(InsightGroupList.class, DEFAULT_INSTANCE);
  }

  public static InsightGroupList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static InsightGroupList getInstance() {
    return DEFAULT_INSTANCE;
  }

  private InsightGroupList() {
  }

  public dcm<Stamp> groups = (dcm<Stamp>) (dcm) ddt.b;

  public final List<Stamp> getGroupsList() {
    return groups;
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
        Object[] os = { "", Stamp.class };
        return a(DEFAULT_INSTANCE,
            "",
            os);
      }
      case 3:
        return new InsightGroupList();
      case 4:
        return new dbw<>((byte) 0, null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        ddq parser = PARSER;
        if (parser == null) {
          synchronized (InsightGroupList.class) {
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
  private static volatile ddq<InsightGroupList> PARSER;

}
