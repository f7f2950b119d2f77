/*
 * Chooses and plays the machine's move in a draughts game drawn on a libGDX stage. Building a
 * MachineLogic runs a whole turn. It may call loseGroup, schedules a deferred timer and highlight
 * change, and saves a copy of Methods.initialMatrix to GameScreen's history list. It then runs
 * senseLogic() and sets player1 false and player2 true. senseLogic() tries numbered passes in
 * order: checked captures, sidesteps, unchecked captures, advancing men, approach steps and random
 * steps, and later passes skip once count is nonzero. Moves are actor animations whose end
 * runnables write the shared board and call drawMatrix(); hit() does a capture and chains any
 * further capture from where it lands.
 */
package com.pelvetro.damas.draughts.checkers.free;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.pelvetro.damas.draughts.checkers.free.screen.GameScreen;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Holds the state of one search. count and counter start at 0 with each new object. All board
 * reads and writes go through the static Methods.initialMatrix and the Methods.machineObject and
 * Methods.playerObject lists, not through fields of this class.
 */
public class MachineLogic {
    /**
     * A flat copy of the board, taken in the constructor before any move is searched. It is stored
     * in GameScreen's arrayList and is not read anywhere else in this class.
     */
    ArrayList<Integer> boardValues = new ArrayList<>();
    /**
     * The width and height of one square, read once from MainClass.methods when the object is
     * built. A step animates by one of each and a capture by twice each. A later change in
     * MainClass.methods does not reach an object that already exists.
     */
    float sizeX = MainClass.methods.sizeX;
    float sizeY = MainClass.methods.sizeY;
    /**
     * The number of moves this search has scheduled. Every pass after pass 0 tests count == 0
     * before it acts, and the end of senseLogic() uses count to choose between raising GAME_POINT
     * and the fallback step. Pass 4 can raise it to 2, so the code compares it with zero and not
     * with one.
     */
    int count = 0;
    /**
     * Scratch value for hit(). It is set to the caller's count on entry, raised by one when a
     * capture is scheduled, and returned. So the return value is larger than the argument exactly
     * when a capture has started.
     */
    int counter;

    public MachineLogic() {
        // When player1CanMove() reports false and notTie is 0, loseGroup(..., 1) runs first; the
        // move search still proceeds afterwards.
        if (!MainClass.methods.player1CanMove()) {
            if (GameScreen.gameScreen.notTie == 0) {
                MainClass.methods.loseGroup(MainClass.gameStage, MainClass.bgStage, 1);
            }
        }
        // An invisible, throwaway actor is used to put off UI work. Its action runs during a later
        // act() of gameStage rather than inside this constructor. Only the code that is shown
        // decides when that act() happens.
        final Image img = new Image(MainClass.methods.getTexture("veg.png"));
        img.setVisible(false);
        MainClass.gameStage.addActor(img);
        // Actions.forever would repeat the runnable on every act, but the runnable removes its own
        // image. After the first run the actor is off the stage and is not acted again. That
        // single run resets TIME to 60, hides the bottom highlight, shows the top one and places
        // the time label.
        img.addAction(Actions.forever(Actions.run(new Runnable() {
            @Override
            public void run() {
                System.out.println("sout");
                GameScreen.gameScreen.TIME = 60;
                GameScreen.botomHighlight.setVisible(false);
                GameScreen.topHighlight.setVisible(true);
                GameScreen.gameScreen.timeLabel.setVisible(true);
                GameScreen.gameScreen.timeLabel.setPosition(100, 200);
                img.remove();
            }
        })));
        // Copies rows from index board - 1 down to 0, each row from left to right, into one flat
        // list. With an 8-wide board the list holds 64 values, starting with initialMatrix[7][0]
        // to [7][7]. senseLogic() writes the board only when animations end, so this copy is the
        // position before the machine's move.
        for (int i = Methods.board-1; i >=0 ; i--) {
            for (int j = 0; j <Methods.board ; j++) {
               boardValues.add(Methods.initialMatrix[i][j]);
            }
        }

        // Each MachineLogic that is built adds one more board to GameScreen.gameScreen.arrayList.
        GameScreen.gameScreen.arrayList.add(boardValues);
        senseLogic();
        // These flags are set after senseLogic() returns, which is before any move animation it
        // scheduled has finished. senseLogic() also sets player2 to true in its finally block.
        MainClass.methods.player1 = false;
        MainClass.methods.player2 = true;
    }

    // Values 1 and 3 are the machine's men and kings, 2 and 4 the opponent's.
    // Each pass i tries another strategy; most of them only act while no move has been made yet.
    public void senseLogic() {
        try {
            // i only chooses which pass runs. The passes run in the order 0, 1, 2 and so on, even
            // though the i == 1 block is written first. The loop stops at Methods.board - 2, so
            // all seven passes, 0 to 6, run only when board is at least 8.
            for (int i = 0; i < Methods.board - 1; i++) {
                if (i == 1) {
                    if (count == 0) {
                        System.out.println("count==1");
                        for (int j = 0; j < Methods.machineObject.size(); j++) {

                            // btn and m are the same machine piece cast to two types: Btn gives
                            // its board square and value, and Buttons gives the actor to animate.
                            // c and r index initialMatrix[c][r]. The moveTo offsets show that
                            // square c - 1 is drawn one sizeY lower and square r + 1 one sizeX
                            // further right.
                            final Btn btn = (Btn) Methods.machineObject.get(j);
                            final Buttons m = (Buttons) Methods.machineObject.get(j);
                            final int v = btn.getValue();
                            final int c = btn.getColumn();
                            final int r = btn.getRow();
                            // Sidestep: an opponent piece (2 or 4) is on the forward-left square
                            // [c-1][r-1] and the forward-right square [c-1][r+1] is empty. The
                            // bounds c > 1, r > 0 and r < board - 2 keep every index read below
                            // inside the array. Example: at c = 4, r = 3 with an opponent on
                            // [3][2] and [3][4] empty, the piece moves to [3][4]. It does so only
                            // if [4][5] holds no opponent king and [2][3] and [2][5] hold no
                            // opponent.
                            if (c > 1 && r > 0 && r < Methods.board - 2) {
                                if ((Methods.initialMatrix[c - 1][r - 1] == 2 || Methods.initialMatrix[c - 1][r - 1] == 4) && Methods.initialMatrix[c - 1][r + 1] == 0) {
                                    if (Methods.initialMatrix[c][r + 2] != 4) {
                                        if (Methods.initialMatrix[c - 2][r] != 2 && Methods.initialMatrix[c - 2][r] != 4 && Methods.initialMatrix[c - 2][r + 2] != 2 && Methods.initialMatrix[c - 2][r + 2] != 4) {
                                            GameScreen.move.play(MainClass.MUSIC);
                                            System.out.println("a");
                                            // The board array is written only in the runnable that
                                            // runs after the 0.5 s animation. Until then
                                            // initialMatrix still holds the old position, so every
                                            // later test in this call reads the board as it was.
                                            // count, not the board, is what stops later passes
                                            // from scheduling a second move.
                                            m.addAction(Actions.sequence(Actions.moveTo(m.getX() + sizeX, m.getY() - sizeY, 0.5F), Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Methods.initialMatrix[c][r] = 0;
                                                    Methods.initialMatrix[c - 1][r + 1] = v;
                                                    // Of the end-of-animation runnables in this file,
                                                    // only pass 1's and hit()'s set the turn flags. The
                                                    // other passes leave that to the constructor and to
                                                    // the finally block of senseLogic().
                                                    MainClass.methods.player2 = true;
                                                    MainClass.methods.player1 = false;
                                                    MainClass.methods.drawMatrix();
                                                }
                                            })));
                                            count++;
                                            // break leaves only the j loop. The pass loop then
                                            // goes on with count at 1, so each later pass skips
                                            // itself.
                                            break;
                                        }
                                    }
                                }
                            }
                            // Mirror of the sidestep above. The opponent is on [c-1][r+1] and the
                            // empty target is [c-1][r-1]. The target must have no opponent king on
                            // [c][r-2] and no opponent on [c-2][r] or [c-2][r-2]. The bound r > 1
                            // keeps r - 2 in range. This test runs for the same piece when the
                            // first sidestep did not match.
                            if (c > 1 && r > 1 && r < Methods.board - 1) {
                                if ((Methods.initialMatrix[c - 1][r + 1] == 2 || Methods.initialMatrix[c - 1][r + 1] == 4) && Methods.initialMatrix[c - 1][r - 1] == 0) {
                                    if (Methods.initialMatrix[c][r - 2] != 4) {
                                        if (Methods.initialMatrix[c - 2][r] != 2 && Methods.initialMatrix[c - 2][r] != 4 && Methods.initialMatrix[c - 2][r - 2] != 2 && Methods.initialMatrix[c - 2][r - 2] != 4) {
                                            GameScreen.move.play(MainClass.MUSIC);
                                            System.out.println("b");
                                            m.addAction(Actions.sequence(Actions.moveTo(m.getX() - sizeX, m.getY() - sizeY, 0.5F), Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Methods.initialMatrix[c][r] = 0;
                                                    Methods.initialMatrix[c - 1][r - 1] = v;
                                                    MainClass.methods.player2 = true;
                                                    MainClass.methods.player1 = false;
                                                    MainClass.methods.drawMatrix();
                                                }
                                            })));
                                            count++;
                                            break;
                                        }
                                    }
                                }
                            }

