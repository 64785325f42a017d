package app.video.model;

/**
 * A video moved into the private folder: where it came from and its file name, kept as a Gson
 * list in AppPreferences.
 */
public class HiddenVideo {
    public String folderPath;
    public String name;

    /**
     * Stored as given, so folderPath plus name says where the video came from.
     */
    public HiddenVideo(String folderPath, String name) {
        this.folderPath = folderPath;
        this.name = name;
    }
}
