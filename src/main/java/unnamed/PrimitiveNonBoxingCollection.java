package unnamed;

/** Marks a list of primitive values that can be copied without boxing each element. */
public interface PrimitiveNonBoxingCollection {
}
