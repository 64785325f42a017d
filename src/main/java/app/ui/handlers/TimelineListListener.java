package app.ui.handlers;

import app.ads.AdManager;

import c.f.b.c.a.b_2;

import zalrito.videoplayer.maxplayer.activity.TimelineListActivity;

/**
 * Ad callback for the timeline list. Callback a receives an error code and still shows an
 * interstitial.
 */
public class TimelineListListener extends b_2 {

	public final TimelineListActivity activity;

	public TimelineListListener(TimelineListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void a(int errorCode) {
		AdManager.showInterstitial(activity,activity.adContainer);

	}

	@Override
	public void d() {

	}
}
