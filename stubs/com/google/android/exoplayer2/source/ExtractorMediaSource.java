// Stand-in for ExoPlayer's ExtractorMediaSource: one file.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

import java.util.List;

public class ExtractorMediaSource implements MediaSource {
    public final Uri uri;

    /**
     * Every argument but the uri is ignored; ExoPlayer reads and parses the file through them.
     */
    public ExtractorMediaSource(Uri uri, DefaultDataSourceFactory dataSourceFactory, DefaultExtractorsFactory extractorsFactory, DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy,
             String customCacheKey, int continueLoadingCheckIntervalBytes, Object tag, Object drmSessionManager) {
        this.uri = uri;
    }

    @Override
    public void collect(List<Uri> out) {
        out.add(uri);
    }
}
