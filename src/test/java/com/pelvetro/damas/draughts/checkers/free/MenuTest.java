/*
 * Walks the menus of a fresh run: the loading screen, the main screen's exit prompt, player
 * selection, statistics and help. It also checks that counters and settings saved by one run are
 * read back by a restarted run on the same preferences folder. Taps go through GameRun on the
 * game's thread, and the tests check results by which images and labels are on show.
 */
package com.pelvetro.damas.draughts.checkers.free;

import com.badlogic.gdx.Input;
import com.pelvetro.damas.draughts.checkers.free.screen.LoadingScreen;
import com.pelvetro.damas.draughts.checkers.free.screen.MainScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The game that AndroidLauncher builds: its loading screen, main screen and menu panels.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	private GameRun game;

	@After
	public void close() {
		// The statistics and settings tests set game only after restarting, so it is still null if
		// they fail earlier.
		if (game != null) {
			game.close();
		}
	}

	@Test
	public void loadingGivesWayToTheMainScreenWhoseBackKeyAsksBeforeExiting() {
		game = new GameRun();
		// 0.1 seconds in, the loading screen is still up; after 4.5 more seconds the main screen
		// has taken over.
		game.advance(0.1f);
		assertTrue(game.screen() instanceof LoadingScreen);
		assertNotNull(game.find("loading/1.png"));
		game.advance(4.5f);
		assertTrue(game.screen() instanceof MainScreen);
		assertNotNull(game.find("main page/play.png"));

		// No closes the exit panel and the app keeps running; yes disposes the app, which releases
		// GameRun's ended latch.
		game.key(Input.Keys.BACK);
		game.tap("panel/exit/no.png");
		assertNull(game.find("panel/exit/bg.png"));
		assertFalse(game.ended());

		game.key(Input.Keys.BACK);
		game.tap("panel/exit/yes.png");
		assertTrue(game.ended());
	}

	@Test
	public void playOpensThePlayerSelectionAndBackClosesIt() {
		game = new GameRun().loaded();
		game.tap("main page/play.png");
		assertNotNull(game.find("panel/player selection/single.png"));
		game.tap("panel/player selection/back.png");
		assertNull(game.find("panel/player selection/bg.png"));
		assertNotNull(game.find("main page/play.png"));
	}

	@Test
	public void statisticsShowsTheSavedCounters() {
		GameRun first = new GameRun().loaded();
		// These are written straight to the preferences and flushed to disk, so a restarted run
		// reads them back in create.
		first.run(new Runnable() {
			public void run() {
				MainClass.easypref1.putInteger("easy1", 4).flush();
				MainClass.mediumpref2.putInteger("medium2", 5).flush();
				MainClass.expertpref3.putInteger("expert3", 6).flush();
			}
		});
		game = first.restart().loaded();
		game.tap("main page/play.png");
		game.tap("panel/player selection/statistics.png");
		List<String> shown = game.labels();
		// Labels are written as text@x,y. The column gives the difficulty (x 270 easy, 430 medium,
		// 600 expert) and the row gives the counter (y 800 for 1, 700 for 2, 600 for 3), so
		// 0@600,800 is the unset expert1.
		assertTrue(shown.toString(), shown.contains("4@270,800"));
		assertTrue(shown.toString(), shown.contains("5@430,700"));
		assertTrue(shown.toString(), shown.contains("6@600,600"));
		assertTrue(shown.toString(), shown.contains("0@600,800"));
		game.tap("panel/player selection/back.png");
		assertNull(game.find("panel/statistics/bg.png"));
	}

	@Test
	public void helpSwitchesBetweenItsTabsAndGoesBack() {
		game = new GameRun().loaded();
		game.tap("main page/play.png");
		game.tap("panel/player selection/help.png");
		String rules = "panel/helpp option/helpp option/gamerules.png", howTo = "panel/helpp option/helpp option/howtoplay.png";
		assertNotNull(game.find(rules));
		assertNull(game.find(howTo));
		game.tap("panel/helpp option/game rule.png");
		assertNull(game.find(rules));
		assertNotNull(game.find(howTo));
		game.tap("panel/helpp option/helpp option/instuctions.png");
		assertNotNull(game.find(rules));
		assertNull(game.find(howTo));
		// Help's back button sits above the player selection's.
		game.tap(game.shown("panel/player selection/back.png").get(1));
		assertNull(game.find(rules));
		// No game background is shown, so leaving help opened no game.
		assertNull(game.find("images/bg.jpg"));
		assertNotNull(game.find("panel/player selection/single.png"));
	}

	@Test
	public void settingsAreSavedAndReadBackByANewGame() {
		GameRun first = new GameRun().loaded();
		first.tap("main page/setting.png");
		// This point picks the board of 6, as in GameRun.newGame.
		first.tapAt(380, 565);
		// Drag each knob along its bar: effects to 50 percent, music to 30 percent.
		drag(first, 160, 837, 325);
		drag(first, 160, 687, 255);
		first.tap("panel/setting/cancel.png");
		first.run(new Runnable() {
			public void run() {
				// Overwriting the fields means the checks after restart pass only if create reads
				// the saved values back.
				Methods.board = 0;
				MainClass.MUSIC = 1;
				MainScreen.volume = 1;
			}
		});
		game = first.restart();
		assertEquals(6, Methods.board);
		assertEquals(0.5f, MainClass.MUSIC, 0.001f);
		assertEquals(0.3f, MainScreen.volume, 0.001f);
	}

	private static void drag(GameRun game, final int fromX, final int y, final int toX) {
		game.run(new Runnable() {
			public void run() {
				// Stage input takes screen coordinates with y growing downward, so the world y is
				// flipped.
				int sy = MainClass.GAME_HEIGHT - y;
				MainClass.gameStage.touchDown(fromX, sy, 0, 0);
				MainClass.gameStage.touchDragged(toX, sy, 0);
				MainClass.gameStage.touchUp(toX, sy, 0, 0);
			}
		});
	}
}
