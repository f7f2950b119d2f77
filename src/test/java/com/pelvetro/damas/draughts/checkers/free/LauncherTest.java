/*
 * Checks AndroidLauncher's layout, which holds the game's view and the banner, and the intents it
 * starts when the main screen's share, rate and privacy buttons are tapped.
 */
package com.pelvetro.damas.draughts.checkers.free;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * AndroidLauncher: its layout, and the links and sharing that the main screen asks of it.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
	private GameRun game;

	@After
	public void close() {
		game.close();
	}

	@Test
	public void layoutHoldsTheGameViewAndTheBanner() {
		// Nothing is loaded here: the layout must exist as soon as the activity is set up.
		game = new GameRun();
		RelativeLayout layout = game.activity.findViewById(R.id.add);
		assertEquals(2, layout.getChildCount());
		// The game's view comes first and the banner second, in drawing order.
		assertEquals(((AndroidGraphics) game.activity.getGraphics()).getView(), layout.getChildAt(0));
		View banner = layout.getChildAt(1);
		assertTrue(banner instanceof TextView);
		assertEquals(View.VISIBLE, banner.getVisibility());
	}

	@Test
	public void shareButtonSendsTheStoreLinkThroughAChooser() {
		game = new GameRun().loaded();
		game.tap("panel/setting/share.png");
		// Robolectric records each started activity rather than launching it, and
		// getNextStartedActivity takes the next one from that record.
		Intent chooser = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the real send intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("https://play.google.com/store/apps/details?id=com.pelvetro.damas.draughts.checkers.free",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void rateAndPrivacyButtonsOpenAppInfosLinks() {
		game = new GameRun().loaded();
		assertEquals(AppInfo.STORE_URL, game.activity.getStoreURL());
		assertEquals("https://play.google.com/store/apps/details?id=com.pelvetro.damas.draughts.checkers.free", game.activity.getRateIt());
		assertEquals(AppInfo.PRIVACY_URL, game.activity.getPrivacyURL());

		game.tap("panel/setting/rate.png");
		// The rate button opens a view intent on the same link that getRateIt returns.
		Intent rate = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(Uri.parse(game.activity.getRateIt()), rate.getData());
		game.tap("panel/setting/privacy.png");
		assertEquals(Uri.parse(AppInfo.PRIVACY_URL), shadowOf(game.activity).getNextStartedActivity().getData());
	}
}
