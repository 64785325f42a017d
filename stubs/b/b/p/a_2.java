// Stand-in for androidx ActionMode (shrunk b.b.p.a_2): hands on to the framework's ActionMode.
package b.b.p;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public class a_2 {
    private final ActionMode mode;

    public a_2(ActionMode mode) {
        this.mode = mode;
    }

    // finish
    public void a() {
        mode.finish();
    }

    // setTitle
    public void b(CharSequence title) {
        mode.setTitle(title);
    }

    // getMenuInflater
    public MenuInflater d() {
        return mode.getMenuInflater();
    }

    // ActionMode.Callback
    public interface a_3 {
        // onCreateActionMode
        boolean b(a_2 mode, Menu menu);

        // onPrepareActionMode
        boolean a(a_2 mode, Menu menu);

        // onActionItemClicked
        boolean a(a_2 mode, MenuItem item);

        // onDestroyActionMode
        void a(a_2 mode);
    }
}
