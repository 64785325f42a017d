// Stand-in for material-dialogs' MaterialDialog: a framework Dialog showing the
// builder's custom view.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ScrollView;

public class MaterialDialog extends Dialog {
    public final Builder builder;

    public MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        // Only the custom view is shown: no title, buttons or theme colours are applied, unlike
        // the library's dialog.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (builder.wrapInScrollView) {
            ScrollView scroll = new ScrollView(builder.context);
            scroll.addView(builder.customView);
            setContentView(scroll);
        } else {
            setContentView(builder.customView);
        }
    }

    public static class Builder {
        public final Context context;
        // the custom view
        public View customView;
        public boolean wrapInScrollView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            customView = LayoutInflater.from(context).inflate(layoutRes, null);
            this.wrapInScrollView = wrapInScrollView;
            return this;
        }
    }
}
