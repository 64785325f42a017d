package app.ui.handlers;

import app.ads.AdManager;

import zalrito.videoplayer.maxplayer.activity.TimelineListActivity;

import com.google.android.gms.ads.AdListener;

/**
 * Ad callback for the timeline list. onAdFailedToLoad receives an error code and still shows an
 * interstitial.
 */
public class TimelineListListener extends AdListener {

	public final TimelineListActivity activity;

	public TimelineListListener(TimelineListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		AdManager.showInterstitial(activity,activity.interstitialCallback);

	}

	@Override
	public void onAdOpened() {

	}
}
