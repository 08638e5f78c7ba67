/*
 * Declares the button type that the behavior drives: a final BaseButton that is a BehaviorOwner,
 * with static calls to read an animation state and to extend or shrink, plus overrides for attach,
 * measure and visibility.
 */
package android.support.design.floatingactionbutton;

import unnamed.BaseButton;
import unnamed.BehaviorOwner;
import unnamed.ViewBehavior;

public final class ExtendedFloatingActionButton extends BaseButton implements BehaviorOwner {

    public static int getAnimationState() {
        throw new NoSuchMethodError();
    }

    public static void extend() {
        throw new NoSuchMethodError();
    }

    public static void shrink() {
        throw new NoSuchMethodError();
    }

    @Override
    public final ViewBehavior<ExtendedFloatingActionButton> getBehavior() {
        throw new NoSuchMethodError();
    }

    @Override
    protected final void onAttachedToWindow() {
        throw new NoSuchMethodError();
    }

    @Override
    protected final void onMeasure(int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        throw new NoSuchMethodError();
    }

    @Override
    public final void setVisibility(int i) {
        throw new NoSuchMethodError();
    }

    /**
     * Passes null for both base constructor arguments; it is protected on a final class, so only
     * code in this package can call it.
     */
    protected ExtendedFloatingActionButton() {
        super(null, null);
    }
}
