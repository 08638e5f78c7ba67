/*
 * Reports fragment create, start and resume to y.a with the matching w event. On create, fragments
 * of type ag also get a z child fragment.
 */
package unnamed;

final class LifecycleReportCallbacks extends lp {
    @Override
    public final void a(ky fragment) {
        y.a(fragment, w.ON_CREATE);
        if (!(fragment instanceof ag)) {
            return;
        }
        // The tag lookup keeps repeated create callbacks from adding a second one.
        if (fragment.getChildFragmentManager().a("android.arch.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragment.getChildFragmentManager().a()
                    .a(new z(), "android.arch.lifecycle.LifecycleDispatcher.report_fragment_tag").a();
        }
    }

    @Override
    public final void b(ky fragment) {
        y.a(fragment, w.ON_START);
    }

    @Override
    public final void c(ky fragment) {
        y.a(fragment, w.ON_RESUME);
    }
}
