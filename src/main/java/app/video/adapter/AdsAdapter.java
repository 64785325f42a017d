/*
 * Shows a list of promoted app entries in a RecyclerView, one card for each MoreAppItem.
 * onCreateViewHolder inflates a card, and AdViewHolder finds its icon, title, description and
 * install button once. onBindViewHolder then fills those views from the item at the position and
 * attaches a StoreLinkClickListener for that item.
 */
package app.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import app.video.core.data.model.MoreAppItem;

import zalrito.videoplayer.maxplayer.R;

import java.util.ArrayList;

/**
 * The adapter is raw-typed, so onBindViewHolder casts the holder to AdViewHolder; only holders
 * made by onCreateViewHolder reach it.
 */
public class AdsAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<MoreAppItem> ads;

    public AdsAdapter(Context context, ArrayList<MoreAppItem> ads) {
        this.context = context;
        this.ads = ads;
    }

    @Override
    public int getItemCount() {
        return this.ads.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdViewHolder adViewHolder = (AdViewHolder)holder;
        MoreAppItem ad = this.ads.get(position);
        adViewHolder.titleView.setText(ad.title);
        adViewHolder.descriptionView.setText(ad.description);
        adViewHolder.iconView.setImageResource(ad.iconRes);
        // A new listener is made on every bind, replacing the one a recycled holder still had for
        // an earlier item.
        adViewHolder.installButton.setOnClickListener(new StoreLinkClickListener(this, ad));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent supplies layout params, but the view is not attached here; RecyclerView adds
        // it itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.native_164, viewGroup, false);
        return new AdViewHolder(view);
    }

    public class AdViewHolder
    extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView titleView;
        public TextView descriptionView;
        public AppCompatButton installButton;

        public AdViewHolder(View view) {
            super(view);
            this.iconView = (ImageView)view.findViewById(R.id.iv_ads_icon);
            this.titleView = (TextView)view.findViewById(R.id.iv_ads_title);
            this.descriptionView = (TextView)view.findViewById(R.id.iv_ads_description);
            this.installButton = (AppCompatButton)view.findViewById(R.id.iv_ads_install);
        }
    }

}
