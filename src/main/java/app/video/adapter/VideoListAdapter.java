/*
 * Feeds a RecyclerView of local videos, in a list or tile layout, with a native-ad row after every
 * three videos, and carries out every action on them: playing, multi-select through an ActionMode,
 * deleting, moving to a recycle or private folder, renaming, sharing and showing properties.
 * allItems holds every video and visibleItems holds the subset a name filter lets through.
 * Selection keys and the index each holder stores are both visibleItems indices, and getItemCount,
 * getItemViewType and toDataIndex convert between those and adapter positions that include ad
 * rows. A long press starts the action mode, taps then toggle selectedItems, and ending the mode
 * clears the selection and rebinds every row. Moves copy the file through moveFile, record the
 * original folder and name as JSON in AppPreferences, drop the MediaStore row and remove the video
 * from both lists before the list is told to redraw.
 */
package app.video.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import zalrito.videoplayer.maxplayer.controls.AppPreferences;
import app.video.model.HiddenVideo;
import app.video.model.VideoItem;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kabouzeid.appthemehelper.util.ATHUtil;
import com.kabouzeid.appthemehelper.util.ColorUtil;
import com.kabouzeid.appthemehelper.util.MaterialValueHelper;

import zalrito.videoplayer.maxplayer.R;
import zalrito.videoplayer.maxplayer.activity.SettingsActivity;
import zalrito.videoplayer.maxplayer.activity.VideoPlayerActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Filterable so a search query can swap visibleItems for a name-matched subset. The
 * adapter keeps the list the caller passed in rather than a copy, so removals made here change the
 * caller's list too.
 */
