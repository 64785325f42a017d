/*
 * Shows status videos as rows of thumbnail and name, inflated from item_status_video. Each bind
 * sets a click listener that starts VideoStatusActivity with the video's name in "name" and the
 * whole VideoItem in "videos". The Bitmap thumbnail is transient, so only the name and path travel
 * with it.
 */
package app.core.ui.media;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zalrito.videoplayer.maxplayer.R;
import zalrito.videoplayer.maxplayer.whatsappStatus.VideoStatusActivity;

import java.util.ArrayList;

/**
 * Status rows (thumbnail and name); a tap opens the status in VideoStatusActivity.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.StatusHolder> {
    public Context context;
    /**
     * Held by reference, not copied. A change to this list shows only after the adapter is
     * notified.
     */
    public ArrayList<VideoItem> videos;

    public VideoAdapter(Context context, ArrayList<VideoItem> videos) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public StatusHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StatusHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_status_video, parent, false));
    }

    @Override
    public void onBindViewHolder(StatusHolder holder, int position) {
        final VideoItem video = videos.get(position);
        holder.thumbnail.setImageBitmap(video.thumbnail);
        holder.name.setText(video.name);
        // The listener is set again on every bind, so a recycled holder opens the video it now
        // shows, captured in the final local.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, VideoStatusActivity.class);
                intent.putExtra("name", video.name);
                intent.putExtra("videos", video);
                context.startActivity(intent);
            }
        });
    }

    public static class StatusHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView name;

        public StatusHolder(View view) {
            super(view);
            // The views are found once for each inflated row and reused by every later bind.
            thumbnail = view.findViewById(R.id.status_thumbnail);
            name = view.findViewById(R.id.status_name);
        }
    }
}
