/*
 * Loads the saved counters and settings, builds the shared Methods and the sounds, then starts
 * LoadingScreen on the two stages that every screen and panel shares. Each counter and setting
 * lives in its own Preferences file, and every missing value falls back to a default. Preferences
 * must be read before Methods is built, and the sounds after it, because both steps depend on the
 * one before.
 */
package com.pelvetro.damas.draughts.checkers.free;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.pelvetro.damas.draughts.checkers.free.screen.GameScreen;
import com.pelvetro.damas.draughts.checkers.free.screen.LoadingScreen;
import com.pelvetro.damas.draughts.checkers.free.screen.MainScreen;

/**
 * The game: loads the saved settings and counters and the sounds, then shows LoadingScreen on the
 * two stages that every screen and panel shares.
 */
public class MainClass extends Game {
	public static final int GAME_WIDTH = 720, GAME_HEIGHT = 1280;
	/**
	 * Replaced on each create, so nothing should hold on to an older instance.
	 */
	public static Methods methods;
	/**
	 * Effects volume, 0 to 1, that every sound plays at.
	 */
	public static float MUSIC = 1f;
	/**
	 * GameScreen draws bgStage first and gameStage over it, and only gameStage gets input.
	 */
	public static Stage gameStage, bgStage;
	/**
	 * Set in the constructor, so it is already there when create runs.
	 */
	public static MyAds adsObj;
	/**
	 * Per difficulty: 1 counts losses, 2 draws and time-ups, 3 wins.
	 */
	public static int EASY1, EASY2, EASY3, MEDIUM1, MEDIUM2, MEDIUM3, EXPERT1, EXPERT2, EXPERT3;
	/**
	 * Each Preferences file has one key with the file's own name, e.g. file "easy3" holds key
	 * "easy3".
	 */
	public static Preferences easypref1, easypref2, easypref3, mediumpref1, mediumpref2, mediumpref3,
			expertpref1, expertpref2, expertpref3, boardPref, musicPreferences, soundPreferences;

	public MainClass(MyAds adsObj) {
		MainClass.adsObj = adsObj;
	}

	@Override
	public void create() {
		easypref1 = Gdx.app.getPreferences("easy1");
		easypref2 = Gdx.app.getPreferences("easy2");
		easypref3 = Gdx.app.getPreferences("easy3");
		mediumpref1 = Gdx.app.getPreferences("medium1");
		mediumpref2 = Gdx.app.getPreferences("medium2");
		mediumpref3 = Gdx.app.getPreferences("medium3");
		expertpref1 = Gdx.app.getPreferences("expert1");
		expertpref2 = Gdx.app.getPreferences("expert2");
		expertpref3 = Gdx.app.getPreferences("expert3");
		boardPref = Gdx.app.getPreferences("board");
		musicPreferences = Gdx.app.getPreferences("music");
		soundPreferences = Gdx.app.getPreferences("sound");

		EASY1 = easypref1.getInteger("easy1", 0);
		EASY2 = easypref2.getInteger("easy2", 0);
		EASY3 = easypref3.getInteger("easy3", 0);
		MEDIUM1 = mediumpref1.getInteger("medium1", 0);
		MEDIUM2 = mediumpref2.getInteger("medium2", 0);
		MEDIUM3 = mediumpref3.getInteger("medium3", 0);
		EXPERT1 = expertpref1.getInteger("expert1", 0);
		EXPERT2 = expertpref2.getInteger("expert2", 0);
		EXPERT3 = expertpref3.getInteger("expert3", 0);
		// With no saved value the board is 8 squares a side.
		Methods.board = boardPref.getInteger("board", 8);
		// The "music" key feeds MUSIC and the "sound" key feeds MainScreen.volume, which
		// GameScreen's background loop plays at; both start at full volume, 1.
		MUSIC = musicPreferences.getFloat("music", 1f);
		MainScreen.volume = soundPreferences.getFloat("sound", 1f);

		// Textures of an earlier start belong to a GL context that is gone.
		Methods.textures.clear();
		// Built after the board is known, because it sizes objectMatrix from Methods.board.
		methods = new Methods();
		MainScreen.sound = methods.getSound("sounds/menu.wav", MainScreen.sound);
		GameScreen.sound = methods.getSound("sounds/game.wav", GameScreen.sound);
		GameScreen.move = methods.getSound("sounds/move.wav", GameScreen.move);
		GameScreen.queen = methods.getSound("sounds/queen.wav", GameScreen.queen);
		GameScreen.cross = methods.getSound("sounds/cross.wav", GameScreen.cross);
		GameScreen.lose = methods.getSound("sounds/lose.wav", GameScreen.lose);
		GameScreen.draw = methods.getSound("sounds/draw.wav", GameScreen.draw);

		// StretchViewport maps the fixed 720x1280 world onto any window without keeping its aspect
		// ratio, so layout code and tests use world coordinates only.
		gameStage = new Stage(new StretchViewport(GAME_WIDTH, GAME_HEIGHT));
		bgStage = new Stage(new StretchViewport(GAME_WIDTH, GAME_HEIGHT));
		setScreen(new LoadingScreen(gameStage, bgStage));
	}

	@Override
	public void render() {
		// The frame is cleared to opaque black before super.render hands the frame to the current
		// screen.
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		super.render();
	}
}