public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * Every video the screen supplied. Each removal path deletes the same video from here as from
     * visibleItems, so the two lists stay consistent while a filter is active.
     */
    public final List<VideoItem> allItems;
    public final Activity activity;
    /**
     * Each key is the visibleItems index of a selected row and its value is true; deselecting
     * deletes the key, so size() is the selection count. moveSelected may put a key to false when
     * its copy fails, which keeps that row out of the removal loop.
     */
    public final SparseBooleanArray selectedItems = new SparseBooleanArray();
    /**
     * Width supplied by the caller. Only tile mode uses it, to give each thumbnail a height of
     * half the width minus 100.
     */
    public final int gridWidth;
    /**
     * Chooses the list layout, which has size and date lines, or the tile layout for video rows,
     * and picks the matching ad layout for ad rows. It is set once in the constructor and never
     * changes.
     */
    public final Boolean listMode;
    /**
     * What the RecyclerView shows. This is allItems itself until a filter publishes a narrower
     * list, and an empty query hands allItems back again.
     */
    public List<VideoItem> visibleItems;
    /**
     * The running contextual bar, or null when there is none. onDestroyActionMode resets it to
     * null, and the long-press handler checks for null before starting a new mode.
     */
    public ActionMode actionMode;
    /**
     * Rows read this at bind time to show the checkbox in place of the overflow button. Taps read
     * it to decide between toggling the selection and playing the video.
     */
    public boolean actionModeActive = false;
    /**
     * Mirrors the recycle checkbox of whichever delete dialog is open. Both delete dialogs share
     * this flag, and each resets it when it is dismissed.
     */
    public boolean moveToRecycle = false;
    // set by the list's screen; FolderRenameListener has it reload the list after a rename
    public Callback callback;

    public interface Callback {
        void refresh();
    }
    /**
     * Runs the contextual bar opened by a long press. It supplies the menu, dispatches each item
     * against the current selection, and on exit clears the selection so rows return to normal.
     */
    public final ActionMode.Callback actionModeCallback = new ActionMode.Callback() {
        // Called when the action mode is created; startSupportActionMode() was called
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Inflate a menu resource providing context menu items
            MenuInflater inflater = mode.getMenuInflater();
            // The menu in this resource supplies the ids handled in onActionItemClicked. Any other
            // id falls to the default case and is reported as unhandled.
            inflater.inflate(R.menu.context_menu, menu);
            return true;
        }

        // Called each time the action mode is shown. Always called after onCreateActionMode, but
        // may be called multiple times if the mode is invalidated.
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Nothing in the menu depends on the selection, so the menu is left as it is when the
            // mode is invalidated.
            return false; // Return false if nothing is done
        }

        // Called when the user selects a contextual menu item
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // Each case returns true once it has opened its dialog or started its work. The
            // dialogs act on selectedItems later, when a button is pressed, so the selection must
            // still be intact at that point.
            switch (item.getItemId()) {
                case R.id.delete:

                    // A fresh checkbox layout is inflated for each dialog, so the recycle box
                    // always starts unchecked, matching moveToRecycle being reset on dismiss.
                    View checkboxLayout = LayoutInflater.from(activity).inflate(R.layout.checkbox, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.MyAlertDialogStyle));
                    // title and message
                    builder.P.mTitle = "Delete videos from device?";
                    // The count comes from selectedItems.size(), so three selected rows give a
                    // message that starts with 3.
                    builder.P.mMessage = "" + selectedItems.size() + " videos will be deleted permanently from device.";
                    builder.setView(checkboxLayout);
                    // positive button
                    builder.P.mPositiveButtonText = "DELETE";
                    builder.P.mPositiveButtonListener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // This is read before the dialog resets the flag, because AlertDialog
                            // runs a button listener first and dismisses afterwards. When the box
                            // is checked, moveSelected runs with hide false, which uses the
                            // recycle folder; that method removes the rows and ends the mode
                            // itself.
                            if (moveToRecycle) {
                                moveSelected(VideoListAdapter.this, false);
                            } else {
                                // Goes through the selection in ascending key order. Each key is a
                                // visibleItems index that locates the video's path.
                                for (int i = 0; i < selectedItems.size(); i++) {
                                    int dataPosition = selectedItems.keyAt(i);

                                    File sd_file = new File(visibleItems.get(dataPosition).path);
                                    String[] selectionArgs = {sd_file.getAbsolutePath()};
                                    final ContentResolver resolver = activity.getContentResolver();

                                    // The row to remove from the external volume's files table is
                                    // matched on its DATA column against the file's absolute path.
                                    // The path is passed as a selection argument, so its
                                    // characters need no escaping.
                                    Uri uri = MediaStore.Files.getContentUri("external");
                                    resolver.delete(uri, MediaStore.MediaColumns.DATA + "=?", selectionArgs);

                                    if (sd_file.exists()) {
                                        resolver.delete(uri, MediaStore.MediaColumns.DATA + "=?", selectionArgs);
                                    }
                                }
                                // Walks backwards so that removing an element does not shift the
                                // indices still to be checked. The selection keys are visibleItems
                                // indices; each video also leaves allItems when a filter is on.
                                for (int i = visibleItems.size() - 1; i > -1; i--) {
                                    if (selectedItems.get(i)) {
                                        allItems.remove(visibleItems.remove(i));
                                    }
                                }
                                // Tells observers the whole data set changed, because several rows
                                // and possibly ad rows shift at once. Every visible row is rebound
                                // with its new index.
                                mObservable.notifyChanged();
                                // Ending the action mode triggers onDestroyActionMode below, which clears
                                // selectedItems. It must therefore come after every loop that
                                // reads the selection.
                                actionMode.finish();
                            }
                        }
                    };
                    // negative button
                    builder.P.mNegativeButtonText = "CANCEL";
                    builder.P.mNegativeButtonListener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // cancel() also dismisses the dialog, so the dismiss listener below
                            // still resets moveToRecycle.
                            dialog.cancel();
                        }
                    };
                    // dismiss listener
                    builder.P.mOnDismissListener = new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Runs on every way the dialog closes: either button, back, or a tap
                            // outside. Clearing the flag here keeps a later dialog from inheriting
                            // a checked state.
                            moveToRecycle = false;
                        }
                    };


                    final CheckBox recycleCheckBox = checkboxLayout.findViewById(R.id.checkbox);
                    recycleCheckBox.setText(R.string.moverecycler);
                    // The checkbox only writes the shared flag; the dialog reads it when DELETE is
                    // pressed.
                    recycleCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            moveToRecycle = isChecked;
                        }
                    });

                    builder.show();
                    return true;

                case R.id.info_video:
                    // Opens one dialog summarising all selected videos together; closing it by any
                    // route ends the action mode.
                    showProperties();
                    return true;

                case R.id.play:
                    // Opens the player with only the selected videos, in ascending list order, and
                    // then ends the mode.
                    playSelected(VideoListAdapter.this);
                    return true;

                case R.id.hide_videos:
                    AlertDialog.Builder lockBuilder = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.MyAlertDialogStyle));
                    String select = "Lock " + selectedItems.size() + "video(s)?";
                    lockBuilder.P.mTitle = select;
                    lockBuilder.P.mMessage = "Videos will be moved in private folder. Only you can watch them.";
                    lockBuilder.P.mPositiveButtonText = "LOCK";
                    lockBuilder.P.mPositiveButtonListener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // With hide true, moveSelected uses the private folder and the
                            // hidden-videos record. No interstitial is shown on this path, unlike
                            // the single-row lock in the popup menu.
                            moveSelected(VideoListAdapter.this, true);
                        }
                    };
                    lockBuilder.P.mNegativeButtonText = "CANCEL";
                    lockBuilder.P.mNegativeButtonListener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    };
                    lockBuilder.show();
                    return true;

                case R.id.rename_file:
                    // Builds the same rename layout as the row menu, but its save button is wired
                    // to FolderRenameListener, which receives the adapter, the text field and the
                    // dialog.
                    AlertDialog.Builder renameBuilder = new AlertDialog.Builder(activity, R.style.CustomDialog1);
                    final LayoutInflater inflater = LayoutInflater.from(activity);
                    final View dialogView = inflater.inflate(R.layout.dialog_file_rename, null);
                    final TextView txtTitle = dialogView.findViewById(R.id.txtTitle);
                    final EditText edtName = dialogView.findViewById(R.id.edtName);
                    final TextView txtCancel = dialogView.findViewById(R.id.txtCancel);
                    final TextView txtSave = dialogView.findViewById(R.id.txtSave);
                    // custom content view
                    renameBuilder.P.mView = dialogView;
                    // A zero layout id and no spacing, together with mView, are the same three
                    // values setView(View) sets, so the dialog shows dialogView as its custom
                    // content.
                    renameBuilder.P.mViewLayoutResId = 0;
                    renameBuilder.P.mViewSpacingSpecified = false;
                    // The dialog is created and then shown, rather than built with builder.show(),
                    // because the button listeners below need the dialog object so they can
                    // dismiss it.
                    final AlertDialog renameDialog = renameBuilder.create();
                    edtName.setText("NewFilename");
                    renameDialog.show();

                    // handle the buttons here
                    txtSave.setOnClickListener(new FolderRenameListener(VideoListAdapter.this, edtName, renameDialog));
                    txtCancel.setOnClickListener(new DialogDismissListener(VideoListAdapter.this, renameDialog));

                    return true;
                default:
                    // Ids not handled above are reported as unhandled so other handlers can take
                    // them.
                    return false;
            }

        }

        // Called when the user exits the action mode
        public void onDestroyActionMode(ActionMode mode) {
            // Runs however the mode ends: finish() from code, back, or the bar's close button.
            // Clearing the flag, the reference and the selection, then rebinding every row, hides
            // the checkboxes and removes the highlights. A null actionMode also lets the next long
            // press start a new mode.
            actionModeActive = false;
            actionMode = null;
            selectedItems.clear();
            mObservable.notifyChanged();
        }
    };

    // Moves the selected videos to the private (hide) or recycle folder and stores where they came from
    public static void moveSelected(VideoListAdapter adapter, boolean hide) {
        // Static, taking the adapter explicitly, and it works on adapter.selectedItems and
        // visibleItems, so it must run while the selection still holds. With hide true it uses the
        // private folder and the hidden-videos record; otherwise it uses the recycle folder and
        // the recycled-videos record.
        AppPreferences appPrefs = AppPreferences.getInstance(adapter.activity);
        String data;
        if (hide)
            data = appPrefs.getHiddenVideos();
        else
            data = appPrefs.getRecycledVideos();
        List<HiddenVideo> movedVideos;
        // An empty stored string means nothing has been moved yet, so a new list is started.
        // Otherwise the stored JSON is parsed into a list using the Type that FolderListType
        // supplies, and new entries are appended after the earlier ones.
        if (!data.equalsIgnoreCase("")) {
            Type type = new FolderListType(adapter).getType();
            movedVideos = new Gson().fromJson(data, type);
        } else {
            movedVideos = new ArrayList<>();
        }

        // Goes through the selected keys in ascending order. Each pass copies one file and records
        // it before moving on to the next.
        for (int i = 0; i < adapter.selectedItems.size(); i++) {
            int dataPosition = adapter.selectedItems.keyAt(i);


            // Target folder in app-specific external storage
            File sd_file = new File(String.valueOf(adapter.activity.getExternalFilesDir(adapter.activity.getResources().getString(hide ? R.string.private_folder_name : R.string.recycler_folder_name))));
            // The source is found through the selection key as a visibleItems index, so
            // visibleItems must not change between the selection and this loop.
            File file = new File(adapter.visibleItems.get(dataPosition).path);
            Gson gson = new Gson();

            try {
                // moveFile copies the file, then deletes the source and asks the media scanner
                // about the new copy. It throws if a file cannot be opened or the copy comes up
                // short, and in both cases the source has not yet been deleted.
                adapter.moveFile(file, sd_file);
            } catch (Exception e) {
                // A failed copy leaves the video where it was: it is not recorded, its MediaStore
                // row stays, and it stays in the list.
                e.printStackTrace();
                adapter.selectedItems.put(dataPosition, false);
                continue;
            }

            // The original parent folder and display name are recorded once the file is moved.
            movedVideos.add(new HiddenVideo(file.getParent(), adapter.visibleItems.get(dataPosition).name));
            AppPreferences appPref = AppPreferences.getInstance(adapter.activity);
            // The whole list, earlier entries plus this one, is serialized and stored again after
            // each file. The record in preferences therefore matches the files moved so far, even
            // if a later copy fails.
            String videosJson = gson.toJson(movedVideos).toString();
            if (hide)
                appPref.setHiddenVideos(videosJson);
            else
                appPref.setRecycledVideos(videosJson);

            String[] selectionArgs = {file.getAbsolutePath()};
            final ContentResolver resolver = adapter.activity.getContentResolver();

            // Drops the index entry for the old path. The new copy is announced separately by
            // moveFile's scan broadcast.
            Uri uri = MediaStore.Files.getContentUri("external");
            resolver.delete(uri, MediaStore.MediaColumns.DATA + "=?", selectionArgs);

            if (file.exists()) {
                resolver.delete(uri, MediaStore.MediaColumns.DATA + "=?", selectionArgs);
            }
        }

        Log.e("dfkdjfkdfj", "deleteMove: " + AppPreferences.getInstance(adapter.activity).getHiddenVideos());

        // Backward removal over visibleItems, whose indices the selection keys are, and of the same
        // videos from allItems. The same pattern is used in the permanent-delete branch.
        for (int i = adapter.visibleItems.size() - 1; i > -1; i--) {
            if (adapter.selectedItems.get(i)) {
                adapter.allItems.remove(adapter.visibleItems.remove(i));
            }
        }
        // A full rebind is needed because the removed rows can shift several positions and ad
        // slots at once.
        adapter.mObservable.notifyChanged();
        adapter.actionMode.finish();
    }

    /**
     * Builds the properties dialog for the whole selection: names one per line, total size on
     * disk, total playing time, and the date of one selected video. It assumes at least one row is
     * selected, because keyAt(0) is read before the loop.
     */
    public void showProperties() {

        int i;
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.MyAlertDialogStyle));
        final LayoutInflater inflater = LayoutInflater.from(activity);
        builder.P.mTitle = "Properties";
        final View view = inflater.inflate(R.layout.properties_dialog, null);

        final TextView txt_name = view.findViewById(R.id.name);
        final TextView txt_duration = view.findViewById(R.id.duration);
        final TextView txt_fileSize = view.findViewById(R.id.fsize);
        final TextView txt_location = view.findViewById(R.id.location);
        final TextView txt_date = view.findViewById(R.id.date);

        txt_location.setText("/storage/emulated/0/...");
        // SparseBooleanArray keeps its keys sorted, so keyAt(0) is the selected video with the
        // lowest list index, and its date is the one shown.
        txt_date.setText(visibleItems.get(selectedItems.keyAt(0)).date);

        StringBuilder names = new StringBuilder();
        MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();

        long allVideoSize = 0;
        long allDuration = 0;
        for (i = 0; i < selectedItems.size(); i++) {
            names.append(visibleItems.get(selectedItems.keyAt(i)).name);
            names.append("\n");
            File file = new File(visibleItems.get(selectedItems.keyAt(i)).path);
            // File.length() returns 0 for a file that does not exist, so a missing video adds
            // nothing to the total size.
            long size = file.length();
            allVideoSize += size;

            // Each file is opened in the same MediaMetadataRetriever in turn. One that can't be
            // opened or has no duration adds nothing to the total.
            try {
                metadataRetriever.setDataSource(activity, Uri.fromFile(file));

                // extractMetadata gives the duration in milliseconds as a string; a null or
                // non-numeric value makes parseLong throw, and the catch below absorbs it.
                long duration = Long.parseLong(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));

                allDuration += duration;
            } catch (RuntimeException e) {
                e.printStackTrace();
            }


        }
        String durationFormatted;
        // Shows whole minutes above one minute and whole seconds otherwise, both truncated. 90000
        // ms gives 1min, 45000 ms gives 45s, and exactly 60000 ms gives 60s.
        if (allDuration > 60000)
            durationFormatted = (allDuration / 60000) + "min";
        else
            durationFormatted = (allDuration / 1000) + "s";

        // The retriever is released once, after the loop.
        try {
            metadataRetriever.release();
        } catch (IOException e) {
            // the SDK 29+ release() declares IOException
            e.printStackTrace();
        }

        txt_name.setText(names.toString());

        String bytes = String.valueOf(allVideoSize);
        DecimalFormat dec = new DecimalFormat("#.##");
        // FLOOR truncates instead of rounding, so a value of 3.3379 shows as 3.33 and never as
        // 3.34.
        dec.setRoundingMode(RoundingMode.FLOOR);

        // Calculate Size
        Double calculateSize = (Double.parseDouble(bytes) / 1024);
        if (calculateSize < 1024) {
            txt_fileSize.setText(dec.format(calculateSize) + " KB");
        } else if (calculateSize / 1024 < 1024) {
            txt_fileSize.setText(dec.format(calculateSize / 1024) + " MB");
        } else {
            // calculateSize is in KB, so dividing by 1024 twice gives GB.
            txt_fileSize.setText(dec.format(calculateSize / 1024 / 1024) + " GB");
        }


        //set duration
        txt_duration.setText(durationFormatted);

        // custom content view
        builder.P.mView = view;
        builder.P.mViewLayoutResId = 0;
        builder.P.mViewSpacingSpecified = false;

        builder.P.mPositiveButtonText = "OK";
        builder.P.mPositiveButtonListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // OK ends the mode, and onDestroyActionMode then sets actionMode to null. The
                // dismiss listener that runs next therefore skips its own finish.
                actionMode.finish();
            }
        };
        builder.P.mOnDismissListener = new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // The null check covers the OK path. Closing by back or by a tap outside reaches
                // here with the mode still running and ends it, so any close of the dialog ends
                // the mode.
                if (actionMode != null) {
                    actionMode.finish();
                }
            }
        };
        builder.show();
    }

    /**
     * visibleItems starts as the same list object as allItems, so until a filter publishes a
     * narrower list, removing from one is seen in both.
     */
    public VideoListAdapter(Activity activity, List<VideoItem> allItems, int gridWidth, boolean listMode) {
        this.activity = activity;
        this.allItems = allItems;
        this.gridWidth = gridWidth;
        visibleItems = allItems;
        this.listMode = listMode;
    }

    @Override
    public int getItemViewType(int position) {
        // Marks every fourth adapter position as an ad row: positions 3, 7, 11 and so on, where
        // position + 1 is a multiple of 4. Every other position, including 0, is a video row, and
        // toDataIndex and getItemCount rely on this same spacing.
        if (position <= 0) return 0;
        if ((position + 1) % 4 == 0) {
            return 1;
        } else {
            return 0;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view, which defines the UI of the list item
        LayoutInflater inflater = LayoutInflater.from(activity);
        RecyclerView.ViewHolder vh;
        // viewType 1 is the ad row from getItemViewType; any other value builds a video row
        // holder.
        switch (viewType) {
            case 1:
                View v2 = inflater.inflate(R.layout.frm_grid, parent, false);
                vh = new VideoListAdapter.AdViewHolder(v2);
                break;
            default:
                View view;
                if (listMode) {
                    view = inflater.inflate(R.layout.video_list, parent, false);
                } else {
                    view = inflater.inflate(R.layout.video_tile, parent, false);
                    ImageView thumb = view.findViewById(R.id.thumb);
                    ViewGroup.LayoutParams layoutParams = thumb.getLayoutParams();
                    // Tile thumbnails get a fixed height derived from the grid width: with
                    // gridWidth 1080 the height is 1080 / 2 - 100 = 440. The params are assigned
                    // back to the view so the new height takes effect.
                    layoutParams.height = gridWidth / 2 - 100;
                    thumb.setLayoutParams(layoutParams);
                }
                // Return a new holder instance
                vh = new VideoListAdapter.VideoViewHolder(view);
                break;
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Get the data model based on position
        if (holder.mItemViewType == 1) {
            VideoListAdapter.AdViewHolder vh = (VideoListAdapter.AdViewHolder) holder;
            UnifiedNativeAdView adView;
            if (listMode) {
                // The ad view is inflated from the list or tile ad layout, depending on listMode.
                // It is handed to populateAdMobView only when AdManager already holds a loaded
                // native ad; otherwise only the loadNativeAdFallback call is made for this row.
                adView = (UnifiedNativeAdView) LayoutInflater.from(activity).inflate(R.layout.zxadmoblayout, null);
            } else {
                adView = (UnifiedNativeAdView) LayoutInflater.from(activity).inflate(R.layout.zadmoblayout, null);
            }
            // The container is emptied on every bind, because holders are recycled and may still
            // show an earlier ad.
            vh.adContainer.removeAllViews();
            AdManager.loadNativeAdFallback(activity, vh.adContainer, listMode);
            //populate ad
            if (AdManager.admobNativeAd != null) {
                AdManager.populateAdMobView(adView, vh.adContainer);
            }
            return;
        }


        // From here on, position is a video row. toDataIndex turns it into the visibleItems index,
        // which both position and selectionKey receive. These fields are rewritten on every bind
        // because holders are reused, and the click handlers read them at the moment of the click.
        VideoListAdapter.VideoViewHolder vh = (VideoListAdapter.VideoViewHolder) holder;

        //get actual position of item in grid because of presence of ad view in list
        final int dataPosition = toDataIndex(position);
        //indicates actual position of item in my video object
        // to be used while deleting
        vh.position = dataPosition;
        //index of each item in grid to be used to display "selected" color
        //this does not consider adview
        //as adview cannot be selected
        vh.selectionKey = dataPosition;

        // Title and menu icon colours come from the theme's footer colour: ColorUtil decides
        // whether that colour is light, and MaterialValueHelper returns the matching secondary
        // text colour.
        vh.titleView.setTextColor(MaterialValueHelper.getSecondaryTextColor(activity,
                ColorUtil.isColorLight(ATHUtil.resolveColor(activity, R.attr.defaultFooterColor))));
        vh.menuButton.setColorFilter(MaterialValueHelper.getSecondaryTextColor(activity,
                ColorUtil.isColorLight(ATHUtil.resolveColor(activity, R.attr.defaultFooterColor))),
                android.graphics.PorterDuff.Mode.SRC_IN);
        vh.titleView.setText(visibleItems.get(dataPosition).name);
        vh.durationView.setText(visibleItems.get(dataPosition).duration);
        // Only list-mode holders looked up sizeView and dateView, so they are touched only under
        // the same flag.
        if (listMode) {
            vh.sizeView.setTextColor(MaterialValueHelper.getSecondaryTextColor(activity,
                    ColorUtil.isColorLight(ATHUtil.resolveColor(activity, R.attr.defaultFooterColor))));
            vh.dateView.setTextColor(MaterialValueHelper.getSecondaryTextColor(activity,
                    ColorUtil.isColorLight(ATHUtil.resolveColor(activity, R.attr.defaultFooterColor))));
            vh.sizeView.setText(String.format("Size: %s", visibleItems.get(dataPosition).size));
            vh.dateView.setText(String.format("Modified: %s", visibleItems.get(dataPosition).date));
        }
        // Glide loads a thumbnail from the file path into the ImageView. On a recycled holder it
        // replaces any earlier request for that view.
        Glide.with(activity)
                .load(visibleItems.get(dataPosition).path)
                .into(vh.thumb);

        // The checkbox and menu button are set on every bind, because a holder may have been laid
        // out before the mode changed. A full rebind after entering or leaving action mode swaps
        // them on every visible row.
        if (actionModeActive) {
            vh.menuButton.setVisibility(View.INVISIBLE);
            vh.checkBox.setVisibility(View.VISIBLE);
        } else {
            vh.menuButton.setVisibility(View.VISIBLE);
            vh.checkBox.setVisibility(View.INVISIBLE);
        }
        // The selection is looked up by the data index, which is also the key stored in
        // selectedItems, so a reused holder shows the selection of the item it now holds.
        if (selectedItems.get(dataPosition)) {
            vh.itemView.setSelected(true);
            vh.checkBox.setChecked(true);
        } else {
            vh.itemView.setSelected(false);
            vh.checkBox.setChecked(false);
        }

        AppPreferences appPreferences = AppPreferences.getInstance(this.activity);
        // The watched flag is looked up by display name rather than by path. Tapping a row sets it
        // before the player starts, which hides the badge on the next bind, and retagging clears
        // it again.
        boolean isWatched = appPreferences.isWatched(visibleItems.get(dataPosition).name + "");
        if (isWatched)
            vh.newBadge.setVisibility(View.GONE);
        else
            vh.newBadge.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        int size = visibleItems.size();
        //in case no video in list then no ad item
        if (visibleItems.size() > 0) {
            // One ad after every three videos: 8 videos give 8 + 7 / 3 = 10 adapter positions, and
            // 20 videos give 20 + 19 / 3 = 26. Every non-ad position must map through toDataIndex
            // to an index below visibleItems.size().
            size += (size - 1) / 3;
        }
        return size;
    }

    /**
     * Maps an adapter position to an index in visibleItems by removing one slot for each full
     * group of four before it. For example, position 5 gives 5 - 1 = 4, and position 10 gives
     * 10 - 2 = 8.
     */
    public final int toDataIndex(int position) {
        //index of item in list without ad in between
        return (position - position / 4);
    }

    /**
     * Moves a file by copying it into dir under the same name and then deleting the original.
     * FileOutputStream truncates any existing file of that name in dir, so that file is
     * overwritten. Callers catch the IOException it declares and leave the video where it was.
     */
    public void moveFile(File file, File dir) throws IOException {
        File newFile = new File(dir, file.getName());
        Log.e("ffdff", "moveFile: " + file.getAbsolutePath());
        Log.e("ffdff", "moveFile: " + dir.getAbsolutePath());
        FileChannel outputChannel = null;
        FileChannel inputChannel = null;
        try {
            // Both channels are opened inside the try, so if one throws, the finally closes
            // whichever one was already opened.
            outputChannel = new FileOutputStream(newFile).getChannel();
            inputChannel = new FileInputStream(file).getChannel();
            // transferTo may copy less than asked: it is called again until the whole file is
            // copied, and a short copy throws before the source is deleted.
            long size = inputChannel.size();
            long done = 0;
            while (done < size) {
                long n = inputChannel.transferTo(done, size - done, outputChannel);
                if (n <= 0) throw new IOException("copied " + done + " of " + size + " bytes");
                done += n;
            }
            // The input channel is closed before the source is deleted so the file is not held
            // open. The second close in the finally has no effect, since closing a closed channel
            // does nothing.
            inputChannel.close();
            file.delete();
        } finally {
            if (inputChannel != null) inputChannel.close();
            if (outputChannel != null) outputChannel.close();
        }
        Uri uri=Uri.fromFile(newFile);
        // ACTION_MEDIA_SCANNER_SCAN_FILE with the new file's URI asks the media scanner to index
        // the copy at its new location.
        Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,uri);
        activity.sendBroadcast(scanFileIntent);
    }


    @Override
    public Filter getFilter() {
        // Each call returns a new Filter that matches against allItems every time, so a narrower
        // query never searches only the previous results.
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                String query = charSequence.toString();
                // This runs off the UI thread, so the list is built aside: publishResults alone
                // makes it visibleItems.
                List<VideoItem> found;
                // An empty query gives back allItems itself, not a copy, which restores the
                // shared-list state the constructor set up.
                if (query.isEmpty()) {
                    found = allItems;
                } else {
                    List<VideoItem> filteredList = new ArrayList<>();
                    for (VideoItem v : allItems) {
                        // Case-insensitive substring match on the display name. The query cat
                        // keeps My Cat.mp4 and concatenate.mkv, but not a video named dog.
                        if (v.name.toLowerCase().contains(query.toLowerCase())) {
                            filteredList.add(v);
                        }
                    }
                    found = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = found;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                visibleItems = (List<VideoItem>) filterResults.values;
                // A full rebind is needed because the count and every row can change, ad rows
                // included.
                mObservable.notifyChanged();
            }
        };
    }

    /**
     * Collects the selected videos into a new list in ascending index order, starts the player at
     * the first entry, and ends the mode. The mode ends only after the list is built, because
     * ending it clears the selection.
     */
    public final void launchPlayer() {
        ArrayList<VideoItem> list = new ArrayList<>();//runtime list of selected items to be played
        for (int i = 0; i < selectedItems.size(); i++) {
            int key = selectedItems.keyAt(i);
            // The selection keys are indices into visibleItems, the rows the user selected.
            list.add(visibleItems.get(key));
        }

        Intent intent = new Intent(activity, VideoPlayerActivity.class);
        // These are the same two flags the single-tap launch uses, so both ways of playing start
        // the player in a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        // list is an ArrayList, so the Serializable overload of putExtra takes it; position 0
        // starts playback at the first selected video.
        intent.putExtra("list", list);
        intent.putExtra("position", 0);
        activity.startActivity(intent);
        actionMode.finish();
    }

    public static void playSelected(VideoListAdapter adapter) {
        // The entry point the action menu uses; it forwards to launchPlayer, which expects an
        // active action mode.
        adapter.launchPlayer();
    }

    /**
     * Holder for ad rows. It keeps only the container that onBindViewHolder empties and refills.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {
        public CardView adContainer;

        public AdViewHolder(View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.admframe);
        }

    }

    /**
     * An inner class, so its listeners read the adapter's activity, lists, selection and mode
     * state directly. Each holder registers its listeners once, here in the constructor, and
     * relies on every bind to refresh position and selectionKey.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumb;
        public final ImageView menuButton;
        public final CheckBox checkBox;
        public TextView titleView;
        public TextView durationView;
        /**
         * visibleItems index of the bound video, read by the tap, menu, delete, lock and share
         * handlers.
         */
        public int position;
        /**
         * The key into selectedItems; it is always bound to the same value as position.
         */
        public int selectionKey;
        public TextView sizeView;
        public TextView dateView;
        public TextView newBadge;

        @SuppressLint("DefaultLocale")
        public VideoViewHolder(View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.thumb);
            menuButton = itemView.findViewById(R.id.extra);
            titleView = itemView.findViewById(R.id.name);
            durationView = itemView.findViewById(R.id.duration);
            checkBox = itemView.findViewById(R.id.delete);
            newBadge = itemView.findViewById(R.id.txtNew);
            // In tile mode these two views are not looked up and stay null; binding touches them
            // only in list mode.
            if (listMode) {
                sizeView = itemView.findViewById(R.id.size);
                dateView = itemView.findViewById(R.id.date);
            }


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Outside action mode, a tap plays the video. AdManager shows its interstitial
                    // first, and the player opens in the onFinished callback.
                    if (!actionModeActive) {
                        AdManager.showInterstitial(activity, new AdManager.Callback() {
                            @Override
                            public void onFinished() {
                                AppPreferences appPreferences = AppPreferences.getInstance(activity);
                                // position is read when the callback runs, not at the time of the
                                // tap. The video is marked watched before the player starts, so
                                // its badge is gone on the next bind.
                                appPreferences.setWatched(true, "" + visibleItems.get(position).name);
                                //launch video player
                                Intent intent = new Intent(activity, VideoPlayerActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                                // The whole visible list goes to the player, filtered or not,
                                // together with the tapped video's index in that list.
                                intent.putExtra("list", (Serializable) visibleItems);
                                // position is the stored data index
                                intent.putExtra("position", position);
                                activity.startActivity(intent);
                            }
                        });
                    } else {
                        // In action mode, a tap toggles this row's key in selectedItems and
                        // updates the checkbox and highlight on this view directly, without a
                        // rebind.
                        if (selectedItems.get(selectionKey)) {
                            v.setSelected(false);
                            checkBox.setChecked(false);
                            selectedItems.delete(selectionKey);
                            //if there are no more items selected then quit actionMode
                            if (selectedItems.size() == 0) {
                                actionMode.finish();
                                // return skips the title update below, because actionMode is null
                                // once finish() has run onDestroyActionMode.
                                VideoListAdapter.this.mObservable.notifyChanged();//to restore item backgrounds
                                return;
                            }
                        } else {
                            v.setSelected(true);
                            checkBox.setChecked(true);
                            selectedItems.put(selectionKey, true);
                        }
                        // The title shows the current count; for example, three selected rows give
                        // 3 selected.
                        actionMode.setTitle(String.format("%d selected", selectedItems.size()));
                    }
                }
            });


            // The overflow button opens a popup menu that acts on this row's video alone, which is
            // looked up through position when an item is chosen.
            menuButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PopupMenu popup = new PopupMenu(activity, menuButton);
                    popup.getMenuInflater().inflate(R.menu.popup, popup.getMenu());
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            AlertDialog.Builder builder;
                            switch (item.getItemId()) {
                                case R.id.retag:
                                    builder = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.MyAlertDialogStyle));
                                    builder.P.mTitle = "Retag video?";
                                    builder.P.mMessage = "Add tag, This Video is a New.";
                                    builder.P.mPositiveButtonText = "RETAG";
                                    builder.P.mPositiveButtonListener = new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            AppPreferences appPreferences = AppPreferences.getInstance(activity);
                                            // Clears the watched flag for this name and rebinds,
                                            // so the New badge shows on the row again.
                                            appPreferences.setWatched(false, "" + visibleItems.get(position).name);
                                            VideoListAdapter.this.mObservable.notifyChanged();
                                        }
                                    };
                                    builder.P.mNegativeButtonText = "No";
                                    // With a null listener the No button still appears and closes
                                    // the dialog when pressed, with no other effect.
                                    builder.P.mNegativeButtonListener = null;

                                    builder.show();

                                    break;





                                case R.id.properties:
                                    builder = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.MyAlertDialogStyle));
                                    final LayoutInflater inflater = LayoutInflater.from(activity);
                                    builder.P.mTitle = "Properties";
                                    final View view = inflater.inflate(R.layout.properties_dialog, null);

                                    TextView name = view.findViewById(R.id.name);
                                    // Unlike the action-mode properties dialog, this one shows the
                                    // stored fields of a single item as they are, including its
                                    // full path.
                                    name.setText(visibleItems.get(position).name);
                                    TextView duration = view.findViewById(R.id.duration);
                                    duration.setText(visibleItems.get(position).duration);
                                    TextView fsize = view.findViewById(R.id.fsize);
                                    fsize.setText(visibleItems.get(position).size);
                                    TextView location = view.findViewById(R.id.location);
                                    location.setText(visibleItems.get(position).path);

                                    TextView date = view.findViewById(R.id.date);
                                    date.setText(visibleItems.get(position).date);

                                    // custom content view
                                    builder.P.mView = view;
                                    builder.P.mViewLayoutResId = 0;
                                    builder.P.mViewSpacingSpecified = false;

                                    builder.P.mPositiveButtonText = "OK";
                                    // The OK listener is empty, so the button only closes the
                                    // dialog.
                                    builder.P.mPositiveButtonListener = new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {

                                        }
                                    };

                                    builder.show();
                                    break;

                                case R.id.help:
                                    Intent myIntent = new Intent(activity, SettingsActivity.class);
                                    activity.startActivity(myIntent);
                                    break;

                                case R.id.rename:
                                    File file = new File(visibleItems.get(position).path);
                                    Log.e("file ", " : " + file.getAbsoluteFile().getParent());
                                    Log.e("file ", " : " + file.getName());

                                    String path = file.getAbsoluteFile().getParent();
                                    String filename = file.getName();

                                    // The name splits at its last '.'; a name with no dot is all
                                    // name and no extension.
                                    int dot = filename.lastIndexOf(".") < 0 ? filename.length() : filename.lastIndexOf(".");
                                    String baseName = filename.substring(0, dot);

                                    // The extension keeps its dot and is added back to whatever
                                    // name is typed. clip.final.mp4 splits into clip.final and
                                    // .mp4, and movie splits into movie and an empty extension.
                                    String extension = filename.substring(dot);


                                    Log.e("Name : " + baseName, " : " + extension);

                                    AlertDialog.Builder renameBuilder = new AlertDialog.Builder(activity, R.style.CustomDialog1);
                                    final LayoutInflater inflater2 = LayoutInflater.from(activity);
                                    final View dialogView = inflater2.inflate(R.layout.dialog_file_rename, null);
                                    final TextView txtTitle = dialogView.findViewById(R.id.txtTitle);
                                    final EditText edtName = dialogView.findViewById(R.id.edtName);
                                    final TextView txtCancel = dialogView.findViewById(R.id.txtCancel);
                                    final TextView txtSave = dialogView.findViewById(R.id.txtSave);
                                    // custom content view
                                    renameBuilder.P.mView = dialogView;
                                    renameBuilder.P.mViewLayoutResId = 0;
                                    renameBuilder.P.mViewSpacingSpecified = false;
                                    final AlertDialog renameDialog = renameBuilder.create();
                                    // The field starts with the current base name, so the
                                    // extension cannot be edited here.
                                    edtName.setText(baseName);
                                    renameDialog.show();


                                    // handle the buttons here
                                    txtSave.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            // A name made only of spaces counts as empty: a toast
                                            // asks for a name and the dialog stays open.
                                            if (edtName.getText().toString().trim().equalsIgnoreCase("")) {
                                                Toast.makeText(activity, "Enter file name", Toast.LENGTH_LONG).show();
                                            } else {
                                                File from = new File(path, filename);
                                                // The typed name is trimmed and the old extension is
                                                // appended. Typing trip with spaces around it for
                                                // holiday.mp4 gives trip.mp4 in the same folder.
                                                File to = new File(path, edtName.getText().toString().trim() + extension);
                                                // A taken name is refused, as renameTo would replace
                                                // that file; on a failure the dialog stays open.
                                                // Both the new path and the old path are then sent
                                                // to the media scanner so the index can follow the
                                                // change.
                                                boolean success = (to.equals(from) || !to.exists()) && from.renameTo(to);
                                                Log.e("success : ", " : " + success);
                                                if (!success) {
                                                    Toast.makeText(activity, "Could not rename file", Toast.LENGTH_LONG).show();
                                                    return;
                                                }


                                                Uri newUri=Uri.fromFile(to);
                                                Intent newScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,newUri);
                                                activity.sendBroadcast(newScanIntent);

                                                Uri oldUri=Uri.fromFile(from);
                                                Intent oldScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,oldUri);
                                                activity.sendBroadcast(oldScanIntent);

                                                VideoListAdapter.this.mObservable.notifyChanged();
                                                activity.finish();
                                                renameDialog.dismiss();
                                            }


                                        }
                                    });


                                    txtCancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            renameDialog.dismiss();
                                        }
                                    });


                                    break;

                                case R.id.delete:
                                    View checkboxLayout = LayoutInflater.from(activity).inflate(R.layout.checkbox, null);
                                    builder = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.MyAlertDialogStyle));
                                    builder.P.mTitle = "Delete video from device?";
                                    builder.P.mMessage = "Video will be deleted permanently from device.";
                                    builder.setView(checkboxLayout);
                                    builder.P.mPositiveButtonText = "DELETE";
                                    builder.P.mPositiveButtonListener = new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // When the box is checked, this one row is moved to
                                            // the recycle folder and recorded, as moveSelected
                                            // does for a selection. When it is unchecked, only the
                                            // MediaStore entry for its path is removed.
                                            if (moveToRecycle) {
                                                String data = AppPreferences.getInstance(activity).getRecycledVideos();
                                                List<HiddenVideo> recycledVideos;
                                                if (!data.equalsIgnoreCase("")) {
                                                    // An anonymous TypeToken subclass keeps the generic
                                                    // ArrayList<HiddenVideo> type, which Gson needs in
                                                    // order to build HiddenVideo objects rather than
                                                    // maps.
                                                    Type type = new TypeToken<ArrayList<HiddenVideo>>() {
                                                    }.getType();
                                                    recycledVideos = new Gson().fromJson(data, type);
                                                } else {
                                                    recycledVideos = new ArrayList<>();
                                                }

                                                // Recycle folder in app-specific external storage
                                                File sd_file = new File(String.valueOf(activity.getExternalFilesDir(activity.getResources().getString(R.string.recycler_folder_name))));
                                                File file = new File(visibleItems.get(position).path);
                                                Gson gson = new Gson();

                                                try {
                                                    moveFile(file, sd_file);
                                                } catch (Exception e) {
                                                    // a failed copy leaves the video where it was
                                                    e.printStackTrace();
                                                    // Returning here also skips the list removal further
                                                    // down, so the row stays shown.
                                                    return;
                                                }

                                                // This records where the video came from, once it is
                                                // moved, in the recycled-videos list.
                                                recycledVideos.add(new HiddenVideo(file.getParent(), visibleItems.get(position).name));
                                                AppPreferences appPref = AppPreferences.getInstance(activity);
                                                appPref.setRecycledVideos(gson.toJson(recycledVideos).toString());
                                                String[] selectionArgs = {file.getAbsolutePath()};
                                                final ContentResolver resolver = activity.getContentResolver();
                                                Uri uri = MediaStore.Files.getContentUri("external");
                                                resolver.delete(uri, MediaStore.MediaColumns.DATA + "=?", selectionArgs);
                                                if (file.exists()) {
                                                    resolver.delete(uri, MediaStore.MediaColumns.DATA + "=?", selectionArgs);
                                                }
                                            } else {
                                                Toast.makeText(activity, "permunant delete", Toast.LENGTH_SHORT).show();
                                                File sd_file = new File(visibleItems.get(position).path);
                                                String[] selectionArgs = {sd_file.getAbsolutePath()};
                                                final ContentResolver resolver = activity.getContentResolver();

                                                Uri uri = MediaStore.Files.getContentUri("external");
                                                resolver.delete(uri, MediaStore.MediaColumns.DATA + "=?", selectionArgs);

                                                if (sd_file.exists()) {
                                                    resolver.delete(uri, MediaStore.MediaColumns.DATA + "=?", selectionArgs);
                                                }
                                            }

                                            // Both branches remove the row by its stored index,
                                            // and the same video from allItems when a filter is on
                                            // (else they are the same list object).
                                            allItems.remove(visibleItems.remove(position));
                                            // the row's adapter position: an ad row after each
                                            // three videos before it
                                            int row = position + position / 3;
                                            // notifyItemRemoved removes just the one row. The
                                            // range change that follows rebinds every row from
                                            // there to the end, so each holder picks up its
                                            // shifted data index and ad rows land in their new
                                            // slots.
                                            VideoListAdapter.this.notifyItemRemoved(row);
                                            // With 8 videos, removing index 4 affects row 4 + 4 /
                                            // 3 = 5 and leaves 7 videos. getItemCount() is then 7
                                            // + 6 / 3 = 9, so rows 5 to 8, which is 9 - 5 = 4
                                            // rows, are rebound.
                                            VideoListAdapter.this.mObservable.notifyItemRangeChanged(row, VideoListAdapter.this.getItemCount() - row);
                                        }
                                    };
                                    builder.P.mNegativeButtonText = "CANCEL";
                                    builder.P.mNegativeButtonListener = new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                        }
                                    };
                                    builder.P.mOnDismissListener = new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            moveToRecycle = false;
                                        }
                                    };


                                    final CheckBox recycleCheckBox = checkboxLayout.findViewById(R.id.checkbox);
                                    recycleCheckBox.setText("Move to Recycle Bin");
                                    recycleCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                        @Override
                                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                            moveToRecycle = isChecked;
                                        }
                                    });

                                    builder.show();
                                    break;

                                case R.id.lock:
                                    popup.dismiss();
                                    builder = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.MyAlertDialogStyle));
                                    builder.P.mTitle = "Lock video?";
                                    builder.P.mMessage = "Videos will be moved in private folder.Only you can watch them.";
                                    builder.P.mPositiveButtonText = "LOCK";
                                    builder.P.mPositiveButtonListener = new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // Unlike the action-mode lock, this path shows an
                                            // interstitial first and does the move in its
                                            // onFinished callback, reading position only at that
                                            // time.
                                            AdManager.showInterstitial(activity, new AdManager.Callback() {
                                                @Override
                                                public void onFinished() {
                                                    String data = AppPreferences.getInstance(activity).getHiddenVideos();
                                                    List<HiddenVideo> hiddenVideos;
                                                    if (!data.equalsIgnoreCase("")) {
                                                        Type type = new TypeToken<ArrayList<HiddenVideo>>() {
                                                        }.getType();
                                                        hiddenVideos = new Gson().fromJson(data, type);
                                                    } else {
                                                        hiddenVideos = new ArrayList<>();
                                                    }

                                                    // Private folder in app-specific external storage
                                                    File sd_file = new File(String.valueOf(activity.getExternalFilesDir(activity.getResources().getString(R.string.private_folder_name))));
                                                    File file = new File(visibleItems.get(position).path);
                                                    Gson gson = new Gson();

                                                    try {
                                                        moveFile(file, sd_file);
                                                    } catch (Exception e) {
                                                        // a failed copy leaves the video where it was
                                                        e.printStackTrace();
                                                        return;
                                                    }

                                                    // The entry is added only after the copy succeeded,
                                                    // so a failed copy adds nothing to the hidden-videos
                                                    // list.
                                                    hiddenVideos.add(new HiddenVideo(file.getParent(), visibleItems.get(position).name));
                                                    AppPreferences appPref = AppPreferences.getInstance(activity);
                                                    appPref.setHiddenVideos(gson.toJson(hiddenVideos).toString());

                                                    try {
                                                        // This is a second delete of the source, after a
                                                        // full copy, in case moveFile's own delete did
                                                        // not take.
                                                        file.delete();
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }

                                                    String[] selectionArgs = {file.getAbsolutePath()};
                                                    final ContentResolver resolver = activity.getContentResolver();
                                                    Uri uri = MediaStore.Files.getContentUri("external");
                                                    resolver.delete(uri, MediaStore.MediaColumns.DATA + "=?", selectionArgs);
                                                    if (file.exists()) {
                                                        resolver.delete(uri, MediaStore.MediaColumns.DATA + "=?", selectionArgs);
                                                    }

                                                    allItems.remove(visibleItems.remove(position));
                                                    // Uses the same row arithmetic as the delete branch:
                                                    // data index 5 sits at row 5 + 5 / 3 = 6.
                                                    int row = position + position / 3;
                                                    VideoListAdapter.this.notifyItemRemoved(row);
                                                    VideoListAdapter.this.mObservable.notifyItemRangeChanged(row, VideoListAdapter.this.getItemCount() - row);
                                                }
                                            });
                                        }
                                    };
                                    builder.P.mNegativeButtonText = "CANCEL";
                                    builder.P.mNegativeButtonListener = new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                        }
                                    };

                                    builder.show();
                                    break;

                                case R.id.share:
                                    try {
                                        // FileProvider turns the path into a content URI under the
                                        // authority packageName plus .provider. getUriForFile
                                        // throws IllegalArgumentException when the file is not
                                        // under a path configured for that provider, and the catch
                                        // only logs the error.
                                        Uri imageUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(visibleItems.get(position).path));
                                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                        shareIntent.setType("video/*");
                                        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                                        shareIntent.putExtra(Intent.EXTRA_TEXT, visibleItems.get(position).name);
                                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, visibleItems.get(position).name);
                                        // The app picked from the chooser receives read permission
                                        // on this URI through the intent.
                                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        activity.startActivity(Intent.createChooser(shareIntent, "Share Video"));

                                    } catch (Exception e) {
                                        Log.e("kjfdkjkjfd", "onMenuItemClick: " + e.getMessage());
                                    }
                                    break;
                            }
                            // Every item, matched or not, is reported as handled, so the popup
                            // does not pass it on.
                            return true;
                        }
                    });
                    popup.show();
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long press starts the mode only if none is running, and the full rebind
                    // that follows shows checkboxes on every row. The press then toggles this row,
                    // just as a tap does during action mode.
                    if (actionMode == null) {
                        actionMode = ((AppCompatActivity) activity).startSupportActionMode(actionModeCallback);
                        VideoListAdapter.this.mObservable.notifyChanged();
                    }
                    // The rebind requested above happens in a later layout pass, after this flag
                    // is set, so the rebound rows already see action mode.
                    actionModeActive = true;
                    if (selectedItems.get(selectionKey)) {
                        checkBox.setChecked(false);
                        v.setSelected(false);
                        //if there are no more items selected then quit actionMode
                        selectedItems.delete(selectionKey);
                        if (selectedItems.size() == 0) {
                            // Ending the mode here also clears selectedItems and rebinds the rows
                            // through the callback's onDestroyActionMode.
                            actionMode.finish();
                            // Returning here also skips setTitle, because actionMode is null once
                            // the mode has ended.
                            return true;
                        }
                    } else {
                        checkBox.setChecked(true);
                        v.setSelected(true);
                        selectedItems.put(selectionKey, true);
                    }
                    actionMode.setTitle(String.format("%d selected", selectedItems.size()));
                    return true;
                }
            });
        }
    }
}
