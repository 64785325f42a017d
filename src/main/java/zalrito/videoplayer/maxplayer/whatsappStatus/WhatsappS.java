/*
 * Lists the video files in the WhatsApp status folder on external storage and shows them in a
 * single-column list with pull-to-refresh and an optional banner ad. onCreate wires the views,
 * fills the list once through loadVideos, and then builds the adapter over that same list. On a
 * swipe, the refresh listener empties the shared list and calls loadVideos again. showEmptyState
 * is the one place that switches the screen to the "no videos" message.
 */
package zalrito.videoplayer.maxplayer.whatsappStatus;

import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.handlers.GradientThemeActivity;
import app.ads.AdMobBannerListener;
import app.core.ui.media.SpacingItemDecoration;
import app.core.ui.media.VideoAdapter;
import app.core.ui.media.VideoItem;

import zalrito.videoplayer.maxplayer.R;

import java.io.File;
import java.util.ArrayList;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class WhatsappS extends GradientThemeActivity {

    /**
     * The recyclerview which contain videos list
     */
    public RecyclerView recyclerView;
    public VideoAdapter adapter;
    /**
     * Shared by loadVideos (which appends to it), the adapter (which displays it) and the refresh
     * listener (which clears it). loadVideos never clears it, so a reload without clearing first
     * would add duplicates.
     */
    public ArrayList<VideoItem> videoList;

    /**
     * Swipe layout to reload videos list
     */
    public SwipeRefreshLayout swipeRefreshLayout;
    public ErrorView errorView;


    public FrameLayout frameLayout;
    public AdView adView;

    /**
     * Runs synchronously on the calling thread, including thumbnail decoding. It only appends
     * items and does not notify the adapter itself.
     */
    public void loadVideos() {
        // The spinner is stopped before scanning starts, so it does not stay visible while the
        // list is being rebuilt.
        swipeRefreshLayout.setRefreshing(false);
        File statusDir;
        switch (Environment.getExternalStorageState()) {
            case Environment.MEDIA_BAD_REMOVAL:
            case Environment.MEDIA_REMOVED:
                // Storage is gone, nothing to load
                return;
            case Environment.MEDIA_MOUNTED:
            default:

                statusDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses/");

                final File outputFile = new File(statusDir.getAbsolutePath());

                // Creating a Uri from File
                Uri outputFileUri;
                // For devices with Android 7.0 or higher, the Uri should be generated
                // with FileProvider from the support library
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    outputFileUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider",outputFile);
                    Log.e("WhatsappS", "copyAllStatusIntoFile: ===================???>>>>>>>>>>++++++++++++"+outputFileUri);
                } else {
                    outputFileUri = Uri.fromFile(Environment.getExternalStorageDirectory());
                }
                break;
        }

        // Only reached from the default branch, because both removal states return early, so statusDir is
        // always assigned here.
        if (statusDir.isDirectory()) {
            // listFiles can return null if the directory cannot be read. The null check below
            // treats that the same as an empty folder.
            File[] files = statusDir.listFiles();
            errorView.setVisibility(View.GONE);
            if (files != null && files.length != 0) {
                for (int i = 0; i < files.length; i++) {

                    // The check is a substring match, not an extension match. "status.mp4" is
                    // included, and so is any name that contains ".mkv" anywhere in it.
                    if (files[i].getName().contains(".mp4") || files[i].getName().contains(".flv") || files[i].getName().contains(".mkv")) {
                        VideoItem videoItem = new VideoItem();
                        videoItem.name = files[i].getName();
                        videoItem.path = files[i].getAbsolutePath();
                        // Creates a micro-sized frame thumbnail for each file. ThumbnailUtils
                        // returns null when it cannot extract a frame, so the item may have no
                        // image.
                        videoItem.thumbnail = ThumbnailUtils.createVideoThumbnail(files[i].getAbsolutePath(), MediaStore.Video.Thumbnails.MICRO_KIND);
                        videoList.add(videoItem);

                    }
                    // The empty check runs again after every file, so the final visibility depends
                    // on the list as it stands after the last file. For example, an image followed
                    // by a video first shows the empty state and then hides it.
                    if (videoList.size() == 0) {
                        showEmptyState();
                    } else {
                        errorView.setVisibility(View.GONE);
                    }
                }
                // Returning here skips the fallback below. That fallback is reached only when the
                // folder is missing or unreadable, or contains no files.
                return;
            }
        }
        showEmptyState();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_whatsapp_s);
        Toolbar toolbar = findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Whatsapp Status");

        frameLayout=findViewById(R.id.adsfrm);
        // Ads are shown when this preference is true, and it reads as true when the preference has
        // never been set.
        boolean showAds = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("block_ads", true);

        if (showAds) {
            // ads enabled

            adView = new AdView(this);
            adView.setAdUnitId("AD_UNIT_ID_PLACEHOLDER");
            frameLayout.addView(adView);
            adView.setAdSize(AdSize.BANNER);

            adView.loadAd(new AdRequest.Builder().build());

            adView.setAdListener(new AdMobBannerListener(this, frameLayout));
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        recyclerView = findViewById(R.id.tVideo_rvVideosList);
        swipeRefreshLayout = findViewById(R.id.tVideo_srlVideoView);
        errorView = findViewById(R.id.error_view);
        // The list must exist before loadVideos runs, because that method appends to it directly.
        videoList = new ArrayList<>();

        //to load Videos
        loadVideos();

        // The adapter is created after loading and receives the already-filled list, so the first
        // display needs no further update.
        adapter = new VideoAdapter(this, videoList);
        // A span count of 1 makes the grid behave as a single vertical column.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 1);

        recyclerView.addItemDecoration(new SpacingItemDecoration(WhatsappS.this,R.dimen.photos_list_spacing));

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(true);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).mSupportsChangeAnimations = false;
        recyclerView.setAdapter(adapter);
        adapter.mObservable.notifyChanged();

        // This repeats the empty-state decision so the screen matches the list once the adapter is
        // attached.
        if (videoList.size() == 0)
            showEmptyState();
        else {
            errorView.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
        }

        if (adapter != null) adapter.mObservable.notifyChanged();

        swipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.CYAN);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The guard keeps a swipe from touching the list before the adapter exists. Cached
                // item views are cleared so no old thumbnails get rebound.
                if (recyclerView != null && adapter != null) {
                    recyclerView.getRecycledViewPool().clear();
                    videoList.clear();
                    adapter.mObservable.notifyChanged();
                    loadVideos();
                }

            }
        });
    }

    /**
     * Used both after a scan that finds no matching files and when storage or the folder is
     * unavailable. It also stops the refresh spinner, hides the image, clears the subtitle and
     * hides the retry button.
     */
    public final void showEmptyState() {
        swipeRefreshLayout.setRefreshing(false);
        errorView.setVisibility(View.VISIBLE);
        errorView.setImageVisibility(View.GONE);
        errorView.setTitle(getString(R.string.no_videos_found));
        errorView.setSubtitle("");
        errorView.showRetryButton(false);
    }
}
