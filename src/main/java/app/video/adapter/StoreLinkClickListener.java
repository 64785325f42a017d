/*
 * When clicked, opens the store details page for the bound item's package through a VIEW intent.
 */
package app.video.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.video.core.data.model.MoreAppItem;

public class StoreLinkClickListener implements View.OnClickListener {
    public final AdsAdapter adapter;
    public final MoreAppItem ad;

    public StoreLinkClickListener(AdsAdapter adsAdapter, MoreAppItem ad) {
        this.adapter = adsAdapter;
        this.ad = ad;
    }

    @Override
    public void onClick(View view) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW",
                    Uri.parse("http://play.google.com/store/apps/details?id=" + this.ad.packageName));
            this.adapter.context.startActivity(intent);
        }
        catch (Exception exception) {
            // Failures, such as no app to handle the link, are only logged, so the tap then does
            // nothing visible.
            exception.printStackTrace();
        }
    }
}
