/*
 * Robolectric tests of the floating popup player service. Each test first presses
 * VideoPlayerActivity's popup button, which finishes the activity and hands the service an intent
 * with the video list, current index and position; the service is then created and started with
 * that intent. The tests check that the popup window is added through the service's window
 * manager, plays the same item and moves with a drag. They also check that the window is removed
 * and its player released on close or when a second start replaces it. Finally, the full-screen
 * button must reopen the player on the popup's current item.
 */
package zalrito.videoplayer.maxplayer.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalrito.videoplayer.maxplayer.activity.PlayerFixture.drag;
import static zalrito.videoplayer.maxplayer.activity.PlayerFixture.open;
import static zalrito.videoplayer.maxplayer.activity.PlayerFixture.videos;

import android.app.Service;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

import zalrito.videoplayer.maxplayer.R;
import zalrito.videoplayer.maxplayer.activity.PlayerFixture;
import zalrito.videoplayer.maxplayer.activity.VideoPlayerActivity;

import com.google.android.exoplayer2.SimpleExoPlayer;

@RunWith(RobolectricTestRunner.class)
public class floatingTest {
    ServiceController<floating> controller;
    floating service;
    Intent intent;

    // The player, 5 s into the second of three videos, sends its item to the popup.
    @Before
    public void startPopup() throws Exception {
        PlayerFixture.reset();
        // Makes the shadowed settings report the draw-over-other-apps permission as granted before
        // the popup button is pressed.
        ShadowSettings.setCanDrawOverlays(true);
        VideoPlayerActivity activity = open(VideoPlayerActivity.class, videos("Movies", "a.mp4", "b.mp4", "c.mp4"), 1).get();
        activity.player.seekTo(5000L);
        activity.findViewById(R.id.popup).performClick();

        intent = shadowOf(activity).getNextStartedService();
        assertEquals(floating.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, ((List<?>) intent.getSerializableExtra("list")).size());
        assertEquals(1, intent.getIntExtra("position", -1));
        assertEquals(5000L, intent.getLongExtra("current", -1));
        assertTrue(activity.isFinishing());

        // The start uses flags 0 and start id 1; the replacement test later starts the same
        // service again with id 2.
        controller = Robolectric.buildService(floating.class, intent).create().startCommand(0, 1);
        service = controller.get();
    }

    private List<?> windows() {
        // Returns the views currently attached through the service's own window manager, read from
        // its Robolectric shadow; a removed popup drops out of this list.
        return ((ShadowWindowManagerImpl) Shadow.extract(service.windowManager)).getViews();
    }

    @Test
    public void popupShowsItsWindowPlayingTheItemAndFollowsTheFinger() {
        assertTrue(windows().contains(service.popupView));
        assertSame(service.player, service.playerView.getPlayer());
        assertEquals(1, service.player.getCurrentWindowIndex());
        assertEquals(5000L, service.player.getCurrentPosition());
        assertTrue(service.player.getPlayWhenReady());

        drag(service.playerView, 10, 10, 30, 50);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) service.popupView.getLayoutParams();
        // The window's position lives in the popup's WindowManager layout params, so following the
        // finger means updating x and y there; after this drag, x is 30 and y is 150.
        assertEquals(30, params.x);
        assertEquals(150, params.y);
    }

    // A player that is released, not only paused, lets go of its listeners.
    @Test
    public void closeStopsTheServiceWhichRemovesTheWindow() {
        service.player.addListener(reason -> { });
        service.popupView.findViewById(R.id.close).performClick();
        assertTrue(shadowOf(service).isStoppedBySelf());
        // Stopping itself only marks the service as stopped; destroy() runs onDestroy, and the
        // assertions after it check that the window is gone and the player released.
        controller.destroy();
        assertFalse(windows().contains(service.popupView));
        assertFalse(service.player.getPlayWhenReady());
        assertTrue(service.player.listeners.isEmpty());
    }

    // Restarted after its process is gone, the service would get no intent and so no list.
    @Test
    public void startIsNotSticky() {
        // Called directly rather than through the controller, so only the returned constant is
        // checked.
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(intent, 0, 2));
    }

    @Test
    public void secondStartReplacesTheWindowAndCloseLeavesNone() throws Exception {
        View first = service.popupView;
        SimpleExoPlayer firstPlayer = service.player;
        firstPlayer.addListener(reason -> { });
        // A second player activity at index 2 produces a fresh intent, which is delivered to the
        // same running service with start id 2.
        VideoPlayerActivity again = open(VideoPlayerActivity.class, videos("Movies", "a.mp4", "b.mp4", "c.mp4"), 2).get();
        again.findViewById(R.id.popup).performClick();
        controller.withIntent(shadowOf(again).getNextStartedService()).startCommand(0, 2);

        // The first window is detached, and the first player is stopped with its listeners
        // cleared, before the new window takes over.
        assertFalse(windows().contains(first));
        assertFalse(firstPlayer.getPlayWhenReady());
        assertTrue(firstPlayer.listeners.isEmpty());
        assertTrue(windows().contains(service.popupView));
        assertEquals(2, service.player.getCurrentWindowIndex());
        assertTrue(service.player.getPlayWhenReady());

        service.popupView.findViewById(R.id.close).performClick();
        controller.destroy();
        assertFalse(windows().contains(service.popupView));
        // After close and destroy, neither the first window nor the second is left attached.
        assertFalse(windows().contains(first));
        assertFalse(service.player.getPlayWhenReady());
    }

    @Test
    public void fullScreenOpensThePlayerOnThePopupsItem() {
        // Moving the popup to index 2 first shows that the full-screen intent carries the popup's
        // current item, not the one the popup was started with.
        service.player.seekTo(2, 0L);
        service.popupView.findViewById(R.id.full).performClick();
        assertTrue(shadowOf(service).isStoppedBySelf());

        Intent intent = shadowOf(service).getNextStartedActivity();
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        assertEquals(2, player.player.getCurrentWindowIndex());
        // The title names the third file, c.mp4, which matches index 2.
        assertEquals("c.mp4", player.toolbar.getTitle().toString());
    }
}
