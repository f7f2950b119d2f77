package com.pelvetro.damas.draughts.checkers.free;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Stand-in for the ad service, which is not rebuilt here. It shows a plain banner placeholder at
 * the bottom of the layout, and its interstitial and rewarded video are only "loaded" by the load
 * calls and used up by the show calls.
 */
public class MyAdMobAds {
	private final Activity activity;
	private final TextView banner;
	private boolean interstitialLoaded, rewardLoaded;

	public MyAdMobAds(Activity activity, RelativeLayout layout) {
		this.activity = activity;
		banner = new TextView(activity);
		banner.setText("Ad");
		banner.setGravity(Gravity.CENTER);
		banner.setTextColor(Color.WHITE);
		banner.setBackgroundColor(Color.DKGRAY);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, (int) (50 * activity.getResources().getDisplayMetrics().density));
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		layout.addView(banner, params);
	}

	public void showhidebanner(final boolean show) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				banner.setVisibility(show ? View.VISIBLE : View.GONE);
			}
		});
	}

	public void loadIntersitial() {
		interstitialLoaded = true;
	}

	public void showInterstitial() {
		interstitialLoaded = false;
	}

	public void loadRewardedVideoAd() {
		rewardLoaded = true;
	}

	public void showRewardVideo() {
		rewardLoaded = false;
	}

	public boolean isRewardVideoLoaded() {
		return rewardLoaded;
	}
}
