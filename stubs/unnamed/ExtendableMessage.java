// Stand-in for the nano runtime's base of a message that other messages extend (not in the
// served protobuf-javanano): the holder class of extensions derives from it.
package unnamed;

public abstract class ExtendableMessage<M extends ExtendableMessage<M>> {
}
