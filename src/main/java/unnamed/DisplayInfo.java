/*
 * DisplayInfo is a message with four string fields that all default to the empty string. title and
 * message are written through static setters, and groupId_ and timeZone_ through the nested
 * Builder. Every setter refuses null: the first two throw NullPointerException themselves, and the
 * last two do it through Internal.checkNotNull. One DEFAULT_INSTANCE is registered when the class
 * loads and backs getDefaultInstance, getInstance and newBuilder, while dynamicMethod answers the
 * runtime and builds its parser lazily.
 */
package unnamed;

public final class DisplayInfo extends GeneratedMessageLite<DisplayInfo, DisplayInfo.Builder>
    implements MessageLiteOrBuilder {


  public static final DisplayInfo DEFAULT_INSTANCE = new DisplayInfo();

  static {
    GeneratedMessageLite.registerDefaultInstance(DisplayInfo.class, DEFAULT_INSTANCE);
  }

  private DisplayInfo() {
  }

  public static DisplayInfo getDefaultInstance() {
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
        Object[] os = { "", "" };
        return newMessageInfo(DEFAULT_INSTANCE,
            "",
            os);
      }
      case 3:
        return new DisplayInfo();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser parser = PARSER;
        // Double-checked creation: PARSER is volatile and is checked again under the class lock,
        // so only one parser is stored even when threads race.
        if (parser == null) {
          synchronized (DisplayInfo.class) {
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

  /**
   * The parameter named DisplayInfo obscures the class name, so the call below goes to the private
   * instance setter on that argument.
   */
  public static void setTitle(DisplayInfo DisplayInfo, String value) {
    DisplayInfo.setTitle(value);
  }

  public static void setMessage(DisplayInfo DisplayInfo, String value) {
    DisplayInfo.setMessage(value);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  private static volatile Parser<DisplayInfo> PARSER;
    public String groupId_ = "";
    public String timeZone_ = "";

  public static DisplayInfo getInstance() {
    return DEFAULT_INSTANCE;
  }

    public String getGroupId() {
        return groupId_;
    }

    private void setGroupId(String value) {
        groupId_ = Internal.checkNotNull(value);
    }

    public String getTimeZone() {
        return timeZone_;
    }

    private void setTimeZone(String value) {
        timeZone_ = Internal.checkNotNull(value);
    }

    /**
     * Each setter calls copyOnWrite before changing instance and returns this so calls can be
     * chained; the getters read straight from instance.
     */
    public static final class Builder extends unnamed.Builder<DisplayInfo, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getGroupId() {
            return instance.getGroupId();
        }

        public Builder setGroupId(String value) {
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }

        public String getTimeZone() {
            return instance.getTimeZone();
        }

        public Builder setTimeZone(String value) {
            copyOnWrite();
            instance.setTimeZone(value);
            return this;
        }
    }
}
