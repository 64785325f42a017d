/*
 * Builds the main screen's folder list from the MediaStore videos and carries out the folder
 * menu's actions. load reads every video and groups the videos by parent directory into one
 * VideoItem per folder, with summed duration and size. It keeps both the flat videos list and the
 * folders list, and videosOf then matches videos to a row by parent path. share, rename and the
 * two processFolder forms act on a row's files, tell the media scanner or delete MediaStore rows,
 * and refresh reloads and redraws. Positions index folders, so they hold only until the next load.
 */
package app.video.adapter;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.video.model.HiddenVideo;
import app.video.model.VideoItem;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jk.videoplayer.data.VideoDatabase;

import zalrito.videoplayer.maxplayer.R;
import zalrito.videoplayer.maxplayer.controls.AppPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

/**
 * The main screen's folders: one row per folder that holds videos (its name, how many, a menu
 * button). folders holds a VideoItem per folder whose path is one of its videos, so the menu
 * takes the folder from its parent.
 */
public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderViewHolder> {
    public final Activity context;
    public List<VideoItem> videos;
    /**
     * Sorted by directory path, as the TreeMap in load yields it. After load, each size here is
     * display text and no longer a byte count.
     */
    public List<VideoItem> folders;
    public boolean moveToRecycle = false;

    public FolderAdapter(Activity context) {
        this.context = context;
        // Loaded here so folders is set before getItemCount is first asked.
        load();
    }

    // Reads the videos again and groups them by folder, sorted by the folder's path.
    public void load() {
        videos = new VideoDatabase(context).getAllVideos();
        TreeMap<String, VideoItem> byFolder = new TreeMap<>();
        for (VideoItem video : videos) {
            File dir = new File(video.path).getParentFile();
            // Keyed by the directory's full path, so two folders with the same name in different
            // places stay apart.
            VideoItem folder = byFolder.get(dir.getPath());
            if (folder == null) {
                folder = new VideoItem();
                folder.name = dir.getName();
                // The folder keeps its first video's path. That path's parent is the folder, which
                // videosOf, rename and share rely on.
                folder.path = video.path;
                folder.date = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date(dir.lastModified()));
                folder.duration = "00:00";
                folder.size = "0";
                byFolder.put(dir.getPath(), folder);
            }
            // the folder's totals: duration text summed ("01:23" + "1:00:00"), bytes summed
            folder.duration = VideoDatabase.formatDuration(millis(folder.duration) + millis(video.duration));
            folder.size = String.valueOf(Long.parseLong(folder.size) + Long.parseLong(video.size));
        }
        for (VideoItem folder : byFolder.values()) {
            // The byte totals become readable text only after every video is added, because the
            // sum above parses size back as a long.
            folder.size = Formatter.formatFileSize(context, Long.parseLong(folder.size));
        }
        folders = new ArrayList<>(byFolder.values());
    }

    /**
     * Reads "mm:ss" or "h:mm:ss" by shifting each part by 60. "01:23" gives 1, then 1*60+23 = 83,
     * so 83000 ms; "1:00:00" gives 1, 60, 3600, so 3600000 ms.
     */
    public static long millis(String duration) {
        long s = 0;
        for (String part : duration.split(":")) {
            s = s * 60 + Long.parseLong(part);
        }
        return s * 1000;
    }

    /**
     * Scans all videos and returns those whose parent path equals the row's folder. It runs once
     * for each bound row, to get the count.
     */
    public List<File> videosOf(int position) {
        String dir = new File(folders.get(position).path).getParent();
        List<File> files = new ArrayList<>();
        for (VideoItem video : videos) {
            if (new File(video.path).getParent().equals(dir)) {
                files.add(new File(video.path));
            }
        }
        return files;
    }

    public void refresh() {
        load();
        // All rows are redrawn, since load may change how many folders there are and their order.
        mObservable.notifyChanged();
    }

    public void share(int position) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : videosOf(position)) {
            // Files are shared as content URIs from the app's FileProvider, whose authority is the
            // package name plus ".provider". The read grant flag lets the chosen app open them.
            uris.add(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file));
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.setType("video/*");
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(shareIntent, "Share Videos"));
    }

    public void rename(int position) {
        final File dir = new File(folders.get(position).path).getParentFile();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_rename_video, null);
        final EditText edtName = view.findViewById(R.id.edtName);
        edtName.setText(dir.getName());
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
        builder.P.mTitle = "Rename folder";
        builder.setView(view);
        final AlertDialog dialog = builder.show();
        view.findViewById(R.id.txtCancel).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.txtSave).setOnClickListener(v -> {
            String name = edtName.getText().toString().trim();
            // An empty name leaves the dialog open and nothing renamed.
            if (name.isEmpty()) {
                return;
            }
            // The files are listed before the rename, from the videos load read, so their old
            // paths are still known.
            List<File> files = videosOf(position);
            File to = new File(dir.getParentFile(), name);
            dir.renameTo(to);
            // the scanner drops the old paths and adds the new ones
            for (File file : files) {
                scan(file);
                scan(new File(to, file.getName()));
            }
            dialog.dismiss();
            refresh();
        });
    }

    public void scan(File file) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    // Deletes the folder's videos.
    public void processFolder(int position, boolean refresh) {
        for (File file : videosOf(position)) {
            file.delete();
            // The MediaStore row is removed too, so the video no longer shows up after the next
            // load.
            deleteRow(file);
        }
        // With refresh false, the folder list and rows stay as they were until refresh is called.
        if (refresh) refresh();
    }

    // Moves the folder's videos into the private folder (hide) or the recycle folder, and lists
    // where each came from in hidden_videos or recycled_videos, as VideoListAdapter.moveSelected does.
    public void processFolder(int position, boolean refresh, boolean hide) {
        AppPreferences prefs = AppPreferences.getInstance(context);
        String data = hide ? prefs.getHiddenVideos() : prefs.getRecycledVideos();
        Gson gson = new Gson();
        List<HiddenVideo> moved = new ArrayList<>();
        // An empty preference means nothing has been moved yet. Otherwise the new entries are
        // added to the stored list.
        if (!data.equals("")) {
            moved = gson.fromJson(data, new TypeToken<ArrayList<HiddenVideo>>() {}.getType());
        }
        // The target is a named directory in the app's own external files area.
        File target = context.getExternalFilesDir(context.getString(hide ? R.string.private_folder_name : R.string.recycler_folder_name));
        for (File file : videosOf(position)) {
            File to = new File(target, file.getName());
            // transferTo may copy less than asked, so it goes on until all is there; a copy that
            // fails leaves the video where it was, unrecorded.
            try (FileInputStream in = new FileInputStream(file); FileOutputStream out = new FileOutputStream(to)) {
                long size = file.length();
                long done = 0;
                while (done < size) {
                    // Each pass starts where the last one stopped. A count of zero or less ends
                    // the copy as failed rather than looping.
                    long n = in.getChannel().transferTo(done, size - done, out.getChannel());
                    if (n <= 0) throw new IOException("copied " + done + " of " + size + " bytes");
                    done += n;
                }
                // The original is deleted only once every byte is written.
                file.delete();
            } catch (IOException e) {
                e.printStackTrace();
                continue;
            }
            // Only videos that were copied are recorded, with the directory they left and their
            // name.
            moved.add(new HiddenVideo(file.getParent(), file.getName()));
            deleteRow(file);
            scan(to);
        }
        // The whole list, old entries and new, is written back as JSON once, after the loop.
        if (hide) prefs.setHiddenVideos(gson.toJson(moved));
        else prefs.setRecycledVideos(gson.toJson(moved));
        if (refresh) refresh();
    }

    public void deleteRow(File file) {
        ContentResolver resolver = context.getContentResolver();
        // Removes every MediaStore file row whose data column equals the absolute path.
        resolver.delete(MediaStore.Files.getContentUri("external"), MediaStore.MediaColumns.DATA + "=?", new String[]{file.getAbsolutePath()});
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FolderViewHolder(LayoutInflater.from(context).inflate(R.layout.folder_row, parent, false));
    }

    @Override
    public void onBindViewHolder(FolderViewHolder holder, int position) {
        holder.nameView.setText(folders.get(position).name);
        int count = videosOf(position).size();
        // One video reads "1 Video", and any other count reads "n Videos".
        holder.countView.setText(count + (count == 1 ? " Video" : " Videos"));
        // The menu listener gets this adapter, the holder and the position, and reaches the
        // actions above through them.
        holder.anchorView.setOnClickListener(new FolderMenuListener(this, holder, position));
    }

    public static class FolderViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView countView;
        public final View anchorView;

        public FolderViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.folder_name);
            countView = itemView.findViewById(R.id.folder_count);
            anchorView = itemView.findViewById(R.id.folder_menu);
        }
    }
}
