/*
 * Builds the menu screen on two shared stages: a background image on one, and the title, buttons
 * and key handling on the other, which becomes the input processor. Constructing it sets both
 * player-count fields in the shared methods object to Methods.board and, when a sound has been
 * assigned, loops it at the static volume. Each button calls setOrgin on touch-down and
 * setOriginalScale on touch-up before its action: player selection, the settings panel, sharing,
 * or opening the rate or privacy link. Render draws the front stage over the back one, and resize
 * keeps both cameras centred on (360, 640).
 */
package com.pelvetro.damas.draughts.checkers.free.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.pelvetro.damas.draughts.checkers.free.MainClass;
import com.pelvetro.damas.draughts.checkers.free.Methods;

public class MainScreen implements Screen {

	/**
	 * Both stages come from the caller and are only cleared or drawn here; dispose is empty, so
	 * this screen never releases them.
	 */
	Stage gameStage , bgStage;
	/**
	 * Static, so the sound and its volume outlive each MainScreen instance; the constructor plays
	 * it only if other code has assigned it.
	 */
	public static Sound sound;
	public static  float volume = 1f; 
	
	public MainScreen(Stage gameStage,Stage bgStage) {
		this.gameStage = gameStage;
		this.bgStage =bgStage;
		
		// Runs on every construction, so each return to this screen starts both players from
		// Methods.board.
		MainClass.methods.noOfPlayer2 = Methods.board;
		MainClass.methods.noOfPlayer1 = Methods.board;
		
		if(sound!=null){
			// Music starts here only when volume is above 9 percent, the level settings treats as on.
			if(volume>0.09f){
				sound.loop(volume);
			}
		}
		
	}

	@Override
	public void show() {
		Image background = new Image(MainClass.methods.getTexture("main page//bg.jpg"));
		background.setSize(MainClass.GAME_WIDTH, MainClass.GAME_HEIGHT);
		background.setPosition(0, 0);
		bgStage.addActor(background);
		
		// The front stage takes input so the button listeners and the key listener receive events;
		// catching the back key lets BACK reach that listener instead of being left to the
		// platform.
		Gdx.input.setInputProcessor(gameStage);
		Gdx.input.setCatchBackKey(true);
		
		gameStage.addListener(new ClickListener(){
			@Override
			public boolean keyDown(InputEvent event, int keycode) {
				// BACK and ESCAPE both call backGroup with 0 and then stop the sound; the method
				// returns true for every key, so each key event counts as handled.
				if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) {
					MainClass.methods.backGroup(gameStage, bgStage, 0);
					sound.stop();
				}
				return true;
			}
		});
		Image Title = new Image(MainClass.methods.getTexture("main page/title.png"));
		Title.setPosition(55, 850);
		gameStage.addActor(Title);
		
		final Image play = new Image(MainClass.methods.getTexture("main page/play.png"));
		play.setPosition(185, 660);
		gameStage.addActor(play);

		final Image setting = new Image(MainClass.methods.getTexture("main page/setting.png"));
		setting.setPosition(185, 480);
		gameStage.addActor(setting);
		
		// touchDown returns true so the stage sends the matching touchUp to this same listener;
		// the action runs on touchUp, even when the finger is released away from the image.
		play.addListener(new InputListener() {
			public boolean touchDown(InputEvent ev, float x, float y,
					int pointer, int button) {
				MainClass.methods.setOrgin(play);
				return true;
			}
			public void touchUp(InputEvent ev, float x, float y, int pointer,
					int button) {
				
				MainClass.methods.setOriginalScale(play);
				// The counts are set again just before player selection, so it starts from
				// Methods.board even if they changed after construction.
				MainClass.methods.noOfPlayer1 = Methods.board;
				MainClass.methods.noOfPlayer2 = Methods.board;
				
				MainClass.methods.playerSelection(gameStage, bgStage);
			}
		});
		
		
		setting.addListener(new InputListener() {
			public boolean touchDown(InputEvent ev, float x, float y,
					int pointer, int button) {
				MainClass.methods.setOrgin(setting);
				System.out.println("setting");
				return true;
			}
			public void touchUp(InputEvent ev, float x, float y, int pointer,
					int button) {
				MainClass.methods.setOriginalScale(setting);
				System.out.println("setting");
				MainClass.methods.getSettingGroup(gameStage, bgStage);
				
			}
		});
		final Image privacy = new Image(MainClass.methods.getTexture("panel/setting/privacy.png"));
		privacy.setPosition(185, 300);
		gameStage.addActor(privacy);
		
		final Image rate = new Image(MainClass.methods.getTexture("panel/setting/rate.png"));
		rate.setPosition(10, 1150);
		gameStage.addActor(rate);
		
		final Image share = new Image(MainClass.methods.getTexture("panel/setting/share.png"));
		share.setPosition(600, 1150);
		gameStage.addActor(share);
		
		share.addListener(new InputListener() {
			public boolean touchDown(InputEvent ev, float x, float y,
					int pointer, int button) {
				MainClass.methods.setOrgin(share);
				System.out.println("setting");
				return true;
			}
			public void touchUp(InputEvent ev, float x, float y, int pointer,
					int button) {
				MainClass.methods.setOriginalScale(share);
				// Sharing goes through the adsObj helper rather than through a link opened here.
				MainClass.adsObj.shareIt();
			}
		});

		rate.addListener(new InputListener() {
			public boolean touchDown(InputEvent ev, float x, float y,
					int pointer, int button) {
				MainClass.methods.setOrgin(rate);
				System.out.println("setting");
				return true;
			}
			public void touchUp(InputEvent ev, float x, float y, int pointer,
					int button) {
				MainClass.methods.setOriginalScale(rate);
				// The rate address comes from adsObj and is passed to the platform's default URI
				// handler.
				Gdx.net.openURI(MainClass.adsObj.getRateIt());
			}
		});
		
		privacy.addListener(new InputListener() {
			public boolean touchDown(InputEvent ev, float x, float y,
					int pointer, int button) {
				MainClass.methods.setOrgin(privacy);
				System.out.println("setting");
				return true;
			}
			public void touchUp(InputEvent ev, float x, float y, int pointer,
					int button) {
				MainClass.methods.setOriginalScale(privacy);
				Gdx.net.openURI(MainClass.adsObj.getPrivacyURL());
			}
		});
		System.out.println("bolobhi");
	}

	@Override
	public void render(float delta) {

		// Only the front stage is acted, so only its actions advance; the background stage is
		// drawn first and sits behind it.
		gameStage.act();
		bgStage.draw();
		gameStage.draw();
	}

	@Override
	public void resize(int width, int height) {
		// After each viewport is refitted to the new window size, its camera is moved back to
		// (360, 640) and updated, so both stages keep the same centre and the background stays
		// aligned under the buttons.
		gameStage.getViewport().update(width, height);
		gameStage.getCamera().position.x = 360;
		gameStage.getCamera().position.y = 640;
		gameStage.getCamera().update();
 
		bgStage.getViewport().update(width, height);
		bgStage.getCamera().position.x = 360;
		bgStage.getCamera().position.y = 640;
		bgStage.getCamera().update();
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
