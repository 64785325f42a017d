/*
 * Sets up the main screen. The toolbar's menu icon opens the start-side drawer, and each drawer
 * entry closes the drawer and opens its screen. onResume puts a fresh FolderAdapter on the folder
 * list. Back closes an open drawer before it leaves the screen.
 */
package zalrito.videoplayer.maxplayer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.GradientThemeActivity;
import app.video.adapter.FolderAdapter;

import zalrito.videoplayer.maxplayer.R;
import zalrito.videoplayer.maxplayer.controls.DrawerSlideListener;
import zalrito.videoplayer.maxplayer.util.AdvanceDrawerLayout;

/**
 * Main screen: the toolbar, the device's video folders, and the side drawer whose entries open
 * the other screens.
 */
public class MainActivity extends GradientThemeActivity {
    public AdvanceDrawerLayout drawerLayout;
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar before its navigation icon and click are set.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.menu);
        drawerLayout = findViewById(R.id.drawer_layout);
        drawerLayout.addDrawerListener(new DrawerSlideListener(drawerLayout));
        toolbar.setNavigationOnClickListener(v -> drawerLayout.openDrawer(Gravity.START));

        findViewById(R.id.nav_themes).setOnClickListener(v -> openFromDrawer(GradientActivity.class));
        findViewById(R.id.nav_status).setOnClickListener(v -> openFromDrawer(zalrito.videoplayer.maxplayer.whatsappStatus.WhatsappS.class));
        findViewById(R.id.nav_more_apps).setOnClickListener(v -> openFromDrawer(MoreAppsActivity.class));
        findViewById(R.id.nav_timeline).setOnClickListener(v -> openFromDrawer(TimelineListActivity.class));
    }

    public void openFromDrawer(Class<?> screen) {
        // The drawer is closed first, so it is shut when the user comes back to this screen.
        drawerLayout.closeDrawer(Gravity.START);
        startActivity(new Intent(this, screen));
    }

    @Override
    public void onResume() {
        super.onResume();
        // the folders are read again on each return, as other screens move and delete videos
        RecyclerView folderList = findViewById(R.id.folder_list);
        // A new layout manager and adapter are set each time. The adapter's constructor does the
        // reading, so nothing else here reloads.
        folderList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        folderList.setAdapter(new FolderAdapter(this));
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press. Only with the drawer shut does back leave the
        // screen.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }
}
