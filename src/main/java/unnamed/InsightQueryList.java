package unnamed;

import java.util.List;

public final class InsightQueryList extends dbv<InsightQueryList, dbw>
    implements ddj {
  public static final InsightQueryList DEFAULT_INSTANCE = new InsightQueryList();

  static {
    dbv.a(InsightQueryList.class, DEFAULT_INSTANCE);
  }

  public static InsightQueryList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static InsightQueryList getInstance() {
    return DEFAULT_INSTANCE;
  }

  private InsightQueryList() {
  }

  public dcm<InsightQuery> queries = (dcm<InsightQuery>) (dcm) ddt.b;

  public final List<InsightQuery> getQueriesList() {
    return queries;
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
        Object[] os = { "", InsightQuery.class };
        return a(DEFAULT_INSTANCE,
            "",
            os);
      }
      case 3:
        return new InsightQueryList();
      case 4:
        return new dbw<>((byte) 0, null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        ddq parser = PARSER;
        if (parser == null) {
          synchronized (InsightQueryList.class) {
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
  private static volatile ddq<InsightQueryList> PARSER;
}
