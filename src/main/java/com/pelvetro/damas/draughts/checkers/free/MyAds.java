package com.pelvetro.damas.draughts.checkers.free;

/**
 * What the game asks of the platform: ads, the store, rating, privacy and sharing links.
 * AndroidLauncher implements it and hands itself to MainClass.
 */
public interface MyAds {
	void showhidebanner(boolean show);
	void loadIntersitial();
	void showIntersitial();
	String getStoreURL();
	String getRateIt();
	void shareIt();
	void loadRewardVideo();
	void showRewardVideo();
	String getPrivacyURL();
	boolean isRewardloaded();
}
