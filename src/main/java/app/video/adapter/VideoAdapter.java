/*
 * Drives a RecyclerView of local video files in list or tile layout, with an ad row after every
 * three video rows. getItemCount, getItemViewType, toDataIndex and the index + index / 3 sums
 * convert between adapter positions and list indices. Binding a video row reads the file's size,
 * date and duration and writes them into its VideoItem, which the properties dialog later shows.
 * Each row handles taps (play after an interstitial, or toggle selection), long presses that open
 * a contextual action mode, and a popup menu for delete, share, properties and unlock. The unlock
 * item moves a file back to the folder stored for it in a JSON list kept in AppPreferences.
 * Filtering, selection and the action mode share filteredVideos and selectedItems, both keyed by
 * index in the filtered list.
 */
package app.video.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kabouzeid.appthemehelper.util.ATHUtil;
import com.kabouzeid.appthemehelper.util.ColorUtil;
import com.kabouzeid.appthemehelper.util.MaterialValueHelper;

import app.video.model.HiddenVideo;
import app.video.model.VideoItem;

import zalrito.videoplayer.maxplayer.R;
import zalrito.videoplayer.maxplayer.activity.VideoPlayerActivity;
import zalrito.videoplayer.maxplayer.activity.VideoPlayerLockActivity;
import zalrito.videoplayer.maxplayer.controls.AppPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Serves two view types from one list, so every bind and every notify call must convert between
 * adapter positions and filteredVideos indices.
 */
