/*
 * Plays real games through GameRun: start a fresh run, open a game from the menus, tap squares,
 * advance the game's clock, then check Methods.initialMatrix and the images on show. In the board
 * values, 2 is a white pawn, 4 a white king and 1 a black pawn. Each run starts with an empty
 * preferences folder, so any saved counter reads "1" after a single event.
 */
package com.pelvetro.damas.draughts.checkers.free;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Texture;
import com.pelvetro.damas.draughts.checkers.free.screen.GameScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Playing a game on the GameScreen that the menus open: moves, captures, crowning, turns, the end
 * of a game, the move timer and pause.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	/**
	 * Path of the image drawn on each square the tapped piece can move to.
	 */
	private static final String MARKER = "veg.png";
	private GameRun game;

	/**
	 * Ends every run, so the next test starts a new headless app.
	 */
	@After
	public void close() {
		game.close();
	}

	private int time() {
		return game.call(new Callable<Integer>() {
			public Integer call() {
				return GameScreen.gameScreen.TIME;
			}
		});
	}

	private String board() {
		return game.call(new Callable<String>() {
			public String call() {
				return java.util.Arrays.deepToString(Methods.initialMatrix);
			}
		});
	}

	/**
	 * Counts managed textures, to show that a second tap loads no new image.
	 */
	private int textures() {
		return game.call(new Callable<Integer>() {
			public Integer call() {
				return Texture.getNumManagedTextures();
			}
		});
	}

	@Test
	public void singlePlayerMoveIsAnsweredByTheMachine() {
		// On a board of 8 each side has 3 rows of 4 pieces, which gives 12.
		game = new GameRun().loaded().newGame(8, true);
		assertTrue(game.screen() instanceof GameScreen);
		assertEquals(12, game.count(1));
		assertEquals(12, game.count(2));

		// The white pawn at (2,2) has two forward squares, (3,1) and (3,3). A second tap clears
		// the old markers first, so the count stays at 2 and not 4.
		game.tapSquare(2, 2);
		int textures = textures();
		// Showing the markers again loads no texture again.
		game.tapSquare(2, 2);
		assertEquals(2, game.shown(MARKER).size());
		assertEquals(textures, textures());
		game.tapSquare(3, 3);
		// This gives the move animation time to finish before the board is read.
		game.advance(0.8f);
		assertEquals(0, game.at(2, 2));
		assertEquals(2, game.at(3, 3));
		assertTrue(game.shown(MARKER).isEmpty());

		String before = board();
		// After five seconds the machine has moved. Black still has 12 pieces and white's turn is
		// back.
		game.advance(5);
		assertFalse(before.equals(board()));
		assertEquals(12, game.count(1));
		assertEquals(2, game.at(3, 3));
		assertTrue(MainClass.methods.player2);
	}

	@Test
	public void captureRemovesTheJumpedPieceAndTheChainGoesOn() {
		game = new GameRun().loaded().newGame(8, true);
		// Black stands at (3,3) and (5,5) with (4,4) and (6,6) empty, so two jumps end at (6,6).
		// The black piece at (7,1) is out of reach, so one black piece is left. Only the piece is
		// tapped: the capture is expected to run from that one tap.
		game.setBoard(true, new int[]{2, 2, 2}, new int[]{3, 3, 1}, new int[]{5, 5, 1}, new int[]{7, 1, 1});
		game.tapSquare(2, 2);
		game.advance(0.9f);
		assertEquals(0, game.at(3, 3));
		assertEquals(0, game.at(5, 5));
		assertEquals(2, game.at(6, 6));
		assertEquals(1, game.count(1));
	}

	@Test
	public void pawnReachingTheFarRowIsCrowned() {
		game = new GameRun().loaded().newGame(8, true);
		// Column 7 is white's far row, so reaching (7,3) turns the pawn into a king (4).
		game.setBoard(true, new int[]{6, 2, 2}, new int[]{7, 7, 1});
		game.tapSquare(6, 2);
		game.tapSquare(7, 3);
		game.advance(0.8f);
		assertEquals(4, game.at(7, 3));
		assertNotNull(game.find("images/white_king.png"));
	}

	@Test
	public void twoPlayerTurnPassesToBlackAndBack() {
		// White moves first, so tapping the black pawn at (5,1) shows no markers.
		game = new GameRun().loaded().newGame(8, false);
		game.tapSquare(5, 1);
		assertTrue(game.shown(MARKER).isEmpty());
		game.tapSquare(2, 2);
		game.tapSquare(3, 3);
		game.advance(0.8f);
		assertEquals(2, game.at(3, 3));

		game.tapSquare(3, 3);
		assertTrue(game.shown(MARKER).isEmpty());
		// Black's pawn at (5,1) can go to (4,0) or (4,2).
		game.tapSquare(5, 1);
		assertEquals(2, game.shown(MARKER).size());
		game.tapSquare(4, 0);
		game.advance(0.8f);
		assertEquals(1, game.at(4, 0));

		game.tapSquare(3, 3);
		assertEquals(2, game.shown(MARKER).size());
	}

	@Test
	public void winningShowsItsPanelAndCountsAWin() {
		game = new GameRun().loaded().newGame(8, true);
		// Jumping (3,3) leaves black with no pieces, so the machine game shows the win panel and
		// counts a win in easy3.
		game.setBoard(true, new int[]{2, 2, 2}, new int[]{3, 3, 1});
		game.tapSquare(2, 2);
		game.advance(1);
		assertNotNull(game.find("panel/game over/win/bg.png"));
		assertEquals("1", game.saved("easy3").getProperty("easy3"));
	}

	@Test
	public void losingShowsItsPanelAndCountsALoss() {
		game = new GameRun().loaded().newGame(8, true);
		// Moving to (3,3) lets black jump it from (4,4). White then has no pieces, so the loss
		// goes into easy1 and no tie panel follows.
		game.setBoard(true, new int[]{2, 2, 2}, new int[]{4, 4, 1});
		game.tapSquare(2, 2);
		game.tapSquare(3, 3);
		game.advance(4);
		assertEquals(0, game.count(2));
		assertNotNull(game.find("panel/game over/lose/bg.png"));
		assertNull(game.find("panel/game over/tie/bg.png"));
		assertEquals("1", game.saved("easy1").getProperty("easy1"));
	}

	@Test
	public void timeUpShowsItsPanelAndRetryGoesOnWithTheSameGame() {
		game = new GameRun().loaded().newGame(8, true);
		Object screen = game.screen();
		// After 59.5 seconds TIME is still 1; at 60.1 it reaches 0, and the time-up is counted in
		// easy2.
		game.advance(59.5f);
		assertNull(game.find("panel/game over/lose/timesUp.png"));
		game.advance(0.6f);
		assertNotNull(game.find("panel/game over/lose/timesUp.png"));
		assertEquals("1", game.saved("easy2").getProperty("easy2"));

		// Retry keeps the same screen and board and sets TIME to 60 again. 2.1 more seconds bring
		// it to 58, and render puts the label back at 100,200.
		game.tap("panel/game over/lose/retry.png");
		assertNull(game.find("panel/game over/lose/timesUp.png"));
		assertSame(screen, game.screen());
		assertEquals(12, game.count(2));
		game.advance(2.1f);
		assertEquals(58, time());
		assertTrue(game.labels().contains("58@100,200"));
	}

	@Test
	public void pauseStopsTheTimerAndResumeRestartsIt() {
		game = new GameRun().loaded().newGame(8, true);
		// 3.1 seconds is 93 frames of 1/30 s, so three seconds tick off.
		game.advance(3.1f);
		assertEquals(57, time());
		game.tap("images/pause.png");
		assertTrue(GameScreen.isPause);
		game.advance(3);
		assertEquals(57, time());
		game.tap("panel/pause/resume.png");
		assertFalse(GameScreen.isPause);
		game.advance(2);
		assertEquals(55, time());
	}

	@Test
	public void boardsOfSixAndTenStartWithSixAndTwentyPiecesASide() {
		// A board of 6 has 2 rows of 3 pieces a side, and a board of 10 has 4 rows of 5.
		game = new GameRun().loaded().newGame(6, true);
		assertEquals(6, game.count(1));
		assertEquals(6, game.count(2));
		assertEquals(6, game.shown("images/whitePawn.png").size());

		// The exit panel's yes leads back to the menus, where newGame can start again.
		game.key(Input.Keys.BACK);
		game.tap("panel/exit/yes.png");
		game.newGame(10, true);
		assertEquals(20, game.count(1));
		assertEquals(20, game.count(2));
		assertEquals(20, game.shown("images/blackPawn.png").size());
	}
}
