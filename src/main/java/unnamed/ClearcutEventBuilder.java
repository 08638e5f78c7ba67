package unnamed;

/** Event builder created by {@link ClearcutLogger#newEvent(byte[])}. */
public final class ClearcutEventBuilder extends LogEventBuilder {

  ClearcutEventBuilder(ClearcutClient client, byte[] loggedMesageBytes) {
    // Adds nothing; the single-use rules of LogEventBuilder apply unchanged.
    super(client, loggedMesageBytes);
  }
}
