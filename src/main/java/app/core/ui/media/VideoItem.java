package app.core.ui.media;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * One WhatsApp status video; the viewer gets it as the "videos" extra (the status saver's
 * StatusVideo), so the thumbnail stays out of the serialised form.
 */
public class VideoItem implements Serializable {
    public String name;
    public String path;
    /**
     * Bitmap is not Serializable; because this field is transient, it is null in any deserialised
     * copy.
     */
    public transient Bitmap thumbnail;
}
