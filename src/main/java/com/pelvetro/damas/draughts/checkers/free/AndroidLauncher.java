/*
 * Android activity that hosts the libGDX game inside a layout and answers the game's MyAds calls.
 * onCreate fills the static AppInfo strings, embeds the MainClass game view (given this activity
 * as its MyAds) into the layout, and only then builds adsMob on that same layout. Ad calls forward
 * to adsMob, and the URL getters return AppInfo strings, or null while adsMob is unset.
 */
package com.pelvetro.damas.draughts.checkers.free;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

public class AndroidLauncher extends AndroidApplication implements MyAds {
	MyAdMobAds adsMob;
	RelativeLayout layout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FullScreencall();
		MultiDex.install(this);
		setContentView(R.layout.activity_main);

		AndroidApplicationConfiguration configuration = new AndroidApplicationConfiguration();
		configuration.useAccelerometer=false;
		configuration.useCompass=false;
		configuration.useWakelock = true;
		configuration.numSamples=2;
		layout=findViewById(R.id.add);
		// Must run before any getter returns STORE_URL or RATE_URL, because this call is what
		// fills those static fields from the package name.
		AppInfo.getAppData(this);
		View gameView = initializeForView(new MainClass(this), configuration);
		layout.addView(gameView);
		// Created after the game view, so while MainClass is being set up adsMob is still null and
		// the null-checked calls below do nothing.
		adsMob = new MyAdMobAds(this, layout);
	}
	@Override
	public void showhidebanner(boolean show) {
		if(adsMob!=null){
			adsMob.showhidebanner(show);
		}
	}

	@Override
	public void loadIntersitial() {
		if(adsMob!=null){
			adsMob.loadIntersitial();
		}
	}

	@Override
	public void showIntersitial() {
		if(adsMob!=null){
			adsMob.showInterstitial();
		}
	}

	@Override
	public String getStoreURL() {
		if(adsMob!=null){
			return AppInfo.STORE_URL;
		}
		else
			return null;
	}

	@Override
	public String getRateIt() {
		if(adsMob!=null){
			return AppInfo.RATE_URL;
		}
		else
			return null;

	}



	@Override
	public void shareIt() {
		// Shares this app's own store details link as plain text, and the chooser lets the user
		// pick the target app.
		final String appPackageName = getApplicationContext().getPackageName();
		String link ="https://play.google.com/store/apps/details?id=" + appPackageName;
		Intent intent=new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		String sub="Checkers (Open it in Google Play Store to Download the Application)";
		intent.putExtra(Intent.EXTRA_SUBJECT,sub);
		intent.putExtra(Intent.EXTRA_TEXT,link);
		startActivity(Intent.createChooser(intent,"Share via"));

	}

	@Override
	public void loadRewardVideo() {
		adsMob.loadRewardedVideoAd();
	}

	@Override
	public void showRewardVideo() {
		adsMob.showRewardVideo();
	}

	@Override
	public String getPrivacyURL() {
		if(adsMob!=null){
			return AppInfo.PRIVACY_URL;
		}
		else
			return null;
	}

	@Override
	public boolean isRewardloaded() {
		return adsMob.isRewardVideoLoaded();
	}

	/**
	 * SDK 12 to 18 passes View.GONE as the flags, SDK 19 and up uses sticky immersive mode with
	 * the navigation bar hidden, and SDK 11 and below leaves the bars alone.
	 */
	public void FullScreencall() {
		// hides the system bars
		if(Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
			View v = this.getWindow().getDecorView();
			v.setSystemUiVisibility(View.GONE);
		} else if (Build.VERSION.SDK_INT >= 19) {
			View decorView = getWindow().getDecorView();
			// set the android system ui visibility accordingly!!
			int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
			decorView.setSystemUiVisibility(uiOptions);
		}
	}

}
