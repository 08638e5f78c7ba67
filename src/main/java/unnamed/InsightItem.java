/*
 * InsightItem is a message for one entry of an insight card: a title, an ActionType kept as its
 * number in typeValue, enabled and hidden flags, a help article id, and one value that is text, a
 * url or an InsightLink action. The three value kinds share the value field, and valueCase tells
 * which one is set, so setting one replaces the others. Writes go through static setters or the
 * nested Builder, which reach the private setters. Getters fall back to empty strings,
 * UNRECOGNIZED or InsightLink.DEFAULT_INSTANCE.
 */
package unnamed;

public final class InsightItem extends GeneratedMessageLite<InsightItem, InsightItem.Builder>
    implements MessageLiteOrBuilder {
  public static final InsightItem DEFAULT_INSTANCE = new InsightItem();

  static {
    GeneratedMessageLite.registerDefaultInstance(InsightItem.class, DEFAULT_INSTANCE);
  }

  private InsightItem() {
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
        Object[] os = { "", "", "", "", "", InsightLink.class, "" };
        return newMessageInfo(DEFAULT_INSTANCE,
            "",
            os);
      }
      case 3:
        return new InsightItem();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (InsightItem.class) {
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
  public final String getTitle() {
    return title;
  }
  private void setTitle(String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    title = value;
  }

  /**
   * The field holds the number, not the constant, so any int fits here, including numbers
   * ActionType does not map; the default 0 reads back as ACTION_TYPE_UNSPECIFIED.
   */
  public int typeValue = 0;
  public final ActionType getType() {
    // For example, typeValue 99 gives null from forNumber and is reported as UNRECOGNIZED.
    ActionType result = ActionType.forNumber(typeValue);
    return result == null ? ActionType.UNRECOGNIZED : result;
  }
  private void setType(ActionType value) {
    if (value == null) {
      throw new NullPointerException();
    }

    // Passing UNRECOGNIZED throws IllegalArgumentException from getNumber, so that marker does not
    // reach typeValue.
    typeValue = value.getNumber();
  }

  public boolean enabled;

  public final boolean isEnabled() {
    return enabled;
  }

  public boolean hidden;
  public final boolean isHidden() {
    return hidden;
  }

  /**
   * valueCase selects what value holds: 3 for text, 4 for url, 9 for an InsightLink action, 0 when
   * unset. Each getter casts value only when the case matches.
   */
  public int valueCase = 0;
  public Object value;
  public final String getText() {
    // After setUrl("x"), valueCase is 4, so this returns "" rather than the url.
    return (valueCase == 3) ? (String) value : "";
  }

  private void setText(String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    this.valueCase = 3;
    this.value = value;
  }

  public final String getUrl() {
    return (valueCase == 4) ? (String) value : "";
  }

  private void setUrl(String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    this.valueCase = 4;
    this.value = value;
  }

  public final InsightLink getAction() {
    return (valueCase == 9) ? (InsightLink) value : InsightLink.DEFAULT_INSTANCE;
  }

  private void setAction(InsightLink value) {
    if (value == null) {
      throw new NullPointerException();
    }

    // value and valueCase are changed together so that each getter's cast matches what value
    // holds; any earlier text or url is dropped.
    this.value = value;
    this.valueCase = 9;
  }

  /**
   * The static setters reach the private instance setters. The parameter named InsightItem
   * obscures the class name, so the call targets that argument.
   */
  public static void setTitle(InsightItem InsightItem, String value) {
    InsightItem.setTitle(value);
  }

  public static void setType(InsightItem InsightItem, ActionType value) {
    InsightItem.setType(value);
  }

  public static void setUrl(InsightItem InsightItem, String value) {
    InsightItem.setUrl(value);
  }

  public static void setAction(InsightItem InsightItem, InsightLink value) {
    InsightItem.setAction(value);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  private static volatile Parser<InsightItem> PARSER;
    public String helpArticleId_ = "";

  public static InsightItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static InsightItem getInstance() {
    return DEFAULT_INSTANCE;
  }

    private void setHelpArticleId(String value) {
        helpArticleId_ = Internal.checkNotNull(value);
    }

    /**
     * Builder setters call copyOnWrite before touching instance and return this. setEnabled and
     * setHidden write the public fields directly, with no null check, since a boolean cannot be
     * null.
     */
    public static final class Builder extends unnamed.Builder<InsightItem, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setHelpArticleId(String value) {
            copyOnWrite();
            instance.setHelpArticleId(value);
            return this;
        }

        public ActionType getType() {
            return instance.getType();
        }

        public Builder setType(ActionType value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }

        public Builder setUrl(String value) {
            copyOnWrite();
            instance.setUrl(value);
            return this;
        }

        public Builder setEnabled(boolean value) {
            copyOnWrite();
            instance.enabled = value;
            return this;
        }

        public Builder setHidden(boolean value) {
            copyOnWrite();
            instance.hidden = value;
            return this;
        }

        public Builder setText(String value) {
            copyOnWrite();
            instance.setText(value);
            return this;
        }

        public Builder setAction(InsightLink value) {
            copyOnWrite();
            instance.setAction(value);
            return this;
        }
    }
}
