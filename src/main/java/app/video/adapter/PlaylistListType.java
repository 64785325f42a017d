/*
 * Gson type token for ArrayList<HiddenVideo>, so the generic element type is kept during JSON
 * conversion.
 */
package app.video.adapter;

import app.video.model.HiddenVideo;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class PlaylistListType extends TypeToken<ArrayList<HiddenVideo>> {

    public PlaylistListType(VideoListAdapter videoListAdapter) {
    }
}
