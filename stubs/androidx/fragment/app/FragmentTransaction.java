// Stand-in for androidx FragmentTransaction: operations gathered, then committed together.
package androidx.fragment.app;

public abstract class FragmentTransaction {
    // OP_ADD and OP_REPLACE
    public static final int OP_ADD = 1;
    public static final int OP_REPLACE = 2;

    public abstract void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd);

    // commit
    public abstract int c();
}
