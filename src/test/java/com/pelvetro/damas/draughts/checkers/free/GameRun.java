package com.pelvetro.damas.draughts.checkers.free;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.SnapshotArray;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertTrue;

/**
 * Starts AndroidLauncher under Robolectric and runs the game it built on libGDX's headless
 * backend, as the device's GL thread would. The game's clock stands still between frames that a
 * test asks for, so timed actions run only through advance().
 */
final class GameRun {
	static final float FRAME = 1 / 30f;
	final AndroidLauncher activity;
	final HeadlessApplication app;
	final String prefs;
	private final Clock clock = new Clock();
	private final CountDownLatch ended = new CountDownLatch(1);

	/** A 720x1280 screen whose frame time is what the test sets. */
	static final class Clock extends MockGraphics {
		float delta;

		@Override
		public float getDeltaTime() {
			return delta;
		}

		@Override
		public int getWidth() {
			return MainClass.GAME_WIDTH;
		}

		@Override
		public int getHeight() {
			return MainClass.GAME_HEIGHT;
		}

		@Override
		public int getBackBufferWidth() {
			return getWidth();
		}

		@Override
		public int getBackBufferHeight() {
			return getHeight();
		}
	}

	GameRun() {
		this(null);
	}

	/** prefs names the preferences folder of an earlier run to start from, or null for a new one. */
	GameRun(String prefs) {
		this.prefs = prefs != null ? prefs : new File("target/prefs/" + UUID.randomUUID()).getAbsolutePath() + "/";
		activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
		Gdx.gl = Gdx.gl20 = NoDrawGL20.create();
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		config.preferencesDirectory = Paths.get(System.getProperty("user.home")).relativize(Paths.get(this.prefs)) + "/";
		app = new HeadlessApplication(activity.getApplicationListener(), config);
		app.addLifecycleListener(new LifecycleListener() {
			public void pause() {
			}

			public void resume() {
			}

			public void dispose() {
				ended.countDown();
			}
		});
		run(new Runnable() {
			public void run() {
				// The device's screen, clock and network, as on the phone.
				Gdx.graphics = clock;
				Gdx.net = activity.getNet();
				listener().resize(MainClass.GAME_WIDTH, MainClass.GAME_HEIGHT);
			}
		});
	}

	ApplicationListener listener() {
		return activity.getApplicationListener();
	}

	Object screen() {
		return call(new Callable<Object>() {
			public Object call() {
				return ((Game) listener()).getScreen();
			}
		});
	}

	/** Runs r on the game's thread between two frames and waits for it. */
	void run(final Runnable r) {
		call(new Callable<Object>() {
			public Object call() {
				r.run();
				return null;
			}
		});
	}

