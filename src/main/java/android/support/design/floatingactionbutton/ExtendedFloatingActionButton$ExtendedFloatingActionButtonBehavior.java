/*
 * Keeps the extended button in step with an app bar or bottom sheet that it is anchored to inside
 * a CoordinatorLayout. Its two flags come from XML attributes, with autoHide off and autoExtend on
 * by default. Both onLayoutChild and onDependentViewChanged send each dependency by type to
 * updateForAppBar or updateForBottomSheet. Each of those first passes through isAnchorView, so a
 * view that is not the button's anchor leaves the button alone.
 */
package android.support.design.floatingactionbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import unnamed.CoordinatorParams;
import unnamed.FabBehaviorStyleable;
import unnamed.ViewBehavior;
import unnamed.ViewRects;

public class ExtendedFloatingActionButton$ExtendedFloatingActionButtonBehavior<T extends ExtendedFloatingActionButton> extends ViewBehavior {
    /**
     * Scratch rectangle created on first use and then reused, so layout passes don't allocate a
     * new Rect each time.
     */
    private Rect tmpRect;
    private boolean autoHide = false;
    private boolean autoExtend = true;

    public ExtendedFloatingActionButton$ExtendedFloatingActionButtonBehavior() {
    }

    public ExtendedFloatingActionButton$ExtendedFloatingActionButtonBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attribute defaults equal the field initializers, so this constructor and the no-arg
        // one start alike when an attribute is absent. The TypedArray is recycled once both values
        // are read.
        TypedArray array = context.obtainStyledAttributes(attrs, FabBehaviorStyleable.attrs);
        this.autoHide = array.getBoolean(FabBehaviorStyleable.autoHideIndex, false);
        this.autoExtend = array.getBoolean(FabBehaviorStyleable.autoExtendIndex, true);
        array.recycle();
    }

    @Override
    public final void applyDefaultGravity(CoordinatorParams params) {
        // 80 is Gravity.BOTTOM.
        if (params.gravity == 0) {
            params.gravity = 80;
        }
    }

    /**
     * True only when the view's layout params are CoordinatorParams holding a BottomSheetBehavior;
     * any other params type yields false.
     */
    private static boolean isBottomSheetChild(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof CoordinatorParams) {
            return ((CoordinatorParams) lp).behavior instanceof BottomSheetBehavior;
        }
        return false;
    }

    /**
     * True only when the dependency's id equals the button's anchorId, at least one of the two
     * flags is set, and the animation state reads 0. With both flags off it returns false even for
     * the anchor.
     */
    private final boolean isAnchorView(View dependency, ExtendedFloatingActionButton fab) {
        boolean shouldUpdate = false;
        CoordinatorParams layoutParams = (CoordinatorParams) fab.getLayoutParams();
        boolean isAnchor = layoutParams.anchorId == dependency.getId();
        if (this.autoHide || this.autoExtend) {
            shouldUpdate = isAnchor;
        }
        return shouldUpdate && ExtendedFloatingActionButton.getAnimationState() == 0;
    }

    private final boolean updateForAppBar(CoordinatorLayout parent, AppBarLayout dependency, ExtendedFloatingActionButton child) {
        if (!isAnchorView(dependency, child)) {
            return false;
        }
        if (this.tmpRect == null) {
            this.tmpRect = new Rect();
        }
        Rect rect = this.tmpRect;
        ViewRects.getDescendantRect(parent, dependency, rect);
        int bottom = rect.bottom;
        throw new NoSuchMethodError();
    }

    private final boolean updateForBottomSheet(View dependency, ExtendedFloatingActionButton child) {
        if (!isAnchorView(dependency, child)) {
            return false;
        }
        CoordinatorParams layoutParams = (CoordinatorParams) child.getLayoutParams();
        // Shrinks once the sheet's top rises above half the button's height plus its top margin.
        // Example: height 56 and topMargin 16 give 28 + 16 = 44, so a top of 40 shrinks and a top
        // of 100 extends; integer division makes a height of 57 also give 28.
        if (dependency.getTop() < (child.getHeight() / 2) + layoutParams.topMargin) {
            shrinkFab(child);
            return true;
        }
        // Reached when the sheet top is at or below the threshold; both branches return true,
        // which ends onLayoutChild's loop.
        extendFab(child);
        return true;
    }

    private final void shrinkFab(ExtendedFloatingActionButton child) {
        // autoExtend wins when both flags are set, because the autoHide branch is only an else.
        if (this.autoExtend) {
            ExtendedFloatingActionButton.shrink();
        } else if (this.autoHide) {
            throw new NoSuchMethodError();
        }
    }

    private final void extendFab(ExtendedFloatingActionButton child) {
        if (this.autoExtend) {
            ExtendedFloatingActionButton.extend();
        } else if (this.autoHide) {
            throw new NoSuchMethodError();
        }
    }

    @Override
    public final boolean computeInsetRect(CoordinatorLayout parent, View child, Rect rect) {
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) child;
        // The button has no padding rect to inset by, so the inset rectangle is its bounds.
        rect.set(fab.getLeft(), fab.getTop(), fab.getRight(), fab.getBottom());
        return true;
    }

    @Override
    public final boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) child;
        List<View> dependencies = parent.b(fab);
        // An empty dependency list skips the loop. App bars are tested before the bottom-sheet
        // check, and a dependency whose update returns false moves on to the next index.
        int i = 0;
        int count = dependencies.size();
        // Stops at the first dependency that updated the button.
        while (true) {
            if (i < count) {
                View dependency = dependencies.get(i);
                if (dependency instanceof AppBarLayout) {
                    if (updateForAppBar(parent, (AppBarLayout) dependency, fab)) {
                        break;
                    }
                } else if (isBottomSheetChild(dependency) && updateForBottomSheet(dependency, fab)) {
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        parent.a(fab, layoutDirection);
        // Reports true whether or not any dependency updated the button.
        return true;
    }

    @Override
    public final boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) child;
        // Every branch returns false and drops the update's own result; a dependency that is
        // neither type is ignored.
        if (dependency instanceof AppBarLayout) {
            updateForAppBar(parent, (AppBarLayout) dependency, fab);
            return false;
        } else if (!isBottomSheetChild(dependency)) {
            return false;
        } else {
            updateForBottomSheet(dependency, fab);
            return false;
        }
    }
}
