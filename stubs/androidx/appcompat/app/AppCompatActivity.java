// Stand-in for androidx AppCompatActivity: the framework Activity does the work.
package androidx.appcompat.app;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toolbar;

import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.FragmentManager;

/**
 * A framework Activity, not an androidx FragmentActivity.
 */
public class AppCompatActivity extends Activity {
    private FragmentManager fragments;

    // one per activity
    public FragmentManager getSupportFragmentManager() {
        if (fragments == null) {
            fragments = new FragmentManager(this);
        }
        return fragments;
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * Makes a new wrapper on each call, where androidx keeps one action bar.
     */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }

    /**
     * Always goes back and returns true, where androidx navigates up to a declared parent and
     * otherwise returns false.
     */
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public ActionMode startSupportActionMode(ActionMode.Callback callback) {
        final ActionMode[] wrapper = new ActionMode[1];
        android.view.ActionMode mode = startActionMode(new android.view.ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(android.view.ActionMode mode, Menu menu) {
                wrapper[0] = new ActionMode(mode);
                return callback.onCreateActionMode(wrapper[0], menu);
            }

            @Override
            public boolean onPrepareActionMode(android.view.ActionMode mode, Menu menu) {
                return callback.onPrepareActionMode(wrapper[0], menu);
            }

            @Override
            public boolean onActionItemClicked(android.view.ActionMode mode, MenuItem item) {
                return callback.onActionItemClicked(wrapper[0], item);
            }

            @Override
            public void onDestroyActionMode(android.view.ActionMode mode) {
                callback.onDestroyActionMode(wrapper[0]);
            }
        });
        return mode == null ? null : wrapper[0];
    }

    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }
}
