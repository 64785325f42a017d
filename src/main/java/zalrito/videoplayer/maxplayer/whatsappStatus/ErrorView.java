/*
 * A centered vertical stack of an image, a title, a subtitle and a retry button, built in code in
 * that order. Each setter changes one of the four parts.
 */
package zalrito.videoplayer.maxplayer.whatsappStatus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The empty state of a list: an image, a title, a subtitle and a retry button, stacked.
 */
public class ErrorView extends LinearLayout {
    public ImageView image;
    public TextView title;
    public TextView subtitle;
    public Button retryButton;

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        image = new ImageView(context);
        title = new TextView(context);
        subtitle = new TextView(context);
        retryButton = new Button(context);
        // The button starts visible with the label "Retry" and stays that way until
        // showRetryButton(false).
        retryButton.setText("Retry");
        addView(image);
        addView(title);
        addView(subtitle);
        addView(retryButton);
    }

    /**
     * Takes a View visibility constant such as View.GONE.
     */
    public void setImageVisibility(int visibility) {
        image.setVisibility(visibility);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setSubtitle(String text) {
        subtitle.setText(text);
    }

    public void showRetryButton(boolean show) {
        // GONE rather than INVISIBLE, so a hidden button leaves no gap under the subtitle.
        retryButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
