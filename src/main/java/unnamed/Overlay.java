package unnamed;

/**
 * The root container of a layout: its children are laid out but do not lay out their own children
 * from it.
 */
public class Overlay extends ChildContainer {
}
