// Stand-in for androidx ActionBar (shrunk b.b.k.a): hands on to the framework action bar.
package b.b.k;

import android.app.ActionBar;

public class a {
    public final ActionBar bar;

    public a(ActionBar bar) {
        this.bar = bar;
    }

    // setDisplayHomeAsUpEnabled
    public void c(boolean enabled) {
        bar.setDisplayHomeAsUpEnabled(enabled);
    }

    // setHomeAsUpIndicator
    public void b(int resId) {
        bar.setHomeAsUpIndicator(resId);
    }

    // setDisplayShowHomeEnabled
    public void d(boolean enabled) {
        bar.setDisplayShowHomeEnabled(enabled);
    }
}
