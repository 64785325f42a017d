package app.video.model;

import java.io.Serializable;

/**
 * One video on the device, as the lists show it. Serializable because a list of them travels to
 * the player in the "list" extra.
 */
public class VideoItem implements Serializable {
    // file name, with its extension
    public String name;
    /**
     * The full file path from the MediaStore DATA column; the timeline dates entries by this file.
     */
    public String path;
    // the texts the rows show
    public String duration;
    public String size;
    public String date;
    // the timeline sorts on these
    public Long dateTaken;
    /**
     * Boxed, so the timeline's compareTo calls throw on an unset key.
     */
    public Long numericKey;
}
