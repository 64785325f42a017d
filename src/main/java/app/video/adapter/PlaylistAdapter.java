/*
 * Shows the player's queue as cards with a Glide-loaded thumbnail, a name and a duration, and
 * jumps playback to an entry when its card is tapped. Each holder keeps the position it was last
 * bound to. The click listener, set once in the holder's constructor, reads that field, so taps
 * follow the holder through recycling.
 */
package app.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.video.model.VideoItem;

import zalrito.videoplayer.maxplayer.R;

import java.util.List;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.SimpleExoPlayer;

public class PlaylistAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<VideoItem> playlists;
    public final SimpleExoPlayer player;

    public PlaylistAdapter(Context context, List<VideoItem> playlists, SimpleExoPlayer player) {
        this.context = context;
        this.playlists = playlists;
        this.player = player;
    }

    @Override
    public int getItemCount() {
        return this.playlists.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlaylistViewHolder playlistViewHolder = (PlaylistViewHolder)holder;
        // Must be set on every bind, because a recycled holder keeps its listener but now shows a
        // different entry.
        playlistViewHolder.position = position;
        // Glide loads the thumbnail from the item's file path and ties the request to this
        // context.
        Glide.with(this.context).load(this.playlists.get(position).path).into(playlistViewHolder.thumbView);
        playlistViewHolder.nameView.setText(this.playlists.get(position).name);
        playlistViewHolder.durationView.setText(this.playlists.get(position).duration);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.playlist_card, viewGroup, false);
        return new PlaylistViewHolder(view);
    }

    public class PlaylistViewHolder
    extends RecyclerView.ViewHolder {
        public final ImageView thumbView;
        public final TextView nameView;
        public final TextView durationView;
        public int position;

        public PlaylistViewHolder(View view) {
            super(view);
            this.thumbView = (ImageView)view.findViewById(R.id.thumb);
            this.nameView = (TextView)view.findViewById(R.id.name);
            this.durationView = (TextView)view.findViewById(R.id.duration);
            view.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View view) {
                    // The list index is used as the player's window index, starting at 0 ms, so
                    // playlists must be in the same order as the player's media items.
                    player.seekTo(position, 0L);
                }
            });
        }
    }

}
