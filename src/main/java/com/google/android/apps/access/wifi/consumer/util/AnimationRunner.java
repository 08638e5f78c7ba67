package com.google.android.apps.access.wifi.consumer.util;

import android.animation.Animator;
import android.animation.AnimatorSet;

import java.util.List;

import unnamed.CollectionUtils;

/**
 * A wrapper around {@link AnimatorSet} that offers a nicer interface for building it.
 */
public class AnimationRunner {

    /**
     * One set holds every animation added, so a delay, listeners, play and stop apply to the whole
     * chain.
     */
    public final AnimatorSet animSet;
    /**
     * The animator the next added step plays after; it is null until the first add, so the first
     * step has no predecessor.
     */
    public Animator prev;

    public AnimationRunner() {
        this.animSet = new AnimatorSet();
    }

    /**
     * Adds a listener to the underlying animator set.
     */
    public AnimationRunner withListener(Animator.AnimatorListener listener) {
        animSet.addListener(listener);
        return this;
    }

    /**
     * Set if this should wait (delay) for the specified number of milliseconds after being
     * prompted to play.
     *
     * @param waitMs the number of milliseconds to wait for.
     */
    public AnimationRunner wait(int waitMs) {
        // Only a positive delay is accepted. It delays the whole set, not only the most recently
        // added animation.
        CollectionUtils.checkCondition(waitMs > 0);
        animSet.setStartDelay(waitMs);
        return this;
    }

    /**
     * Add this animation to run after the previous one added.
     */
    public AnimationRunner then(Animator anim) {
        CollectionUtils.checkArgument(anim != null);
        AnimatorSet.Builder builder = animSet.play(anim);
        if (prev != null) {
            builder.after(prev);
        }
        prev = anim;
        return this;
    }

    /**
     * Add these animations to run one after another. They are run in the order they're added in.
     */
    public AnimationRunner thenSequential(List<Animator> anims) {
        // An empty list fails this check instead of leaving the chain unchanged.
        CollectionUtils.checkArgument(!anims.isEmpty());
        for (Animator anim : anims) {
            AnimatorSet.Builder builder = animSet.play(anim);
            if (prev != null) {
                builder.after(prev);
            }
            prev = anim;
        }
        return this;
    }

    /**
     * Add these animations to run in parallel.
     * <p>
     * This does not explicitly have an order defined for playing these animations; the {@link
     * AnimatorSet} decides that.
     */
    public AnimationRunner thenTogether(List<Animator> anims) {
        CollectionUtils.checkArgument(!anims.isEmpty());
        // The check above guarantees this element exists. The rest of the list is tied to this
        // first animator with with().
        Animator firstAnim = anims.get(0);
        AnimatorSet.Builder builder = animSet.play(firstAnim);
        for (int i = 1; i < anims.size(); i++) {
            builder.with(anims.get(i));
        }
        if (prev != null) {
            builder.after(prev);
        }
        // Only the first animator of the group becomes the predecessor, so the next step waits for
        // it to end, not for the longest one in the group.
        prev = firstAnim;
        return this;
    }

    /**
     * Prompts all the animations to start.
     *
     * @see Animator#start()
     */
    public void play() {
        animSet.start();
    }

    /**
     * Stops all the animations from running.
     *
     * @see Animator#end()
     */
    public void stop() {
        // Ends the set at once rather than cancelling it, so the animations jump to their end
        // values.
        animSet.end();
    }

    /**
     * Removes all listeners and stops all the animations from running.
     */
    public void cancel() {
        // Listeners are removed first so that the end() below triggers no end callbacks.
        animSet.removeAllListeners();
        animSet.end();
    }
}
