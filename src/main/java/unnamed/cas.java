package unnamed;

/** Supplies a value each time a() is called; the primes services read their inputs through it. */
public interface cas<T> {
  T a();
}
