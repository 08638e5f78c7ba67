// Stand-in for the Wearable data layer's MessageEvent (play-services-wearable, not served): a
// message from a watch; MessageEventParcelable is the SDK's form of it.
package unnamed;

public interface MessageEvent {
    String getPath();

    byte[] getData();
}
