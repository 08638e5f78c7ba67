package unnamed;

/*
 * Listens to single taps and enters Explore Mode when the chart has items that can be hit.
 */
final class ExploreExitTask extends InteractionListener {

    /** ChartAccessibilityHelper that owns this object. */
    private final ChartAccessibilityHelper helper;

    ExploreExitTask(ChartAccessibilityHelper helper1) {
        helper = helper1;
    }

    @Override
    public final boolean onSingleTapUp() {
        // Enters explore mode only from idle and only when some tester reported indexes; otherwise
        // the tap is not consumed.
        if (helper.state == AlignmentConstants.EXPLORE_IDLE) {
            if (helper.hasItems) {
                helper.setState(AlignmentConstants.EXPLORE_ACTIVE);
                return true;
            }
        }
        return false;
    }
}
