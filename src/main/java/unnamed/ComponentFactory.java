package unnamed;

/**
 * Each implementation shown builds a new PrimesApi on every create() call.
 */
interface ComponentFactory {

    /** Creates the Primes component. */
    PrimesApi create();
}
