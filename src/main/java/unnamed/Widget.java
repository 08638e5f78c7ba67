package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A box placed by the layout solver: its position within its parent, its size and its four side
 * anchors. Containers lay their children out from their own origin.
 */
public class Widget {
    public Widget parent;
    /** Position within the parent. */
    public int x;
    public int y;
    /** Origin the widget was last laid out from. */
    public int left;
    public int top;
    private int width;
    private int height;
    public final Anchor ANCHOR_LEFT = new Anchor(this, AlignmentConstants.LEFT);
    public final Anchor ANCHOR_TOP = new Anchor(this, AlignmentConstants.TOP);
    public final Anchor ANCHOR_RIGHT = new Anchor(this, AlignmentConstants.RIGHT);
    public final Anchor ANCHOR_BOTTOM = new Anchor(this, AlignmentConstants.BOTTOM);
    public ArrayList<Anchor> anchors =
            new ArrayList<Anchor>(Arrays.asList(ANCHOR_LEFT, ANCHOR_TOP, ANCHOR_RIGHT, ANCHOR_BOTTOM));

    /** Detaches the widget and forgets its placement. */
    public void clear() {
        parent = null;
        x = 0;
        y = 0;
        width = 0;
        height = 0;
    }

    public void layout(int left, int top) {
        this.left = left;
        this.top = top;
    }

    public void layoutChildren() {
    }

    public void draw(DrawContext context) {
    }

    /** The anchor of the given side, or null for other types. */
    public Anchor getAnchor(int type) {
        switch (type) {
            case AlignmentConstants.LEFT:
                return ANCHOR_LEFT;
            case AlignmentConstants.TOP:
                return ANCHOR_TOP;
            case AlignmentConstants.RIGHT:
                return ANCHOR_RIGHT;
            case AlignmentConstants.BOTTOM:
                return ANCHOR_BOTTOM;
            default:
                return null;
        }
    }

    public ArrayList<Anchor> getAnchors() {
        return anchors;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final void setHeight(int height) {
        this.height = height;
    }
}
