package unnamed;

/**
 * One side of a widget that constraints attach to.
 */
public final class Anchor {
    public final Widget owner;
    public final int type;
    /** The solver variable of this anchor's position, once the solver made one. */
    public Variable variable;

    public Anchor(Widget owner, int type) {
        this.owner = owner;
        this.type = type;
    }
}
