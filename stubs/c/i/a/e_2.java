// Stand-in for DialogPlus.Builder (shrunk c.i.a.e_2).
package c.i.a;

import android.content.Context;

public class e_2 {
    public final Context context;
    // setContentHolder
    public y i;
    // setCancelable
    public boolean q = true;

    public e_2(Context context) {
        this.context = context;
    }

    // create
    public a_2 a() {
        return new a_2(this);
    }
}
