// Stand-in for androidx BackStackRecord: on commit, on the next pass of the main looper as androidx
// runs it, each fragment's view goes into its container (replace empties the container first).
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class BackStackRecord extends FragmentTransaction {
    public final FragmentManager manager;
    public final List<Object[]> ops = new ArrayList<>();

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    @Override
    public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        ops.add(new Object[]{containerViewId, fragment, opcmd});
    }

    @Override
    public int commit() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (Object[] op : ops) {
                    ViewGroup container = manager.activity.findViewById((Integer) op[0]);
                    Fragment fragment = (Fragment) op[1];
                    if ((Integer) op[2] == OP_REPLACE) {
                        container.removeAllViews();
                    }
                    // Only onCreateView runs; androidx also runs the fragment's other lifecycle
                    // callbacks, such as onCreate and onViewCreated.
                    View view = fragment.onCreateView(LayoutInflater.from(manager.activity), container, null);
                    if (view != null) {
                        container.addView(view);
                    }
                }
            }
        });
        // no back stack: no entry id
        return -1;
    }
}
