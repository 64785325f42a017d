// Stand-in for androidx ActionMode: hands on to the framework's ActionMode.
package androidx.appcompat.view;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

/**
 * A concrete wrapper forwarding three calls to the framework mode; the androidx ActionMode is
 * abstract and has many more.
 */
public class ActionMode {
    private final android.view.ActionMode mode;

    public ActionMode(android.view.ActionMode mode) {
        this.mode = mode;
    }

    public void finish() {
        mode.finish();
    }

    public void setTitle(CharSequence title) {
        mode.setTitle(title);
    }

    public MenuInflater getMenuInflater() {
        return mode.getMenuInflater();
    }

    public interface Callback {
        boolean onCreateActionMode(androidx.appcompat.view.ActionMode mode, Menu menu);

        boolean onPrepareActionMode(androidx.appcompat.view.ActionMode mode, Menu menu);

        boolean onActionItemClicked(androidx.appcompat.view.ActionMode mode, MenuItem item);

        void onDestroyActionMode(androidx.appcompat.view.ActionMode mode);
    }
}
