/*
 * Shows a fixed list of six other apps. onCreate builds MoreAppItem entries from hard-coded names,
 * drawables and package-style strings plus string resources, hands the list to AdsAdapter and
 * shows it in a vertical RecyclerView. The toolbar becomes the action bar, and its up arrow calls
 * onBackPressed through onSupportNavigateUp.
 */
package zalrito.videoplayer.maxplayer.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.GradientThemeActivity;
import app.video.adapter.AdsAdapter;
import app.video.core.data.model.MoreAppItem;

import zalrito.videoplayer.maxplayer.R;

import java.util.ArrayList;

public class MoreAppsActivity extends GradientThemeActivity {


    public RecyclerView moreAppsRecycler;

    public AdsAdapter adapter;
    public ArrayList<MoreAppItem> apps = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_apps);

        Toolbar toolbar = findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);
        // The title is set on the toolbar after it has been attached as the support action bar.
        toolbar.setTitle("Our More App");


        moreAppsRecycler = findViewById(R.id.rv_moredata);
        // Clearing first keeps the list at exactly the six entries added below.
        apps.clear();

        apps.add(new MoreAppItem("Daily Jobs", R.drawable.followaljobs, "com.example.job",
                getResources().getString(R.string.txt_followaljob)));
        apps.add(new MoreAppItem("Feel The Swag", R.drawable.feeltheswag, "videomaster.swagvideo.effectmaster",
                getResources().getString(R.string.txt_feelswag)));
        apps.add(new MoreAppItem("Free Video Dowanloder", R.drawable.freevideodownload, "videodownloader.downloader.video",
                getResources().getString(R.string.txt_freevideodownload)));
        apps.add(new MoreAppItem("Smokey Status Maker", R.drawable.smokey, "videomakervideoeditor.videostatus.makereditor",
                getResources().getString(R.string.txt_smokey)));
        apps.add(new MoreAppItem("Smart Alarm Clock", R.drawable.alarmclock, "drink.medicine.sunrise.call.alarmclock",
                getResources().getString(R.string.txt_smartalarm)));

        apps.add(new MoreAppItem("WhatsApp Status Saver", R.drawable.statussaver, "com.example.statusstorysaver",
                getResources().getString(R.string.txt_statussaver)));


        // The adapter is created only after all six items have been added, so it receives the
        // complete list.
        adapter = new AdsAdapter(MoreAppsActivity.this, apps);
        // false keeps items in normal rather than reversed order.
        moreAppsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        moreAppsRecycler.setAdapter(adapter);


        // getSupportActionBar() may return null when no action bar is attached, so these calls run only when it
        // exists.
        if(getSupportActionBar() !=null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
            getSupportActionBar().setDisplayShowHomeEnabled( true );
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true marks the up navigation as handled after going back.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu_moreapp items appear.
        getMenuInflater().inflate(R.menu.menu_moreapp,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        int id = item.getItemId();
        // An item with id R.id.home is consumed with no further action; every other item falls
        // through to the superclass.
        if (id == R.id.home){
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
