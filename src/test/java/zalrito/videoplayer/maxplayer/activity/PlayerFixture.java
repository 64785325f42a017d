package zalrito.videoplayer.maxplayer.activity;

import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.video.model.VideoItem;

import zalrito.videoplayer.maxplayer.controls.AppPreferences;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/** Videos on the test device and the player opened the way the lists open it. */
public class PlayerFixture {

    // AppPreferences keeps its instance across tests; each test starts from its own preferences.
    public static void reset() {
        AppPreferences.instance = null;
    }

    public static ArrayList<VideoItem> videos(String folder, String... names) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        ArrayList<VideoItem> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            File file = new File(dir, names[i]);
            // Files stay empty; only their paths have to exist. An existing file is left as it is.
            file.createNewFile();
            VideoItem video = new VideoItem();
            video.name = names[i];
            video.path = file.getPath();
            // Single-digit durations: "00:01", "00:02" and so on up to the ninth name; a tenth
            // would give "00:010".
            video.duration = "00:0" + (i + 1);
            list.add(video);
        }
        return list;
    }

    public static <T extends VideoPlayerActivity> ActivityController<T> open(Class<T> cls, ArrayList<VideoItem> list, int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        intent.putExtra("list", list);
        intent.putExtra("position", position);
        // setup() takes the player through create, start and resume before it is returned.
        return Robolectric.buildActivity(cls, intent).setup();
    }

    public static void touch(View view, int action, float x, float y, long time) {
        // The event is recycled right after dispatch, so a view must not keep it.
        MotionEvent event = MotionEvent.obtain(0, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    // A finger put down at (x, y) and moved by (dx, dy) in two steps, not lifted.
    public static void drag(View view, float x, float y, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        touch(view, MotionEvent.ACTION_DOWN, x, y, t);
        // Two moves 10 ms apart, half the distance each, so move handlers see the motion in steps.
        touch(view, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, t + 10);
        touch(view, MotionEvent.ACTION_MOVE, x + dx, y + dy, t + 20);
    }

    // A quick horizontal swipe of dx, lifted at the end.
    public static void fling(View view, float x, float y, float dx) {
        drag(view, x, y, dx, 0);
        // Lifted at least 10 ms after the last move.
        touch(view, MotionEvent.ACTION_UP, x + dx, y, SystemClock.uptimeMillis() + 30);
    }
}
