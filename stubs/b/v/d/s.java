// Stand-in for androidx SimpleItemAnimator (shrunk b.v.d.s): nothing is animated.
package b.v.d;

public class s {
    // supportsChangeAnimations
    public boolean g = true;
}
