/*
 * InsightLink is a message naming an in-app destination: an InAppLinkType held as its number in
 * typeValue, plus either a url or a deep link that share one value slot chosen by valueCase. The
 * type is set through a static setter or the Builder, while url and deep link are set through the
 * Builder, whose setters call copyOnWrite and then the private setters on instance. Getters return
 * UNRECOGNIZED for unmapped numbers and the empty string when the other alternative is set.
 */
package unnamed;

public final class InsightLink extends GeneratedMessageLite<InsightLink, InsightLink.Builder>
    implements MessageLiteOrBuilder {

  public static final InsightLink DEFAULT_INSTANCE = new InsightLink();

  static {
    GeneratedMessageLite.registerDefaultInstance(InsightLink.class, DEFAULT_INSTANCE);
  }

  private InsightLink() {
  }

  public static InsightLink getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Answers the message runtime's requests, selected by number.
  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] os = { "", "", "" };
        return newMessageInfo(DEFAULT_INSTANCE,
            "",
            os);
      }
      case 3:
        return new InsightLink();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (InsightLink.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


  /**
   * Left at 0 when never set, which getType reads as INSIGHT_IN_APP_LINK_UNSPECIFIED.
   */
  public int typeValue;
  public final InAppLinkType getType() {
    InAppLinkType result = InAppLinkType.forNumber(typeValue);
    return result == null ? InAppLinkType.UNRECOGNIZED : result;
  }
  private void setType(InAppLinkType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // An UNRECOGNIZED argument throws from getNumber before typeValue changes.
    typeValue = value.getNumber();
  }

  /**
   * 6 means value holds the url, 7 the deep link, and 0 neither; setting one drops the other.
   */
  public int valueCase = 0;
  public Object value;
  public final String getUrl() {
    return (valueCase == 6) ? (String) value : "";
  }

  public final String getDeepLink() {
    // With valueCase 6 this returns "", so a link carries a url or a deep link but not both.
    return (valueCase == 7) ? (String) value : "";
  }

  private void setUrl(String value) {
    valueCase = 6;
    this.value = Internal.checkNotNull(value);
  }

  private void setDeepLink(String value) {
    valueCase = 7;
    this.value = Internal.checkNotNull(value);
  }

  /**
   * The parameter named InsightLink obscures the class name, so the call goes to the private
   * instance setter on the argument.
   */
  public static void setType(InsightLink InsightLink, InAppLinkType value) {
    InsightLink.setType(value);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  private static volatile Parser<InsightLink> PARSER;

  public static final class Builder extends unnamed.Builder<InsightLink, Builder>
      implements MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setType(InAppLinkType value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }

    /** The access point the link is about (ModuleLink reads it from the URL). */
    public Builder setUrl(String value) {
      copyOnWrite();
      instance.setUrl(value);
      return this;
    }

    /** The station the link is about (ModuleLink reads it from the deep link). */
    public Builder setDeepLink(String value) {
      copyOnWrite();
      instance.setDeepLink(value);
      return this;
    }
  }
}
