/*
 * ActionDetails is a message holding a url, a label and a ProtoTimestamp target. A single
 * DEFAULT_INSTANCE is built and registered with GeneratedMessageLite when the class loads, and
 * getDefaultInstance, getInstance and newBuilder all start from it. Values are written through
 * static setters that forward to private setters, and each private setter throws
 * NullPointerException on null. dynamicMethod serves the runtime, including a parser that is
 * created once, on first request, and then reused.
 */
package unnamed;

public final class ActionDetails extends GeneratedMessageLite<ActionDetails, Builder>
    implements MessageLiteOrBuilder {

  public static final ActionDetails DEFAULT_INSTANCE = new ActionDetails();

  public ProtoTimestamp target;
  public String url = "";
  public String label = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(ActionDetails.class, DEFAULT_INSTANCE);
  }

  private ActionDetails() {
  }

  // Answers the message runtime's requests, selected by number.
  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // The runtime's number is shifted down by one, so method 1 lands on case 0 and returns the
    // byte 1, method 3 builds the message info, and method 7 reaches case 6, the parser.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] os = { "", "", "" };
        return newMessageInfo(DEFAULT_INSTANCE,
            "", os);
      }
      case 3:
        return new ActionDetails();
      case 4:
        return new Builder<>((byte) 0, null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser parser = PARSER;
        // Double-checked creation: the volatile PARSER is read once into a local, then read again
        // under the class lock, so two threads racing here still leave exactly one parser in
        // PARSER.
        if (parser == null) {
          synchronized (ActionDetails.class) {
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
  private void setUrl(String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    url = value;
  }

  private void setLabel(String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    label = value;
  }

  private void setTarget(ProtoTimestamp value) {
    if (value == null) {
      throw new NullPointerException();
    }

    target = value;
  }

  /**
   * The parameter named ActionDetails obscures the class name, so the call below runs the private
   * instance setter on the argument rather than calling this static method again.
   */
  public static void setUrl(ActionDetails ActionDetails, String value) {
    ActionDetails.setUrl(value);
  }

  public static void setLabel(ActionDetails ActionDetails, String value) {
    ActionDetails.setLabel(value);
  }

  public static void setTarget(ActionDetails ActionDetails, ProtoTimestamp value) {
    ActionDetails.setTarget(value);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  private static volatile Parser<ActionDetails> PARSER;

  public static ActionDetails getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ActionDetails getInstance() {
    return DEFAULT_INSTANCE;
  }
}
