// Stand-in for androidx AppCompatActivity (shrunk b.b.k.m): the framework Activity does the work.
package b.b.k;

import android.app.ActionBar;
import android.app.Activity;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toolbar;

public class m extends Activity {
    private androidx.fragment.app.FragmentManager fragments;

    // getSupportFragmentManager: one per activity
    public androidx.fragment.app.FragmentManager p() {
        if (fragments == null) {
            fragments = new androidx.fragment.app.FragmentManager(this);
        }
        return fragments;
    }

    // setSupportActionBar
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    // getSupportActionBar
    public a w() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new a(bar);
    }

    // onSupportNavigateUp
    public boolean A() {
        onBackPressed();
        return true;
    }

    // startSupportActionMode
    public b.b.p.a_2 b(b.b.p.a_2.a_3 callback) {
        final b.b.p.a_2[] wrapper = new b.b.p.a_2[1];
        ActionMode mode = startActionMode(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                wrapper[0] = new b.b.p.a_2(mode);
                return callback.b(wrapper[0], menu);
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return callback.a(wrapper[0], menu);
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return callback.a(wrapper[0], item);
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                callback.a(wrapper[0]);
            }
        });
        return mode == null ? null : wrapper[0];
    }

    @Override
    public boolean onNavigateUp() {
        return A();
    }
}
