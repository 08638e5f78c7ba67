/*
 * Holds the draw order of series entries as parallel start, target and current arrays, plus a
 * removal flag per entry; a null current array marks the animation as finished. addTarget appends
 * entries up to the capacity given at construction, and setMode re-seeds current from starts or
 * targets.
 */
package unnamed;

/**
 * Mutable AnimationState.
 */
public final class AnimationState {
	public int mode = 0;
	public int count = 0;
	public int animatedCount = 0;
	public boolean changed = false;
	public int[] targets;
	public int[] current;
	public int[] starts;
	public int[] animatedFlags;

	public AnimationState(int maxSize) {
		// All four arrays are allocated, so the state begins unfinished and accepts up to maxSize
		// targets.
		targets = new int[maxSize];
		current = new int[maxSize];
		starts = new int[maxSize];
		animatedFlags = new int[maxSize];
	}

	public AnimationState(PixelValues order) {
		// current stays null, so a state built from an order is already finished.
		targets = order.pixelValues;
		count = order.count;
		animatedCount = count;
	}

	public final void setMode(int mode) {
		this.mode = mode;
		if (isComplete()) return;
		// Mode 1 jumps to the targets; modes 0 and 2 begin at the start positions
		switch (mode) {
			case 0: case 2:
				System.arraycopy(starts, 0, current, 0, count);
				break;
			case 1:
				System.arraycopy(targets, 0, current, 0, count);
				break;
			default:
				throw new AssertionError("Bad animation mode");
		}
	}

	public final void addTarget(int start, int target, int flag) {
		Preconditions.checkState(!isComplete(), "Attempt to add target after animation is complete.");
		targets[count] = target;
		starts[count] = start;
		animatedFlags[count] = flag;
		// Records whether any entry moves at all.
		changed |= start != target;
		switch (mode) {
			case 0:
				current[this.count] = start;
				break;
			case 1:
				current[this.count] = target;
				break;
			case 2:
				current[this.count] = start;
				break;
			default:
				throw new AssertionError("Bad animation mode");
		}
		count += 1;
		// Flag 0 marks an entry that is being removed
		if (flag != 0) animatedCount += 1;
	}

	private boolean isComplete() {
		return current == null;
	}
}