                            // Kings (v == 3) also get a retreat, but only when neither sidestep
                            // above moved them, since each sidestep ends in break.
                            if (v == 3) {

                                if (c > 0 && c < (Methods.board - 2) && r > 0 && r < (Methods.board - 2)) {
                                    // a king steps back only when an opponent piece is next to it
                                    if (Methods.initialMatrix[c - 1][r - 1] == 2 || Methods.initialMatrix[c - 1][r - 1] == 4 || Methods.initialMatrix[c - 1][r + 1] == 2 || Methods.initialMatrix[c - 1][r + 1] == 4) {
                                        // The king steps back to [c+1][r+1], drawn one square up
                                        // and to the right. The bounds c < board - 2 and r < board
                                        // - 2 keep the c + 2 and r + 2 reads in range. The target
                                        // must have no opponent king on [c+2][r+2] or [c+2][r] and
                                        // no opponent piece on [c][r+2].
                                        if (Methods.initialMatrix[c + 1][r + 1] == 0) {
                                            if (Methods.initialMatrix[c + 2][r + 2] != 4 && Methods.initialMatrix[c + 2][r] != 4 && Methods.initialMatrix[c][r + 2] != 2 && Methods.initialMatrix[c][r + 2] != 4) {
                                                GameScreen.move.play(MainClass.MUSIC);
                                                System.out.println("c");
                                                m.addAction(Actions.sequence(Actions.moveTo(m.getX() + sizeX, m.getY() + sizeY, 0.5F), Actions.run(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Methods.initialMatrix[c][r] = 0;
                                                        Methods.initialMatrix[c + 1][r + 1] = v;
                                                        MainClass.methods.player2 = true;
                                                        MainClass.methods.player1 = false;
                                                        MainClass.methods.drawMatrix();
                                                    }
                                                })));
                                                count++;
                                                break;
                                            }
                                        }
                                    }

                                }
                            }
                            // The same retreat toward the other back diagonal, to [c+1][r-1]. The
                            // bound r > 1 keeps r - 2 in range. It is reached only if the block
                            // above did not move this king.
                            if (v == 3 && c > 0 && c < (Methods.board - 2) && r > 1 && r < (Methods.board - 1)) {
                                if (Methods.initialMatrix[c - 1][r - 1] == 2 || Methods.initialMatrix[c - 1][r - 1] == 4 || Methods.initialMatrix[c - 1][r + 1] == 2 || Methods.initialMatrix[c - 1][r + 1] == 4) {
                                    if (Methods.initialMatrix[c + 1][r - 1] == 0) {
                                        if (Methods.initialMatrix[c + 2][r - 2] != 4 && Methods.initialMatrix[c + 2][r] != 4 && Methods.initialMatrix[c][r - 2] != 2 && Methods.initialMatrix[c][r - 2] != 4) {
                                            GameScreen.move.play(MainClass.MUSIC);
                                            System.out.println("d");
                                            m.addAction(Actions.sequence(Actions.moveTo(m.getX() - sizeX, m.getY() + sizeY, 0.5F), Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Methods.initialMatrix[c][r] = 0;
                                                    Methods.initialMatrix[c + 1][r - 1] = v;
                                                    MainClass.methods.player2 = true;
                                                    MainClass.methods.player1 = false;
                                                    MainClass.methods.drawMatrix();
                                                }
                                            })));
                                            count++;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else if (i == 0) {
                    // Pass 0 runs first and is the only pass that does not test count. It looks
                    // for a capture by any machine piece where the squares around the landing
                    // square pass a check.
                    System.out.println("count==0");
                    for (int j = 0; j < Methods.machineObject.size(); j++) {
                        Btn btn = (Btn) Methods.machineObject.get(j);
                        int c = btn.getColumn();
                        int r = btn.getRow();
                        int v = btn.getValue();
                        if (c > 0) {
                            // canJump becomes true when a forward capture exists: an opponent man
                            // (2) or king (4) on [c-1][r-1] or [c-1][r+1], with the square beyond
                            // it empty. The left side is tested first and the right side only if
                            // the left failed. So canJump says that some forward capture exists,
                            // not which one.
                            boolean canJump = false;
                            if (r > 0) {
                                if ((c > 1 && r > 1) && (Methods.initialMatrix[c - 1][r - 1] == 2) && Methods.initialMatrix[c - 2][r - 2] == 0) {
                                    canJump = true;
                                } else if ((c > 1 && r > 1) && (Methods.initialMatrix[c - 1][r - 1] == 4) && Methods.initialMatrix[c - 2][r - 2] == 0) {
                                    canJump = true;
                                }
                            }
                            if (!canJump && r < Methods.board - 1) {
                                if (c > 1 && (r < Methods.board - 2) && (Methods.initialMatrix[c - 1][r + 1] == 2) && Methods.initialMatrix[c - 2][r + 2] == 0) {
                                    canJump = true;
                                } else if (c > 1 && r < Methods.board - 2 && (Methods.initialMatrix[c - 1][r + 1] == 4) && Methods.initialMatrix[c - 2][r + 2] == 0) {
                                    canJump = true;
                                }
                            }
                            if (canJump) {
                                // capture only where the landing square looks safe
                                if (c >= 2) {
                                    // A capture is taken at once when r is 2 and [c-2][0] is
                                    // empty, or when r is board - 3 and [c-2][board-1] is empty.
                                    // In both cases one landing square lies on an r edge. hit()
                                    // chooses the side itself and tries forward-left before
                                    // forward-right. Example: c = 4, r = 2, an opponent on [3][1]
                                    // and [2][0] empty: hit() jumps to [2][0].
                                    if ((r == 2 && Methods.initialMatrix[c - 2][r - 2] == 0) || (r == Methods.board - 3 && Methods.initialMatrix[c - 2][r + 2] == 0)) {
                                        System.out.println("e");
                                        // count rises only if hit() reports that it scheduled a
                                        // capture. The break happens either way. If hit() finds
                                        // nothing, pass 0 still ends with count unchanged and
                                        // later passes may move.
                                        if (hit(c, r, v, (Image) btn, count) > count)
                                            count++;
                                        break;
                                    }
                                }
                                if (c > 2 && r > 2) {
                                    if (Methods.initialMatrix[c - 1][r - 1] == 2 && Methods.initialMatrix[c - 2][r - 2] == 0) {
                                        // A forward-left capture of a man only (value 2). The
                                        // squares around the landing square [c-2][r-2] are
                                        // checked: no opponent on [c-3][r-3] or [c-3][r-1], and no
                                        // opponent king on [c-2][r-3]. Example: c = 5, r = 4
                                        // checks [2][1], [2][3] and [3][1]. Here count is raised
                                        // without looking at hit()'s result.
                                        if (Methods.initialMatrix[c - 3][r - 3] != 2 && Methods.initialMatrix[c - 3][r - 3] != 4 && Methods.initialMatrix[c - 3][r - 1] != 2 && Methods.initialMatrix[c - 3][r - 1] != 4 && Methods.initialMatrix[c - 2][r - 3] != 4) {
                                            System.out.println("f");
                                            hit(c, r, v, (Image) btn, count);
                                            count++;
                                            break;
                                        }
                                    }
                                }
                                // The forward-right version for a man on [c-1][r+1]. The landing
                                // square [c-2][r+2] is checked for opponents on [c-3][r+3] and
                                // [c-3][r+1] and for an opponent king on [c-2][r+3]. The bounds c
                                // > 2 and r < board - 3 keep the c - 3 and r + 3 reads in range.
                                if (r < Methods.board - 3 && c > 2) {
                                    if (Methods.initialMatrix[c - 1][r + 1] == 2 && Methods.initialMatrix[c - 2][r + 2] == 0) {
                                        if (Methods.initialMatrix[c - 3][r + 3] != 2 && Methods.initialMatrix[c - 3][r + 3] != 4 && Methods.initialMatrix[c - 3][r + 1] != 2 && Methods.initialMatrix[c - 3][r + 1] != 4 && Methods.initialMatrix[c - 2][r + 3] != 4) {
                                            System.out.println("g");
                                            if (hit(c, r, v, (Image) btn, count) > count)
                                                count++;
                                            break;
                                        }
                                    }
                                }
                                // A piece that has a forward capture but passes none of the checks
                                // above is skipped here. Its backward capture as a king is
                                // therefore not looked at in this pass.
                                continue;
                            }
                        }
                        // Backward captures for kings only: an opponent on [c+1][r-1] or
                        // [c+1][r+1] with the square beyond it empty. A piece gets here only if it
                        // had no forward capture or had c = 0, because the forward case always
                        // ends in break or continue. Kings with r below 2 or r equal to board - 1
                        // are left out by these bounds.
                        if (c < Methods.board - 2 && r > 1 && r < Methods.board - 1 && v == 3) {
                            boolean canJump = false;
                            if (r > 0) {
                                if (c < Methods.board - 1 && c > 1 && Methods.initialMatrix[c + 1][r - 1] == 2 && Methods.initialMatrix[c + 2][r - 2] == 0) {
                                    canJump = true;
                                } else if (c < Methods.board - 2 && c > 1 && Methods.initialMatrix[c + 1][r - 1] == 4 && Methods.initialMatrix[c + 2][r - 2] == 0) {
                                    canJump = true;
                                }
                            }
                            if (!canJump && r < Methods.board - 1) {
                                if (c < Methods.board - 2 && r < Methods.board - 2 && Methods.initialMatrix[c + 1][r + 1] == 2 && Methods.initialMatrix[c + 2][r + 2] == 0) {
                                    canJump = true;
                                } else if (c < Methods.board - 2 && r < Methods.board - 2 && Methods.initialMatrix[c + 1][r + 1] == 4 && Methods.initialMatrix[c + 2][r + 2] == 0) {
                                    canJump = true;
                                }
                            }
                            if (canJump) {
                                // When c is board - 3, or r is 2 or board - 3, at least one
                                // landing square lies on the far c edge or an r edge, and the code
                                // goes straight to the unchecked capture at h. Otherwise it needs
                                // one of the checked captures i or j, and it skips the king if
                                // neither passes.
                                if (c != Methods.board - 3 && r != 2 && r != Methods.board - 3) {
                                    if (c < Methods.board - 3 && r > 2) {
                                        if (Methods.initialMatrix[c + 1][r - 1] == 2 && Methods.initialMatrix[c + 2][r - 2] == 0) {
                                            // Checks around the backward-left landing square
                                            // [c+2][r-2]: no opponent king on [c+3][r-3] or
                                            // [c+3][r-1], and no opponent piece on [c+1][r-3].
                                            // Example: a king at c = 2, r = 4 that captures over
                                            // [3][3] to [4][2] checks [5][1], [5][3] and [3][1].
                                            if (Methods.initialMatrix[c + 3][r - 3] != 4 && Methods.initialMatrix[c + 3][r - 1] != 4 && Methods.initialMatrix[c + 1][r - 3] != 2 && Methods.initialMatrix[c + 1][r - 3] != 4) {
                                                System.out.println("i");
                                                hit(c, r, v, (Image) btn, count);
                                                count++;
                                                break;
                                            }
                                        }
                                    }
                                    if (r < Methods.board - 3 && c < Methods.board - 3) {
                                        if (Methods.initialMatrix[c + 1][r + 1] == 2 && Methods.initialMatrix[c + 2][r + 2] == 0) {
                                            // Checks around the backward-right landing square
                                            // [c+2][r+2]: no opponent king on [c+3][r+3] or
                                            // [c+3][r+1], and no opponent piece on [c+1][r+3].
                                            // Unlike at i, count rises only when hit() reports a
                                            // capture.
                                            if (Methods.initialMatrix[c + 3][r + 3] != 4 && Methods.initialMatrix[c + 3][r + 1] != 4 && Methods.initialMatrix[c + 1][r + 3] != 2 && Methods.initialMatrix[c + 1][r + 3] != 4) {
                                                System.out.println("j");
                                                if (hit(c, r, v, (Image) btn, count) > count)
                                                    count++;
                                                break;
                                            }
                                        }
                                    }
                                    continue;
                                }
                                // The edge case from the test above. The capture goes to hit()
                                // without checking the landing square's surroundings, and count
                                // rises only if hit() scheduled it.
                                System.out.println("h");
                                if (hit(c, r, v, (Image) btn, count) > count)
                                    count++;
                                break;
                            }
                        }
                    }
                }
                else if (i == 2) {
                    if (count == 0) {
                        // Pass 2 runs only when no move has been made and noOfPlayer1 is at least
                        // noOfPlayer2. The first capture found while scanning machineObject goes
                        // to hit(), with no check of the landing square's surroundings.
                        if (MainClass.methods.noOfPlayer1>=MainClass.methods.noOfPlayer2) {
                            System.out.println("count==2");
                            for (int k = 0; k < Methods.machineObject.size(); k++) {
                                Btn btn = (Btn) Methods.machineObject.get(k);
                                int c = btn.getColumn();
                                int r = btn.getRow();
                                int v = btn.getValue();
                                if (c > 0) {
                                    if (r > 0) {
                                        // A forward capture over an opponent man or king. Each of
                                        // the four forward branches calls hit() and then leaves
                                        // the k loop, whether or not count rose.
                                        if ((c > 1 && r > 1) && (Methods.initialMatrix[c - 1][r - 1] == 2) && Methods.initialMatrix[c - 2][r - 2] == 0) {
                                            System.out.println("k");
                                            if (hit(c, r, v, (Image) btn, count) > count)
                                                count++;
                                            System.out.println("inside");
                                            break;
                                        } else if ((c > 1 && r > 1) && (Methods.initialMatrix[c - 1][r - 1] == 4) && Methods.initialMatrix[c - 2][r - 2] == 0) {
                                            System.out.println("k");
                                            if (hit(c, r, v, (Image) btn, count) > count)
                                                count++;
                                            System.out.println("inside");
                                            break;
                                        }
                                    }
                                    if (r < Methods.board - 1) {
                                        if (c > 1 && (r < Methods.board - 2) && (Methods.initialMatrix[c - 1][r + 1] == 2) && Methods.initialMatrix[c - 2][r + 2] == 0) {
                                            System.out.println("k");
                                            if (hit(c, r, v, (Image) btn, count) > count)
                                                count++;
                                            System.out.println("inside");
                                            break;
                                        } else if (c > 1 && (r < Methods.board - 2) && (Methods.initialMatrix[c - 1][r + 1] == 4) && Methods.initialMatrix[c - 2][r + 2] == 0) {
                                            System.out.println("k");
                                            if (hit(c, r, v, (Image) btn, count) > count)
                                                count++;
                                            System.out.println("inside");
                                            break;
                                        }
                                    }
                                }
                                // Reached for a piece when no forward branch matched. Kings then
                                // test the two backward captures over [c+1][r-1] and [c+1][r+1].
                                // The outer r > 1 bound also keeps kings with r of 0 or 1 out of
                                // the backward-right test.
                                if (c < Methods.board - 2 && r > 1 && v == 3) {
                                    if (r > 0) {
                                        if (c < Methods.board - 2 && c > 1 && Methods.initialMatrix[c + 1][r - 1] == 2 && Methods.initialMatrix[c + 2][r - 2] == 0) {
                                            System.out.println("l");
                                            if (hit(c, r, v, (Image) btn, count) > count)
                                                count++;
                                            break;
                                        } else if (c < Methods.board - 2 && c > 1 && Methods.initialMatrix[c + 1][r - 1] == 4 && Methods.initialMatrix[c + 2][r - 2] == 0) {
                                            System.out.println("l");
                                            if (hit(c, r, v, (Image) btn, count) > count)
                                                count++;
                                            break;
                                        }
                                    }
                                    if (r < Methods.board - 1) {
                                        if (c < Methods.board - 2 && r < Methods.board - 2 && Methods.initialMatrix[c + 1][r + 1] == 2 && Methods.initialMatrix[c + 2][r + 2] == 0) {
                                            System.out.println("l");
                                            if (hit(c, r, v, (Image) btn, count) > count)
                                                count++;
                                            break;
                                        } else if (c < Methods.board - 2 && r < Methods.board - 2 && Methods.initialMatrix[c + 1][r + 1] == 4 && Methods.initialMatrix[c + 2][r + 2] == 0) {
                                            System.out.println("l");
                                            if (hit(c, r, v, (Image) btn, count) > count)
                                                count++;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                else if (i == 3) {
                    // Pass 3 runs under the same noOfPlayer1 >= noOfPlayer2 condition as pass 2.
                    // kings is recounted from machineObject on every call, and maxKings is the
                    // king limit used below.
                    int kings=0;
                    int maxKings=3;
                    if (count == 0 && MainClass.methods.noOfPlayer1 >= MainClass.methods.noOfPlayer2) {
                        System.out.println("i==3");

                        for (int k = 0; k < Methods.machineObject.size(); k++) {
                            if(((Btn)Methods.machineObject.get(k)).getValue()==3){
                                kings++;
                            }
                        }

                        for (int m = 0; m < Methods.machineObject.size(); m++) {
                            final Btn btn = (Btn) Methods.machineObject.get(m);
                            final int c = btn.getColumn();
                            final int r = btn.getRow();
                            final int v = btn.getValue();
                            // only men move here, and only while fewer than three kings exist
                            if (kings < maxKings && btn.getValue() != 3) {
                                // A man one step from c = 0 moves onto an empty [0][r-1]. Example:
                                // a man at c = 1, r = 4 goes to [0][3], drawn one square down and
                                // to the left.
                                if (r > 0 && c == 1 && (Methods.initialMatrix[c - 1][r - 1] == 0)) {
                                    System.out.println("m");
                                    final Buttons bt = (Buttons) btn;
                                    GameScreen.move.play(MainClass.MUSIC);
                                    bt.addAction(Actions.sequence(Actions.moveTo(bt.getX() - sizeX, bt.getY() - sizeY, 0.5F), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            Methods.initialMatrix[c][r] = 0;
                                            Methods.initialMatrix[c - 1][r - 1] = bt.getValue();
                                            // c is 1 on this path, so this test always passes. The
                                            // square is overwritten with 3, which turns the value
                                            // written just above into a king.
                                            if (c-1==0)
                                                Methods.initialMatrix[c - 1][r - 1] = 3;
                                            MainClass.methods.drawMatrix();
                                        }
                                    })));
                                    count++;
                                    break;
                                }
                                // The same promotion step to [0][r+1]. It is tried only if the
                                // left promotion square was not free, because the block above ends
                                // in break.
                                if (r < Methods.board - 2 && c == 1 && (Methods.initialMatrix[c - 1][r + 1] == 0)) {
                                    System.out.println("n");
                                    final Buttons bt = (Buttons) btn;
                                    GameScreen.move.play(MainClass.MUSIC);
                                    bt.addAction(Actions.sequence(Actions.moveTo(bt.getX() + sizeX, bt.getY() - sizeY, 0.5F), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            Methods.initialMatrix[c][r] = 0;
                                            Methods.initialMatrix[c - 1][r + 1] = bt.getValue();
                                            if (c-1==0)
                                                Methods.initialMatrix[c - 1][r + 1] = 3;
                                            MainClass.methods.drawMatrix();
                                        }
                                    })));
                                    count++;
                                    break;
                                }
                                // An ordinary forward-left step for a man to [c-1][r-1], with c >
                                // 1 and r > 1. It needs no opponent on [c-2][r-2] or [c-2][r] and
                                // no opponent king on [c][r-2]. No promotion check is needed
                                // because c - 1 is at least 1 here.
                                if (r >1 && c>1 && Methods.initialMatrix[c - 1][r - 1] == 0) {
                                    if (Methods.initialMatrix[c - 2][r - 2] != 2 && Methods.initialMatrix[c - 2][r - 2] != 4 && Methods.initialMatrix[c - 2][r] != 2 && Methods.initialMatrix[c - 2][r] != 4 && Methods.initialMatrix[c][r - 2] != 4) {
                                        System.out.println("o");
                                        final Buttons bt = (Buttons) btn;
                                        GameScreen.move.play(MainClass.MUSIC);
                                        bt.addAction(Actions.sequence(Actions.moveTo(bt.getX() - sizeX, bt.getY() - sizeY, 0.5F), Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                Methods.initialMatrix[c][r] = 0;
                                                Methods.initialMatrix[c - 1][r - 1] = v;
                                                MainClass.methods.drawMatrix();
                                            }
                                        })));
                                        count++;
                                        break;
                                    }
                                }
                                // The forward-right version, to [c-1][r+1]. It needs no opponent
                                // on [c-2][r+2] or [c-2][r] and no opponent king on [c][r+2].
                                if (r < Methods.board - 2 && c>1 && Methods.initialMatrix[c - 1][r + 1] == 0) {
                                    if (Methods.initialMatrix[c - 2][r + 2] != 2 && Methods.initialMatrix[c - 2][r + 2] != 4 && Methods.initialMatrix[c - 2][r] != 2 && Methods.initialMatrix[c - 2][r] != 4 && Methods.initialMatrix[c][r + 2] != 4) {
                                        System.out.println("p");
                                        final Buttons bt = (Buttons) btn;
                                        GameScreen.move.play(MainClass.MUSIC);
                                        bt.addAction(Actions.sequence(Actions.moveTo(bt.getX() + sizeX, bt.getY() - sizeY, 0.5F), Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                Methods.initialMatrix[c][r] = 0;
                                                Methods.initialMatrix[c - 1][r + 1] = v;
                                                MainClass.methods.drawMatrix();
                                            }
                                        })));
                                        count++;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

                else if (i == 4) {
                    // Pass 4 runs when no move has been made yet. It is like pass 2 but without
                    // the piece-count condition. Each hit() call is wrapped so that an exception
                    // it throws is printed, and the pass still ends the search.
                    if (count == 0) {
                        System.out.println("count==4");
                        for (int m = 0; m < Methods.machineObject.size(); m++) {
                            final Btn btn = (Btn) Methods.machineObject.get(m);
                            final int c = btn.getColumn();
                            final int r = btn.getRow();
                            final int v = btn.getValue();
                            if (c > 0) {
                                if (r > 0) {
                                    if ((c > 1 && r > 1) && (Methods.initialMatrix[c - 1][r - 1] == 2) && Methods.initialMatrix[c - 2][r - 2] == 0) {
                                        System.out.println("q");
                                        // count is raised after the try whatever hit() returned or
                                        // threw. So count ends at 1 or 2 here and every later pass
                                        // is skipped.
                                        try {
                                            if (hit(c, r, v, (Image) btn, count) > count)
                                                count++;
                                        } catch (Exception e) {
                                            System.out.println("chotacatch1");
                                        }
                                        count++;
                                        break;
                                    }
                                    else if ((c > 1 && r > 1) && (Methods.initialMatrix[c - 1][r - 1] == 4) && Methods.initialMatrix[c - 2][r - 2] == 0) {
                                        System.out.println("q");
                                        try {
                                            if (hit(c, r, v, (Image) btn, count) > count)
                                                count++;
                                        } catch (Exception e) {
                                            System.out.println("chotacatch1");
                                        }
                                        count++;
                                        break;
                                    }

                                }
                                if (r < Methods.board - 1) {
                                    if (c > 1 && (r < Methods.board - 2) && (Methods.initialMatrix[c - 1][r + 1] == 2) && Methods.initialMatrix[c - 2][r + 2] == 0) {
                                        System.out.println("q");
                                        try {
                                            if (hit(c, r, v, (Image) btn, count) > count)
                                                count++;
                                        } catch (Exception e) {
                                            System.out.println("chotacatch1");
                                        }
                                        count++;
                                        break;
                                    }

                                    else if (c > 1 && (r < Methods.board - 2) && (Methods.initialMatrix[c - 1][r + 1] == 4) && Methods.initialMatrix[c - 2][r + 2] == 0) {
                                        System.out.println("q");
                                        try {
                                            if (hit(c, r, v, (Image) btn, count) > count)
                                                count++;
                                        } catch (Exception e) {
                                            System.out.println("chotacatch1");
                                        }
                                        count++;
                                        break;
                                    }
                                }
                            }
                            // Backward captures for a king, found as in pass 0 but with no checks
                            // around the landing square. The break comes after the hit() call even
                            // if hit() threw. Here count rises only when hit() reports a capture.
                            if(c<Methods.board-1)
                            {
                                if (v==3){
                                    boolean canJump = false;
                                    if (r >0) {
                                        if (c < Methods.board - 2 && r >1 && Methods.initialMatrix[c + 1][r - 1] == 2 && Methods.initialMatrix[c + 2][r - 2] == 0) {
                                            canJump = true;
                                        }else if (c < Methods.board - 2 && r >1 && Methods.initialMatrix[c + 1][r - 1] == 4 && Methods.initialMatrix[c + 2][r - 2] == 0) {
                                            canJump = true;
                                        }
                                    }
                                    if (!canJump && r < Methods.board - 1) {
                                        if (c < Methods.board - 2 && r < Methods.board - 2 && Methods.initialMatrix[c + 1][r + 1] == 2 && Methods.initialMatrix[c + 2][r + 2] == 0) {
                                            canJump = true;
                                        }
                                        else if (c < Methods.board - 2 && r < Methods.board - 2 && Methods.initialMatrix[c + 1][r + 1] == 4 && Methods.initialMatrix[c + 2][r + 2] == 0) {
                                            canJump = true;
                                        }
                                    }
                                    if (canJump) {
                                        System.out.println("r");
                                        try {
                                            if (hit(c, r, v, (Image) btn, count) > count)
                                                count++;
                                        } catch (Exception e) {
                                            System.out.println("chotacatch2");
                                        }
                                        break;
                                    }
                                }
                            }
                        }

                    }

                }

                else if (i==5){
                    if(count==0) {
                        System.out.println("count5");

                        // When the player has more than three pieces, machineObject is shuffled in
                        // place, so the scan starts from a random machine piece. This changes the
                        // order of the shared list for all later code that uses it.
                        if (Methods.playerObject.size()>3){
                            Collections.shuffle(Methods.machineObject);
                        }
                        // For each machine piece the inner loop walks the player's pieces. Where a
                        // player piece lies compared with the machine piece decides which of the
                        // four steps below is tested. The first step that passes ends the scan.
                        for (int m = 0; m < Methods.machineObject.size(); m++) {
                            Btn btn = (Btn) Methods.machineObject.get(m);
                            final Buttons bt = (Buttons) Methods.machineObject.get(m);
                            final int m1 = btn.getColumn();
                            final int r1 = btn.getRow();
                            final int v1 = btn.getValue();
                            for (int k = 0; k < Methods.playerObject.size(); k++) {
                                Btn p = (Btn) Methods.playerObject.get(k);
                                int c = p.getColumn();
                                int r = p.getRow();
                                int v = p.getValue();
                                // A step to [m1-1][r1-1] when a player piece p is at the same or a
                                // smaller c and at a smaller r. The target needs no opponent on
                                // [m1-2][r1] or [m1-2][r1-2] and no opponent king on [m1][r1-2].
                                if (m1 > 1 && r1 > 1 && m1 >= c && r1 > r && Methods.initialMatrix[m1 - 1][r1 - 1] == 0) {
                                    if (Methods.initialMatrix[m1 - 2][r1] != 2 && Methods.initialMatrix[m1 - 2][r1] != 4 && Methods.initialMatrix[m1 - 2][r1 - 2] != 2 && Methods.initialMatrix[m1 - 2][r1 - 2] != 4 && Methods.initialMatrix[m1][r1 - 2] != 4) {
                                        // These extra conditions read [m1-2][r1+2], [m1+2][r1-2]
                                        // and [m1+2][r1+2] only when those indices are on the
                                        // board. A square that would fall off the board counts as
                                        // free. For example, with r1 >= board - 2 the test on
                                        // [m1-2][r1+2] is simply true.
                                        if ((r1 >= Methods.board - 2 || (Methods.initialMatrix[m1 - 2][r1 + 2] != 2 && Methods.initialMatrix[m1 - 2][r1 + 2] != 4))
                                                && (m1 >= Methods.board - 2 || (Methods.initialMatrix[m1 + 2][r1 - 2] != 4 && (r1 >= Methods.board - 2 || Methods.initialMatrix[m1 + 2][r1 + 2] != 4)))) {
                                            GameScreen.move.play(MainClass.MUSIC);
                                            bt.addAction(Actions.sequence(Actions.moveTo(bt.getX() - sizeX, bt.getY() - sizeY, 0.5F), Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Methods.initialMatrix[m1][r1] = 0;
                                                    Methods.initialMatrix[m1 - 1][r1 - 1] = v1;
                                                    MainClass.methods.drawMatrix();
                                                }
                                            })));
                                            count++;
                                            break;
                                        }
                                    }
                                }
                                // A step to [m1-1][r1+1] when p is at the same or a smaller c and
                                // at a larger r. It uses the matching checks on the squares around
                                // the target, and an off-board square again counts as free.
                                if (m1 > 1 && r1 < Methods.board - 2 && btn.getColumn() >= p.getColumn() && btn.getRow() < p.getRow() && Methods.initialMatrix[m1 - 1][r1 + 1] == 0) {
                                    if (Methods.initialMatrix[m1 - 2][r1] != 2 && Methods.initialMatrix[m1 - 2][r1] != 4 && Methods.initialMatrix[m1 - 2][r1 + 2] != 2 && Methods.initialMatrix[m1 - 2][r1 + 2] != 4 && Methods.initialMatrix[m1][r1 + 2] != 4) {
                                        if ((r1 <= 1 || (Methods.initialMatrix[m1 - 2][r1 - 2] != 2 && Methods.initialMatrix[m1 - 2][r1 - 2] != 4))
                                                && ((m1 < Methods.board - 2 && (r1 <= 1 || Methods.initialMatrix[m1 + 2][r1 - 2] != 4) && (r1 >= Methods.board - 2 || Methods.initialMatrix[m1 + 2][r1 + 2] != 4)) || m1 >= 6)) {
                                            GameScreen.move.play(MainClass.MUSIC);
                                            bt.addAction(Actions.sequence(Actions.moveTo(bt.getX() + sizeX, bt.getY() - sizeY, 0.5F), Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Methods.initialMatrix[m1][r1] = 0;
                                                    Methods.initialMatrix[m1 - 1][r1 + 1] = v1;
                                                    MainClass.methods.drawMatrix();
                                                }
                                            })));
                                            count++;
                                            break;
                                        }
                                    }
                                }
                                // Backward-right king step to [m1 + 1][r1 + 1]. In the three-part
                                // condition below, each off-board square counts as free.
                                if (v1 == 3 && m1 < Methods.board - 2 && r1 < Methods.board - 2 && btn.getColumn() <= p.getColumn() && btn.getRow() < p.getRow() && Methods.initialMatrix[m1 + 1][r1 + 1] == 0) {
                                    if (Methods.initialMatrix[m1 + 2][r1] != 4 && Methods.initialMatrix[m1 + 2][r1 + 2] != 4 && Methods.initialMatrix[m1][r1 + 2] != 4 && Methods.initialMatrix[m1][r1 + 2] != 2) {
                                        if ((!(m1 > 1 && r1 > 1) || (Methods.initialMatrix[m1 - 2][r1 - 2] != 2 && Methods.initialMatrix[m1 - 2][r1 - 2] != 4))
                                                && (m1 <= 1 || (Methods.initialMatrix[m1 - 2][r1 + 2] != 2 && Methods.initialMatrix[m1 - 2][r1 + 2] != 4))
                                                && (r1 > 1 && Methods.initialMatrix[m1 + 2][r1 - 2] != 4 || r1 <= 1)) {
                                            GameScreen.move.play(MainClass.MUSIC);
                                            bt.addAction(Actions.sequence(Actions.moveTo(bt.getX() + sizeX, bt.getY() + sizeY, 0.5F), Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Methods.initialMatrix[m1][r1] = 0;
                                                    Methods.initialMatrix[m1 + 1][r1 + 1] = v1;
                                                    MainClass.methods.drawMatrix();
                                                }
                                            })));
                                            count++;
                                            break;
                                        }
                                    }
                                }
                                // Backward-left king step, the same kind of rule as the blocks
                                // above, written as guards: any failed test moves on to the next
                                // k. The first guard also keeps m1 + 2 and r1 - 2 in range for the
                                // reads that follow.
                                if (v1 != 3 || m1 >= Methods.board - 2 || r1 <= 1 || btn.getColumn() < p.getColumn() || btn.getRow() <= p.getRow() || Methods.initialMatrix[m1 + 1][r1 - 1] != 0)
                                    continue;
                                if (Methods.initialMatrix[m1 + 2][r1] == 4)
                                    continue;
                                if (Methods.initialMatrix[m1 + 2][r1 - 2] == 4 || Methods.initialMatrix[m1][r1 - 2] == 4 || Methods.initialMatrix[m1][r1 - 2] == 2)
                                    continue;
                                if (m1 > 1 && (Methods.initialMatrix[m1 - 2][r1 - 2] == 2 || Methods.initialMatrix[m1 - 2][r1 - 2] == 4))
                                    continue;
                                if (m1 > 1 && r1 < Methods.board - 2 && (Methods.initialMatrix[m1 - 2][r1 + 2] == 2 || Methods.initialMatrix[m1 - 2][r1 + 2] == 4))
                                    continue;
                                if (r1 < Methods.board - 2 && (r1 > 6 || Methods.initialMatrix[m1 + 2][r1 + 2] == 4))
                                    continue;
                                GameScreen.move.play(MainClass.MUSIC);
                                bt.addAction(Actions.sequence(Actions.moveTo(bt.getX() - sizeX, bt.getY() + sizeY, 0.5F), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        Methods.initialMatrix[m1][r1] = 0;
                                        Methods.initialMatrix[m1 + 1][r1 - 1] = v1;
                                        MainClass.methods.drawMatrix();
                                    }
                                })));
                                count++;
                                break;
                            }
                            // The break inside the k loop leaves only that loop. This test then
                            // stops the scan of further machine pieces once a step has been
                            // scheduled.
                            if (count != 0) {
                                break;
                            }
                        }
                    }
                }
                else if (i == 6) {
                    if (count == 0) {
                        // Pass 6 picks a random free step. The four direction flags on
                        // MainClass.methods are cleared here, before the piece loop, and the tests
                        // below set them.
                        MainClass.methods.move1=0;
                        MainClass.methods.move2=0;
                        MainClass.methods.move3=0;
                        MainClass.methods.move4=0;

                        System.out.println("count6");
                        if (Methods.machineObject.size() > 0) {
                            for (int j = 0; j < Methods.machineObject.size(); j++) {
                                final int value;
                                int column;
                                int row;
                                if(Methods.playerObject.size()>3){
                                    Collections.shuffle(Methods.machineObject);
                                }
                                // When the player has more than three pieces, the list is shuffled
                                // again on each iteration. The piece examined is the one at index
                                // 0 after that, and j only limits the number of attempts.
                                Btn m=(Btn)Methods.machineObject.get(0);
                                value=m.getValue();
                                column = m.getColumn();
                                row = m.getRow();
                                final Buttons button=(Buttons)Methods.machineObject.get(0);
                                // The flags stand for directions. move1 is forward-left
                                // [c-1][r-1], move2 is forward-right [c-1][r+1], move3 is
                                // backward-right [c+1][r+1] for a king, and move4 is backward-left
                                // [c+1][r-1] for a king. Each flag is set when its square is on
                                // the board and empty.
                                if(column>0&& row>0){
                                    if ((Methods.initialMatrix[column - 1][row - 1] == 0)) {
                                        MainClass.methods.move1=1;
                                    }
                                }
                                if(column>0){
                                    if((row < Methods.board-1) && (Methods.initialMatrix[column-1][row+1] == 0)){
                                        MainClass.methods.move2=1;
                                    }
                                }
                                if((value ==3)&&(column<Methods.board-1)) {
                                    if ((row<Methods.board-1)&& (Methods.initialMatrix[column + 1][row + 1] == 0)) {
                                        MainClass.methods.move3=1;
                                    }
                                }
                                if((value ==3) && (column>=0) && (row>0)){
                                    if((column<Methods.board-1) && (row<Methods.board-1)) {

                                        if (Methods.initialMatrix[column + 1][row - 1] == 0) {
                                            MainClass.methods.move4=1;
                                        }
                                    }
                                }
                                final ArrayList<Integer> list=new ArrayList<>();

                                if(MainClass.methods.move1==1)list.add(1);
                                if(MainClass.methods.move2==1)list.add(2);
                                if(MainClass.methods.move3==1)list.add(3);
                                if(MainClass.methods.move4==1)list.add(4);

                                // The set directions are collected and shuffled, and the first one
                                // goes to moveMethod() with the piece's square, value, actor and
                                // the current count. count is then raised whatever moveMethod()
                                // does. Example: with move1 and move3 set the list is [1, 3], and
                                // after the shuffle either 1 or 3 is passed.
                                if(list.size()>0){
                                    Collections.shuffle(list);
                                    MainClass.methods.moveMethod(list.get(0),column,row,value,button,count);
                                    count++;
                                    break;

                                }
                                else continue;

                            }
                        }
                        // This continue ends the i == 6 iteration whether or not a direction was
                        // found.
                        continue;
                    }
                }
                if(i==6) {
                    if (count == 0) {
                        for (int j = 0; j < Methods.machineObject.size(); j++) {
                            final Btn bt = (Btn) Methods.machineObject.get(j);

                            if ((bt.getColumn() > 0) && (bt.getRow() > 0) && Methods.initialMatrix[bt.getColumn() - 1][bt.getRow() - 1] == 0) {
                                final Buttons c = (Buttons) bt;
                                GameScreen.move.play(MainClass.MUSIC);
                                c.addAction(Actions.sequence(Actions.moveTo(c.getX() - sizeX, c.getY() - sizeY, 0.5F), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        Methods.initialMatrix[bt.getColumn()][bt.getRow()] = 0;
                                        Methods.initialMatrix[bt.getColumn() - 1][bt.getRow() - 1] = bt.getValue();
                                        if (bt.getColumn() - 1 == 0) {
                                            Methods.initialMatrix[bt.getColumn() - 1][bt.getRow() - 1] = 3;
                                            if(bt.getValue()==1)
                                                GameScreen.queen.play(MainClass.MUSIC);
                                        }
                                        MainClass.methods.drawMatrix();
                                    }
                                })));
                                count++;
                                break;
                            } else if ((bt.getColumn() > 0) && (bt.getRow() < Methods.board - 1) && Methods.initialMatrix[bt.getColumn() - 1][bt.getRow() + 1] == 0) {
                                GameScreen.move.play(MainClass.MUSIC);
                                final Buttons c = (Buttons) bt;
                                c.addAction(Actions.sequence(Actions.moveTo(c.getX() + sizeX, c.getY() - sizeY, 0.5F), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        Methods.initialMatrix[bt.getColumn()][bt.getRow()] = 0;
                                        Methods.initialMatrix[bt.getColumn() - 1][bt.getRow() + 1] = bt.getValue();
                                        if (bt.getColumn() - 1 == 0) {
                                            Methods.initialMatrix[bt.getColumn() - 1][bt.getRow() + 1] = 3;
                                            if(bt.getValue()==1)
                                                GameScreen.queen.play(MainClass.MUSIC);
                                        }
                                        MainClass.methods.drawMatrix();
                                    }
                                })));
                                count++;
                                break;
                            } else if (bt.getColumn() < Methods.board - 1 && bt.getRow() < Methods.board - 1 && Methods.initialMatrix[bt.getColumn() + 1][bt.getRow() + 1] == 0 && bt.getValue() == 3) {
                                GameScreen.move.play(MainClass.MUSIC);
                                final Buttons c = (Buttons) bt;
                                c.addAction(Actions.sequence(Actions.moveTo(c.getX() + sizeX, c.getY() + sizeY, 0.5F), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        Methods.initialMatrix[bt.getColumn()][bt.getRow()] = 0;
                                        Methods.initialMatrix[bt.getColumn() + 1][bt.getRow() + 1] = bt.getValue();
                                        MainClass.methods.drawMatrix();
                                    }
                                })));
                                count++;
                                break;
                            } else if ((bt.getColumn() > 0) && (bt.getRow() > 0) && Methods.initialMatrix[bt.getColumn() + 1][bt.getRow() - 1] == 0 && bt.getValue() == 3) {
                                GameScreen.move.play(MainClass.MUSIC);
                                Buttons c = (Buttons) bt;
                                c.addAction(Actions.sequence(Actions.moveTo(c.getX() - sizeX, c.getY() + sizeY, 0.5F), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        Methods.initialMatrix[bt.getColumn()][bt.getRow()] = 0;
                                        Methods.initialMatrix[bt.getColumn() + 1][bt.getRow() - 1] = bt.getValue();
                                        MainClass.methods.drawMatrix();
                                    }
                                })));
                                count++;
                                break;
                            }

                        }
                    }
                }
            }

            System.out.println(count + "countcountcount");
            // GAME_POINT is raised once for a search in which one of the passes scheduled a move.
            // A move made by the fallback below does not raise it.
            if (count != 0) {
                GameScreen.GAME_POINT++;
            } else if (count == 0) {
                // The fallback for when no pass moved. It shuffles the machine's pieces and takes
                // the first one with a free step, in this order: forward-right, forward-left,
                // then, for a king, backward-left and backward-right. No squares around the target
                // are checked.
                Collections.shuffle(Methods.machineObject);
                for (int j = 0; j < Methods.machineObject.size(); j++) {
                    final Btn bt = (Btn) Methods.machineObject.get(j);
                    if ((bt.getColumn() - 1 >= 0) && (bt.getRow() + 1 < Methods.board) && Methods.initialMatrix[bt.getColumn() - 1][bt.getRow() + 1] == 0) {
                        Buttons c = (Buttons) bt;
                        GameScreen.move.play(MainClass.MUSIC);
                        c.addAction(Actions.sequence(Actions.moveTo(c.getX() + sizeX, c.getY() - sizeY, 0.5F), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // Unlike the passes above, these runnables read bt.getColumn() and
                                // bt.getRow() when the animation ends instead of saving them
                                // first. They depend on the piece's stored square being unchanged
                                // until then.
                                Methods.initialMatrix[bt.getColumn()][bt.getRow()] = 0;
                                Methods.initialMatrix[bt.getColumn() - 1][bt.getRow() + 1] = bt.getValue();
                                // Landing on c = 0 turns the piece into a king by writing 3. The
                                // queen sound plays only when the moving piece was a man (value
                                // 1).
                                if (bt.getColumn()-1 == 0) {
                                    Methods.initialMatrix[bt.getColumn() - 1][bt.getRow() + 1] = 3;
                                   if(bt.getValue()==1)
                                    GameScreen.queen.play(MainClass.MUSIC);
                                }
                                MainClass.methods.drawMatrix();
                            }
                        })));
                        count++;
                        break;
                    }
                    if ((bt.getColumn() > 0) && (bt.getRow() > 0) && Methods.initialMatrix[bt.getColumn() - 1][bt.getRow() - 1] == 0) {
                        Buttons c = (Buttons) bt;
                        GameScreen.move.play(MainClass.MUSIC);
                        c.addAction(Actions.sequence(Actions.moveTo(c.getX() - sizeX, c.getY() - sizeY, 0.5F), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Methods.initialMatrix[bt.getColumn()][bt.getRow()] = 0;
                                Methods.initialMatrix[bt.getColumn() - 1][bt.getRow() - 1] = bt.getValue();
                                if (bt.getColumn()-1 == 0) {
                                    Methods.initialMatrix[bt.getColumn() - 1][bt.getRow() - 1] = 3;
                                    if(bt.getValue()==1)
                                        GameScreen.queen.play(MainClass.MUSIC);
                                }
                                MainClass.methods.drawMatrix();
                            }
                        })));
                        count++;
                        break;
                    } else if (bt.getValue() == 3 && bt.getColumn() < Methods.board - 1 && bt.getRow() > 0 && Methods.initialMatrix[bt.getColumn() + 1][bt.getRow() - 1] == 0) {
                        Buttons c = (Buttons) bt;
                        GameScreen.move.play(MainClass.MUSIC);
                        c.addAction(Actions.sequence(Actions.moveTo(c.getX() - sizeX, c.getY() + sizeY, 0.5F), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Methods.initialMatrix[bt.getColumn()][bt.getRow()] = 0;
                                Methods.initialMatrix[bt.getColumn() + 1][bt.getRow() - 1] = bt.getValue();
                                MainClass.methods.drawMatrix();
                            }
                        })));
                        count++;
                        break;
                    } else if (bt.getValue() == 3 && bt.getColumn() < Methods.board - 1 && bt.getRow() < Methods.board - 1 && Methods.initialMatrix[bt.getColumn() + 1][bt.getRow() + 1] == 0) {
                        Buttons c = (Buttons) bt;
                        GameScreen.move.play(MainClass.MUSIC);
                        c.addAction(Actions.sequence(Actions.moveTo(c.getX() + sizeX, c.getY() + sizeY, 0.5F), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Methods.initialMatrix[bt.getColumn()][bt.getRow()] = 0;
                                Methods.initialMatrix[bt.getColumn() + 1][bt.getRow() + 1] = bt.getValue();
                                MainClass.methods.drawMatrix();
                            }
                        })));
                        count++;
                        break;
                    }
                }
            }
            else {
                if(count==0){
                    if (GameScreen.gameScreen.notTie == 0) {
                        MainClass.methods.loseGroup(MainClass.gameStage, MainClass.bgStage, 1);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception thrown by the passes or by the fallback is printed and not rethrown,
            // so senseLogic() returns and the constructor goes on to set the turn flags.
            System.out.println(e + "lastOfMachineLogic");
        } finally {
            // This block runs on every exit. If no move has been scheduled, it repeats the
            // fallback's four step tests in the same order on a newly shuffled list. After a
            // normal exit the fallback has already tried them on the same board, so this mostly
            // matters when an exception cut the search short. count is not raised here, and an
            // exception thrown in this block is not caught by the catch above.
            if(count==0) {
                System.out.println("finally");
                Collections.shuffle(Methods.machineObject);
                for (int j = 0; j < Methods.machineObject.size(); j++) {
                    final Btn bt = (Btn) Methods.machineObject.get(j);
                    if ((bt.getColumn() - 1 >= 0) && (bt.getRow() + 1 < Methods.board) && Methods.initialMatrix[bt.getColumn() - 1][bt.getRow() + 1] == 0) {
                        Buttons c = (Buttons) bt;
                        GameScreen.move.play(MainClass.MUSIC);
                        c.addAction(Actions.sequence(Actions.moveTo(c.getX() + sizeX, c.getY() - sizeY, 0.5F), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Methods.initialMatrix[bt.getColumn()][bt.getRow()] = 0;
                                Methods.initialMatrix[bt.getColumn() - 1][bt.getRow() + 1] = bt.getValue();
                                if (bt.getColumn() - 1 == 0) {
                                    Methods.initialMatrix[bt.getColumn() - 1][bt.getRow() + 1] = 3;
                                    if (bt.getValue() == 1)
                                        GameScreen.queen.play(MainClass.MUSIC);
                                }
                                MainClass.methods.drawMatrix();
                            }
                        })));
                        break;
                    } else if ((bt.getColumn() > 0) && (bt.getRow() > 0) && Methods.initialMatrix[bt.getColumn() - 1][bt.getRow() - 1] == 0) {
                        Buttons c = (Buttons) bt;
                        GameScreen.move.play(MainClass.MUSIC);
                        c.addAction(Actions.sequence(Actions.moveTo(c.getX() - sizeX, c.getY() - sizeY, 0.5F), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Methods.initialMatrix[bt.getColumn()][bt.getRow()] = 0;
                                Methods.initialMatrix[bt.getColumn() - 1][bt.getRow() - 1] = bt.getValue();
                                if (bt.getColumn() - 1 == 0) {
                                    Methods.initialMatrix[bt.getColumn() - 1][bt.getRow() - 1] = 3;
                                    if (bt.getValue() == 1)
                                        GameScreen.queen.play(MainClass.MUSIC);
                                }
                                MainClass.methods.drawMatrix();
                            }
                        })));

                        break;
                    } else if (bt.getValue() == 3 && bt.getColumn() < Methods.board - 1 && bt.getRow() > 0 && Methods.initialMatrix[bt.getColumn() + 1][bt.getRow() - 1] == 0) {
                        Buttons c = (Buttons) bt;
                        GameScreen.move.play(MainClass.MUSIC);
                        c.addAction(Actions.sequence(Actions.moveTo(c.getX() - sizeX, c.getY() + sizeY, 0.5F), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Methods.initialMatrix[bt.getColumn()][bt.getRow()] = 0;
                                Methods.initialMatrix[bt.getColumn() + 1][bt.getRow() - 1] = bt.getValue();
                                MainClass.methods.drawMatrix();
                            }
                        })));

                        break;
                    } else if (bt.getValue() == 3 && bt.getColumn() < Methods.board - 1 && bt.getRow() < Methods.board - 1 && Methods.initialMatrix[bt.getColumn() + 1][bt.getRow() + 1] == 0) {
                        Buttons c = (Buttons) bt;
                        GameScreen.move.play(MainClass.MUSIC);
                        c.addAction(Actions.sequence(Actions.moveTo(c.getX() + sizeX, c.getY() + sizeY, 0.5F), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Methods.initialMatrix[bt.getColumn()][bt.getRow()] = 0;
                                Methods.initialMatrix[bt.getColumn() + 1][bt.getRow() + 1] = bt.getValue();
                                MainClass.methods.drawMatrix();
                            }
                        })));

                        break;
                    }
                }
            }
            // player2 is set to true on every exit from senseLogic(), including after an exception
            // that was caught and printed.
            MainClass.methods.player2 = true;
        }
    }
    /**
     * Schedules one capture by the piece at [c][r] with value v and animates img. It returns count
     * + 1 if a capture was scheduled and count if not. The directions are tried in this order:
     * forward-left, forward-right, then for v == 3 backward-right and backward-left. The first
     * whose next square holds an opponent (2 or 4) and whose landing square is empty is used, and
     * the board changes only when the 0.4 s animation ends.
     */
    public int hit(final int c, final int r, final int v, final Image img, int count) {
        counter = count;
        // r <= board - 1 is true for any square on the board, so this branch needs c > 1 and r >
        // 1, which keeps [c-2][r-2] in range. Example: c = 5, r = 3 with an opponent on [4][2] and
        // [3][1] empty. The actor moves by -2 sizeX and -2 sizeY, then [5][3] and [4][2] become 0
        // and [3][1] becomes v.
        if (c > 1 && r <= Methods.board-1 && r > 1) {
            if (Methods.initialMatrix[c - 2][r - 2] == 0) {
                if (Methods.initialMatrix[c - 1][r - 1] == 2 || Methods.initialMatrix[c - 1][r - 1] == 4) {
                    counter++;
                    System.out.println(1);
                    GameScreen.cross.play(MainClass.MUSIC);
                    img.addAction(Actions.sequence(Actions.moveTo(img.getX() - sizeX*2, img.getY() - sizeY*2, 0.4F), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            Methods.initialMatrix[c][r] = 0;
                            Methods.initialMatrix[c - 1][r - 1] = 0;

                            Methods.initialMatrix[c - 2][r - 2] = v;
                            // Landing on c = 0 turns the piece into a king by writing 3. Only the
                            // two forward branches check this, because a backward capture lands on
                            // a larger c.
                            if (c-2==0) {
                                Methods.initialMatrix[c - 2][r - 2] = 3;
                                if(v==1)
                                    GameScreen.queen.play(MainClass.MUSIC);
                            }

                            MainClass.methods.drawMatrix();
                            MainClass.methods.player1 = false;
                            MainClass.methods.player2 =true;
                            // After the board is updated and redrawn, this chained call looks for
                            // another capture from the landing square. It uses the actor that
                            // objectMatrix holds there and a count of 1, and its return value is
                            // ignored. v is passed unchanged, so a man crowned on this jump is
                            // still tested as value 1 for the rest of the chain and can make only
                            // forward captures.
                            hit(c - 2, r - 2, v, MainClass.methods.objectMatrix[c - 2][r - 2],1);
                        }
                    })));
                    // The two Buttons groups are cleared and getExtraGotti() is called with
                    // noOfPlayer1, noOfPlayer2, gameStage and both groups. This happens when the
                    // capture is scheduled, not when it lands, so it uses whatever those counters
                    // hold at that moment.
                    Buttons.player1group.clearChildren();
                    Buttons.player2Group.clearChildren();
                    MainClass.methods.getExtraGotti(MainClass.methods.noOfPlayer1,MainClass.methods.noOfPlayer2,MainClass.gameStage, Buttons.player1group, Buttons.player2Group);
                    return counter;
                }
            }
        }
        // A forward-right jump to [c-2][r+2] over [c-1][r+1], reached only when forward-left did
        // not match. The bound r < board - 2 keeps r + 2 in range. Example on an 8-wide board: c =
        // 2, r = 5 jumps over [1][6], lands on [0][7] and becomes a king.
        if (c > 1 && r >=0 && r< Methods.board-2) {
            if (Methods.initialMatrix[c - 2][r + 2] == 0) {
                if (Methods.initialMatrix[c - 1][r + 1] == 2 || Methods.initialMatrix[c - 1][r + 1] == 4) {
                    System.out.println(2);
                    counter++;
                    GameScreen.cross.play(MainClass.MUSIC);
                    img.addAction(Actions.sequence(Actions.moveTo(img.getX() + sizeX*2, img.getY() -sizeY*2, 0.4F), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            Methods.initialMatrix[c][r] = 0;
                            Methods.initialMatrix[c - 1][r + 1] = 0;
                            Methods.initialMatrix[c - 2][r + 2] = v;
                            if (c - 2 == 0) {
                                Methods.initialMatrix[c - 2][r + 2] = 3;
                                if(v==1)
                                    GameScreen.queen.play(MainClass.MUSIC);
                            }
                            MainClass.methods.drawMatrix();
                            MainClass.methods.player1 = false;
                            MainClass.methods.player2 =true;
                            hit(c - 2, r + 2, v, MainClass.methods.objectMatrix[c - 2][r + 2], 1);

                        }
                    })));
                    Buttons.player1group.clearChildren();
                    Buttons.player2Group.clearChildren();
                    MainClass.methods.getExtraGotti(MainClass.methods.noOfPlayer1,MainClass.methods.noOfPlayer2,MainClass.gameStage, Buttons.player1group, Buttons.player2Group);
                    return counter;
                }
            }
        }
        // A backward-right jump for a king only, to [c+2][r+2] over [c+1][r+1]. The bounds c <
        // board - 2 and r < board - 2 keep the landing square on the board. No crowning is needed
        // because v is already 3.
        if (v == 3 && c <  Methods.board-2  && r>=0 && r< Methods.board-2) {
            if (Methods.initialMatrix[c + 2][r + 2] == 0) {
                if (Methods.initialMatrix[c + 1][r+1] == 2 || Methods.initialMatrix[c + 1][r + 1] == 4) {
                    System.out.println(3);
                    counter++;
                    GameScreen.cross.play(MainClass.MUSIC);
                    img.addAction(Actions.sequence(Actions.moveTo(img.getX() + sizeX*2, img.getY() + sizeY*2, 0.4F), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            Methods.initialMatrix[c][r] = 0;
                            Methods.initialMatrix[c + 1][r + 1] = 0;
                            Methods.initialMatrix[c + 2][r + 2] = v;
                            MainClass.methods.drawMatrix();
                            MainClass.methods.player1 = false;
                            MainClass.methods.player2 =true;
                            hit(c + 2, r + 2, v, MainClass.methods.objectMatrix[c + 2][r + 2], 1);
                        }
                    })));
                    Buttons.player1group.clearChildren();
                    Buttons.player2Group.clearChildren();
                    MainClass.methods.getExtraGotti(MainClass.methods.noOfPlayer1,MainClass.methods.noOfPlayer2,MainClass.gameStage, Buttons.player1group, Buttons.player2Group);
                    return counter;
                }
            }
        }
        // A backward-left jump for a king to [c+2][r-2] over [c+1][r-1]. Unlike the other three
        // branches it does not return early. It falls through to the shared tail below, which
        // clears the groups, calls getExtraGotti() and returns counter, already raised by one.
        if (v == 3 && c < Methods.board-2  && r>1 && r<= Methods.board-1) {
            if (Methods.initialMatrix[c +2][r -2] == 0) {
                if (Methods.initialMatrix[c + 1][r - 1] == 2 || Methods.initialMatrix[c + 1][r - 1] == 4) {
                    System.out.println(4);
                    counter++;
                    GameScreen.cross.play(MainClass.MUSIC);
                    img.addAction(Actions.sequence(Actions.moveTo(img.getX() - sizeX*2, img.getY() + sizeY*2, 0.4F), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            Methods.initialMatrix[c][r] = 0;
                            Methods.initialMatrix[c + 1][r - 1] = 0;
                            Methods.initialMatrix[c + 2][r - 2] = v;
                            MainClass.methods.drawMatrix();
                            MainClass.methods.player1 = false;
                            MainClass.methods.player2 =true;
                            hit(c + 2, r - 2, v, MainClass.methods.objectMatrix[c + 2][r - 2], 1);
                        }
                    })));

                }
            }
        }
        // The shared tail for the fourth branch and for the case where no capture matched. When
        // nothing matched, counter still equals the count argument, so a caller comparing the
        // result with its own count sees no capture.
        Buttons.player1group.clearChildren();
        Buttons.player2Group.clearChildren();
        MainClass.methods.getExtraGotti(MainClass.methods.noOfPlayer1,MainClass.methods.noOfPlayer2,MainClass.gameStage, Buttons.player1group, Buttons.player2Group);
        return counter;
    }

}
