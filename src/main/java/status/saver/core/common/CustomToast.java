/*
 * Holds a context, message and duration and shows them as a Toast. Set the message and duration
 * before show, or the toast gets a null text and duration 0.
 */
package status.saver.core.common;

import android.content.Context;
import android.widget.Toast;

/**
 * A toast built from a message and a duration set beforehand.
 */
public class CustomToast {
    public Context context;
    public String message;
    public int duration;

    public CustomToast(Context context) {
        this.context = context;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void show() {
        Toast.makeText(context, message, duration).show();
    }
}
