/*
 * Each test builds a game through GameRun, sets a position with setBoard, plays taps, and lets the
 * clock run with advance. It then reads squares with at and images with find and shown. Pieces are
 * triples of row, column and piece code; the test comments match 1 to a black man, 2 to a white
 * man, 3 to a black king and 4 to a white king. The music test saves a volume and restarts, then
 * swaps MainScreen.sound for a recorder before loading ends.
 */
package com.pelvetro.damas.draughts.checkers.free;

import com.badlogic.gdx.audio.Sound;
import com.pelvetro.damas.draughts.checkers.free.screen.MainScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The move rules that the visible play rests on, each from a position set on the board, and the
 * menu music.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	private static final String MARKER = "veg.png";
	/**
	 * close() dereferences this after every test, so each test must assign it.
	 */
	private GameRun game;

	@After
	public void close() {
		game.close();
	}

	@Test
	public void blockedBlackSideInTwoPlayerModeGetsTheTiePanel() {
		game = new GameRun().loaded().newGame(8, false);
		game.setBoard(false, new int[]{1, 1, 1}, new int[]{0, 0, 2}, new int[]{0, 2, 2});
		game.tapSquare(1, 1);
		assertNotNull(game.find("panel/game over/tie/bg.png"));
	}

	@Test
	public void machineCapturesOverAWhiteKingOnSixBySix() {
		game = new GameRun().loaded().newGame(6, true);
		// The black man on [4][4] has a white king beside it that it cannot jump, at the edge.
		game.setBoard(true, new int[]{0, 0, 2}, new int[]{3, 5, 4}, new int[]{2, 2, 4},
				new int[]{4, 4, 1}, new int[]{3, 1, 1}, new int[]{5, 5, 1});
		game.tapSquare(0, 0);
		game.tapSquare(1, 1);
		// The 3.5 seconds give the machine time to answer before the squares are read.
		game.advance(3.5f);
		// After white steps from [0][0] to [1][1], the black man on [3][1] jumps the white man on
		// [2][2] and lands on [1][3], so both jumped squares end empty.
		assertEquals(0, game.at(2, 2));
		assertEquals(0, game.at(3, 1));
		assertEquals(1, game.at(1, 3));
	}

	@Test
	public void machineTakesASafeCaptureToItsRight() {
		game = new GameRun().loaded().newGame(8, true);
		// White steps beside the black man on [5][3], which can take it and land where nothing
		// can take it back.
		game.setBoard(true, new int[]{3, 5, 2}, new int[]{0, 0, 2}, new int[]{5, 3, 1});
		game.tapSquare(3, 5);
		game.tapSquare(4, 4);
		game.advance(3.5f);
		// The black man on [5][3] jumps the white man that just arrived on [4][4] and lands on
		// [3,5].
		assertEquals(0, game.at(4, 4));
		assertEquals(1, game.at(3, 5));
	}

	@Test
	public void machineStepsWhereTheWhiteKingCannotTakeIt() {
		game = new GameRun().loaded().newGame(8, true);
		// Stepping left to [4][2] would put the black man before the white king on [5][1].
		game.setBoard(true, new int[]{5, 1, 4}, new int[]{1, 5, 2}, new int[]{5, 3, 1});
		game.tapSquare(1, 5);
		game.tapSquare(2, 4);
		game.advance(3.5f);
		// The black man on [5][3] goes to [4][4], and [4][2] stays empty.
		assertEquals(0, game.at(4, 2));
		assertEquals(1, game.at(4, 4));
	}

	@Test
	public void machineManDoesNotStepBackTowardAWhitePieceBehindIt() {
		game = new GameRun().loaded().newGame(8, true);
		// The white man on [5][5] has passed the black man on [3][3]: a man still only steps forward.
		game.setBoard(true, new int[]{5, 5, 2}, new int[]{0, 6, 2}, new int[]{3, 3, 1});
		game.tapSquare(0, 6);
		game.tapSquare(1, 7);
		game.advance(3.5f);
		// The black man on [3][3] steps forward to [2][4], not back to [4][4].
		assertEquals(0, game.at(4, 4));
		assertEquals(1, game.at(2, 4));
	}

	@Test
	public void blackMovesNoMoreAfterACaptureThatLandsOnTheEdge() {
		game = new GameRun().loaded().newGame(8, false);
		game.setBoard(false, new int[]{4, 2, 1}, new int[]{3, 1, 2}, new int[]{0, 4, 2});
		game.tapSquare(4, 2);
		// Tapping the black man alone starts its jump over [3][1] to [2][0].
		game.advance(0.6f);
		assertEquals(1, game.at(2, 0));
		// No markers are shown, so no further capture is offered from [2][0].
		assertTrue(game.shown(MARKER).isEmpty());
		assertTrue(MainClass.methods.player2);
		game.tapSquare(2, 0);
		// Selecting the landed man still offers nothing.
		assertTrue(game.shown(MARKER).isEmpty());
	}

	@Test
	public void blackKingsUpLeftCaptureLeavesNoStrayKing() {
		game = new GameRun().loaded().newGame(8, false);
		game.setBoard(false, new int[]{3, 3, 3}, new int[]{4, 2, 2}, new int[]{0, 0, 2});
		game.tapSquare(3, 3);
		game.advance(0.6f);
		assertEquals(3, game.at(5, 1));
		assertEquals(0, game.at(4, 2));
		// One black king image means none is left behind on [3][3] after the jump to [5][1].
		assertEquals(1, game.shown("images/black_king.png").size());
	}

	@Test
	public void whiteKingInTheCornerIsOfferedItsStep() {
		game = new GameRun().loaded().newGame(8, false);
		game.setBoard(true, new int[]{0, 0, 4}, new int[]{7, 7, 1});
		game.tapSquare(0, 0);
		// From the corner, the king has one diagonal, so there is one marker.
		assertEquals(1, game.shown(MARKER).size());
		game.tapSquare(1, 1);
		game.advance(0.8f);
		assertEquals(4, game.at(1, 1));
	}

	@Test
	public void menuMusicStartsWithASavedVolumeAboveNinePercent() {
		GameRun first = new GameRun().loaded();
		first.run(new Runnable() {
			public void run() {
				// The flush stores the volume so that the restarted game can read it.
				MainClass.soundPreferences.putFloat("sound", 0.5f).flush();
			}
		});
		game = first.restart();
		final List<String> calls = new ArrayList<>();
		game.run(new Runnable() {
			public void run() {
				MainScreen.sound = (Sound) Proxy.newProxyInstance(Sound.class.getClassLoader(), new Class<?>[]{Sound.class}, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
						// Methods that return long get 1L and the rest get null, so no call made
						// on the sound fails on a missing return value.
						return method.getReturnType() == long.class ? 1L : null;
					}
				});
			}
		});
		// Before loading ends, the loop at the saved volume has not started.
		assertFalse(calls.contains("loop[0.5]"));
		game.loaded();
		assertTrue(calls.toString(), calls.contains("loop[0.5]"));
	}
}
