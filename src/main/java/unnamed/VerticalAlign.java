package unnamed;

/**
 * Where a label sits relative to its anchor point: TOP puts the anchor on the label's top edge.
 */
public enum VerticalAlign {
    TOP,
    CENTER,
    BOTTOM
}
