package com.pelvetro.damas.draughts.checkers.free;

import com.pelvetro.damas.draughts.checkers.free.screen.MainScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/**
 * The README's start command, not one of the tests: starts AndroidLauncher in Robolectric and runs
 * the game it built on libGDX's headless backend until the main screen shows, then says what it
 * shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() {
		GameRun game = new GameRun();
		System.out.println("AndroidLauncher started; the game shows " + game.screen().getClass().getSimpleName());
		game.loaded();
		System.out.println("The game shows " + game.screen().getClass().getSimpleName() + ":");
		for (String asset : new String[]{"main page/title.png", "main page/play.png", "main page/setting.png",
				"panel/setting/privacy.png", "panel/setting/rate.png", "panel/setting/share.png"}) {
			System.out.println("  " + asset + (game.find(asset) != null ? " on show" : " missing"));
		}
		assertTrue(game.screen() instanceof MainScreen);
		game.close();
	}
}
