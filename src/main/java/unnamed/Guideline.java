package unnamed;

import java.util.ArrayList;

/**
 * A guideline positions itself relative to its parent: at a fixed distance from the parent's
 * start or end, or at a percentage between them. Orientation 1 is vertical, 0 is horizontal.
 */
public final class Guideline extends Widget {

  /**
   * -1 marks percent and both margins as unset; applyTo checks leftMargin, then rightMargin, then
   * percent, so the first one set wins.
   */
  public float percent = -1;

  public int leftMargin = -1;

  public int rightMargin = -1;
  private Anchor anchor = ANCHOR_TOP;
  /**
   * Horizontal by default, matching the initial TOP anchor.
   */
  public int orientation = 0;
  private boolean locked = false;

  private int count = 0;

  private ContextCompat2 solver = new ContextCompat2();

  private int spacing = 8;

  /**
   * anchors always holds exactly this guideline's single anchor.
   */
  public Guideline(){
    anchors.clear();
    anchors.add(anchor);
  }

  /**
   * Set the orientation of the guideline
   *
   * @param o the new orientation
   */
  public final void setOrientation(int o) {
    // An unchanged orientation returns early and keeps the current anchor.
    if (this.orientation == o){
      return;
    }
    this.orientation = o;
    anchors.clear();
    if (this.orientation==1){
      this.anchor = ANCHOR_LEFT;
    }else{
      this.anchor = ANCHOR_TOP;
    }
    anchors.add(anchor);
  }

  @Override public final Anchor getAnchor(int a) {
    // Types 2 and 4 give the anchor only when vertical, 3 and 5 only when horizontal; any other
    // type gives null.
    switch (a) {
      case 2:
      case 4: {
        if (orientation == 1) {
          return anchor;
        }
        return null;
      }
      case 3:
      case 5: {
        if (orientation == 0) {
          return anchor;
        }
        return null;
      }
      default: {
        return null;
      }
    }
  }

  /**
   * Returns the anchors available on the Guideline
   *
   * @return the list of anchors
   */
  @Override public final ArrayList<Anchor> getAnchors() {
    return anchors;
  }

  /**
   * Adds its anchors as constraints to the solver if possible
   *
   * @param system The solver for which we want to add the constraints for the guideline
   */
  @Override public final void applyTo(bj system, int locationStart) {
    // A parent that is not an Overlay throws ClassCastException; with no parent, no constraint is
    // added.
    Widget parent = (Overlay) this.parent;
    if (parent == null) {
      return;
    }

    Anchor left = parent.getAnchor(AlignmentConstants.LEFT);
    Anchor right = parent.getAnchor(AlignmentConstants.RIGHT);

    // A horizontal guideline measures between the parent's top and bottom instead.
    if (orientation == 0) {
      left = parent.getAnchor(AlignmentConstants.TOP);
      right = parent.getAnchor(AlignmentConstants.BOTTOM);
    }


    // rightMargin is negated below so the guideline sits that far before the end.
    if (this.leftMargin != -1) {
      /* using a constant distance from the start of the parent (top / left) */
      Row b = bj.a(system,
              system.a(this.anchor),
              system.a(left),
              leftMargin,
              false
      );

      system.a(b);
    } else if (this.rightMargin != -1) {
      /* using a constant distance from the end of the parent (bottom / right) */
      Row b = bj.a(system,
              system.a(this.anchor),
              system.a(right),
              -rightMargin,
              false
      );

      system.a(b);
    } else if (this.percent != -1) {
      /* percentage of the distance between the start of the parent and the end */
      Variable leftVariable = system.a(this.anchor);
      Variable rightVariable = system.a(left);
      Variable endVariable = system.a(right);
      float splitPercent = this.percent;
      // percent is a fraction: setting the row to zero gives anchor = (1 - p) * start + p * end,
      // e.g. p = 0.25 over 0 to 400 gives 100.
      Row b = system.b();

      b.variables.put(leftVariable, -1f);
      b.variables.put(rightVariable, 1f - splitPercent);
      b.variables.put(endVariable, splitPercent);

      system.a(b);
    }
  }

  /**
   * Sets the position and size of the guideline from the solved anchor value
   *
   * @param system The solver holding the anchor values
   */
  @Override public final void applyOrientation(bj system, int position) {
    if (parent == null) {
      return;
    }

    // Only the solved anchor sets the position; the other axis starts at 0 and spans the parent.
    int guidelinePosition = bj.b(anchor);

    if (orientation == 1) {
      x = guidelinePosition;
      y = 0;
      setHeight(parent.getHeight());
      setWidth(0);
    } else {
      x = 0;
      y = guidelinePosition;
      setWidth(parent.getWidth());
      setHeight(0);
    }
  }
}
