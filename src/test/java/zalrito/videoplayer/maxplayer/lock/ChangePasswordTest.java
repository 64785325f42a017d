/*
 * Robolectric tests of the PIN change screen, reusing FirstActivityTest's keypad and dialog
 * helpers. The screen opens with a setup dialog that is dismissed. After that, a new four-digit
 * PIN typed twice alike must replace the one stored under "password". Two different entries, or a
 * PIN that is too short, must each raise a dialog message.
 */
package zalrito.videoplayer.maxplayer.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalrito.videoplayer.maxplayer.lock.FirstActivityTest.message;
import static zalrito.videoplayer.maxplayer.lock.FirstActivityTest.text;
import static zalrito.videoplayer.maxplayer.lock.FirstActivityTest.type;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import c.f.b.c.g.a.rm1;
import zalrito.videoplayer.maxplayer.R;
import zalrito.videoplayer.maxplayer.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    Context context = RuntimeEnvironment.getApplication();

    ChangePassword open() {
        // Each test starts with "1111" stored under "password", so a refused change shows up as
        // this value staying in place.
        rm1.putString(context, "password", "1111");
        // Settings' Change PIN row opens it this way
        ChangePassword screen = Robolectric.buildActivity(ChangePassword.class, new Intent(context, ChangePassword.class)).setup().get();
        assertEquals("Setup New password", message());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOkay).performClick();
        return screen;
    }

    @Test
    public void pinTypedTwiceIsStoredAndGoesOn() {
        ChangePassword screen = open();
        type(screen, "5678");
        assertEquals("Confirm Password", text(screen, R.id.title));
        type(screen, "5678");
        assertEquals("5678", rm1.getString(context, "password"));
        assertEquals("Change Password Sucessfully", ShadowToast.getTextOfLatestToast());
        // Success does three things: the new PIN is stored, the main list is started, and the
        // change screen finishes.
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void twoDifferentPinsAreRefused() {
        ChangePassword screen = open();
        type(screen, "5678");
        type(screen, "5679");
        assertEquals("Password does not match try again!", message());
        // A mismatch leaves the earlier PIN 1111 stored.
        assertEquals("1111", rm1.getString(context, "password"));
    }

    @Test
    public void equalsWithAShortPinAsksForFour() {
        ChangePassword screen = open();
        type(screen, "12");
        // Only two digits are typed, so the equals key gets a PIN shorter than four and answers
        // with the length message instead of comparing.
        screen.findViewById(R.id.iv_Equal).performClick();
        assertEquals("Password length must be 4", message());
    }
}
