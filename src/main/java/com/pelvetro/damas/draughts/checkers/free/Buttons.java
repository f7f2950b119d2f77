package com.pelvetro.damas.draughts.checkers.free;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * A piece on the board, or an icon in a row of captured pieces. Touching a piece on its side's
 * turn hands it to player2Logic (white, 2 and 4) or, in two-player mode, player1Logic (black, 1
 * and 3).
 */
public class Buttons extends Image implements Btn {
	/**
	 * The rows of captured pieces that getExtraGotti fills and places.
	 */
	public static Group player1group = new Group(), player2Group = new Group();
	private final int column, row, value;

	public Buttons(Group group, String path, String name, float x, float y, float width, float height, final int column, final int row, final int value) {
		super(MainClass.methods.getTexture(path));
		this.column = column;
		this.row = row;
		this.value = value;
		setName(name);
		setPosition(x, y);
		setSize(width, height);
		group.addActor(this);
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Methods methods = MainClass.methods;
				for (Image image : methods.indicatorList) {
					image.remove();
				}
				methods.indicatorList.clear();
				for (Image image : methods.highlightArraylist) {
					image.remove();
				}
				methods.highlightArraylist.clear();
				if ((value == 2 || value == 4) && methods.player2) {
					methods.player2Logic(column, row, value, Buttons.this, 0);
				} else if ((value == 1 || value == 3) && !methods.machinePlay && methods.player1) {
					methods.player1Logic(column, row, value, Buttons.this, 0);
				}
				return true;
			}
		});
	}

	@Override
	public int getColumn() {
		return column;
	}

	@Override
	public int getRow() {
		return row;
	}

	@Override
	public int getValue() {
		return value;
	}
}
