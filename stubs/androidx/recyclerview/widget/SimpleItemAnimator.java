// Stand-in for androidx SimpleItemAnimator: nothing is animated.
package androidx.recyclerview.widget;

/**
 * Concrete and animates nothing, unlike androidx, where this class is abstract.
 */
public class SimpleItemAnimator {
    // supportsChangeAnimations
    public boolean mSupportsChangeAnimations = true;
}
