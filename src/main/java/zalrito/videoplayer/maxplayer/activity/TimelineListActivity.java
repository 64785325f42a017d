/*
 * Shows the stored videos in two ways: a month-grouped timeline fragment fed once from the video
 * database in onCreate, and a RecyclerView list that loadVideoList rebuilds on every resume and
 * after each layout, sort or direction change. The sort mode (0 name, 1 date taken, 2 size, 3
 * numeric key), the sort direction and the list/grid layout are kept in AppPreferences.
 * onCreateOptionsMenu reads them to set icons and check marks, and onOptionsItemSelected writes
 * them before reloading. The timeline's data, listener and image loader sit in TimelineConfig
 * statics that onCreate sets and onDestroy clears only while this instance is still the registered
 * listener. When "block_ads" is true (the default), an adaptive banner is loaded into the ads
 * frame.
 */
package zalrito.videoplayer.maxplayer.activity;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.jk.videoplayer.data.TimelineImageLoader;
import com.jk.videoplayer.data.VideoDatabase;
import com.jk.videoplayer.data.VideoTimelineItem;
import com.jk.videoplayer.timeline.TimelineConfig;
import com.jk.videoplayer.timeline.TimelineFragment;
import com.jk.videoplayer.timeline.TimelineGroupType;
import com.jk.videoplayer.timeline.TimelineItem;
import com.jk.videoplayer.timeline.TimelineListener;

import app.ads.AdManager;
import app.ui.handlers.GradientThemeActivity;
import app.ui.handlers.TimelineListListener;
import app.video.adapter.VideoListAdapter;
import app.video.model.VideoItem;