public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * The full, unfiltered list given by the caller; rows are removed from it in place when a
     * video is deleted or unlocked.
     */
    public final List<VideoItem> videos;
    /**
     * The list the rows show. It is the same object as videos until a non-empty filter query
     * publishes a new list.
     */
    public List<VideoItem> filteredVideos;
    public final Activity activity;
    /**
     * Width in pixels used to size tile thumbnails; only read in tile mode.
     */
    public final int tileSize;
    /**
     * Chooses list or tile layouts for both video rows and ad rows, and whether the size and date
     * views exist in a holder.
     */
    public final Boolean listMode;
    /**
     * Replaced with a fresh instance on every video bind, after the old one is released.
     */
    public MediaMetadataRetriever retriever;

    /**
     * Keys are indices in filteredVideos and a key is present only while its row is selected. Its
     * size is the count shown in the action mode title.
     */
    public final SparseBooleanArray selectedItems = new SparseBooleanArray();
    /**
     * Non-null only while the contextual action mode is open; onDestroyActionMode sets it back to
     * null.
     */
    public ActionMode actionMode;

    /**
     * While true, video rows show checkboxes in place of the more button, and taps toggle
     * selection instead of playing.
     */
    public boolean selectionMode = false;

    /**
     * The filtered view starts as the full list itself, not a copy, so removing from one before
     * any filter runs also removes from the other.
     */
    public VideoAdapter(Activity activity, List<VideoItem> videos, int tileSize, boolean listMode) {
        this.activity = activity;
        this.videos = videos;
        this.tileSize = tileSize;
        this.filteredVideos = videos;
        this.listMode = listMode;
        retriever = new MediaMetadataRetriever();
    }

    @Override
    public int getItemCount() {
        int videoCount = filteredVideos.size();
        // Total rows are the videos plus the interleaved ad rows; lists of three or fewer get no
        // ads. One ad row follows every three videos: 8 videos give 7 / 3 = 2 ad rows, so 10 rows in all.
        int adCount = filteredVideos.size()>0 && filteredVideos.size()>3 ? (filteredVideos.size()-1)/3 : 0;
        // The total must match the positions getItemViewType marks as ads. For 4 videos that is 1
        // ad, so 5 rows: positions 0 to 2 are videos, 3 is an ad and 4 is video index 3.
        return videoCount + adCount;
    }

    /**
     * Turns a millisecond count into mm:ss, or hh:mm:ss from one hour up. For example 125000
     * becomes "02:05" and 3725000 becomes "01:02:05". A null, non-numeric or larger-than-int value
     * throws inside parseInt and is shown as "00:00".
     */
    public final String formatDuration(String duration){
        try {
            long millis = Integer.parseInt(duration);
            long hours = TimeUnit.MILLISECONDS.toHours(millis);
            // Minutes left after whole hours are taken away: 3725000 ms is 62 minutes minus 60, so
            // 2.
            long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis));
            // Seconds left after whole minutes are taken away: 3725 seconds minus 62 * 60 leaves
            // 5.
            long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis));
            if (hours >= 1) {
                return String.format("%02d:%02d:%02d", hours, minutes, seconds);
            }
            return String.format("%02d:%02d", minutes, seconds);
        }catch (Exception e){
            return "00:00";
        }
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView.Adapter positions 3, 7, 11 and so on return view type 1 (ad row); every other position
        // returns 0 (video row). The position > 0 guard adds nothing, since (0 + 1) % 4 is never
        // 0.
        return position>0 && (position+1)%4 ==0 ?1:0;
    }

    /**
     * Moves a file by copying its bytes to a file of the same name in dir, then deleting the
     * source. dir must already exist, because FileOutputStream does not create folders.
     */
    public void moveFile(File file, File dir) throws IOException {
        File newFile = new File(dir, file.getName());
        FileChannel outputChannel = null;
        FileChannel inputChannel = null;
        try {
            // Opening the output creates the target, or empties it if a file of that name is
            // already there.
            outputChannel = new FileOutputStream(newFile).getChannel();
            inputChannel = new FileInputStream(file).getChannel();
            // One call may copy less than asked (about 2 GB at most), so it goes on until all is
            // there; a copy that stops short throws and keeps the source.
            long size = inputChannel.size();
            long done = 0;
            while (done < size) {
                long n = inputChannel.transferTo(done, size - done, outputChannel);
                if (n <= 0) throw new IOException("copied " + done + " of " + size + " bytes");
                done += n;
            }
            // Closed before the delete so the source is no longer held open. The second close in
            // finally has no effect on a channel that is already closed.
            inputChannel.close();
            // delete returns false instead of throwing when the source cannot be removed, and that
            // result is not read. The unlock handler checks from.exists() afterwards.
            file.delete();
        } finally {
            if (inputChannel != null) inputChannel.close();
            if (outputChannel != null) outputChannel.close();
        }
    }

    /**
     * View type 1 gets the ad frame layout. Every other type gets a video row, and only the tile
     * layout resizes its thumbnail.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (viewType == 1){
            View retView=  inflater.inflate(R.layout.frm_grid, parent, false);
            return new AdViewHolder(retView);
        }
        else {
            View itemView;
            if (listMode) {
                itemView = inflater.inflate(R.layout.video_list, parent, false);
            } else {
                itemView = inflater.inflate(R.layout.video_tile, parent, false);
                ImageView thumb = itemView.findViewById(R.id.thumb);
                ViewGroup.LayoutParams layoutParams = thumb.getLayoutParams();
                // Thumbnail height is half the tile size less 100 pixels: a tileSize of 1080 gives
                // 440.
                layoutParams.height = tileSize / 2 - 100;
                thumb.setLayoutParams(layoutParams);
            }
            return new VideoViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        // View type 1 is the ad row chosen in getItemViewType. It must line up with the positions
        // skipped by toDataIndex.
        if (holder.mItemViewType == 1) //ad
        {
            // The ad frame is cleared and refilled on every bind. When AdManager.admobNativeAd is
            // non-null it is also populated into the view inflated here.
            final AdViewHolder adHolder = (AdViewHolder) holder;
            UnifiedNativeAdView adView;
            if (listMode) {
                // Inflated without a parent, so layout params from the XML root are not applied
                // until AdManager attaches the view.
                adView = (UnifiedNativeAdView) LayoutInflater.from(activity).inflate(R.layout.zxadmoblayout, null);
            }
            else {
                adView = (UnifiedNativeAdView) LayoutInflater.from(activity).inflate(R.layout.zadmoblayout, null);
            }
            adHolder.adFrame.removeAllViews();
            AdManager.loadNativeAdFallback(activity,adHolder.adFrame, listMode);
            if(AdManager.admobNativeAd != null) {
                AdManager.populateAdMobView(adView,adHolder.adFrame);
            }
        }
        else // video
        {
            // Converts the adapter position to a filteredVideos index, skipping the ad rows before
            // it. Adapter position 5 reads index 4.
            VideoItem video = filteredVideos.get(toDataIndex(position));
            // A new retriever is made for every bind; the one it replaces is released first.
            try {
                // Releasing frees the previous retriever's native resources before the reference
                // to it is dropped.
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
            retriever = new MediaMetadataRetriever();
            File file = new File(video.path);

            long fileLength = file.length();
            // Size, duration and date are written into the model here. The properties dialog reads
            // these fields, so they hold values only for videos whose rows have been bound.
            video.size = formatSize(String.valueOf(fileLength));
            // Metadata is read on the main thread during each bind, once per row every time it
            // scrolls into view.
            retriever.setDataSource(activity, Uri.fromFile(file));

            // extractMetadata returns null for files without a duration; formatDuration shows
            // those as "00:00".
            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            video.duration = formatDuration(time);


            // lastModified returns 0 for a missing file, which formats as the epoch day.
            long lastModified = file.lastModified();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            video.date = sdf.format(new Date(lastModified));

            final VideoViewHolder videoHolder = (VideoViewHolder) holder;

            // Kept so the click, long-click and menu handlers, which have no position argument,
            // can find this row's item and selection key.
            videoHolder.itemIndex = toDataIndex(position);
            // In tile mode sizeText and dateText were never looked up, so setting their color
            // throws NullPointerException. This catch absorbs it after nameText has been colored.
            try {
                videoHolder.nameText.setTextColor(MaterialValueHelper.getSecondaryTextColor(activity, ColorUtil.isColorLight(ATHUtil.resolveColor(activity, R.attr.defaultFooterColor))));
                videoHolder.sizeText.setTextColor(MaterialValueHelper.getSecondaryTextColor(activity, ColorUtil.isColorLight(ATHUtil.resolveColor(activity, R.attr.defaultFooterColor))));
                videoHolder.dateText.setTextColor(MaterialValueHelper.getSecondaryTextColor(activity, ColorUtil.isColorLight(ATHUtil.resolveColor(activity, R.attr.defaultFooterColor))));
            }catch (Exception e){
                e.printStackTrace();
            }
            // The tint is applied outside the try, so it runs in both modes.
            videoHolder.moreButton.setColorFilter(MaterialValueHelper.getSecondaryTextColor(activity, ColorUtil.isColorLight(ATHUtil.resolveColor(activity, R.attr.defaultFooterColor))), PorterDuff.Mode.SRC_IN);

            videoHolder.nameText.setText(filteredVideos.get(toDataIndex(position)).name);
            videoHolder.durationText.setText(formatDuration(time));
            // Only list rows have size and date views, matching the lookups made in the holder
            // constructor.
            if (listMode) {
                videoHolder.sizeText.setText(String.format("Size: %s", formatSize(String.valueOf(fileLength))));
                videoHolder.dateText.setText(String.format("Modified: %s", new SimpleDateFormat("yyyy-MM-dd").format(new Date(lastModified))));
            }
            // Glide loads the thumbnail from the file path into the thumb view.
            Glide.with(activity).load(filteredVideos.get(toDataIndex(position)).path).into(videoHolder.thumb);
            if (selectionMode) {
                videoHolder.moreButton.setVisibility(View.INVISIBLE);
                videoHolder.checkBox.setVisibility(View.VISIBLE);
            } else {
                videoHolder.moreButton.setVisibility(View.VISIBLE);
                videoHolder.checkBox.setVisibility(View.INVISIBLE);
            }

            // Restores the checked and selected state for this index, so recycled views do not
            // carry over another row's state.
            if (selectedItems.get(toDataIndex(position))) {
                videoHolder.itemView.setSelected(true);
                videoHolder.checkBox.setChecked(true);
            } else {
                videoHolder.itemView.setSelected(false);
                videoHolder.checkBox.setChecked(false);
            }
            // Watched state is keyed by name alone, so two files with the same name share one
            // flag. The "" + makes a null name into the text "null".
            boolean isWatched=AppPreferences.getInstance(activity).isWatched("" + filteredVideos.get(toDataIndex(position)).name);
            if (isWatched){
                videoHolder.newLabel.setVisibility(View.GONE);
            }else {
                videoHolder.newLabel.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Non-static, so its listeners reach the adapter's lists, selection and action mode directly.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public TextView durationText;
        public ImageView thumb;
        public TextView newLabel;

        public TextView sizeText;
        public TextView dateText;
        /**
         * A filteredVideos index, not an adapter position. It is set on every bind and read by all
         * the listeners.
         */
        public int itemIndex;
        public final CheckBox checkBox;
        public ImageView moreButton;


        @SuppressLint("DefaultLocale")
        public VideoViewHolder(View v) {
            super(v);

            thumb = v.findViewById(R.id.thumb);
            moreButton = v.findViewById(R.id.extra);
            nameText = v.findViewById(R.id.name);
            durationText = v.findViewById(R.id.duration);
            // The checkbox view has the id R.id.delete; it is the per-row selection box.
            checkBox = v.findViewById(R.id.delete);
            newLabel = v.findViewById(R.id.txtNew);
            // These stay null in tile mode. Code that touches them must check listMode, as
            // onBindViewHolder does with its try block.
            if (listMode) {
                sizeText = v.findViewById(R.id.size);
                dateText =v.findViewById(R.id.date);
            }
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                    public void onClick(View view) {
                    VideoAdapter adapter = getOuter();
                    if (!adapter.selectionMode) {

                        // The watched flag is set and the player started from the callback passed
                        // to AdManager.showInterstitial.
                        AdManager.showInterstitial(activity, new AdManager.Callback() {
                            @Override
                            public void onFinished() {
                                AppPreferences.getInstance(activity).setWatched(true,""+filteredVideos.get(itemIndex).name);
                                Intent intent = new Intent(activity, VideoPlayerActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                                // The cast requires the runtime list to implement Serializable,
                                // otherwise it throws ClassCastException. The player gets the
                                // whole filtered list and starts at itemIndex.
                                intent.putExtra("list", (Serializable) filteredVideos);
                                intent.putExtra("position", itemIndex);
                                activity.startActivity(intent);
                            }
                        });
                    } else {
                        // In selection mode a tap toggles this index in selectedItems and mirrors
                        // it on the checkbox and the view's selected state.
                        if (adapter.selectedItems.get(itemIndex)) {
                            view.setSelected(false);
                            checkBox.setChecked(false);
                            getOuter().selectedItems.delete(itemIndex);
                            // Removing the last selection ends the action mode. Its destroy
                            // callback clears selectedItems and resets selectionMode.
                            if (selectedItems.size() == 0) {
                                actionMode.finish();
                                // Tells the RecyclerView observers that every row changed, so all
                                // rows rebind and their checkboxes hide.
                                VideoAdapter.this.mObservable.notifyChanged();
                                return;
                            }
                        } else {
                            view.setSelected(true);
                            checkBox.setChecked(true);
                            getOuter().selectedItems.put(itemIndex, true);
                        }
                        // Uses the adapter's default-locale formatting; the count is the number of
                        // keys in selectedItems.
                        adapter.actionMode.setTitle(String.format("%d selected", selectedItems.size()));
                    }
                }
            });
            moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each press builds a new popup anchored to this row's more button.
                    PopupMenu popup = new PopupMenu(getOuter().activity, moreButton);
                    MenuInflater inflater = popup.getMenuInflater();
                    inflater.inflate(R.menu.popup_restore, popup.getMenu());
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            AlertDialog.Builder builder;
                            // Delete and properties only fill in the builder and break to
                            // builder.show() below. Share, unlock and any other item return early
                            // and never show a dialog.
                            switch (item.getItemId()) {
                                case R.id.delete:
                                    builder = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.MyAlertDialogStyle));
                                    // The dialog is configured through the builder's P parameters
                                    // directly instead of its setter methods.
                                    builder.P.mTitle = "Delete video from device?";
                                    builder.P.mMessage = "Video will be deleted permanently from device.";
                                    DialogInterface.OnClickListener confirmListener = new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The file is deleted only from the interstitial's
                                            // callback, after the user confirms.
                                            AdManager.showInterstitial(activity, new AdManager.Callback() {
                                                @Override
                                                public void onFinished() {
                                                    // The list index, not the adapter position
                                                    // getAdapterPosition(), which also counts the ad rows.
                                                    int removedPosition = itemIndex;
                                                    try {
                                                        // The file is deleted before the list removal below,
                                                        // while itemIndex still points at this video.
                                                        File file = new File(filteredVideos.get(removedPosition).path);
                                                        Log.e("delted", "onClick: " + file.delete());
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                    // An empty string means no records yet; otherwise
                                                    // the text is parsed by Gson as a list of
                                                    // HiddenVideo.
                                                    String hiddenJson = AppPreferences.getInstance(activity).getHiddenVideos();
                                                    List<HiddenVideo> hiddenVideos;
                                                    if (!hiddenJson.equalsIgnoreCase("")) {
                                                        Type listType = new TypeToken<ArrayList<HiddenVideo>>() {
                                                        }.getType();
                                                        hiddenVideos = new Gson().fromJson(hiddenJson, listType);
                                                    } else {
                                                        hiddenVideos = new ArrayList<>();
                                                    }
                                                    // Drops only the first record whose name equals this
                                                    // video's name exactly, case included, and saves the
                                                    // shortened list. When no record matches, nothing is
                                                    // written back.
                                                    for (int i = 0; i < hiddenVideos.size(); i++) {
                                                        // This reads filteredVideos at itemIndex, so it must
                                                        // run before the removal below changes that index.
                                                        if (hiddenVideos.get(i).name.equals(filteredVideos.get(itemIndex).name)) {
                                                            hiddenVideos.remove(i);
                                                            AppPreferences.getInstance(activity).setHiddenVideos(new Gson().toJson(hiddenVideos).toString());
                                                            break;
                                                        }
                                                    }
                                                    Log.e("deltedvid", " onClick: " + AppPreferences.getInstance(activity).getHiddenVideos());
                                                    // The backing list is changed first, then the
                                                    // removal is announced, then the range from that
                                                    // position onward is refreshed. Under a filter the
                                                    // item leaves the full list too.
                                                    videos.remove(filteredVideos.remove(removedPosition));
                                                    // the row's adapter position: an ad row after each
                                                    // three videos before it
                                                    int row = removedPosition + removedPosition / 3;
                                                    // For index 4 the row is 4 + 1 = 5. The range
                                                    // refresh that follows rebinds every later row,
                                                    // because its position, ad placement and itemIndex
                                                    // all shift.
                                                    VideoAdapter.this.notifyItemRemoved(row);
                                                    VideoAdapter.this.mObservable.notifyItemRangeChanged(row, VideoAdapter.this.getItemCount() - row);
                                                }
                                            });
                                        }
                                    };
                                    // The positive button runs confirmListener; the negative
                                    // button only cancels the dialog.
                                    builder.P.mPositiveButtonText = "DELETE";
                                    builder.P.mPositiveButtonListener = confirmListener;
                                    DialogInterface.OnClickListener cancelListener = (dialog, which) -> dialog.cancel();
                                    builder.P.mNegativeButtonText = "CANCEL";
                                    builder.P.mNegativeButtonListener = cancelListener;
                                    break;
                                case R.id.share:
                                    // The authority is the package name plus ".provider", which
                                    // must match a FileProvider declared in the app's manifest.
                                    // getUriForFile throws IllegalArgumentException for a path
                                    // outside that provider's configured roots.
                                    Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider",
                                            new File(filteredVideos.get(itemIndex).path));
                                    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                                    intent.setType("video/*");
                                    // The stream grants the receiver a content URI; the name goes
                                    // in both the text and subject extras.
                                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                                    intent.putExtra(Intent.EXTRA_TEXT, filteredVideos.get(itemIndex).name);
                                    intent.putExtra(Intent.EXTRA_SUBJECT, filteredVideos.get(itemIndex).name);
                                    activity.startActivity(Intent.createChooser(intent, "Share Video"));
                                    return true;
                                case R.id.properties:
                                    // Shows the size, duration, path and date fields that
                                    // onBindViewHolder last wrote into this VideoItem.
                                    builder = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.MyAlertDialogStyle));
                                    LayoutInflater inflater = LayoutInflater.from(activity);
                                    builder.P.mTitle = "Properties";
                                    View view = inflater.inflate(R.layout.properties_dialog, null);
                                    ((TextView) view.findViewById(R.id.name)).setText(filteredVideos.get(itemIndex).name);
                                    ((TextView) view.findViewById(R.id.duration)).setText(filteredVideos.get(itemIndex).duration);
                                    ((TextView) view.findViewById(R.id.fsize)).setText(filteredVideos.get(itemIndex).size);
                                    ((TextView) view.findViewById(R.id.location)).setText(filteredVideos.get(itemIndex).path);
                                    ((TextView) view.findViewById(R.id.date)).setText(filteredVideos.get(itemIndex).date);
                                    builder.P.mView = view;
                                    // Zero tells the dialog to use mView instead of inflating a
                                    // layout resource.
                                    builder.P.mViewLayoutResId = 0;
                                    builder.P.mViewSpacingSpecified = false;
                                    // The OK listener does nothing; the dialog dismisses itself
                                    // when the button is pressed.
                                    DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    };
                                    builder.P.mPositiveButtonText = "OK";
                                    builder.P.mPositiveButtonListener = okListener;
                                    break;
                                case R.id.unlock:
                                    // Looks for a stored record with this video's name, ignoring
                                    // case, and moves the file back to that record's folderPath.
                                    String hiddenJson = AppPreferences.getInstance(activity).getHiddenVideos();
                                    List<HiddenVideo> hiddenVideos=null;
                                    if (!hiddenJson.equalsIgnoreCase("")) {
                                        Type listType = new TypeToken<ArrayList<HiddenVideo>>() {
                                        }.getType();
                                        hiddenVideos = new Gson().fromJson(hiddenJson, listType);
                                    } else {
                                        hiddenVideos = new ArrayList<>();
                                    }
                                    try {

                                        for (int i = 0; i < hiddenVideos.size(); i++) {
                                            if (hiddenVideos.get(i).name.equalsIgnoreCase(filteredVideos.get(itemIndex).name)) {
                                                File from = new File(filteredVideos.get(itemIndex).path);
                                                File targetDir = new File(hiddenVideos.get(i).folderPath);
                                                try {
                                                    // When the move throws, the method returns at once.
                                                    // The file stays in this list and its record stays
                                                    // stored.
                                                    moveFile(from, targetDir);
                                                } catch (Exception e) {
                                                    // the file stays hidden, listed and recorded
                                                    e.printStackTrace();
                                                    return true;
                                                }
                                                // Removes the media database row for the old path.
                                                // The Images DATA column name is used against the
                                                // Files table URI, which covers all media types.
                                                String[] selectionArgs = new String[]{from.getAbsolutePath()};
                                                ContentResolver contentResolver = activity.getContentResolver();
                                                Uri contentUri = MediaStore.Files.getContentUri("external");
                                                contentResolver.delete(contentUri, MediaStore.Images.Media.DATA + "=?", selectionArgs);
                                                // If moveFile left the source in place, the same
                                                // delete is repeated; the file itself is not removed
                                                // here.
                                                if (from.exists()) {
                                                    selectionArgs = new String[]{from.getAbsolutePath()};

                                                    contentResolver.delete(contentUri, MediaStore.Images.Media.DATA + "=?", selectionArgs);
                                                }
                                                // Removes the item from both lists while itemIndex
                                                // still addresses it. Under no filter the two lists
                                                // are one object and the second remove finds
                                                // nothing.
                                                videos.remove(filteredVideos.remove(itemIndex));

                                                // Same position conversion as in delete: index 7
                                                // maps to row 7 + 2 = 9.
                                                int row = itemIndex + itemIndex / 3;
                                                VideoAdapter.this.notifyItemRemoved(row);

                                                VideoAdapter.this.mObservable.notifyItemRangeChanged(row, VideoAdapter.this.getItemCount() - row);
                                                // Builds the new path from the record's folder and
                                                // name and broadcasts a scan request, so the media
                                                // store picks up the restored file.
                                                Uri restoredUri = Uri.fromFile(new File(hiddenVideos.get(i).folderPath + "/" + hiddenVideos.get(i).name));
                                                Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, restoredUri);
                                                activity.sendBroadcast(scanIntent);
                                                // The record is dropped only after a successful
                                                // move, then the list is stored again as JSON.
                                                hiddenVideos.remove(i);
                                                AppPreferences.getInstance(activity).setHiddenVideos(new Gson().toJson(hiddenVideos).toString());

                                                break;
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    return true;
                                default:
                                    return true;
                            }
                            builder.show();
                            return true;
                        }
                    });
                    popup.show();
                }
            });

            // A long press opens the action mode on first use and then toggles this row, the same
            // way a tap does in selection mode.
            v.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (actionMode == null) {
                        actionMode = ((AppCompatActivity) activity).startSupportActionMode(actionModeCallback);
                        // Rebinds every row so all of them switch to checkbox display.
                        VideoAdapter.this.mObservable.notifyChanged();
                    }

                    VideoAdapter adapter = getOuter();
                    // selectionMode is set after the refresh above is requested; the rebind runs
                    // later on the main thread and sees it already true.
                    adapter.selectionMode = true;

                    if (selectedItems.get(itemIndex)) {
                        checkBox.setChecked(false);
                        v.setSelected(false);
                        getOuter().selectedItems.delete(itemIndex);
                        if (selectedItems.size() == 0) {
                            // Ending the action mode also runs onDestroyActionMode, which clears
                            // the selection and refreshes the rows.
                            actionMode.finish();

                            return true;
                        }
                    } else {
                        checkBox.setChecked(true);
                        v.setSelected(true);
                        getOuter().selectedItems.put(itemIndex, true);
                    }

                    adapter.actionMode.setTitle(String.format("%d selected", selectedItems.size()));
                    return true;
                }
            });

        }

        /**
         * Returns the enclosing adapter; used by the listeners in place of VideoAdapter.this.
         */
        final VideoAdapter getOuter() {
            return VideoAdapter.this;
        }
    }

    /**
     * Shared by every row's long-click handler. It owns the menu for play, select all and delete
     * of the current selection.
     */
    public final ActionMode.Callback actionModeCallback = new ActionMode.Callback() {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.hcontext_menu, menu);
            // The hide_videos item is shown with a select-all icon, and onActionItemClicked treats
            // it as select all.
            MenuItem item = menu.findItem(R.id.hide_videos);
            item.setIcon(R.drawable.ic_select_all);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false reports that the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(final ActionMode mode, MenuItem menuItem) {
            int i = menuItem.getItemId();
            // Plays the selected videos in the lock player and ends the action mode.
            if (i == R.id.play) {
                playSelection(VideoAdapter.this);

                return true;
            } else if (i == R.id.hide_videos) {
                // Selects every filtered index 0 to size - 1, so the title count equals the
                // filtered list size.
                selectedItems.clear();
                for (int index = 0; index < filteredVideos.size(); index++) {
                    selectedItems.put(index, true);
                }
                mObservable.notifyChanged();
                actionMode.setTitle(String.format("%d selected", selectedItems.size()));
                return true;
            } else if (i == R.id.delete) {
                AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.MyAlertDialogStyle));
                builder.P.mTitle = "Delete videos from device?";
                builder.P.mMessage = selectedItems.size() + " videos will be deleted permanently from device.";
                DialogInterface.OnClickListener confirmListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The selection holds filteredVideos indices, as "select all" and the
                        // rows' handlers put them.
                        for (int j = 0; j < selectedItems.size(); j++) {
                            // keyAt returns keys in ascending order; each is an index into
                            // filteredVideos, read before any item is removed.
                            int position = selectedItems.keyAt(j);
                            File file = new File(filteredVideos.get(position).path);
                            try {

                                Log.e("fdfn", "deleteall: " + file.delete());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The stored JSON is read again for every selected file, so each pass
                            // sees the records the previous pass saved.
                            String hiddenJson = AppPreferences.getInstance(activity).getHiddenVideos();
                            Log.e("dfkdjfkdfj", "delete UnhideAllVideo: " + hiddenJson);
                            List<HiddenVideo> hiddenVideos;
                            if (!hiddenJson.equalsIgnoreCase("")) {
                                Type listType = new TypeToken<ArrayList<HiddenVideo>>() {
                                }.getType();
                                hiddenVideos = new Gson().fromJson(hiddenJson, listType);
                            } else {
                                hiddenVideos = new ArrayList<>();
                            }
                            for (int i = 0; i < hiddenVideos.size(); i++) {
                                if (hiddenVideos.get(i).name.equals(filteredVideos.get(position).name)) {
                                    hiddenVideos.remove(i);
                                    AppPreferences.getInstance(activity).setHiddenVideos(new Gson().toJson(hiddenVideos).toString());
                                    break;
                                }
                            }
                            Log.e("dfkdjfkdfj", "delete end: " + AppPreferences.getInstance(activity).getHiddenVideos());

                        }

                        // The loop walks backwards so that removing an item does not shift the
                        // indices still waiting to be checked. Under a filter the item leaves the
                        // full list too; with none the two lists are one and the second remove finds
                        // nothing.
                        for (int i = filteredVideos.size() - 1; i > -1; i--) {
                            // Removal uses the same keys as the loop above, so the loop must
                            // finish before the lists change.
                            if (selectedItems.get(i)) {
                                videos.remove(filteredVideos.remove(i));
                            }
                        }

                        // A full refresh covers every position shift at once, so no single-row
                        // notifications are needed.
                        mObservable.notifyChanged();

                        // Must come after the removal loop, because ending the mode clears
                        // selectedItems in onDestroyActionMode.
                        actionMode.finish();
                    }
                };
                builder.P.mPositiveButtonText = "DELETE";
                builder.P.mPositiveButtonListener = confirmListener;
                DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                };
                builder.P.mNegativeButtonText = "CANCEL";
                builder.P.mNegativeButtonListener = cancelListener;
                builder.show();
                return true;
            }
            // False tells the action mode that this item was not handled here.
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            selectionMode = false;
            actionMode = null;
            selectedItems.clear();
            mObservable.notifyChanged();
        }
    };

    // every fourth row is an ad, so adapter positions are shifted against list indices
    public final int toDataIndex(int position) {
        // Subtracts one for each ad row before the position: 5 gives 5 - 1 = 4, and 8 gives 8 - 2
        // = 6. Ad positions such as 3 are never passed in, because onBindViewHolder converts only
        // video rows.
        return position - (position / 4);
    }

    /**
     * Static entry point used by the action mode's play item; it only forwards to
     * launchLockPlayer.
     */
    public static void playSelection(VideoAdapter adapter) {
        adapter.launchLockPlayer();
    }

    /**
     * Copies the selected items in ascending index order into a new list and opens the lock player
     * at its first entry.
     */
    public final void launchLockPlayer() {

        ArrayList<VideoItem> selectedVideos = new ArrayList<>();

        for (int i = 0; i < selectedItems.size(); i++) {
            int position = selectedItems.keyAt(i);
            // The selected keys are indices in the filtered list.
            selectedVideos.add(filteredVideos.get(position));
        }

        Intent intent = new Intent(activity, VideoPlayerLockActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        // A fresh ArrayList is sent, so the player gets only the selected videos, not the whole
        // filtered list.
        intent.putExtra("list", selectedVideos);
        intent.putExtra("position", 0);
        activity.startActivity(intent);
        // The list is built before finishing, because finishing clears selectedItems.
        actionMode.finish();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                // Calls toString on the query, so a null constraint throws here.
                String query = charSequence.toString();
                // An empty query restores the full list, and this is the same list object, not a
                // copy. Matching is a substring test that ignores case. This runs off the main
                // thread, so only publishResults sets filteredVideos, which the rows read.
                List<VideoItem> result;
                if (query.isEmpty()) {
                    result = videos;
                } else {
                    List<VideoItem> filteredList = new ArrayList<>();
                    for (VideoItem row : videos) {
                        // Both sides are lowercased with the default locale before the substring
                        // test.
                        if (row.name.toLowerCase().contains(query.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The unchecked cast holds because performFiltering always puts a List of
                // VideoItem in values.
                filteredVideos = (List<VideoItem>) filterResults.values;
                // Positions and the ad count change with the new list, so all rows are refreshed
                // instead of single ones.
                mObservable.notifyChanged();
            }
        };
    }

    /**
     * Turns a byte count given as text into KB, MB or GB, with at most two decimals cut down, not
     * rounded. 1536 gives "1.5 KB", 5000000 gives "4.76 MB", 500 gives "0.48 KB" and 0 gives "0
     * KB".
     */
    public final String formatSize(String size) {
        String hrSize = "";
        // DecimalFormat uses the default locale, so the decimal mark may be a comma.
        DecimalFormat dec = new DecimalFormat("#.##");
        dec.setRoundingMode(RoundingMode.FLOOR);
        // Throws NumberFormatException for text that is not a number; onBindViewHolder always
        // passes String.valueOf of a long.
        double b = Double.parseDouble(size);
        double k = b / 1024.0;
        double m = ((b / 1024.0) / 1024.0);
        // Sizes under 1024 KB are shown in KB, including those under one kilobyte.
        if (k < 1024) {
            hrSize = dec.format(k).concat(" KB");
        } else if (m < 1024) {
            hrSize = dec.format(m).concat(" MB");
        } else {
            double g = ((b / 1024.0) / 1024.0) / 1024.0;
            hrSize = dec.format(g).concat(" GB");
        }

        return hrSize;
    }

    /**
     * Static because it needs nothing from the adapter; it only keeps the frame that ad binds
     * empty and refill.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {

        public CardView adFrame;
        public AdViewHolder(View v) {
            super(v);
            // The frame the ad is placed into, looked up by id in the ad row's layout.
            adFrame = v.findViewById(R.id.admframe);

        }
    }
}