	<T> T call(final Callable<T> c) {
		final Object[] result = new Object[2];
		final CountDownLatch done = new CountDownLatch(1);
		app.postRunnable(new Runnable() {
			public void run() {
				try {
					result[0] = c.call();
				} catch (Throwable t) {
					result[1] = t;
				}
				done.countDown();
			}
		});
		try {
			assertTrue("the game's thread did not answer", done.await(20, TimeUnit.SECONDS));
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
		if (result[1] != null) {
			throw new AssertionError(result[1]);
		}
		@SuppressWarnings("unchecked") T t = (T) result[0];
		return t;
	}

	/** Lets the game run for that many seconds of its own time, frame by frame. */
	void advance(final float seconds) {
		run(new Runnable() {
			public void run() {
				clock.delta = FRAME;
				for (int i = 0; i < Math.round(seconds / FRAME); i++) {
					listener().render();
				}
				clock.delta = 0;
			}
		});
	}

	/** Touches the screen at this point of the game's 720x1280 world, as a finger would. */
	void tapAt(final float x, final float y) {
		run(new Runnable() {
			public void run() {
				int sx = Math.round(x), sy = MainClass.GAME_HEIGHT - Math.round(y);
				MainClass.gameStage.touchDown(sx, sy, 0, 0);
				MainClass.gameStage.touchUp(sx, sy, 0, 0);
			}
		});
	}

	/** Touches the middle of an actor. */
	void tap(Actor actor) {
		float[] centre = call(new Callable<float[]>() {
			public float[] call() {
				Vector2 p = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
				return new float[]{p.x, p.y};
			}
		});
		tapAt(centre[0], centre[1]);
	}

	/** Touches the first image on show that draws this asset. */
	void tap(String asset) {
		Image image = find(asset);
		assertTrue(asset + " is not on show", image != null);
		tap(image);
	}

	/** Touches the square [column][row] of the board, at its drawn place. */
	void tapSquare(int column, int row) {
		float size = MainClass.methods.sizeX;
		float top = Methods.board == 6 ? 850 : 880;
		tapAt(20 + row * size + size / 2, top - (Methods.board - 1 - column) * size + size / 2);
	}

	void key(final int keycode) {
		run(new Runnable() {
			public void run() {
				MainClass.gameStage.keyDown(keycode);
				MainClass.gameStage.keyUp(keycode);
			}
		});
	}

	/** The visible images on the game stage that draw this asset, topmost last. */
	List<Image> shown(final String asset) {
		return call(new Callable<List<Image>>() {
			public List<Image> call() {
				List<Image> found = new ArrayList<>();
				for (Actor actor : visible(MainClass.gameStage.getRoot(), new ArrayList<Actor>())) {
					if (actor instanceof Image && ((Image) actor).getDrawable() instanceof TextureRegionDrawable) {
						Object data = ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion().getTexture().getTextureData();
						if (data instanceof FileTextureData && ((FileTextureData) data).getFileHandle().path().equals(asset)) {
							found.add((Image) actor);
						}
					}
				}
				return found;
			}
		});
	}

	Image find(String asset) {
		List<Image> found = shown(asset);
		return found.isEmpty() ? null : found.get(found.size() - 1);
	}

	/** The texts of the labels on show on the game stage, each as text@x,y. */
	List<String> labels() {
		return call(new Callable<List<String>>() {
			public List<String> call() {
				List<String> found = new ArrayList<>();
				for (Actor actor : visible(MainClass.gameStage.getRoot(), new ArrayList<Actor>())) {
					if (actor instanceof Label) {
						found.add(((Label) actor).getText() + "@" + Math.round(actor.getX()) + "," + Math.round(actor.getY()));
					}
				}
				return found;
			}
		});
	}

	/** The actors on show in this group and its visible groups, in drawing order. */
	private static List<Actor> visible(Group group, List<Actor> found) {
		SnapshotArray<Actor> children = group.getChildren();
		for (int i = 0; i < children.size; i++) {
			Actor actor = children.get(i);
			if (actor.isVisible()) {
				found.add(actor);
				if (actor instanceof Group) {
					visible((Group) actor, found);
				}
			}
		}
		return found;
	}

	/** Passes the loading screen. */
	GameRun loaded() {
		advance(4.5f);
		return this;
	}

	/** Goes from the main screen to a new game: board size in settings, then play and easy. */
	GameRun newGame(int board, boolean single) {
		tap("main page/setting.png");
		tapAt(380, board == 6 ? 565 : board == 8 ? 493 : 415);
		tap("panel/setting/cancel.png");
		tap("main page/play.png");
		tap(single ? "panel/player selection/single.png" : "panel/player selection/multi.png");
		tap("panel/difficulty/easy.png");
		advance(FRAME);
		return this;
	}

	/** Puts these pieces on the board, each {column, row, value}, and hands the turn to a side. */
	void setBoard(final boolean whiteToMove, final int[]... pieces) {
		run(new Runnable() {
			public void run() {
				Methods.initialMatrix = new int[Methods.board][Methods.board];
				for (int[] p : pieces) {
					Methods.initialMatrix[p[0]][p[1]] = p[2];
				}
				MainClass.methods.player2 = whiteToMove;
				MainClass.methods.player1 = !whiteToMove;
				MainClass.methods.drawMatrix();
			}
		});
	}

	int at(final int column, final int row) {
		return call(new Callable<Integer>() {
			public Integer call() {
				return Methods.initialMatrix[column][row];
			}
		});
	}

	int count(final int value) {
		return call(new Callable<Integer>() {
			public Integer call() {
				int n = 0;
				for (int[] line : Methods.initialMatrix) {
					for (int v : line) {
						n += v == value ? 1 : 0;
					}
				}
				return n;
			}
		});
	}

	/** What the game saved under this preferences name. */
	Properties saved(String name) {
		Properties properties = new Properties();
		try (InputStream in = new FileInputStream(prefs + name)) {
			properties.loadFromXML(in);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		return properties;
	}

	boolean ended() {
		try {
			return ended.await(5, TimeUnit.SECONDS);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	/** Ends this run and starts AndroidLauncher again on the preferences it saved. */
	GameRun restart() {
		close();
		return new GameRun(prefs);
	}

	void close() {
		app.exit();
		ended();
	}
}
