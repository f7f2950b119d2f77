package com.pelvetro.damas.draughts.checkers.free.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.pelvetro.damas.draughts.checkers.free.Buttons;
import com.pelvetro.damas.draughts.checkers.free.MainClass;
import com.pelvetro.damas.draughts.checkers.free.Methods;

import java.util.ArrayList;

/**
 * One game on a board of Methods.board: white (player2, 2 and 4) starts on the low first indices
 * at the bottom, black (player1, 1 and 3) on the high ones at the top. Against the machine the
 * player has TIME seconds for each move.
 */
public class GameScreen implements Screen {

	public static GameScreen gameScreen;
	public static Sound move, queen, cross, lose, draw, sound;
	/**
	 * Turn markers by the top (black) and bottom (white) rows.
	 */
	public static Image topHighlight, botomHighlight;
	public static int GAME_POINT;
	public static boolean isPause;
	/**
	 * Board snapshots, appended by the move logic.
	 */
	public ArrayList<ArrayList<Integer>> arrayList = new ArrayList<>();
	/**
	 * Set once the game is won or lost, so that no tie panel follows.
	 */
	public int notTie;
	/**
	 * Seconds left for the player's move.
	 */
	public int TIME;
	public Label timeLabel;
	Stage gameStage, bgStage;
	float second;
	boolean over, timeUp;

	public GameScreen(Stage gameStage, Stage bgStage) {
		this.gameStage = gameStage;
		this.bgStage = bgStage;
		gameScreen = this;
	}

	@Override
	public void show() {
		final Methods methods = MainClass.methods;
		int board = Methods.board;
		// 2, 3 or 4 rows a side on boards of 6, 8 or 10, on the squares whose indices add up to
		// an even number.
		int rows = board / 2 - 1;
		Methods.initialMatrix = new int[board][board];
		for (int i = 0; i < board; i++) {
			for (int j = 0; j < board; j++) {
				if ((i + j) % 2 == 0) {
					Methods.initialMatrix[i][j] = i < rows ? 2 : i >= board - rows ? 1 : 0;
				}
			}
		}
		// Ten 90 px squares are wider than the screen; 70 px keeps the board on it.
		methods.sizeX = methods.sizeY = board == 10 ? 70 : 90;
		methods.player1 = false;
		methods.player2 = true;
		GAME_POINT = 0;
		notTie = 0;
		TIME = 60;
		isPause = false;
		arrayList.clear();

		Image background = new Image(methods.getTexture("images/bg.jpg"));
		background.setSize(MainClass.GAME_WIDTH, MainClass.GAME_HEIGHT);
		bgStage.addActor(background);

		// A retry reuses this Methods, so the last game's squares and pieces go first.
		methods.gameGroup.clearChildren();
		methods.indicatorList.clear();
		methods.highlightArraylist.clear();
		gameStage.addActor(methods.gameGroup);
		methods.firstDraW();
		methods.drawMatrix();

		Buttons.player1group.clearChildren();
		Buttons.player2Group.clearChildren();
		gameStage.addActor(Buttons.player1group);
		gameStage.addActor(Buttons.player2Group);
		methods.getExtraGotti(methods.noOfPlayer1, methods.noOfPlayer2, gameStage, Buttons.player1group, Buttons.player2Group);

		float top = board == 6 ? 850 : 880;
		topHighlight = new Image(methods.getTexture("images/turn.png"));
		topHighlight.setBounds(20, top + methods.sizeY, board * methods.sizeX, topHighlight.getHeight());
		topHighlight.setVisible(false);
		gameStage.addActor(topHighlight);
		botomHighlight = new Image(methods.getTexture("images/turn.png"));
		botomHighlight.setBounds(20, top - (board - 1) * methods.sizeY - botomHighlight.getHeight(), board * methods.sizeX, botomHighlight.getHeight());
		gameStage.addActor(botomHighlight);

		final Image pause = new Image(methods.getTexture("images/pause.png"));
		pause.setPosition(620, 1170);
		gameStage.addActor(pause);
		pause.addListener(new InputListener() {
			public boolean touchDown(InputEvent ev, float x, float y, int pointer, int button) {
				methods.setOrgin(pause);
				return true;
			}

			public void touchUp(InputEvent ev, float x, float y, int pointer, int button) {
				methods.setOriginalScale(pause);
				isPause = true;
				MainClass.methods.pauseGroup(gameStage, bgStage);
			}
		});

		Label.LabelStyle labelStyle = new Label.LabelStyle();
		labelStyle.font = new BitmapFont(Gdx.files.internal("panel/statistics/font/fnt-export.fnt"));
		timeLabel = new Label(TIME + "", labelStyle);
		timeLabel.setPosition(100, 200);
		gameStage.addActor(timeLabel);

		Gdx.input.setInputProcessor(gameStage);
		gameStage.addListener(new ClickListener() {
			@Override
			public boolean keyDown(InputEvent event, int keycode) {
				if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) {
					MainClass.methods.backGroup(gameStage, bgStage, 1);
				}
				return true;
			}
		});

		sound.loop(MainScreen.volume);

		if (!methods.machinePlay) {
			methods.player2Highlight(false);
			methods.highlightBoolean = true;
		}
	}

	@Override
	public void render(float delta) {
		gameStage.act();
		bgStage.draw();
		gameStage.draw();

		Methods methods = MainClass.methods;
		if (over) {
			return;
		}
		if (methods.noOfPlayer1 == 0 || methods.noOfPlayer2 == 0) {
			over = true;
			notTie = 1;
			if (methods.machinePlay) {
				if (methods.noOfPlayer1 == 0) {
					methods.winGroup(gameStage, bgStage, 0);
				} else {
					methods.loseGroup(gameStage, bgStage, 0);
				}
			} else {
				methods.winGroup(gameStage, bgStage, methods.noOfPlayer2 == 0 ? 1 : 2);
			}
			return;
		}
		// The time-up panel's retry gives TIME 60 again: the same game goes on with its label.
		if (timeUp && TIME > 0) {
			timeUp = false;
			gameStage.addActor(timeLabel);
		}
		// Every other panel takes the label off the stage, and the clock stops with it.
		if (methods.machinePlay && !isPause && TIME > 0 && timeLabel.hasParent()) {
			second += delta;
			if (second >= 1) {
				second -= 1;
				TIME--;
				if (TIME == 0) {
					timeUp = true;
					methods.loseGroup(gameStage, bgStage, 2);
				}
			}
			timeLabel.setText(TIME + "");
		}
	}

	@Override
	public void resize(int width, int height) {
		// As in MainScreen: both cameras centred on the 720x1280 world, at 360, 640.
		gameStage.getViewport().update(width, height, true);
		bgStage.getViewport().update(width, height, true);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
		sound.stop();
	}

	@Override
	public void dispose() {
	}

}
