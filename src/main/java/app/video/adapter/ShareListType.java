/*
 * Gson type token that captures ArrayList<HiddenVideo>, so JSON lists keep their element type when
 * read.
 */
package app.video.adapter;

import app.video.model.HiddenVideo;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class ShareListType extends TypeToken<ArrayList<HiddenVideo>> {

    public ShareListType(VideoListAdapter videoListAdapter) {
    }
}
