/*
 * Shows a timed splash: a full-size background on the back stage and three images stacked at one
 * spot on the front stage, each added once the previous one's delay ends. The delayed actions only
 * advance because render calls act on the front stage. After about four seconds both stages are
 * cleared and handed to a new MainScreen, which reuses them.
 */
package com.pelvetro.damas.draughts.checkers.free.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.pelvetro.damas.draughts.checkers.free.MainClass;

public class LoadingScreen implements Screen {

	Stage stage , bgStage;
	public LoadingScreen(Stage stage , Stage bgStage) {
		this.stage = stage;
		this.bgStage =bgStage;
	}

	@Override
	public void show() {
		Image background = new Image(MainClass.methods.getTexture("loading/bg.jpg"));
		background.setSize(MainClass.GAME_WIDTH, MainClass.GAME_HEIGHT);
		background.setPosition(0, 0);
		bgStage.addActor(background);
		
		final Image Loading1 = new Image(MainClass.methods.getTexture("loading/1.png"));				
		Loading1.setPosition(60, 580);
		stage.addActor(Loading1);
		
		final Image Loading2 = new Image(MainClass.methods.getTexture("loading/2.png"));				
		Loading2.setPosition(60, 580);
		
		final Image Loading3 = new Image(MainClass.methods.getTexture("loading/3.png"));				
		Loading3.setPosition(60, 580);

		// Each runnable adds the next image and schedules that image's own delay, so the second
		// image appears at 1 s, the third at 2 s and the switch happens at 4 s; all sit at (60,
		// 580), so each later one draws over the earlier.
		Loading1.addAction(Actions.sequence(Actions.delay(1f),Actions.run(new Runnable() {
			
			@Override
			public void run() {
				stage.addActor(Loading2);
				Loading2.addAction(Actions.sequence(Actions.delay(1f),Actions.run(new Runnable() {
					
					@Override
					public void run() {
						stage.addActor(Loading3);
						Loading3.addAction(Actions.sequence(Actions.delay(2f),Actions.run(new Runnable() {
							
							@Override
							public void run() {
								Game game = (Game) Gdx.app.getApplicationListener();
								// Both stages are emptied before setScreen so the next screen's
								// show starts without any splash actors still attached.
								stage.clear();
								bgStage.clear();
								game.setScreen(new MainScreen(stage, bgStage));
							}
						})));
					}
				})));
			}
		})));
		
	}

	@Override
	public void render(float delta) {

		// Only the front stage is acted, since the timed actions live there; the back stage is
		// drawn first so it stays behind.
		stage.act();
		bgStage.draw();
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void dispose() {
	}

}
