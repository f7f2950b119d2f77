/*
 * Move-target marker on the board: a tap animates the chosen piece image onto the marker, then
 * commits the move to the shared Methods.initialMatrix. The commit clears the source cell, writes
 * the destination with promotion, redraws via drawMatrix, removes every marker in indicatorList
 * and updates the turn flags on MainClass.methods. Against the machine it then shows a three-frame
 * waiting animation for a random delay before constructing MachineLogic, locking player 2 input
 * meanwhile; in two-player mode it toggles the turn highlight instead.
 */
package com.pelvetro.damas.draughts.checkers.free;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.pelvetro.damas.draughts.checkers.free.screen.GameScreen;

import java.util.ArrayList;
import java.util.Collections;

public class ButtonIndicator extends Image {

	/**
	 * Kept because inside the listener "this" is the ClickListener, and this marker's x and y give
	 * the piece's destination.
	 */
	Image thisImage;
	/**
	 * Shared index of the visible waiting frame; reset to 0 each machine turn and advanced by the
	 * forever action.
	 */
	int frame=0;

	public ButtonIndicator(Group group,String path, float x, float y, float width, float height, final Image img, final int column, final int row, final int columnUpdated, final int rowUpdated, final int gameValue, final ArrayList<Image> indicatorList,
						   final int count){
		super(MainClass.methods.getTexture(path));
		setPosition(x, y);
		setSize(width, height);
		group.addActor(this);
		thisImage = this;
		addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				// Hidden at once so scene2d hit detection skips every marker during the 0.4s move
				// and 0.3s pause, which prevents a second move.
				for (int i = 0; i < indicatorList.size(); i++) {
					indicatorList.get(i).setVisible(false);
				}
				
				GameScreen.move.play(MainClass.MUSIC);
				
				img.addAction(Actions.sequence(Actions.moveTo(thisImage.getX(), thisImage.getY(), 0.4f), Actions.delay(0.3f),
						Actions.run(new Runnable(){
							@Override
							public void run() {								GameScreen.GAME_POINT++;

								Methods.initialMatrix[column][row] = 0;
								
								System.out.println(column+"column");
								System.out.println(row+"row");

								// Value 2 reaching column board-1 (7 on an 8-column board) is
								// stored as 4 and plays the queen sound; a 4 there stays 4
								// silently. Value 1 or 3 reaching column 0 becomes 3 the same way.
								if((gameValue == 2 || gameValue == 4) && (columnUpdated == Methods.board-1)){
									Methods.initialMatrix[columnUpdated][rowUpdated] = 4;
									if(gameValue == 2){
										GameScreen.queen.play(MainClass.MUSIC);
									}
								}else if((gameValue == 1 || gameValue == 3) && (columnUpdated == 0) ){
									Methods.initialMatrix[columnUpdated][rowUpdated] = 3;
									if(gameValue==1){
										GameScreen.queen.play(MainClass.MUSIC);
									}
								}else{
									Methods.initialMatrix[columnUpdated][rowUpdated] =  gameValue;

								}

								MainClass.methods.drawMatrix();
								for (int i = 0; i < indicatorList.size(); i++) {
									indicatorList.get(i).remove();
								}

								/*
								 * player checker handling..
								 */
								if((count == 0) && ((gameValue == 2) || (gameValue == 4))){
									// With count 0, a move by 2 or 4 passes the turn to player1
									// and one by 1 or 3 to player2; any other count leaves both
									// flags as they were.
									MainClass.methods.player1 = true;
									MainClass.methods.player2 = false;
								}else if((count == 0) && ((gameValue == 1) || (gameValue == 3))){
									MainClass.methods.player1 = false;
									MainClass.methods.player2 = true;
								}

								/*
								 * machine checker handling..
								 */
								if(MainClass.methods.machinePlay){
									Methods.machineInputX = columnUpdated;
									Methods.machineInputY = rowUpdated;
									try{
										final ArrayList<Integer> waits = new ArrayList<Integer>();
										waits.add(1);
										waits.add(2);
										// DIFFICULTY above 0 widens the wait from 1–2 to 1–4 whole
										// seconds, and the first element after shuffling makes
										// each equally likely.
										if(Methods.DIFFICULTY>0){
											waits.add(3);
											waits.add(4);
										}
										Collections.shuffle(waits);

										int seconds = waits.get(0);

										// Three frames on the same spot take turns every 0.3s;
										// frame is the index of the one shown, cycling 0, 1, 2, 0.
										final Image img1 = new Image(MainClass.methods.getTexture("panel//board selection//"+1+".png"));
										img1.setPosition(235f, 1070f);
										MainClass.gameStage.addActor(img1);

										final Image img2 = new Image(MainClass.methods.getTexture("panel//board selection//"+2+".png"));
										img2.setPosition(235f, 1070f);
										img2.setVisible(false);
										MainClass.gameStage.addActor(img2);

										final Image img3 = new Image(MainClass.methods.getTexture("panel//board selection//"+3+".png"));
										img3.setPosition(235f, 1070f);
										img3.setVisible(false);
										MainClass.gameStage.addActor(img3);
										frame=0;

										// The cycle is driven by img1's own actions, so removing
										// img1 stops it even while img1 is hidden.
										img1.addAction(Actions.forever(Actions.sequence(Actions.delay(0.3f), Actions.run(new Runnable(){

											@Override
											public void run() {
												if(frame == 0){
													img1.setVisible(false);
													img2.setVisible(true);
													img3.setVisible(false);
													frame++;
												}else if(frame == 1){
													img1.setVisible(false);
													img2.setVisible(false);
													img3.setVisible(true);
													frame++;
												}else if(frame == 2){
													img1.setVisible(true);
													img2.setVisible(false);
													img3.setVisible(false);
													frame=0;
												}

											}

										}))));

										// Player 2 input stays locked from here until 0.6s after
										// MachineLogic runs.
										MainClass.methods.player2Touchable(0);
										img1.addAction(Actions.sequence(Actions.delay(seconds), Actions.run(new Runnable(){
											@Override
											public void run() {

												try{
													img1.remove();
													img2.remove();
													img3.remove();
													new MachineLogic();


												} catch (Exception e) {
													// An exception from MachineLogic is only printed,
													// and the sequence goes on, so input is still
													// unlocked.
													System.out.println(e);
												}

											}}),Actions.delay(0.6f), Actions.run(new Runnable(){
											@Override
											public void run() {
												MainClass.methods.player2Touchable(1);
												img.remove();
											}
										})));
									}catch (Exception e) {
										System.out.println(e);
									}finally{
										// Runs even if setup throws, so in machine mode player2
										// ends up true after every move.
										MainClass.methods.player2 = true;
									}

								}

								// A 2 or 4 move highlights with the flag true and clears it, and a
								// 1 or 3 move highlights with false and sets it; a mismatched flag
								// skips both.
								if(MainClass.methods.highlightBoolean && !MainClass.methods.machinePlay && ((gameValue == 2) || (gameValue == 4))){
									MainClass.methods.player1Highlight(MainClass.methods.highlightBoolean);
									MainClass.methods.highlightBoolean=false;
								}else if(!MainClass.methods.highlightBoolean && !MainClass.methods.machinePlay && ((gameValue == 1) || (gameValue == 3))){
									MainClass.methods.player2Highlight(MainClass.methods.highlightBoolean);
									MainClass.methods.highlightBoolean=true;
								}
							}
						})));
				
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {

				
			}
		});
	}

}
