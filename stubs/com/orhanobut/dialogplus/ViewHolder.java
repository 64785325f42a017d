// Stand-in for DialogPlus's ViewHolder: the dialog's content from a layout.
package com.orhanobut.dialogplus;

public class ViewHolder {
    public final int layoutId;

    public ViewHolder(int layoutId) {
        this.layoutId = layoutId;
    }
}
