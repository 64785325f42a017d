// Stand-in for androidx AppCompatActivity (shrunk b.b.k.m): the framework Activity does the work.
package b.b.k;

import android.app.ActionBar;
import android.app.Activity;
import android.widget.Toolbar;

public class m extends Activity {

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

    @Override
    public boolean onNavigateUp() {
        return A();
    }
}