import zalrito.videoplayer.maxplayer.R;
import zalrito.videoplayer.maxplayer.controls.AppPreferences;
import zalrito.videoplayer.maxplayer.lock.FirstActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class TimelineListActivity extends GradientThemeActivity implements TimelineListener {
    /**
     * Holds the sorted list given to the current adapter; every loadVideoList call replaces it
     * with a fresh database read.
     */
    public List<VideoItem> videoList;
    /**
     * Read once in onCreate and used only to build the timeline items, so the timeline does not
     * pick up database changes on resume.
     */
    public List<VideoItem> allMediaList;

    /**
     * Holds the full display width in pixels, system bars included, and is passed to every adapter
     * that loadVideoList creates.
     */
    public int mWidthPixels;
    /**
     * Both the adapter and the list view are assigned only in loadVideoList, so the search
     * listeners expect it to have run already, which onResume normally ensures.
     */
    public VideoListAdapter videoListAdapter;
    public RecyclerView videoListView;
    public SearchView searchView;
    public AppPreferences pref;
    public TimelineFragment timelineFragment;
    public FrameLayout adsframe;
    /**
     * Stays null when ads are blocked; onDestroy checks for that before destroying it.
     */
    public AdView adView;

    public VideoDatabase db;
    // what runs after the interstitial that a failed banner brings (TimelineListListener)
    public AdManager.Callback interstitialCallback = new AdManager.Callback() {
        @Override
        public void onFinished() {
        }
    };


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timelinelist);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        // includes window decorations (statusbar bar/menu bar)
        display.getRealMetrics(metrics);
        mWidthPixels = metrics.widthPixels;
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Timeline");
        // requireNonNull throws if the toolbar has no overflow icon, which would end onCreate at
        // this point.
        Objects.requireNonNull(toolbar.getOverflowIcon()).setTint(getResources().getColor(R.color.white));

        adsframe=(FrameLayout)findViewById(R.id.adsfrm);

        db = new VideoDatabase(getApplicationContext());

        timelineFragment=new TimelineFragment();

        allMediaList = db.getAllVideos();
        ArrayList<TimelineItem> list = new ArrayList<>();
        // Each database video becomes a timeline item stamped with its file's last-modified time;
        // a path with no file on disk gets time 0 from File.lastModified.
        for (int i = 0; i < allMediaList.size(); i++) {
            File file = new File(allMediaList.get(i).path);
            list.add(new VideoTimelineItem(file.lastModified(), file.getName(), allMediaList.get(i).path));
        }

        // These statics are set before the transaction commits. The static reference to this
        // activity is what onDestroy later releases.
        TimelineConfig.setData(list, TimelineGroupType.MONTH);
        TimelineConfig.listener = this;
        TimelineConfig.imageLoader = new TimelineImageLoader(this);
        // The BackStackRecord is built directly and given an OP_REPLACE into R.id.container with
        // no tag; commit schedules it rather than running it at once.
        FragmentTransaction ft = new BackStackRecord(getSupportFragmentManager());
        ft.doAddOp(R.id.container, timelineFragment, null, FragmentTransaction.OP_REPLACE);
        ft.commit();

        pref = AppPreferences.getInstance(getApplicationContext());
        ((SwipeRefreshLayout) findViewById(R.id.swipeToRefresh)).setEnabled(false);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        SharedPreferences blockAdsPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        Boolean show_block_ads = blockAdsPrefs.getBoolean("block_ads", true);
        if (show_block_ads) {
            adView = new AdView(this);
            adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
            adsframe.addView(adView);
            Display bannerDisplay = getWindowManager().getDefaultDisplay();
            DisplayMetrics bannerMetrics = new DisplayMetrics();
            // Unlike getRealMetrics above, getMetrics leaves out system decorations, so the banner
            // width is the usable width in dp; for example, 1080 px at density 2.75 gives 392
            // after the int cast.
            bannerDisplay.getMetrics(bannerMetrics);
            float density  = bannerMetrics.density;
            float dpWidth  = bannerMetrics.widthPixels / density;
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) dpWidth);
            // Set the adaptive ad size on the ad view.
            adView.setAdSize(adSize);
            adView.setAdListener(new TimelineListListener(this));
            AdManager.loadBanner(adView);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.video_list_toolbar, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Both callbacks clear the recycled view pool before filtering, so views bound for
                // earlier results are not reused. Returning false leaves the default handling to
                // the SearchView.
                videoListView.getRecycledViewPool().clear();
                videoListAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                videoListView.getRecycledViewPool().clear();
                videoListAdapter.getFilter().filter(query);
                return false;
            }
        };

        searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        EditText searchEditText = (EditText) searchView.findViewById(androidx.appcompat.R.id.search_src_text);

        searchEditText.setTextColor(Color.WHITE);
        searchEditText.setHintTextColor(Color.WHITE);

        ImageView closeButton = searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
        closeButton.setColorFilter(Color.WHITE);

        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setImeOptions(EditorInfo.IME_ACTION_NONE);
        searchView.setOnQueryTextListener(queryTextListener);
        // Search, toggle, the sort menu and refresh are all hidden, but their icons and check
        // marks are still set below from the stored preferences.
        menu.findItem(R.id.search).setVisible(false);
        MenuItem toggleItem = menu.findItem(R.id.toggle);
        menu.findItem(R.id.mainsort).setVisible(false);
        menu.findItem(R.id.nav_refresh).setVisible(false);
        toggleItem.setVisible(false);
        boolean isListLayout = pref.isListLayout();
        // The icon shows the layout a tap would switch to: grid while in list layout, list while
        // in grid layout.
        toggleItem.setIcon(isListLayout ? R.drawable.grid : R.drawable.list);

        int position = pref.getSortMode();
        MenuItem itemToCheck;
        // Any stored value outside 0 to 3 checks name sort here, while loadVideoList leaves such a
        // list in database order.
        switch (position) {
            case 0:
            default:
                itemToCheck = menu.findItem(R.id.name_sort_mode);
                break;
            case 1:
                itemToCheck = menu.findItem(R.id.date_taken_sort_mode);
                break;
            case 2:
                itemToCheck = menu.findItem(R.id.size_sort_mode);
                break;
            case 3:
                itemToCheck = menu.findItem(R.id.numeric_sort_mode);
                break;
        }
        itemToCheck.setChecked(true);

        MenuItem ascendingItem = menu.findItem(R.id.ascending_sort_order);
        boolean isAscending = pref.isSortAscending();
        // Checked means ascending, which is the same meaning the ascending_sort_order handler
        // uses.
        ascendingItem.setChecked(isAscending);
        return true;
    }

    /**
     * Reads the preferences and the database on each call, sorts, then builds a new adapter and
     * layout manager, so each reload also resets the scroll position and adapter state.
     */
    public final void loadVideoList() {
        final boolean isListLayout = pref.isListLayout();
        int position = pref.getSortMode();
        boolean isAscending = pref.isSortAscending();

        videoList = db.getAllVideos();
        // Raw Comparator. Each mode swaps the arguments for descending order instead of reversing
        // afterwards: names b, a, c sort to a, b, c ascending and to c, b, a when v2 is compared
        // to v1.
        Comparator comparator = null;

        if (position == 0) {
            if (isAscending) {
                comparator = new Comparator<VideoItem>() {
                    @Override
                    public int compare(VideoItem v1, VideoItem v2) {
                        return v1.name.compareTo(v2.name);
                    }
                };
            } else {
                comparator = new Comparator<VideoItem>() {
                    @Override
                    public int compare(VideoItem v1, VideoItem v2) {
                        return v2.name.compareTo(v1.name);
                    }
                };
            }
            Collections.sort(videoList, comparator);
        } else if (position == 1) {
            if (isAscending) {
                comparator = new Comparator<VideoItem>() {
                    @Override
                    public int compare(VideoItem v1, VideoItem v2) {
                        // The name, dateTaken and numericKey comparisons call compareTo on the
                        // field itself, so they need those fields to be non-null.
                        return v1.dateTaken.compareTo(v2.dateTaken);
                    }
                };
            } else {
                comparator = new Comparator<VideoItem>() {
                    @Override
                    public int compare(VideoItem v1, VideoItem v2) {
                        return v2.dateTaken.compareTo(v1.dateTaken);
                    }
                };
            }
            Collections.sort(videoList, comparator);
        } else if (position == 2) {
            if (isAscending) {
                comparator = new Comparator<VideoItem>() {
                    @Override
                    public int compare(VideoItem v1, VideoItem v2) {
                        // Sizes are compared as long values, so sizes beyond the int range still
                        // order correctly.
                        return Long.valueOf(v1.size).compareTo(Long.valueOf(v2.size));
                    }
                };
            } else {
                comparator = new Comparator<VideoItem>() {
                    @Override
                    public int compare(VideoItem v1, VideoItem v2) {
                        return Long.valueOf(v2.size).compareTo(Long.valueOf(v1.size));
                    }
                };
            }
            Collections.sort(videoList, comparator);
        } else if (position == 3) {
            if (isAscending) {
                comparator = new Comparator<VideoItem>() {
                    @Override
                    public int compare(VideoItem v1, VideoItem v2) {
                        return v1.numericKey.compareTo(v2.numericKey);
                    }
                };
            } else {
                comparator = new Comparator<VideoItem>() {
                    @Override
                    public int compare(VideoItem v1, VideoItem v2) {
                        return v2.numericKey.compareTo(v1.numericKey);
                    }
                };
            }
            Collections.sort(videoList, comparator);
        }

        videoListView = (RecyclerView) findViewById(R.id.recv);
        // Fixed size tells RecyclerView that adapter content changes do not change the view's own
        // size.
        videoListView.setHasFixedSize(true);

        LinearLayoutManager layoutManager;
        // GridLayoutManager extends LinearLayoutManager, so one variable holds either the vertical
        // list or the two-column grid, and the adapter's boolean flag matches the chosen layout.
        if (isListLayout) {
            videoListAdapter = new VideoListAdapter(TimelineListActivity.this, videoList, mWidthPixels, true);
            layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        } else {
            videoListAdapter = new VideoListAdapter(TimelineListActivity.this, videoList, mWidthPixels, false);
            layoutManager = new GridLayoutManager(this, 2);
        }

        // When the adapter invokes its callback, this whole method runs again, including a new
        // database read and a new adapter.
        videoListAdapter.callback = this::loadVideoList;
        videoListView.setLayoutManager(layoutManager);
        videoListView.setAdapter(videoListAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here makes the list reflect the database each time the screen returns to the
        // foreground, including the first start.
        loadVideoList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timeline's statics and the banner would keep this screen once it is gone; a newer
        // timeline screen keeps its own.
        if (TimelineConfig.listener == this) {
            TimelineConfig.listener = null;
            TimelineConfig.imageLoader = null;
        }
        if (adView != null) {
            // Releases the banner's resources when ads were shown.
            adView.destroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.search:
                // Returning true at once skips super, so the action view handles search by itself.
                return true;

            case R.id.toggle:
                // The preference is written before loadVideoList because that method reads the
                // layout from it; the icon then shows the other layout.
                if (!pref.isListLayout()) {
                    pref.setListLayout(true);
                    loadVideoList();
                    item.setIcon(R.drawable.grid);
                    pref.setListLayout(true);
                } else {
                    pref.setListLayout(false);
                    loadVideoList();
                    item.setIcon(R.drawable.list);
                    pref.setListLayout(false);
                }
                break;

            case R.id.nav_refresh:
                loadVideoList();
                break;

            case R.id.nav_share_app:
                try{
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
                    // The launcher icon is written as a PNG to the external cache and shared
                    // through the FileProvider authority package name plus ".provider". Any
                    // exception is only printed, and the event then goes on to super.
                    String image_path = getExternalCacheDir() + "/music_player.png";
                    File imageFile = new File(image_path);
                    FileOutputStream stream = new FileOutputStream(imageFile);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    stream.flush();
                    stream.close();
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
                    Uri imageUri = FileProvider.getUriForFile(TimelineListActivity.this, getPackageName() + ".provider", imageFile);
                    intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    startActivity(Intent.createChooser(intent, "Share Image using"));
                }catch (Exception e){
                    e.printStackTrace();
                }

                break;
            case R.id.nav_setting:
                Intent intent = new Intent(TimelineListActivity.this, SettingsActivity.class);
                startActivity(intent);
                break;
            case R.id.hide_videos:
                AppPreferences appPrefs = AppPreferences.getInstance(getApplicationContext());
                // The lock state is reset before FirstActivity opens with an empty "screen" extra;
                // returning true skips super.
                appPrefs.resetLockState();
                Intent lockIntent = new Intent(this, FirstActivity.class);
                lockIntent.putExtra("screen", "");
                startActivity(lockIntent);
                return true;
            case R.id.name_sort_mode:
                // Tapping the mode that is already checked does nothing; otherwise the mode number
                // is stored and the list is rebuilt in that order.
                if (!item.isChecked()) {
                    item.setChecked(true);
                    pref.setSortMode(0);
                    loadVideoList();
                }
                break;

            case R.id.date_taken_sort_mode:
                if (!item.isChecked()) {
                    item.setChecked(true);
                    pref.setSortMode(1);
                    loadVideoList();
                }
                break;

            case R.id.size_sort_mode:
                if (!item.isChecked()) {
                    item.setChecked(true);
                    pref.setSortMode(2);
                    loadVideoList();
                }
                break;

            case R.id.numeric_sort_mode:
                if (!item.isChecked()) {
                    item.setChecked(true);
                    pref.setSortMode(3);
                    loadVideoList();
                }
                break;

            case R.id.ascending_sort_order:
                // Flipping the check flips the stored direction, so one tap on descending turns a,
                // b, c into c, b, a after the reload.
                if (!item.isChecked()) {
                    item.setChecked(true);
                    pref.setSortAscending(true);
                } else {
                    item.setChecked(false);
                    pref.setSortAscending(false);
                }
                // loadVideoList runs twice here, and each run reads the database and builds a new
                // adapter.
                loadVideoList();
                loadVideoList();
                break;
        }

        // Cases that break pass the item to super, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

}
