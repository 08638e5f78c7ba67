package unnamed;

/**
 * The layout solver's equations and variables. Variable 0 is reserved, so count starts at 1.
 */
public final class SolverSystem {
    /** The variables, by index. */
    public static final class Cache {
        public Variable[] variables = new Variable[32];
    }

    public final Cache cache = new Cache();
    public int count = 1;
    public Row[] rows = new Row[32];
}
