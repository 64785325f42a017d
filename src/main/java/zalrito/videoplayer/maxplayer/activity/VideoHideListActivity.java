/*
 * Lists every file in the app's private folder by name and shows them in a vertical list whose
 * rows VideoAdapter builds. Everything happens once, in onCreate. The toolbar takes its title from
 * the "name" extra, the folder is read into videos, and then the adapter gets that same list
 * together with the screen width. The list is built only here, so it is not read again while the
 * screen stays open.
 */
package zalrito.videoplayer.maxplayer.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.GradientThemeActivity;
import app.video.adapter.VideoAdapter;
import app.video.model.VideoItem;

import zalrito.videoplayer.maxplayer.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The private videos: the files locking moved into the app's private folder, listed with
 * VideoAdapter, whose menus unlock, delete, share and play them. Opened by the lock screen with
 * the extras "id" and "name" (the title).
 */
public class VideoHideListActivity extends GradientThemeActivity {
    public RecyclerView recyclerView;
    public final List<VideoItem> videos = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_hide_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getIntent().getStringExtra("name"));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // listFiles gives null when the folder can't be listed, so the list is left empty and the
        // screen still opens.
        File[] files = getExternalFilesDir(getString(R.string.private_folder_name)).listFiles();
        if (files != null) {
            // File compares by path, and every entry shares one folder, so this orders the files
            // by name: "a.mp4" comes before "b.mp4".
            Arrays.sort(files);
            for (File file : files) {
                VideoItem item = new VideoItem();
                item.name = file.getName();
                item.path = file.getAbsolutePath();
                videos.add(item);
            }
        }
        recyclerView = findViewById(R.id.recyclerView);
        // Rows stack top to bottom, and the last item comes last.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new VideoAdapter(this, videos, getResources().getDisplayMetrics().widthPixels, true));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow only closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
