// Stand-in for androidx FragmentTransaction: operations gathered, then committed together.
package androidx.fragment.app;

public abstract class FragmentTransaction {
    // doAddOp's opcmd for replace
    public static final int OP_REPLACE = 2;

    public abstract void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd);

    public abstract int commit();
}
