/*
 * Robolectric tests of the calculator-styled lock that guards the private video list. The static
 * helpers press digit keys through the DIGITS table, read the newest dialog's message and read
 * text views; ChangePasswordTest reuses them. With no stored PIN, the first four digits are
 * stored, and a matching second entry opens VideoHideListActivity. With a PIN stored, four digits
 * are checked against it, a fifth digit clears the field, and the clear keys remove one digit or
 * all of them.
 */
package zalrito.videoplayer.maxplayer.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import c.f.b.c.g.a.rm1;
import zalrito.videoplayer.maxplayer.R;
import zalrito.videoplayer.maxplayer.activity.VideoHideListActivity;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {
    /**
     * The table is indexed by digit value, so DIGITS[3] is the id of the 3 key; the ids must stay
     * in order from 0 to 9.
     */
    static final int[] DIGITS = {R.id.tv_Zero, R.id.tv_One, R.id.tv_Two, R.id.tv_Three, R.id.tv_Foure,
            R.id.tv_Five, R.id.tv_Six, R.id.tv_Seven, R.id.tv_Eight, R.id.tv_Nine};
    Context context = RuntimeEnvironment.getApplication();

    FirstActivity open() {
        // the timeline's hide_videos item opens the lock this way
        Intent intent = new Intent(context, FirstActivity.class).putExtra("screen", "");
        return Robolectric.buildActivity(FirstActivity.class, intent).setup().get();
    }

    static void type(Activity activity, String keys) {
        for (char c : keys.toCharArray()) {
            // c - '0' turns '7' into 7; any character outside '0' to '9' would index outside the
            // array and throw.
            activity.findViewById(DIGITS[c - '0']).performClick();
        }
        // Idling the main looper lets anything the key presses posted run before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String message() {
        // Returns the message of the latest dialog, whichever step showed it; if no dialog has
        // been shown yet, it fails with a NullPointerException.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMsg)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void firstPinIsSetThenTheRightPinOpensThePrivateVideos() {
        FirstActivity lock = open();
        type(lock, "1234");
        // The PIN is stored as soon as the first four digits are in, before the confirmation.
        assertEquals("1234", rm1.getString(context, "password"));
        assertEquals("Confirm Password", text(lock, R.id.title));
        type(lock, "1234");
        Intent next = shadowOf(lock).getNextStartedActivity();
        assertEquals(VideoHideListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("private_videos", next.getStringExtra("id"));
        assertEquals("Private Videos", next.getStringExtra("name"));
        assertTrue(lock.isFinishing());
    }

    @Test
    public void wrongPinIsRefused() {
        rm1.putString(context, "password", "1234");
        FirstActivity lock = open();
        type(lock, "5678");
        assertEquals("Password does not match try again!", message());
        assertNull(shadowOf(lock).getNextStartedActivity());
    }

    @Test
    public void aFifthDigitClearsTheField() {
        rm1.putString(context, "password", "1234");
        FirstActivity lock = open();
        type(lock, "123");
        // Three digits plus the double-zero key make five, one more than allowed, so the length
        // message appears and the field empties.
        lock.findViewById(R.id.tv_Doublezero).performClick();
        assertEquals("Password length must be 4", message());
        assertEquals("", text(lock, R.id.editText));
    }

    @Test
    public void clearKeysRemoveADigitOrEverything() {
        rm1.putString(context, "password", "1234");
        FirstActivity lock = open();
        type(lock, "12");
        lock.findViewById(R.id.iv_clear).performClick();
        assertEquals("1", text(lock, R.id.editText));
        // The first press empties the entry; a second press on the empty entry is checked against
        // infoTextView, which must then be empty too.
        lock.findViewById(R.id.tv_Clear).performClick();
        assertEquals("", text(lock, R.id.editText));
        lock.findViewById(R.id.tv_Clear).performClick();
        assertEquals("", text(lock, R.id.infoTextView));
    }

    // the lock is a calculator: it opens when the typed number, formatted, is the PIN, whose
    // leading zeros the number has not
    @Test
    public void pinIsComparedWithTheFormattedNumber() {
        rm1.putString(context, "password", "0012");
        FirstActivity lock = open();
        type(lock, "0012");
        // No dialog at all means neither a length message nor a mismatch message was raised before
        // the list opened.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(VideoHideListActivity.class.getName(), shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aConfirmationThatDiffersDropsTheFirstEntry() {
        FirstActivity lock = open();
        type(lock, "1234");
        type(lock, "1243");
        assertEquals("Password does not match try again!", message());
        // The first entry, stored after four digits as the first test shows, is dropped again, and
        // the title goes back to asking for a first entry.
        assertEquals("", rm1.getString(context, "password"));
        assertEquals("Enter Password", text(lock, R.id.title));
        assertNull(shadowOf(lock).getNextStartedActivity());
    }
}
