// Stand-in for material-dialogs' MaterialDialog (shrunk c.a.a.g): a framework Dialog showing the
// builder's custom view.
package c.a.a;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ScrollView;

public class g extends Dialog {
    public final a_2 d;

    public g(a_2 builder) {
        super(builder.context);
        d = builder;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (builder.wrapInScrollView) {
            ScrollView scroll = new ScrollView(builder.context);
            scroll.addView(builder.s);
            setContentView(scroll);
        } else {
            setContentView(builder.s);
        }
    }

    // MaterialDialog.Builder
    public static class a_2 {
        public final Context context;
        // the custom view
        public View s;
        public boolean wrapInScrollView;

        public a_2(Context context) {
            this.context = context;
        }

        // customView(layoutRes, wrapInScrollView)
        public a_2 a(int layoutRes, boolean wrapInScrollView) {
            s = LayoutInflater.from(context).inflate(layoutRes, null);
            this.wrapInScrollView = wrapInScrollView;
            return this;
        }
    }
}
