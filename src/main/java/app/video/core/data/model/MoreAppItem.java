package app.video.core.data.model;

/**
 * One promoted app (the store ad AdsAdapter lists): name, icon, store package and description.
 */
public class MoreAppItem {
    public String title;
    public int iconRes;
    public String packageName;
    public String description;

    /**
     * Stores the four values as given, with no checks; only iconRes cannot be null.
     */
    public MoreAppItem(String title, int iconRes, String packageName, String description) {
        this.title = title;
        this.iconRes = iconRes;
        this.packageName = packageName;
        this.description = description;
    }
}
