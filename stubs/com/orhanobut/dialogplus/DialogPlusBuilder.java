// Stand-in for DialogPlus.Builder.
package com.orhanobut.dialogplus;

import android.content.Context;

public class DialogPlusBuilder {
    public final Context context;
    // setContentHolder
    public ViewHolder contentHolder;
    // setCancelable
    public boolean isCancelable = true;

    public DialogPlusBuilder(Context context) {
        this.context = context;
    }

    public DialogPlus create() {
        return new DialogPlus(this);
    }
}
