package com.pelvetro.damas.draughts.checkers.free;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.pelvetro.damas.draughts.checkers.free.screen.GameScreen;
import com.pelvetro.damas.draughts.checkers.free.screen.MainScreen;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

/**
 * Static members hold the game state that every instance sees, and instance members hold the turn
 * flags, actors and panel state of one game. Several callbacks here call through MainClass.methods
 * rather than this, so they act on whichever instance it holds when they fire.
 */
public class Methods {
    /**
     * Number of squares per side. The selection panels set it to 6, 8 or 10 and save it under the
     * "board" preference key. It bounds every grid scan here and, at construction, fixes the size
     * of objectMatrix.
     */
    public static int board;
    /**
     * Holds 0, 1 or 2 as set by the difficulty panel. loseGroup and winGroup use it to pick which
     * easy, medium or expert counter to raise and save.
     */
    public static int DIFFICULTY;
    /**
     * Actors of the black pieces (codes 1 and 3). drawMatrix adds them in the order it meets them,
     * scanning from the top row and left to right. drawMatrix empties and refills this list, and
     * moveMethod shuffles it in place.
     */
    public static ArrayList<Image> machineObject = new ArrayList<>();
    /**
     * Actors of the white pieces (codes 2 and 4), filled by drawMatrix in the same scan order.
     * player2Touchable switches touch on and off for each of them.
     */
    public static ArrayList<Image> playerObject = new ArrayList<>();
    /**
     * Piece code for each square: 0 empty, 1 and 3 black pawn and king, 2 and 4 white pawn and
     * king. The first index, called column in the move methods, grows upward on screen with index
     * 0 as the bottom row; the second index grows to the right. It starts with no rows, so any
     * scan with board above 0 throws ArrayIndexOutOfBoundsException until a board-sized grid is
     * assigned.
     */
    public static int[][] initialMatrix = new int[0][];
    /**
     * When machinePlay is set, each white capture shifts these two fields by the jump: plus or
     * minus 2, X following the first index and Y the second.
     */
    public static int machineInputX;
    public static int machineInputY;
    /**
     * Number of black moves that moveMethod started in its current call. It is reset to 0 when the
     * method starts, and a value still at 0 in the finally block triggers the fallback move.
     */
    public static int standardCount = 0;
    /**
     * Textures loaded by getTexture, one per path, shared by every instance. MainClass empties it
     * when the game is created, on a new GL context.
     */
    public static HashMap<String, Texture> textures = new HashMap<>();
    /**
     * Move markers created for the selected piece. The list itself is also handed to each
     * ButtonIndicator it holds.
     */
    public ArrayList<Image> indicatorList = new ArrayList<>();
    public Image currentImage;
    /**
     * Turn flags, with white (player2) moving first. The capture callbacks flip them once the jump
     * animation ends, and moveMethod also sets them at once in its finally block.
     */
    public boolean player1 = false,
            player2 = true;
    /**
     * Receives the board squares, the highlights and the move markers, and is passed to every
     * piece actor that drawMatrix creates.
     */
    public Group gameGroup = new Group();
    /**
     * Pixel size of one square. Moves are animated by multiples of it: 90 pixels each way for a
     * step and 180 for a jump.
     */
    public float sizeX = 90,
            sizeY = 90;
    /**
     * True for a game against MachineLogic. It is set true by the single image and false by the
     * multi image in playerSelection. It decides whether a finished white turn schedules the
     * machine and whether black gets move markers.
     */
    public boolean machinePlay = true;
    /**
     * Black and white piece counts after the last drawMatrix. The no-move draw checks and
     * getExtraGotti read them.
     */
    public int noOfPlayer1 = 1,
            noOfPlayer2 = 1;
    /**
     * Scratch field. getImage stores each image it builds here before returning it, so the field
     * holds the last one built.
     */
    Image image;
    /**
     * Slider knob x at the start of a settings touch, where 0 means not recorded yet. touchUp
     * compares the knob's current x with it to tell whether the slider moved.
     */
    float initialMusicX = 0;
    float initialSoundX = 0;
    int frame = 0;
    /**
     * Actors by square, sized from board when this instance is created. Changing board later does
     * not resize it, so drawMatrix and removeObjectMatrix need board to be no larger than the size
     * it was built with.
     */
    public Image[][] objectMatrix = new Image[board][board];
    /**
     * Each is set to 1 when moveMethod moves its passed piece in direction 1, 2, 3 or 4
     * respectively.
     */
    int move1 = 0,
            move2 = 0,
            move3 = 0,
            move4 = 0;
    /**
     * Progress counter for moveMethod. It is copied from the count argument and raised as soon as
     * a block starts a move, so the later blocks and the direct moves are skipped.
     */
    int count1 = 0;

    /**
     * Last drag point in the help panel, used to turn each drag event into a vertical offset.
     */
    float prevX = 0, prevY = 0;
    /**
     * Kept so that the help panel's back button can remove the listener from the stage again.
     */
    DragListener dragListener = null;
    /**
     * Highlight images added by player1Highlight and player2Highlight; both methods only add to
     * it.
     */
    public ArrayList<Image> highlightArraylist = new ArrayList<>();
    /**
     * Records whose highlights come next. player1Logic calls player2Highlight while it is false
     * and then sets it; player2Logic calls player1Highlight while it is true and then clears it.
     * In two-player games the two sides therefore alternate.
     */
    public boolean highlightBoolean = false;

    //get the specified image.
    public Image getImage(String path, float x, float y, float width, float height, String name, Touchable touch, boolean visible) {
        // Builds a scene2d Image from the texture cache, so repeated calls with the same path
        // share one Texture. The name, visibility and touch mode are set here, so callers only add
        // the image to a group.
        image = new Image(getTexture(path));
        image.setName(name);
        image.setVisible(visible);
        image.setTouchable(touch);
        image.setPosition(x, y);
        image.setSize(width, height);
        //for scaling
        image.setOrigin(image.getWidth() / 2, image.getHeight() / 2);
        return image;
    }

    //get the specified texture from internal folder.
    public Texture getTexture(String path) {
        // Each path is loaded once; later calls share that texture. Linear filtering keeps scaled
        // images smooth.
        Texture texture = textures.get(path);
        // Entries are never removed or disposed here, so each loaded path stays in memory for as
        // long as the map holds it.
        if (texture == null) {
            texture = new Texture(path);
            texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            textures.put(path, texture);
        }
        return texture;
    }

    //draws the alternating squares of the board
    public void firstDraW() {

        // Drawing starts at the top-left square: x is 20, and y is 850 on a 6-board and 880
        // otherwise. With 90-pixel squares the bottom row lands at y 400 on a 6-board, 250 on an
        // 8-board and 70 on a 10-board; drawMatrix uses the same layout so pieces sit on their
        // squares.
        float x = 20, y;
        if (board == 6) {
            y = 850;
        } else {
            y = 880;
        }
        //box of row
        for (int row = board - 1; row >= 0; row--) {
            //box of column
            for (int col = 0; col < board; col++) {
                // 1.png goes on squares whose two indices add up to an even number and 2.png on
                // the rest. For example, square (0,0) gets 1.png and (0,1) gets 2.png.
                if (row % 2 == 0) {
                    if (col % 2 == 0) {
                        gameGroup.addActor(getImage("images//1.png", x, y, sizeX, sizeY, "as", Touchable.disabled, true));
                    } else {
                        gameGroup.addActor(getImage("images//2.png", x, y, sizeX, sizeY, "as", Touchable.disabled, true));
                    }
                } else if (col % 2 == 0) {
                    gameGroup.addActor(getImage("images//2.png", x, y, sizeX, sizeY, "as", Touchable.disabled, true));
                } else {
                    gameGroup.addActor(getImage("images//1.png", x, y, sizeX, sizeY, "as", Touchable.disabled, true));
                }
                // Steps one square to the right. After the last column, x returns to 20 and y
                // drops one row, which is why rows are visited from board-1 down to 0.
                x += sizeX;
                if (col == board - 1) {
                    y -= sizeY;
                    x = 20;
                }
            }
        }
    }

    /*    draws the pieces according to the values of the initial matrix:
        value==1 black pawn,
        value==2 white pawn,
        value==3 black king,
        value==4 white king,
        value==0 empty square.
    */
    public void drawMatrix() {
        // drawMatrix is the only place that rebuilds the piece actors, machineObject, playerObject
        // and objectMatrix from initialMatrix. Those three only match the matrix after it runs, so
        // every matrix change below is followed by a call to it. player1CanMove, player2CanMove,
        // the highlight methods and moveMethod read piece positions from these lists, not from
        // the matrix.
        removeObjectMatrix();
        // Counts are tallied while the grid is scanned. Any code other than 1 to 4 draws nothing
        // and counts for neither side.
        int black = 0, white = 0;
        // This second pass also removes list actors that objectMatrix no longer holds, before both
        // lists are emptied.
        for (int i = 0; i < machineObject.size(); i++) {
            machineObject.get(i).remove();
        }
        for (int i = 0; i < playerObject.size(); i++) {
            playerObject.get(i).remove();
        }
        machineObject.clear();
        playerObject.clear();
        float x = 20, y;
        if (board == 6) {
            y = 850;
        } else {
            y = 880;
        }
        // Uses the same scan order and coordinates as firstDraW. For example, on an 8-board a code
        // 2 at [0][3] is drawn at x 290, y 250.
        for (int i = board - 1; i >= 0; i--) {
            for (int j = 0; j < board; j++) {
                if (initialMatrix[i][j] == 1) {
                    // Each piece actor is built with its square's indices i and j and its code.
                    // The same actor goes into objectMatrix and into the side's list.
                    Buttons button = new Buttons(gameGroup, "images//blackPawn.png", "1", x, y, sizeX, sizeY, i, j, 1);
                    objectMatrix[i][j] = button;
                    black++;
                    machineObject.add(button);
                } else if (initialMatrix[i][j] == 2) {
                    white++;
                    Buttons button = new Buttons(gameGroup, "images//whitePawn.png", "2", x, y, sizeX, sizeY, i, j, 2);
                    objectMatrix[i][j] = button;
                    playerObject.add(button);
                } else if (initialMatrix[i][j] == 3) {
                    Buttons button = new Buttons(gameGroup, "images//black_king.png", "1", x, y, sizeX, sizeY, i, j, 3);
                    objectMatrix[i][j] = button;
                    machineObject.add(button);
                    black++;
                } else if (initialMatrix[i][j] == 4) {
                    white++;
                    Buttons button = new Buttons(gameGroup, "images//white_king.png", "2", x, y, sizeX, sizeY, i, j, 4);
                    objectMatrix[i][j] = button;
                    playerObject.add(button);
                }
                x += sizeX;
                if (j == board - 1) {
                    y -= sizeY;
                    x = 20;
                }
            }
            // These are assigned inside the outer loop, so the counts are complete only after the
            // last row; they then hold the totals of black and white codes.
            noOfPlayer1 = black;
            noOfPlayer2 = white;
        }
    }

    //removes every drawn piece from the board and clears the object matrix
    public void removeObjectMatrix() {
        // Assumes objectMatrix is at least board by board. Each cell is cleared after its actor is
        // removed, so the grid keeps no actor that has left the stage.
        for (int i = board - 1; i >= 0; i--) {
            for (int j = 0; j < board; j++) {
                if (objectMatrix[i][j] != null) {
                    objectMatrix[i][j].remove();
                }
                objectMatrix[i][j] = null;

            }
        }
    }

    //logic of player2...
    public void player2Logic(final int column, final int row, final int value, final Image image, final int count) {
        // Handles one step of a white turn for the piece at [column][row]. count is 0 for the
        // first step of a turn; the capture callbacks call back with 1 from the landing square, so
        // a chain of jumps runs one animation at a time. With no jump left, a count of 0 shows
        // markers for simple moves, and a nonzero count hands the turn to the machine when
        // machinePlay is set. Any exception takes the catch path at the end.
        try {
            // Only white codes are handled. For black codes the method only refreshes the
            // captured-piece tallies.
            if ((value == 2 || value == 4)) {
                // player2CanMove scans every white piece, not only this one, so this branch runs
                // as long as any white piece has a step or a jump.
                if (player2CanMove()) {
                    // The grid is flattened top row first, left to right, before anything changes.
                    ArrayList<Integer> arrayList = new ArrayList<>();
                    for (int i = board - 1; i >= 0; i--) {
                        for (int j = 0; j < board; j++) {
                            arrayList.add(initialMatrix[i][j]);

                        }

                    }
                    // One snapshot is appended per call, so a chain of three jumps adds three
                    // snapshots.
                    GameScreen.gameScreen.arrayList.add(arrayList);
                    //up
                    if (column < board - 2 && row >= 0 && row < board - 2 && initialMatrix[column + 2][row + 2] == 0
                            && (initialMatrix[column + 1][row + 1] == 1 || initialMatrix[column + 1][row + 1] == 3)) {
                        // Jumps are tried in a fixed order and only the first that fits runs:
                        // up-right, up-left, then down-right and down-left for kings. Each needs
                        // the landing square two steps away to be empty and the square between to
                        // hold a black code. For example, from [2][3] on an 8-board the first test
                        // needs [4][5] empty and [3][4] black. Sound effects use MainClass.MUSIC
                        // as their play volume.
                        GameScreen.cross.play(MainClass.MUSIC);
                        // The actor slides two squares, 180 pixels each way, over 0.4 s. The grid
                        // stays unchanged until the callback runs, so code that runs in the
                        // meantime still sees the old position.
                        image.addAction(sequence(moveTo(image.getX() + 2 * sizeX, image.getY() + 2 * sizeY, 0.4f),
                                run(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!machinePlay) {
                                            GameScreen.topHighlight.setVisible(false);
                                            GameScreen.botomHighlight.setVisible(true);
                                        }
                                        // The mover's square and the jumped square are cleared,
                                        // and the landing square takes the mover's code.
                                        initialMatrix[column][row] = 0;
                                        initialMatrix[column + 1][row + 1] = 0;
                                        initialMatrix[column + 2][row + 2] = value;
                                        GameScreen.GAME_POINT++;
                                        // A white piece that lands on the top row, index board-1,
                                        // becomes a king (4). The crowning sound plays only when a
                                        // pawn was crowned.
                                        if (column + 2 == board - 1) {
                                            initialMatrix[column + 2][row + 2] = 4;
                                            if (value == 2) {
                                                GameScreen.queen.play(MainClass.MUSIC);
                                            }
                                        }
                                        // The grid must be rebuilt before the recursive call,
                                        // because that call takes its actor from objectMatrix,
                                        // which holds the new actor only after drawMatrix.
                                        drawMatrix();
                                        // The turn passes to black only on the first jump of a
                                        // chain; later jumps leave the flags as they are.
                                        if (count == 0) {
                                            player1 = true;
                                            player2 = false;
                                        }
                                        // Keeps these fields moving with the capturing piece: here
                                        // both rise by 2, matching the up-right jump.
                                        if (machinePlay) {
                                            machineInputX += 2;
                                            machineInputY += 2;
                                        }
                                        // In two-player games, black's movable pieces are
                                        // highlighted here and the flag is then cleared, so
                                        // player1Logic highlights white next.
                                        if (MainClass.methods.highlightBoolean && !MainClass.methods.machinePlay) {
                                            MainClass.methods.player1Highlight(MainClass.methods.highlightBoolean);
                                            MainClass.methods.highlightBoolean = false;
                                        }
                                        // Continues the chain from the landing square with count
                                        // 1. The value passed on is the one this call received.
                                        player2Logic(column + 2, row + 2, value, objectMatrix[column + 2][row + 2], 1);


                                    }
                                })));
                    } else if (column < board - 2 && row > 1 && row <= board - 1 && initialMatrix[column + 2][row - 2] == 0
                            && (initialMatrix[column + 1][row - 1] == 1 || initialMatrix[column + 1][row - 1] == 3)) {
                        // Up-left jump: the same steps as above, with the second index falling by
                        // 2, so the actor moves 180 pixels left and up and machineInputY falls by
                        // 2.
                        GameScreen.cross.play(MainClass.MUSIC);
                        image.addAction(sequence(moveTo(image.getX() - 2 * sizeX, image.getY() + 2 * sizeY, 0.4f),
                                run(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!machinePlay) {
                                            GameScreen.topHighlight.setVisible(false);
                                            GameScreen.botomHighlight.setVisible(true);
                                        }
                                        initialMatrix[column][row] = 0;
                                        initialMatrix[column + 1][row - 1] = 0;
                                        GameScreen.GAME_POINT++;
                                        initialMatrix[column + 2][row - 2] = value;
                                        if (column + 2 == board - 1) {
                                            initialMatrix[column + 2][row - 2] = 4;
                                            if (value == 2) {
                                                GameScreen.queen.play(MainClass.MUSIC);
                                            }
                                        }
                                        drawMatrix();
                                        if (count == 0) {
                                            player1 = true;
                                            player2 = false;
                                        }
                                        if (machinePlay) {
                                            machineInputX += 2;
                                            machineInputY -= 2;

                                        }
                                        if (MainClass.methods.highlightBoolean && !MainClass.methods.machinePlay) {
                                            MainClass.methods.player1Highlight(MainClass.methods.highlightBoolean);
                                            MainClass.methods.highlightBoolean = false;
                                        }
                                        player2Logic(column + 2, row - 2, value, objectMatrix[column + 2][row - 2], 1);

                                    }
                                })));
                        //down
                    } else if (value == 4 && column > 1 && row >= 0 && row < board - 2 && initialMatrix[column - 2][row + 2] == 0
                            && (initialMatrix[column - 1][row + 1] == 1 || initialMatrix[column - 1][row + 1] == 3)) {
                        // Down-right jump, for kings only. White pawns never jump toward row 0,
                        // and a piece that lands lower needs no crowning check.
                        GameScreen.cross.play(MainClass.MUSIC);
                        image.addAction(sequence(moveTo(image.getX() + 2 * sizeX, image.getY() - 2 * sizeY, 0.4f),
                                run(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!machinePlay) {
                                            GameScreen.topHighlight.setVisible(false);
                                            GameScreen.botomHighlight.setVisible(true);
                                        }
                                        initialMatrix[column][row] = 0;
                                        initialMatrix[column - 1][row + 1] = 0;
                                        initialMatrix[column - 2][row + 2] = value;
                                        GameScreen.GAME_POINT++;
                                        drawMatrix();
                                        if (count == 0) {
                                            player1 = true;
                                            player2 = false;
                                        }
                                        if (machinePlay) {
                                            machineInputX -= 2;
                                            machineInputY += 2;
                                        }
                                        if (MainClass.methods.highlightBoolean && !MainClass.methods.machinePlay) {
                                            MainClass.methods.player1Highlight(MainClass.methods.highlightBoolean);
                                            MainClass.methods.highlightBoolean = false;
                                        }
                                        player2Logic(column - 2, row + 2, value, objectMatrix[column - 2][row + 2], 1);

                                    }
                                })));
                    } else if (value == 4 && column > 1 && row > 1 && row <= board - 1 && initialMatrix[column - 2][row - 2] == 0
                            && (initialMatrix[column - 1][row - 1] == 1 || initialMatrix[column - 1][row - 1] == 3)) {
                        // Down-left jump for kings, the mirror of the one above; machineInputX and
                        // machineInputY both fall by 2.
                        GameScreen.cross.play(MainClass.MUSIC);
                        image.addAction(sequence(moveTo(image.getX() - 2 * sizeX, image.getY() - 2 * sizeY, 0.4f),
                                run(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!machinePlay) {
                                            GameScreen.topHighlight.setVisible(false);
                                            GameScreen.botomHighlight.setVisible(true);
                                        }

                                        initialMatrix[column][row] = 0;
                                        initialMatrix[column - 1][row - 1] = 0;
                                        initialMatrix[column - 2][row - 2] = value;
                                        GameScreen.GAME_POINT++;
                                        drawMatrix();
                                        if (count == 0) {
                                            player1 = true;
                                            player2 = false;
                                        }
                                        if (machinePlay) {
                                            machineInputX -= 2;
                                            machineInputY -= 2;
                                        }
                                        if (MainClass.methods.highlightBoolean && !MainClass.methods.machinePlay) {
                                            MainClass.methods.player1Highlight(MainClass.methods.highlightBoolean);
                                            MainClass.methods.highlightBoolean = false;
                                        }
                                        player2Logic(column - 2, row - 2, value, objectMatrix[column - 2][row - 2], 1);
                                    }
                                })));

                    } else if (column < board && column >= 0 && row >= 0 && row < board && count == 0) {

                        //no capture: show the simple moves
                        if (column > 0 && row < board - 1 && value == 4 && initialMatrix[column - 1][row + 1] == 0) {
                            // Marker for a king stepping down-right. Each marker is built with the
                            // source and target squares, the code and count, and is placed one
                            // square away from the piece.
                            indicatorList.add(new ButtonIndicator(gameGroup, "veg.png", image.getX() + sizeX, image.getY() - sizeY, sizeX, sizeY, image, column, row, column - 1, row + 1, value, indicatorList, count));

                        }
                        // Marker for a king stepping down-left, when there is a column below and a
                        // square to the left.
                        if (column > 0 && row > 0 && value == 4 && initialMatrix[column - 1][row - 1] == 0) {
                            indicatorList.add(new ButtonIndicator(gameGroup, "veg.png", image.getX() - sizeX, image.getY() - sizeY, sizeX, sizeY, image, column, row, column - 1, row - 1, value, indicatorList, count));
                        }


                        // Forward steps for pieces that are not on the left or right edge: one
                        // marker for each empty up-right or up-left square. For example, a pawn at
                        // [1][3] on an 8-board gets markers on [2][4] and [2][2] when both are
                        // empty.
                        if (column < board - 1 && row > 0 && row < board - 1 && (initialMatrix[column + 1][row + 1] == 0 || initialMatrix[column + 1][row - 1] == 0)) {

                            if (column < board - 1 && initialMatrix[column + 1][row + 1] == 0) {
                                indicatorList.add(new ButtonIndicator(gameGroup, "veg.png", image.getX() + sizeX, image.getY() + sizeY, sizeX, sizeY, image, column, row, column + 1, row + 1, value, indicatorList, count));

                            }
                            if (column >= 0 && initialMatrix[column + 1][row - 1] == 0) {
                                indicatorList.add(new ButtonIndicator(gameGroup, "veg.png", image.getX() - sizeX, image.getY() + sizeY, sizeX, sizeY, image, column, row, column + 1, row - 1, value, indicatorList, count));
                            }
                        }
                        //edge piece
                        if (column < board && (row == 0 || row == board - 1) && count == 0) {

                            // Pieces whose second index is 0 or board-1 have only one diagonal in
                            // each direction. This block adds the king's single backward step for
                            // them.
                            if (row == 0 && value == 4 && column > 0 && initialMatrix[column - 1][row + 1] == 0) {
                                indicatorList.add(new ButtonIndicator(gameGroup, "veg.png", image.getX() + sizeX, image.getY() - sizeY, sizeX, sizeY, image, column, row, column - 1, row + 1, value, indicatorList, count));

                            } else if (row == board - 1 && column > 0 && initialMatrix[column - 1][row - 1] == 0 && value == 4) {
                                indicatorList.add(new ButtonIndicator(gameGroup, "veg.png", image.getX() - sizeX, image.getY() - sizeY, sizeX, sizeY, image, column, row, column - 1, row - 1, value, indicatorList, count));
                            }

                            // Single forward step from an edge: only up-right exists at index 0,
                            // and only up-left at board-1.
                            if (column < board - 1 && (row == 0 || row == board - 1)) {

                                if (row == 0 && initialMatrix[column + 1][row + 1] == 0) {
                                    indicatorList.add(new ButtonIndicator(gameGroup, "veg.png", image.getX() + sizeX, image.getY() + sizeY, sizeX, sizeY, image, column, row, column + 1, row + 1, value, indicatorList, count));

                                } else if (row == board - 1 && initialMatrix[column + 1][row - 1] == 0) {
                                    indicatorList.add(new ButtonIndicator(gameGroup, "veg.png", image.getX() - sizeX, image.getY() + sizeY, sizeX, sizeY, image, column, row, column + 1, row - 1, value, indicatorList, count));
                                }

                            }
                        }

                    } else if (machinePlay) {
                        //player2's turn is over: let the machine play after a short random delay
                        try {
                            // The machine's reply waits 1 to 4 whole seconds. The four values are
                            // shuffled and the first one is used as the delay below.
                            ArrayList<Integer> list = new ArrayList<>();
                            list.add(1);
                            list.add(2);
                            list.add(3);
                            list.add(4);
                            Collections.shuffle(list);
                            int number = list.get(0);

                            // Three pictures stacked at (235, 1070) on the game stage form the
                            // waiting animation; only img starts visible.
                            final Image img = new Image(MainClass.methods.getTexture("panel//board selection//1.png"));
                            img.setPosition(235, 1070);
                            MainClass.gameStage.addActor(img);
                            final Image img1 = new Image(MainClass.methods.getTexture("panel//board selection//2.png"));
                            img1.setPosition(235, 1070);
                            img1.setVisible(false);
                            MainClass.gameStage.addActor(img1);
                            final Image img2 = new Image(MainClass.methods.getTexture("panel//board selection//3.png"));
                            img2.setPosition(235, 1070);
                            img2.setVisible(false);
                            MainClass.gameStage.addActor(img2);
                            // frame is one field shared by all three copies of this loop. It is
                            // reset so the cycle starts on the first frame. Every 0.3 s the loop
                            // shows img1, img2 and img in turn, a full cycle of 0.9 s. The loop is
                            // an action on img and stops advancing once img leaves the stage.
                            frame = 0;
                            img.addAction(forever(sequence(delay(0.3f), run(new Runnable() {
                                @Override
                                public void run() {

                                    if (frame == 0) {
                                        img1.setVisible(true);
                                        img2.setVisible(false);
                                        img.setVisible(false);
                                        frame++;
                                    } else if (frame == 1) {
                                        img1.setVisible(false);
                                        img2.setVisible(true);
                                        img.setVisible(false);
                                        frame++;

                                    } else if (frame == 2) {
                                        img1.setVisible(false);
                                        img2.setVisible(false);
                                        img.setVisible(true);
                                        frame = 0;

                                    }

                                }
                            }))));
                            // White pieces stop taking touch while the machine's move is pending.
                            // Touch comes back 0.6 s after the machine has played.
                            player2Touchable(0);
                            // The delay runs as an action on the piece's actor, so it advances
                            // only while that actor is on the stage. A drawMatrix before it fires
                            // removes that actor, and the pending sequence with it.
                            image.addAction(sequence(delay(number), run(new Runnable() {
                                @Override
                                public void run() {
                                    try {

                                        img1.remove();
                                        img.remove();
                                        img2.remove();
                                        // The new MachineLogic is not stored. A failure while
                                        // building it is logged, and the finally block still gives
                                        // white its turn flag back.
                                        new MachineLogic();

                                    } catch (Exception exception) {
                                        System.out.println(exception + "playerhihai");
                                    } finally {
                                        player2 = true;

                                    }
                                }
                            }), delay(0.6f), run(new Runnable() {
                                @Override
                                public void run() {
                                    // Re-enables touch on the actors that playerObject holds when
                                    // this runs.
                                    player2Touchable(1);
                                }
                            })));
                        } catch (Exception e1) {
                            // Reached only if the setup above threw partway through. It repeats
                            // the same setup, with another random delay and a fresh set of waiting
                            // pictures, so the machine still gets its turn.
                            System.out.println(e1 + "playerplayer");
                            ArrayList<Integer> list = new ArrayList<>();
                            list.add(1);
                            list.add(2);
                            list.add(3);
                            list.add(4);
                            Collections.shuffle(list);
                            int number = list.get(0);

                            final Image img = new Image(MainClass.methods.getTexture("panel//board selection//1.png"));
                            img.setPosition(235, 1070);
                            MainClass.gameStage.addActor(img);
                            final Image img1 = new Image(MainClass.methods.getTexture("panel//board selection//2.png"));
                            img1.setPosition(235, 1070);
                            img1.setVisible(false);
                            MainClass.gameStage.addActor(img1);
                            final Image img2 = new Image(MainClass.methods.getTexture("panel//board selection//3.png"));
                            img2.setPosition(235, 1070);
                            img2.setVisible(false);
                            MainClass.gameStage.addActor(img2);
                            frame = 0;
                            img.addAction(forever(sequence(delay(0.3f), run(new Runnable() {
                                @Override
                                public void run() {

                                    if (frame == 0) {
                                        img1.setVisible(true);
                                        img2.setVisible(false);
                                        img.setVisible(false);
                                        frame++;
                                    } else if (frame == 1) {
                                        img1.setVisible(false);
                                        img2.setVisible(true);
                                        img.setVisible(false);
                                        frame++;

                                    } else if (frame == 2) {
                                        img1.setVisible(false);
                                        img2.setVisible(false);
                                        img.setVisible(true);
                                        frame = 0;

                                    }

                                }
                            }))));
                            player2Touchable(0);
                            image.addAction(sequence(delay(number), run(new Runnable() {
                                @Override
                                public void run() {
                                    try {

                                        img1.remove();
                                        img.remove();
                                        img2.remove();
                                        new MachineLogic();

                                    } catch (Exception exception) {
                                        System.out.println(exception + "playerhihai");
                                    } finally {
                                        player2 = true;

                                    }
                                }
                            }), delay(0.6f), run(new Runnable() {
                                @Override
                                public void run() {
                                    player2Touchable(1);
                                }
                            })));
                        }
                    }


                } else if ((value == 2 || value == 4) && GameScreen.gameScreen.notTie==0 && !player2CanMove() && noOfPlayer1 != 0 && noOfPlayer2 != 0) {
                    // White has no move while both sides still have pieces and notTie is 0, so the
                    // game ends with the draw panel (count 1 in loseGroup).
                    System.out.println("value==2");
                    loseGroup(MainClass.gameStage, MainClass.bgStage, 1);
                }
            }


            // The captured-piece tallies are redrawn on every call, right away and before any
            // capture animation above has finished. They therefore reflect the counts from the
            // last drawMatrix, and the recursive call redraws them after each jump.
            Buttons.player1group.clearChildren();
            Buttons.player2Group.clearChildren();
            MainClass.methods.getExtraGotti(MainClass.methods.noOfPlayer1, MainClass.methods.noOfPlayer2, MainClass.gameStage, Buttons.player1group, Buttons.player2Group);

        } catch (Exception e) {
            // On any exception the turn still moves on: with machinePlay set, the same delayed
            // machine reply as above is scheduled; otherwise black gets the turn.
            System.out.println(e + "player2Logic");
            if (machinePlay) {
                ArrayList<Integer> list = new ArrayList<>();
                list.add(1);
                list.add(2);
                list.add(3);
                list.add(4);
                Collections.shuffle(list);
                int number = list.get(0);

                final Image img = new Image(MainClass.methods.getTexture("panel//board selection//1.png"));
                img.setPosition(235, 1070);
                MainClass.gameStage.addActor(img);
                final Image img1 = new Image(MainClass.methods.getTexture("panel//board selection//2.png"));
                img1.setPosition(235, 1070);
                img1.setVisible(false);
                MainClass.gameStage.addActor(img1);
                final Image img2 = new Image(MainClass.methods.getTexture("panel//board selection//3.png"));
                img2.setPosition(235, 1070);
                img2.setVisible(false);
                MainClass.gameStage.addActor(img2);
                frame = 0;
                img.addAction(forever(sequence(delay(0.3f), run(new Runnable() {
                    @Override
                    public void run() {

                        if (frame == 0) {
                            img1.setVisible(true);
                            img2.setVisible(false);
                            img.setVisible(false);
                            frame++;
                        } else if (frame == 1) {
                            img1.setVisible(false);
                            img2.setVisible(true);
                            img.setVisible(false);
                            frame++;

                        } else if (frame == 2) {
                            img1.setVisible(false);
                            img2.setVisible(false);
                            img.setVisible(true);
                            frame = 0;

                        }

                    }
                }))));
                player2Touchable(0);
                image.addAction(sequence(delay(number), run(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            img1.remove();
                            img.remove();
                            img2.remove();
                            new MachineLogic();

                        } catch (Exception exception) {
                            System.out.println(exception + "playerhihai");
                        } finally {
                            player2 = true;

                        }
                    }
                }), delay(0.6f), run(new Runnable() {
                    @Override
                    public void run() {
                        player2Touchable(1);
                    }
                })));

            } else {
                // Two-player game: black moves next.
                player1 = true;
                player2 = false;
            }
        }
    }

    /**
     * Handles one step of a black turn, mirroring player2Logic. Black pawns move and jump toward
     * index 0 and are crowned there as 3, and kings (3) may also move up. Captures recurse with
     * count 1 through the animation callback. Markers for simple moves appear only in two-player
     * games; with machinePlay set and no jump available, nothing is drawn. Exceptions are only
     * logged and leave the turn flags unchanged.
     */
    public void player1Logic(final int column, final int row, final int value, final Image image, final int count) {
        try {
            System.out.println(player1CanMove());
            // Both checks must pass. If black cannot move at all, the else branch below can end
            // the game as a draw.
            if ((value == 1 || value == 3) && player1CanMove()) {
                // Snapshot of the grid before this step, flattened top row first, as in
                // player2Logic.
                ArrayList<Integer> arrayList = new ArrayList<>();
                for (int i = board - 1; i >= 0; i--) {
                    for (int j = 0; j < board; j++) {
                        arrayList.add(initialMatrix[i][j]);

                    }

                }
                GameScreen.gameScreen.arrayList.add(arrayList);
                // Jumps are tried in order: down-left, down-right, then up-right and up-left for
                // kings. For example, from [5][4] the first test needs [3][2] empty and [4][3]
                // white.
                if (column > 1 && row <= board - 1 && row > 1 && initialMatrix[column - 2][row - 2] == 0
                        && (initialMatrix[column - 1][row - 1] == 2 || initialMatrix[column - 1][row - 1] == 4)) {
                    System.out.println(1);
                    GameScreen.cross.play(MainClass.MUSIC);
                    image.addAction(sequence(moveTo(image.getX() - 2 * sizeX, image.getY() - 2 * sizeY, 0.4f),
                            run(new Runnable() {
                                @Override
                                public void run() {
                                    // Unlike in player2Logic, the highlight swap here runs in both
                                    // game modes.
                                    GameScreen.topHighlight.setVisible(true);
                                    GameScreen.botomHighlight.setVisible(false);
                                    initialMatrix[column][row] = 0;
                                    initialMatrix[column - 1][row - 1] = 0;
                                    GameScreen.GAME_POINT++;
                                    initialMatrix[column - 2][row - 2] = value;
                                    // Landing on row 0 crowns the piece as 3. The sound plays only
                                    // when a pawn was crowned.
                                    if (column - 2 == 0) {
                                        if (value == 1) {
                                            GameScreen.queen.play(MainClass.MUSIC);
                                        }
                                        initialMatrix[column - 2][row - 2] = 3;
                                    }
                                    drawMatrix();
                                    // The turn goes to white after every jump of a chain, not only
                                    // after the first.
                                    player1 = false;
                                    player2 = true;
                                    // In two-player games, white's movable pieces are highlighted
                                    // and the flag is then set, so the next highlight is black's.
                                    if (!MainClass.methods.highlightBoolean && !MainClass.methods.machinePlay) {
                                        MainClass.methods.player2Highlight(MainClass.methods.highlightBoolean);
                                        MainClass.methods.highlightBoolean = true;
                                    }
                                    // Continues from the landing square with count 1, using the
                                    // actor that drawMatrix has just created there.
                                    player1Logic(column - 2, row - 2, value, objectMatrix[column - 2][row - 2], 1);
                                }
                            })));

                } else if (column > 1 && row >= 0 && row < board - 2 && initialMatrix[column - 2][row + 2] == 0
                        && (initialMatrix[column - 1][row + 1] == 2 || initialMatrix[column - 1][row + 1] == 4)) {
                    System.out.println(2);
                    GameScreen.cross.play(MainClass.MUSIC);
                    image.addAction(sequence(moveTo(image.getX() + 2 * sizeX, image.getY() - 2 * sizeY, 0.4f),
                            run(new Runnable() {
                                @Override
                                public void run() {
                                    GameScreen.topHighlight.setVisible(true);
                                    GameScreen.botomHighlight.setVisible(false);
                                    initialMatrix[column][row] = 0;
                                    initialMatrix[column - 1][row + 1] = 0;
                                    GameScreen.GAME_POINT++;
                                    initialMatrix[column - 2][row + 2] = value;
                                    if (column - 2 == 0) {
                                        initialMatrix[column - 2][row + 2] = 3;
                                        if (value == 1) {
                                            GameScreen.queen.play(MainClass.MUSIC);
                                        }
                                    }
                                    drawMatrix();
                                    player1 = false;
                                    player2 = true;
                                    if (!MainClass.methods.highlightBoolean && !MainClass.methods.machinePlay) {
                                        MainClass.methods.player2Highlight(MainClass.methods.highlightBoolean);
                                        MainClass.methods.highlightBoolean = true;
                                    }
                                    player1Logic(column - 2, row + 2, value, objectMatrix[column - 2][row + 2], 1);
                                }
                            })));

                } else if (value == 3 && column < board - 2 && row >= 0 && row < board - 2 && initialMatrix[column + 2][row + 2] == 0
                        && (initialMatrix[column + 1][row + 1] == 2 || initialMatrix[column + 1][row + 1] == 4)) {
                    // King jump up-right. There is no crowning check, because the piece is already
                    // a king.
                    System.out.println(3);
                    GameScreen.cross.play(MainClass.MUSIC);
                    image.addAction(sequence(moveTo(image.getX() + 2 * sizeX, image.getY() + 2 * sizeY, 0.4f),
                            run(new Runnable() {
                                @Override
                                public void run() {
                                    GameScreen.topHighlight.setVisible(true);
                                    GameScreen.botomHighlight.setVisible(false);
                                    initialMatrix[column][row] = 0;
                                    initialMatrix[column + 1][row + 1] = 0;
                                    initialMatrix[column + 2][row + 2] = value;
                                    GameScreen.GAME_POINT++;
                                    drawMatrix();
                                    player1 = false;
                                    player2 = true;
                                    if (!MainClass.methods.highlightBoolean && !MainClass.methods.machinePlay) {
                                        MainClass.methods.player2Highlight(MainClass.methods.highlightBoolean);
                                        MainClass.methods.highlightBoolean = true;
                                    }
                                    player1Logic(column + 2, row + 2, value, objectMatrix[column + 2][row + 2], 1);
                                }
                            })));
                } else if (value == 3 && column < board - 2 && row > 1 && row <= board - 1 && initialMatrix[column + 2][row - 2] == 0
                        && (initialMatrix[column + 1][row - 1] == 2 || initialMatrix[column + 1][row - 1] == 4)) {
                    // King jump up-left, the mirror of the one above; the actor moves 180 pixels
                    // left and up.
                    System.out.println(4);
                    GameScreen.cross.play(MainClass.MUSIC);


                    image.addAction(sequence(moveTo(image.getX() - 2 * sizeX, image.getY() + 2 * sizeY, 0.4f),
                            run(new Runnable() {
                                @Override
                                public void run() {
                                    GameScreen.topHighlight.setVisible(true);
                                    GameScreen.botomHighlight.setVisible(false);
                                    initialMatrix[column][row] = 0;
                                    initialMatrix[column + 1][row - 1] = 0;
                                    initialMatrix[column + 2][row - 2] = value;
                                    GameScreen.GAME_POINT++;
                                    drawMatrix();
                                    player1 = false;
                                    player2 = true;
                                    if (!MainClass.methods.highlightBoolean && !MainClass.methods.machinePlay) {
                                        MainClass.methods.player2Highlight(MainClass.methods.highlightBoolean);
                                        MainClass.methods.highlightBoolean = true;

                                    }
                                    player1Logic(column + 2, row - 2, value, objectMatrix[column + 2][row - 2], 1);
                                }
                            })));
                } else if (!machinePlay) {
                    // No jump from here. In two-player games, markers for simple moves are added
                    // on the first step of a turn only.
                    System.out.println(5);

                    // For pieces not on an outer column, kings get up to two upward markers, then
                    // any piece gets its downward ones.
                    if (row != 0 && row != board - 1 && count == 0) {


                        if (row < board - 1 && column < board - 1 && (value == 3) && initialMatrix[column + 1][row + 1] == 0) {

                            indicatorList.add(new ButtonIndicator(gameGroup, "veg.png", image.getX() + sizeX, image.getY() + sizeY, sizeX, sizeY, image, column, row, column + 1, row + 1, value, indicatorList, count));

                        }
                        if (row > 0 && column < board - 1 && (value == 3) && initialMatrix[column + 1][row - 1] == 0) {
                            indicatorList.add(new ButtonIndicator(gameGroup, "veg.png", image.getX() - sizeX, image.getY() + sizeY, sizeX, sizeY, image, column, row, column + 1, row - 1, value, indicatorList, count));


                        }

                        // A downward step needs a row below and a square on each side. Each free
                        // target gets a marker; for example, a pawn at [4][3] with [3][4] and
                        // [3][2] empty gets both.
                        if (column > 0 && row < board - 1 && row > 0) {

                            if (column > 0 && row < board - 1 && initialMatrix[column - 1][row + 1] == 0) {
                                indicatorList.add(new ButtonIndicator(gameGroup, "veg.png", image.getX() + sizeX, image.getY() - sizeY, sizeX, sizeY, image, column, row, column - 1, row + 1, value, indicatorList, count));
                            }


                            if (column > 0 && row > 0 && initialMatrix[column - 1][row - 1] == 0) {
                                indicatorList.add(new ButtonIndicator(gameGroup, "veg.png", image.getX() - sizeX, image.getY() - sizeY, sizeX, sizeY, image, column, row, column - 1, row - 1, value, indicatorList, count));
                            }

                        }

                    } else if ((row == 0 || row == board - 1) && count == 0) {
                        //edge piece
                        try {
                            // Outer-column pieces have one upward diagonal, for kings only, and
                            // one downward diagonal for any piece; which one depends on the edge
                            // the piece is on.
                            if (row == 0 && column < board - 1 && initialMatrix[column + 1][row + 1] == 0 && value == 3) {

                                indicatorList.add(new ButtonIndicator(gameGroup, "veg.png", image.getX() + sizeX, image.getY() + sizeY, sizeX, sizeY, image, column, row, column + 1, row + 1, value, indicatorList, count));
                            } else if (row == board - 1 && column < board - 1 && initialMatrix[column + 1][row - 1] == 0 && value == 3) {
                                indicatorList.add(new ButtonIndicator(gameGroup, "veg.png", image.getX() - sizeX, image.getY() + sizeY, sizeX, sizeY, image, column, row, column + 1, row - 1, value, indicatorList, count));
                            }


                            if (row == 0 && column > 0 && initialMatrix[column - 1][row + 1] == 0) {
                                indicatorList.add(new ButtonIndicator(gameGroup, "veg.png", image.getX() + sizeX, image.getY() - sizeY, sizeX, sizeY, image, column, row, column - 1, row + 1, value, indicatorList, count));

                            } else if (row == board - 1 && column > 0 && initialMatrix[column - 1][row - 1] == 0) {
                                indicatorList.add(new ButtonIndicator(gameGroup, "veg.png", image.getX() - sizeX, image.getY() - sizeY, sizeX, sizeY, image, column, row, column - 1, row - 1, value, indicatorList, count));
                            }
                        } catch (Exception ignored) {
                            //a failed edge indicator does not stop the turn
                        }


                    }

                }


            } else if (value == 1 || value == 3) {


                // Black has no move while both sides keep pieces and notTie is 0, so loseGroup
                // shows the draw panel.
                if ((value == 1 || value == 3) && GameScreen.gameScreen.notTie==0 && !player1CanMove() && noOfPlayer1 != 0 && noOfPlayer2 != 0) {
                    loseGroup(MainClass.gameStage, MainClass.bgStage, 1);
                    System.out.println("value==1");

                }
            }

            // As in player2Logic, the tallies are refreshed right away, before any jump animation
            // ends.
            Buttons.player1group.clearChildren();
            Buttons.player2Group.clearChildren();
            MainClass.methods.getExtraGotti(MainClass.methods.noOfPlayer1, MainClass.methods.noOfPlayer2, MainClass.gameStage, Buttons.player1group, Buttons.player2Group);

        } catch (Exception e) {
            // Failures are only logged here; unlike player2Logic, no turn handover happens.
            System.out.println(e + "player!Logic");
        }
    }

    /**
     * Starts one simple black move and hands the turn to white. The first white actor's square is
     * the reference point. Four blocks then try, in order, to move a black piece lying on a given
     * side of it; each block runs only when direction selects it or white has fewer than three
     * pieces, and the first success stops the rest. If none moved, the passed piece itself is
     * moved in the given direction, and if still nothing has started, the finally block moves the
     * first piece of a shuffled list that has a free square. Direction 1 is down-left, 2
     * down-right, 3 up-right and 4 up-left; in the blocks, 3 and 4 apply only to kings.
     */
    public void moveMethod(int direction, final int column, final int row, final int value, Image pieceImage, int count) {
        // Reset before anything else, because the finally block reads it to decide whether a
        // fallback move is needed.
        standardCount = 0;
        try {
            System.out.println("moveMethod");
            // A count other than 0 skips every block and every direct move, leaving only the
            // fallback.
            this.count1 = count;
            // Throws if playerObject is empty or its first actor is not a Btn. The catch then logs
            // the exception, and the finally block still runs the fallback.
            Btn machineBtn = (Btn) playerObject.get(0);
            final int machineColumn = machineBtn.getColumn();
            final int machineRow = machineBtn.getRow();
            // Example: with direction 2 and five white pieces this block is skipped; with
            // direction 2 and two white pieces, all four blocks are tried in turn until one moves.
            if (this.count1 == 0 && (direction == 1 || playerObject.size() < 3)) {

                for (int i = 0; i < machineObject.size(); i++) {
                    Buttons machineBtn1 = (Buttons) machineObject.get(i);
                    final int columnO = machineBtn1.getColumn();
                    final int rowO = machineBtn1.getRow();
                    final int valO = machineBtn1.getValue();
                    // Picks a black piece level with or above the reference piece's first index,
                    // to its right, with a free square down-left.
                    if (columnO != 0 && columnO >= machineColumn && rowO > machineRow && initialMatrix[columnO - 1][rowO - 1] == 0) {

                        // The move sound also uses MainClass.MUSIC as its volume.
                        GameScreen.move.play(MainClass.MUSIC);
                        // Counted at once, so the finally block sees the move even though the grid
                        // changes only when the animation ends.
                        standardCount++;
                        // A one-square slide of 90 pixels each way over 0.5 s. The callback writes
                        // the grid, crowns the piece on row 0, gives white the turn and redraws.
                        machineBtn1.addAction(sequence(moveTo(machineBtn1.getX() - sizeX, machineBtn1.getY() - sizeY, 0.5f),
                                run(new Runnable() {
                                    @Override
                                    public void run() {
                                        initialMatrix[columnO][rowO] = 0;
                                        initialMatrix[columnO - 1][rowO - 1] = valO;
                                        if (columnO - 1 == 0) {
                                            initialMatrix[columnO - 1][rowO - 1] = 3;
                                            if (valO == 1) GameScreen.queen.play(MainClass.MUSIC);
                                        }
                                        player2 = true;
                                        player1 = false;
                                        count1++;
                                        drawMatrix();
                                    }
                                })));
                        // Raised at once so that the later blocks and the direct moves are
                        // skipped; the callback raises it again when the animation ends.
                        count1++;

                        // Only the first matching piece moves.
                        break;
                    }
                }
            }
            if (this.count1 == 0 && (direction == 2 || playerObject.size() < 3)) {

                for (int i = 0; i < machineObject.size(); i++) {
                    Buttons machineBtn1 = (Buttons) machineObject.get(i);
                    final int columnO = machineBtn1.getColumn();
                    final int rowO = machineBtn1.getRow();
                    final int valO = machineBtn1.getValue();
                    // A black piece level with or above the reference and to its left, moving
                    // down-right.
                    if (columnO != 0 && columnO >= machineColumn && rowO < machineRow && initialMatrix[columnO - 1][rowO + 1] == 0) {
                        standardCount++;
                        GameScreen.move.play(MainClass.MUSIC);
                        machineBtn1.addAction(sequence(moveTo(machineBtn1.getX() + sizeX, machineBtn1.getY() - sizeY, 0.5f),
                                run(new Runnable() {
                                    @Override
                                    public void run() {
                                        initialMatrix[columnO][rowO] = 0;
                                        initialMatrix[columnO - 1][rowO + 1] = valO;
                                        if (columnO - 1 == 0) {
                                            if (valO == 1) GameScreen.queen.play(MainClass.MUSIC);
                                            initialMatrix[columnO - 1][rowO + 1] = 3;
                                        }
                                        player2 = true;
                                        player1 = false;
                                        count1++;
                                        drawMatrix();
                                    }
                                })));
                        count1++;

                        break;
                    }
                }
            }
            if (this.count1 == 0 && (direction == 3 || playerObject.size() < 3)) {

                for (int i = 0; i < machineObject.size(); i++) {
                    Buttons machineBtn1 = (Buttons) machineObject.get(i);
                    final int columnO = machineBtn1.getColumn();
                    final int rowO = machineBtn1.getRow();
                    final int valO = machineBtn1.getValue();
                    // Upward moves are tried only for kings, so crowning never applies to them.
                    if (valO == 3) {
                        // A king level with or below the reference and to its left, moving
                        // up-right.
                        if (columnO != board - 1 && columnO <= machineColumn && rowO < machineRow && initialMatrix[columnO + 1][rowO + 1] == 0) {

                            GameScreen.move.play(MainClass.MUSIC);
                            standardCount++;
                            machineBtn1.addAction(sequence(moveTo(machineBtn1.getX() + sizeX, machineBtn1.getY() + sizeY, 0.5f),
                                    run(new Runnable() {
                                        @Override
                                        public void run() {
                                            initialMatrix[columnO][rowO] = 0;
                                            initialMatrix[columnO + 1][rowO + 1] = valO;
                                            player2 = true;
                                            player1 = false;
                                            count1++;
                                            drawMatrix();
                                        }
                                    })));
                            count1++;

                            break;
                        }
                    }
                }
            }
            if (this.count1 == 0 && (direction == 4 || playerObject.size() < 3)) {

                for (int i = 0; i < machineObject.size(); i++) {
                    Buttons machineBtn1 = (Buttons) machineObject.get(i);
                    final int columnO = machineBtn1.getColumn();
                    final int rowO = machineBtn1.getRow();
                    final int valO = machineBtn1.getValue();
                    if (valO == 3) {
                        // A king level with or below the reference and to its right, moving
                        // up-left.
                        if (columnO != board - 1 && columnO <= machineColumn && rowO > machineRow && initialMatrix[columnO + 1][rowO - 1] == 0) {

                            GameScreen.move.play(MainClass.MUSIC);
                            standardCount++;
                            machineBtn1.addAction(sequence(moveTo(machineBtn1.getX() - sizeX, machineBtn1.getY() + sizeY, 0.5f),
                                    run(new Runnable() {
                                        @Override
                                        public void run() {
                                            initialMatrix[columnO][rowO] = 0;
                                            initialMatrix[columnO + 1][rowO - 1] = valO;
                                            player2 = true;
                                            player1 = false;
                                            drawMatrix();
                                        }
                                    })));
                            count1++;
                            break;
                        }
                    }
                }
            }
            // This moves the passed piece only if no block above moved one. The animated actor is
            // machineObject.get(0), its target is measured from pieceImage, and the matrix update
            // uses column and row. If these refer to different pieces, the picture and the matrix
            // disagree until drawMatrix redraws.
            if (direction == 1 && this.count1 == 0 && column > 0 && row > 0 && initialMatrix[column - 1][row - 1] == 0) {
                GameScreen.move.play(MainClass.MUSIC);

                // move1 records that the direct direction-1 move was used.
                move1 = 1;
                standardCount++;
                machineObject.get(0).addAction(sequence(moveTo(pieceImage.getX() - sizeX, pieceImage.getY() - sizeY, 0.5f),
                        run(new Runnable() {
                            @Override
                            public void run() {
                                initialMatrix[column][row] = 0;
                                initialMatrix[column - 1][row - 1] = value;
                                // Moving onto row 0 crowns the piece as 3, as in the blocks above.
                                if (column - 1 == 0) {
                                    initialMatrix[column - 1][row - 1] = 3;
                                    if (value == 1) GameScreen.queen.play(MainClass.MUSIC);
                                }
                                player2 = true;
                                player1 = false;
                                drawMatrix();
                            }
                        })));

            } else if (direction == 2 && this.count1 == 0 && column > 0 && row < board - 1 && initialMatrix[column - 1][row + 1] == 0) {

                GameScreen.move.play(MainClass.MUSIC);
                move2 = 1;
                standardCount++;
                machineObject.get(0).addAction(sequence(moveTo(pieceImage.getX() + sizeX, pieceImage.getY() - sizeY, 0.5f),
                        run(new Runnable() {
                            @Override
                            public void run() {
                                initialMatrix[column][row] = 0;
                                initialMatrix[column - 1][row + 1] = value;
                                if (column - 1 == 0) {
                                    initialMatrix[column - 1][row + 1] = 3;
                                    if (value == 1) GameScreen.queen.play(MainClass.MUSIC);
                                }
                                player2 = true;
                                player1 = false;
                                drawMatrix();
                            }
                        })));
            } else if (direction == 3 && this.count1 == 0 && column < board - 1 && row < board - 1 && initialMatrix[column + 1][row + 1] == 0) {
                GameScreen.move.play(MainClass.MUSIC);
                // The upward directions move whatever value was passed, without a crowning check.
                move3 = 1;
                standardCount++;
                machineObject.get(0).addAction(sequence(moveTo(pieceImage.getX() + sizeX, pieceImage.getY() + sizeY, 0.5f),
                        run(new Runnable() {
                            @Override
                            public void run() {
                                initialMatrix[column][row] = 0;
                                initialMatrix[column + 1][row + 1] = value;
                                player2 = true;
                                player1 = false;
                                drawMatrix();

                            }
                        })));
            } else if (direction == 4 && this.count1 == 0 && column < board - 1 && row > 0 && initialMatrix[column + 1][row - 1] == 0) {
                GameScreen.move.play(MainClass.MUSIC);
                move4 = 1;
                standardCount++;
                machineObject.get(0).addAction(sequence(moveTo(pieceImage.getX() - sizeX, pieceImage.getY() + sizeY, 0.5f),
                        run(new Runnable() {
                            @Override
                            public void run() {
                                initialMatrix[column][row] = 0;
                                initialMatrix[column + 1][row - 1] = value;
                                player2 = true;
                                player1 = false;
                                drawMatrix();
                            }
                        })));
            }

        } catch (Exception e) {
            System.out.println(e + "moveMethod");
        } finally {
            // White's turn is set here before any animation ends; the callbacks set the same
            // values again later.
            player2 = true;
            player1 = false;
            //nothing moved yet: move the first machine piece that has a free square
            if (standardCount == 0) {
                // Shuffling makes the fallback pick a random black piece. It reorders the shared
                // list, which drawMatrix later rebuilds in scan order.
                Collections.shuffle(machineObject);
                for (int i = 0; i < machineObject.size(); i++) {
                    final Btn machBtn = (Btn) machineObject.get(i);
                    // For each piece, the first free square in this order wins: down-right,
                    // down-left, then up-left and up-right for kings. The loop stops after the
                    // first piece that moves, and if no piece has a free square, nothing moves.
                    if (machBtn.getColumn() - 1 >= 0 && machBtn.getRow() + 1 < board && initialMatrix[machBtn.getColumn() - 1][machBtn.getRow() + 1] == 0) {
                        final Buttons buttons = (Buttons) machBtn;
                        GameScreen.move.play(MainClass.MUSIC);
                        buttons.addAction(sequence(moveTo(buttons.getX() + sizeX, buttons.getY() - sizeY, 0.5f),
                                run(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The callback reads the piece's indices from the same
                                        // actor when the animation ends, so the grid write uses
                                        // the square it started from.
                                        initialMatrix[machBtn.getColumn()][machBtn.getRow()] = 0;
                                        initialMatrix[machBtn.getColumn() - 1][machBtn.getRow() + 1] = machBtn.getValue();
                                        if (machBtn.getColumn() - 1 == 0) {
                                            initialMatrix[machBtn.getColumn() - 1][machBtn.getRow() + 1] = 3;
                                            if (machBtn.getValue() == 1)
                                                GameScreen.queen.play(MainClass.MUSIC);
                                        }
                                        MainClass.methods.drawMatrix();
                                    }
                                })));
                        // A single fallback move per call.
                        break;

                    } else if (machBtn.getColumn() > 0 && machBtn.getRow() > 0 && initialMatrix[machBtn.getColumn() - 1][machBtn.getRow() - 1] == 0) {
                        final Buttons buttons = (Buttons) machBtn;
                        GameScreen.move.play(MainClass.MUSIC);
                        buttons.addAction(sequence(moveTo(buttons.getX() - sizeX, buttons.getY() - sizeY, 0.5f),
                                run(new Runnable() {
                                    @Override
                                    public void run() {
                                        initialMatrix[machBtn.getColumn()][machBtn.getRow()] = 0;
                                        initialMatrix[machBtn.getColumn() - 1][machBtn.getRow() - 1] = machBtn.getValue();
                                        if (machBtn.getColumn() - 1 == 0) {
                                            initialMatrix[machBtn.getColumn() - 1][machBtn.getRow() - 1] = 3;
                                            if (machBtn.getValue() == 1)
                                                GameScreen.queen.play(MainClass.MUSIC);
                                        }
                                        MainClass.methods.drawMatrix();
                                    }
                                })));
                        break;

                    } else if (machBtn.getValue() == 3 && machBtn.getColumn() < board - 1 && machBtn.getRow() > 0 && initialMatrix[machBtn.getColumn() + 1][machBtn.getRow() - 1] == 0) {
                        // Fallback king moves go up without crowning. Like every fallback path,
                        // its callback leaves the turn flags as the finally block set them.
                        final Buttons buttons = (Buttons) machBtn;
                        GameScreen.move.play(MainClass.MUSIC);
                        buttons.addAction(sequence(moveTo(buttons.getX() - sizeX, buttons.getY() + sizeY, 0.5f),
                                run(new Runnable() {
                                    @Override
                                    public void run() {
                                        initialMatrix[machBtn.getColumn()][machBtn.getRow()] = 0;
                                        initialMatrix[machBtn.getColumn() + 1][machBtn.getRow() - 1] = machBtn.getValue();
                                        MainClass.methods.drawMatrix();
                                    }
                                })));
                        break;

                    } else if (machBtn.getValue() == 3 && machBtn.getColumn() < board - 1 && machBtn.getRow() < board - 1 && initialMatrix[machBtn.getColumn() + 1][machBtn.getRow() + 1] == 0) {
                        final Buttons buttons = (Buttons) machBtn;
                        GameScreen.move.play(MainClass.MUSIC);
                        buttons.addAction(sequence(moveTo(buttons.getX() + sizeX, buttons.getY() + sizeY, 0.5f),
                                run(new Runnable() {
                                    @Override
                                    public void run() {
                                        initialMatrix[machBtn.getColumn()][machBtn.getRow()] = 0;
                                        initialMatrix[machBtn.getColumn() + 1][machBtn.getRow() + 1] = machBtn.getValue();
                                        MainClass.methods.drawMatrix();

                                    }

                                })));
                        break;

                    }
                }
            }
        }


    }

    //this method shows the group of player selection screen like single player, statistics, etc. buttons.
    public void playerSelection(final Stage stage, final Stage bgStage) {
        // A fresh Methods replaces MainClass.methods, so the turn flags, highlights and
        // objectMatrix start over, with objectMatrix sized by the current board. The listeners
        // below reach the new instance through MainClass.methods when they fire.
        MainClass.methods = new Methods();
        final Group group = new Group();
        Image image = new Image(MainClass.methods.getTexture("panel//player selection//bg.png"));
        image.setSize(MainClass.GAME_WIDTH, MainClass.GAME_HEIGHT);
        image.setPosition(0, 0);
        group.addActor(image);
        final Image image1 = new Image(MainClass.methods.getTexture("panel//player selection//single.png"));
        image1.setPosition(70, 890);
        group.addActor(image1);
        final Image image2 = new Image(MainClass.methods.getTexture("panel//player selection//multi.png"));
        image2.setPosition(70, 720);
        group.addActor(image2);
        //for statistics
        Image image3 = new Image(MainClass.methods.getTexture("panel//player selection//statistics.png"));
        image3.setPosition(70, 520);
        group.addActor(image3);

        //help
        Image image4 = new Image(MainClass.methods.getTexture("panel//player selection//help.png"));
        image4.setPosition(70, 340);
        group.addActor(image4);
        Image image5 = new Image(MainClass.methods.getTexture("panel//player selection//back.png"));
        image5.setPosition(215, 195);
        group.addActor(image5);


        // Each menu button grows on press and shrinks back on release, and acts on release.
        image1.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                setOrgin(image1);
                System.out.println("play");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                setOriginalScale(image1);
                // Single player: machinePlay is set before the difficulty panel opens, so it is
                // already in place when a game starts from that panel.
                MainClass.methods.machinePlay=true;
                MainScreen.sound.stop();
                // The difficulty panel goes on the game stage, not on the stage passed to this
                // method.
                MainClass.methods.difficulty(MainClass.gameStage, bgStage, 0);
            }
        });
        image3.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                setOrgin(image3);
                System.out.println("setting");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                setOriginalScale(image3);
                MainClass.methods.statistics(MainClass.gameStage, bgStage, 0);
            }
        });

        // Back only removes this panel.
        image5.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                setOrgin(image5);
                System.out.println("setting");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                setOriginalScale(image5);
                // The panel's actors are detached and nothing else changes, so the screen
                // underneath shows again.
                group.remove();
            }
        });
        //help action
        image4.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                setOrgin(image4);
                System.out.println("setting");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                setOriginalScale(image4);
                MainClass.methods.help(MainClass.gameStage, bgStage, 0);
            }
        });
        image2.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                setOrgin(image2);
                System.out.println("setting");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                setOriginalScale(image2);
                // Multi: machinePlay is cleared, then the same difficulty panel opens; the
                // difficulty chosen still decides which statistics counters change.
                MainClass.methods.machinePlay = false;
                MainScreen.sound.stop();
                MainClass.methods.difficulty(MainClass.gameStage, bgStage, 0);
            }
        });

        // The panel goes on the passed stage, above whatever that stage already shows.
        stage.addActor(group);
    }

    /**
     * Shows a confirmation panel for leaving. With count 1, yes clears both stages and returns to
     * the main screen; with count 0, it exits the application; with any other count, yes does
     * nothing. No only removes the panel.
     */
    public void backGroup(final Stage stage, final Stage bgStage, final int count) {
        // An interstitial ad is shown only when an ads object has been provided.
        if (MainClass.adsObj != null) {
            MainClass.adsObj.showIntersitial();
        }

        final Group group = new Group();
        Image image = new Image(MainClass.methods.getTexture("panel//exit//bg.png"));
        image.setSize(MainClass.GAME_WIDTH, MainClass.GAME_HEIGHT);
        image.setPosition(0, 0);
        group.addActor(image);
        Image image1 = new Image(MainClass.methods.getTexture("panel//exit//yes.png"));
        image1.setPosition(60, 440);
        group.addActor(image1);
        Image image2 = new Image(MainClass.methods.getTexture("panel//exit//no.png"));
        image2.setPosition(370, 440);
        group.addActor(image2);
        image1.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                setOrgin(image1);
                System.out.println("setting");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                setOriginalScale(image1);
                if (count == 1) {
                    Game game = (Game) Gdx.app.getApplicationListener();
                    stage.clear();
                    bgStage.clear();
                    group.remove();
                    System.out.println("cklear");
                    // The stages are cleared before the new screen is built on them, so it starts
                    // from empty stages; the stages are reused, not recreated.
                    game.setScreen(new MainScreen(stage, bgStage));

                } else if (count == 0) {
                    // Exits through the libGDX application object.
                    Gdx.app.exit();
                }

            }
        });
        image2.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                setOrgin(image2);
                System.out.println("setting");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                setOriginalScale(image2);
                // Closing the panel leaves the screen underneath as it was.
                group.remove();

            }
        });

        stage.addActor(group);
    }

    /**
     * Pause panel with two buttons: home goes to a new MainScreen on the cleared stages, and
     * resume closes the panel.
     */
    public void pauseGroup(final Stage stage, final Stage bgStage) {

        final Group group = new Group();
        Image image = new Image(MainClass.methods.getTexture("panel//pause//bg.png"));
        image.setSize(MainClass.GAME_WIDTH, MainClass.GAME_HEIGHT);
        image.setPosition(0, 0);
        group.addActor(image);
        Image image1 = new Image(MainClass.methods.getTexture("panel//pause//home.png"));
        image1.setPosition(60, 440);
        group.addActor(image1);
        Image image2 = new Image(MainClass.methods.getTexture("panel//pause//resume.png"));
        image2.setPosition(370, 440);
        group.addActor(image2);
        image1.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                setOrgin(image1);
                System.out.println("setting");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                setOriginalScale(image1);
                // Both stages are cleared and the panel detached before the screen changes.
                Game game = (Game) Gdx.app.getApplicationListener();
                stage.clear();
                bgStage.clear();
                group.remove();
                // GameScreen.sound is stopped only when the main-screen music exists and volume is
                // above 0. The new MainScreen starts that music.
                if (MainScreen.sound!=null && MainScreen.volume > 0) {
                    GameScreen.sound.stop();
                }

                game.setScreen(new MainScreen(stage, bgStage));

            }
        });
        image2.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                setOrgin(image2);
                System.out.println("setting");
                // Resume acts on press: the panel closes and isPause is cleared before release.
                // The removal in touchUp then finds the panel already detached, and remove on an
                // actor without a parent just returns false.
                group.remove();
                GameScreen.isPause = false;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                setOriginalScale(image2);
                group.remove();
            }
        });

        stage.addActor(group);

    }

    //count: 0 = lose, 1 = draw, 2 = time up
    public void loseGroup(final Stage stage, final Stage bgStage, final int count) {
        // Ends the game: the time label goes, the panel matching count is shown, and the result is
        // added to the statistics for the current difficulty. The ad is shown only when an ads
        // object exists.
        if (MainClass.adsObj != null) {
            MainClass.adsObj.showIntersitial();
        }
        // The label is detached here, and neither button below adds it back.
        GameScreen.gameScreen.timeLabel.remove();
        final Group group = new Group();
        Image image = null;
        // Picks the background by count. Any count outside 0 to 2 leaves image null, and the
        // setSize call below then throws NullPointerException.
        if (count == 0) {
            image = new Image(MainClass.methods.getTexture("panel//game over//lose//bg.png"));
            GameScreen.lose.play(MainClass.MUSIC);
        } else if (count == 1) {
            image = new Image(MainClass.methods.getTexture("panel//game over//tie//bg.png"));
        } else if (count == 2) {
            image = new Image(MainClass.methods.getTexture("panel//game over//lose//timesUp.png"));
        }

        // The draw sound plays for every count, right after the lose sound when count is 0.
        GameScreen.draw.play(MainClass.MUSIC);
        // A loss raises the first counter of the chosen difficulty and saves it at once under
        // "easy1", "medium1" or "expert1". A DIFFICULTY outside 0 to 2 records nothing.
        if (count == 0) {
            if (DIFFICULTY == 0) {
                MainClass.EASY1++;
                MainClass.easypref1.putInteger("easy1", MainClass.EASY1);
                MainClass.easypref1.flush();

            } else if (DIFFICULTY == 1) {
                MainClass.MEDIUM1++;
                MainClass.mediumpref1.putInteger("medium1", MainClass.MEDIUM1);
                MainClass.mediumpref1.flush();

            } else if (DIFFICULTY == 2) {
                MainClass.EXPERT1++;
                MainClass.expertpref1.putInteger("expert1", MainClass.EXPERT1);
                MainClass.expertpref1.flush();
            }


        } else if (count == 1 || count == 2) {
            // Draws and time-ups share the second counter, saved under "easy2", "medium2" or
            // "expert2".
            if (DIFFICULTY == 0) {
                MainClass.EASY2++;
                MainClass.easypref2.putInteger("easy2", MainClass.EASY2);
                MainClass.easypref2.flush();

            } else if (DIFFICULTY == 1) {
                MainClass.MEDIUM2++;
                MainClass.mediumpref2.putInteger("medium2", MainClass.MEDIUM2);
                MainClass.mediumpref2.flush();
            } else if (DIFFICULTY == 2) {
                MainClass.EXPERT2++;
                MainClass.expertpref2.putInteger("expert2", MainClass.EXPERT2);
                MainClass.expertpref2.flush();
            }

        }

        // The background is stretched to the full game size so the panel covers the board.
        image.setSize(MainClass.GAME_WIDTH, MainClass.GAME_HEIGHT);
        image.setPosition(0, 0);
        group.addActor(image);
        Image image1 = new Image(MainClass.methods.getTexture("panel//game over//lose//home.png"));
        image1.setPosition(60, 340);
        group.addActor(image1);
        Image image2 = new Image(MainClass.methods.getTexture("panel//game over//lose//retry.png"));
        image2.setPosition(370, 340);
        group.addActor(image2);
        image1.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                setOrgin(image1);
                System.out.println("setting");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                setOriginalScale(image1);

                // Home clears both stages before MainScreen is built on them.
                Game game = (Game) Gdx.app.getApplicationListener();
                stage.clear();
                bgStage.clear();
                group.remove();
                game.setScreen(new MainScreen(stage, bgStage));

            }
        });
        image2.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                setOrgin(image2);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {


                // Retry starts a new GameScreen after a loss or a draw. After a time-up it only
                // closes the panel and sets the running game's TIME to 60.
                if (count == 0 || count == 1) {
                    setOriginalScale(image2);
                    Game game = (Game) Gdx.app.getApplicationListener();
                    stage.clear();
                    bgStage.clear();
                    group.remove();
                    game.setScreen(new GameScreen(stage, bgStage));

                } else if (count == 2) {
                    group.remove();
                    // The game continues on the current screen with the new TIME.
                    GameScreen.gameScreen.TIME = 60;
                }
            }

        });

        stage.addActor(group);
    }

    //this method shows the group of  player statistics.
    public void statistics(final Stage stage, final Stage bgStage, int count) {

        // Shows three rows (easy, medium and expert), each with its first, second and third
        // counters at x 270, 430 and 600. The column headers sit at x 230, 390 and 560, loaded
        // from losses.png, draw.png and wins.png. The counter values are read once, when the panel
        // opens.
        final Label.LabelStyle labelStyle = new Label.LabelStyle();
        // A new BitmapFont is loaded each time the panel opens, and disposed when it closes.
        labelStyle.font = new BitmapFont(Gdx.files.internal("panel//statistics//font//fnt-export.fnt"));
        final Group group = new Group();
        Image image = new Image(MainClass.methods.getTexture("panel//statistics//bg.png"));
        image.setSize(MainClass.GAME_WIDTH, MainClass.GAME_HEIGHT);
        image.setPosition(0, 0);
        group.addActor(image);
        // The headers are forced to a width of 100 pixels so they line up over the value columns.
        Image image1 = new Image(MainClass.methods.getTexture("panel//statistics//levels.png"));
        image1.setPosition(65, 900);
        image1.setWidth(100);
        group.addActor(image1);
        Image image2 = new Image(MainClass.methods.getTexture("panel//statistics//wins.png"));
        image2.setPosition(560, 900);
        group.addActor(image2);
        image2.setWidth(100);
        Image image3 = new Image(MainClass.methods.getTexture("panel//statistics//losses.png"));
        image3.setPosition(230, 900);
        group.addActor(image3);
        image3.setWidth(100);

        Image image4 = new Image(MainClass.methods.getTexture("panel//statistics//draw.png"));
        image4.setPosition(390, 900);
        group.addActor(image4);
        image4.setWidth(100);


        Image image5 = new Image(MainClass.methods.getTexture("panel//player selection//back.png"));
        image5.setPosition(210, 140);
        group.addActor(image5);



        Image image7 = new Image(MainClass.methods.getTexture("panel//statistics//easy.png"));
        group.addActor(image7);
        image7.setPosition(65, 800);
        Image image8 = new Image(MainClass.methods.getTexture("panel//statistics//medium.png"));
        group.addActor(image8);
        image8.setPosition(65, 700);
        Image image9 = new Image(MainClass.methods.getTexture("panel//statistics//expert.png"));
        group.addActor(image9);
        image9.setPosition(65, 600);


        // A label shows its value as it was when the panel opened; a later change to the counter
        // does not update it.
        Label easyLabel = new Label(MainClass.EASY1 + "", labelStyle);
        group.addActor(easyLabel);
        easyLabel.setPosition(270, 800);

        Label easyLabel1 = new Label(MainClass.EASY2 + "", labelStyle);
        group.addActor(easyLabel1);
        easyLabel1.setPosition(430, 800);

        Label easyLabel2 = new Label(MainClass.EASY3 + "", labelStyle);
        group.addActor(easyLabel2);
        easyLabel2.setPosition(600, 800);


        Label mediumLabel = new Label(MainClass.MEDIUM1 + "", labelStyle);
        group.addActor(mediumLabel);
        mediumLabel.setPosition(270, 700);

        Label mediumLabel1 = new Label(MainClass.MEDIUM2 + "", labelStyle);
        group.addActor(mediumLabel1);
        mediumLabel1.setPosition(430, 700);

        Label mediumLabel2 = new Label(MainClass.MEDIUM3 + "", labelStyle);
        group.addActor(mediumLabel2);
        mediumLabel2.setPosition(600, 700);


        Label expertLabel = new Label(MainClass.EXPERT1 + "", labelStyle);
        group.addActor(expertLabel);
        expertLabel.setPosition(270, 600);

        Label expertLabel1 = new Label(MainClass.EXPERT2 + "", labelStyle);
        group.addActor(expertLabel1);
        expertLabel1.setPosition(430, 600);

        Label expertLabel2 = new Label(MainClass.EXPERT3 + "", labelStyle);
        group.addActor(expertLabel2);
        expertLabel2.setPosition(600, 600);

        // Back closes the panel and frees the font made for it; the labels are not used after
        // that.
        image5.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                setOrgin(image5);

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                setOriginalScale(image5);
                group.remove();
                labelStyle.font.dispose();
            }
        });
        stage.addActor(group);
    }
    /**
     * Two-tab help screen. The background, the tabs and the back button go straight onto the
     * stage, while both pages sit in group, which a drag listener on the stage scrolls. The first
     * tab shows group1 and the second shows group2; the back button removes each of these actors
     * and the listener.
     */
    public void help(final Stage stage, final Stage bgStage, int count) {


        final Group group = new Group();
        final Group group1 = new Group();
        final Group group2 = new Group();
        group2.setVisible(false);
        // Added to the stage first, so everything added later draws above it.
        Image image = new Image(MainClass.methods.getTexture("images//bg.jpg"));
        // The background is 500 pixels taller than the screen and starts at y -500, so it reaches
        // 500 pixels below the bottom edge.
        image.setSize(MainClass.GAME_WIDTH,MainClass.GAME_HEIGHT+500);
        image.setPosition(0,-500);
        stage.addActor(image);

        // The back button and the tabs are added to the stage directly, so the scrolling moves
        // only the pages.
        final Image image5 = new Image(MainClass.methods.getTexture("panel//player selection//back.png"));
        image5.setPosition(215, 100);

        // Each tab is drawn at 300 by 150 pixels at the top of the screen.
        final Image image1 = new Image(MainClass.methods.getTexture("panel//helpp option//helpp option//instuctions.png"));
        image1.setPosition(40, 1080);
        image1.setSize(300,150);

        final Image image2 = new Image(MainClass.methods.getTexture("panel//helpp option//game rule.png"));
        image2.setPosition(380, 1080);
        image2.setSize(300,150);

        // Both pages fill the screen and start 300 pixels below it, with touch disabled.
        Image image3 = new Image(MainClass.methods.getTexture("panel//helpp option//helpp option//gamerules.png"));
        image3.setTouchable(Touchable.disabled);
        image3.setSize(MainClass.GAME_WIDTH, MainClass.GAME_HEIGHT);
        image3.setPosition(0, -300);
        group1.addActor(image3);


        // The second page starts hidden because group2 is hidden.
        Image image4 = new Image(MainClass.methods.getTexture("panel//helpp option//helpp option//howtoplay.png"));
        image4.setTouchable(Touchable.disabled);
        image4.setSize(MainClass.GAME_WIDTH, MainClass.GAME_HEIGHT);
        image4.setPosition(0, -300);
        group2.addActor(image4);

        image5.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                setOrgin(image5);
                System.out.println("setting");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                setOriginalScale(image5);
                // image here is the background added at the start of the method. Everything this
                // method put on the stage is removed, drag listener included, so the stage stops
                // scrolling.
                image.remove();
                // The listener is removed through the field that holds it, which is why the field
                // exists.
                stage.removeListener(dragListener);
                image1.remove();
                image2.remove();
                image5.remove();
                group.remove();
            }
        });
        image1.addListener(new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                setOrgin(image1);

                System.out.println("setting");

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                // The chosen tab goes to full opacity and the other to 0.8.
                image2.addAction(alpha(0.8f));
                image1.addAction(alpha(1f));

                setOriginalScale(image1);
                group1.setVisible(true);
                group2.setVisible(false);

            }
        });
        image2.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                setOrgin(image2);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                setOriginalScale(image2);
                // Mirror of the first tab: the second page shows and the first tab dims.
                image2.addAction(alpha(1f));
                image1.addAction(alpha(0.8f));
                group1.setVisible(false);
                group2.setVisible(true);
            }
        });

        //scrolls the help pages vertically
        dragListener = new DragListener() {


            // Vertical distance of the current drag step.
            float diff = 0;

            @Override
            public void dragStart(InputEvent event, float x, float y, int pointer) {
                // Records where the drag started, so the first drag event moves by the distance
                // from that point.
                prevX = x;
                prevY = y;
            }

            @Override
            public void drag(InputEvent event, float x, float y, int pointer) {
                // The group moves opposite to the finger. A drag up lowers it while its y is above
                // 0, and a drag down raises it while its y is below 650 (1500 minus 850). The
                // limit is tested before each step, so a step can end past it: from y 640, a
                // 30-pixel drag down leaves it at 670.
                if (y > prevY && group.getY() > 0) {
                    diff = y - prevY;
                    group.setPosition(group.getX(), group.getY() - diff);
                } else if (y < prevY && group.getY() < 1500 - 850) {
                    diff = prevY - y;
                    group.setPosition(group.getX(), group.getY() + diff);
                }
                // prevY is updated on every event, even at a limit, so movement resumes smoothly
                // when the finger turns back.
                prevY = y;

            }

        };
        // The order of these additions sets the drawing order: the pages first, then the back
        // button and the tabs on top.
        stage.addListener(dragListener);
        group.addActor(group1);
        // The second tab starts dimmed to match group1 being shown first.
        image2.addAction(alpha(0.8f));
        group.addActor(group2);
        stage.addActor(group);
        stage.addActor(image5);
        stage.addActor(image1);
        stage.addActor(image2);

    }



    /**
     * Shows the win panel, one of three backgrounds chosen by count. TIME is set to 1000 and the
     * time label is removed before the panel shows, and the third counter of the current
     * difficulty is raised and saved under "easy3", "medium3" or "expert3".
     */
    public void winGroup(final Stage stage, final Stage bgStage, int count) {
        if (MainClass.adsObj != null) {
            MainClass.adsObj.showIntersitial();
        }
        GameScreen.gameScreen.TIME = 1000;
        GameScreen.gameScreen.timeLabel.remove();

        if (DIFFICULTY == 0) {

            MainClass.EASY3++;
            MainClass.easypref3.putInteger("easy3", MainClass.EASY3);
            MainClass.easypref3.flush();

        } else if (DIFFICULTY == 1) {
            MainClass.MEDIUM3++;
            MainClass.mediumpref3.putInteger("medium3", MainClass.MEDIUM3);
            MainClass.mediumpref3.flush();

        } else if (DIFFICULTY == 2) {

            MainClass.EXPERT3++;
            MainClass.expertpref3.putInteger("expert3", MainClass.EXPERT3);
            MainClass.expertpref3.flush();
        }

        final Group group = new Group();
        Image image = null;
        // Any count outside 0 to 2 leaves image null, and the setSize call below then throws
        // NullPointerException.
        if (count == 0) {
            image = new Image(MainClass.methods.getTexture("panel//game over//win//bg.png"));
        } else if (count == 1) {
            image = new Image(MainClass.methods.getTexture("panel//game over//win//bg1.png"));

        } else if (count == 2) {
            image = new Image(MainClass.methods.getTexture("panel//game over//win//bg2.png"));

        }


        // The background fills the game size so it covers the finished board.
        image.setSize(MainClass.GAME_WIDTH, MainClass.GAME_HEIGHT);
        image.setPosition(0, 0);
        group.addActor(image);
        Image image1 = new Image(MainClass.methods.getTexture("panel//game over//lose//home.png"));
        image1.setPosition(215, 240);
        group.addActor(image1);
        image1.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                setOrgin(image1);
                System.out.println("setting");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                setOriginalScale(image1);
                // Home is the only way out of this panel: both stages are cleared and a new
                // MainScreen is built on them.
                Game game = (Game) Gdx.app.getApplicationListener();
                stage.clear();
                bgStage.clear();
                group.remove();
                game.setScreen(new MainScreen(stage, bgStage));

            }
        });

        stage.addActor(group);
    }

    //this method shows the difficulty of game.
    public void difficulty(final Stage stage, final Stage bgStage, int count) {
        // Three buttons set DIFFICULTY to 0, 1 or 2 and start a new GameScreen on the cleared
        // stages; cancel only closes the panel.
        Group group = new Group();
        Image image = new Image(MainClass.methods.getTexture("panel//difficulty//bg.png"));
        image.setSize(MainClass.GAME_WIDTH, MainClass.GAME_HEIGHT);
        image.setPosition(0, 0);
        group.addActor(image);
        Image image1 = new Image(MainClass.methods.getTexture("panel//difficulty//easy.png"));
        image1.setPosition(215, 700);
        group.addActor(image1);
        image1.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                setOrgin(image1);
                System.out.println("setting");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                setOriginalScale(image1);

                Game game = (Game) Gdx.app.getApplicationListener();
                stage.clear();
                bgStage.clear();
                group.remove();
                // Set before the GameScreen is constructed, so the value is in place when the new
                // screen is built.
                DIFFICULTY=0;
                game.setScreen(new GameScreen(stage, bgStage));
            }
        });
        Image image2 = new Image(MainClass.methods.getTexture("panel//difficulty//medium.png"));
        image2.setPosition(215, 550);
        group.addActor(image2);
        image2.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                setOrgin(image2);
                System.out.println("setting");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                setOriginalScale(image2);

                Game game = (Game) Gdx.app.getApplicationListener();
                stage.clear();
                bgStage.clear();
                group.remove();
                DIFFICULTY=1;
                game.setScreen(new GameScreen(stage, bgStage));
            }
        });
        Image image3 = new Image(MainClass.methods.getTexture("panel//difficulty//expert.png"));
        image3.setPosition(215, 410);
        group.addActor(image3);
        image3.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                setOrgin(image3);
                System.out.println("setting");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                setOriginalScale(image3);
                Game game = (Game) Gdx.app.getApplicationListener();
                stage.clear();
                bgStage.clear();
                group.remove();
                DIFFICULTY=2;
                game.setScreen(new GameScreen(stage, bgStage));

            }
        });
        Image image4 = new Image(MainClass.methods.getTexture("panel//difficulty//cancel.png"));
        image4.setPosition(630, 820);
        group.addActor(image4);
        image4.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                setOrgin(image4);
                System.out.println("setting");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                setOriginalScale(image4);

                // Cancel leaves DIFFICULTY and machinePlay as they were.
                group.remove();

            }
        });

        stage.addActor(group);
    }

    //this method shows the group of choices the size of board.
    public void boardSelection(final Stage stage, final Stage bgStage, int count) {
        // Sets board to 6, 8 or 10 and saves it under "board"; the panel closes without starting a
        // game. The new size reaches objectMatrix only in instances created afterwards.
        Group group = new Group();
        Image image = new Image(MainClass.methods.getTexture("panel//board selection//bg.png"));
        image.setSize(MainClass.GAME_WIDTH, MainClass.GAME_HEIGHT);
        image.setPosition(0, 0);
        group.addActor(image);
        Image image1 = new Image(MainClass.methods.getTexture("panel//board selection//6.png"));
        image1.setPosition(120, 550);
        group.addActor(image1);
        image1.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                setOrgin(image1);
                System.out.println("setting");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                setOriginalScale(image1);


                group.remove();
                // board changes before it is saved, so the preference always matches the value in
                // memory.
                board = 6;
                MainClass.boardPref.putInteger("board", board);
                MainClass.boardPref.flush();

            }
        });


        Image image2 = new Image(MainClass.methods.getTexture("panel//board selection//8.png"));
        image2.setPosition(360, 550);
        group.addActor(image2);
        image2.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                setOrgin(image2);
                System.out.println("setting");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                setOriginalScale(image2);

                group.remove();
                board = 8;
                MainClass.boardPref.putInteger("board", board);
                MainClass.boardPref.flush();

            }
        });
        Image image3 = new Image(MainClass.methods.getTexture("panel//board selection//10.png"));
        image3.setPosition(245, 425);
        group.addActor(image3);
        image3.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                setOrgin(image3);
                System.out.println("setting");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                setOriginalScale(image3);

                group.remove();
                board = 10;
                MainClass.boardPref.putInteger("board", board);
                MainClass.boardPref.flush();

            }
        });
        Image image4 = new Image(MainClass.methods.getTexture("panel//difficulty//cancel.png"));
        image4.setPosition(630, 820);
        group.addActor(image4);
        image4.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                setOrgin(image4);
                System.out.println("setting");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                setOriginalScale(image4);

                // Cancel leaves board and its saved value unchanged.
                group.remove();

            }
        });

        stage.addActor(group);

    }




    //this method shows the settings group: music, sound, cancel button and board size selection.
    public void getSettingGroup(Stage stage, Stage bgStage) {


        // Settings panel with two sliders, music and volume, and three board-size buttons. A
        // slider knob's x maps to a percentage as x = value times 3.5 plus 150, so x runs from 150
        // to 500 for values 0 to 100. A listener on the background moves the knobs during a drag
        // and saves the new value when the finger lifts.
        final Group group = new Group();
        Image image = new Image(MainClass.methods.getTexture("panel//setting//bg.png"));
        image.setSize(MainClass.GAME_WIDTH, MainClass.GAME_HEIGHT);
        image.setPosition(0, 0);
        group.addActor(image);
        final Image image1 = new Image(MainClass.methods.getTexture("panel//setting//music//1.png"));
        image1.setPosition(170, 820);
        group.addActor(image1);
        final Image image2 = new Image(MainClass.methods.getTexture("panel//setting//music//2.png"));
        // For example, MUSIC 0.4 puts the music knob at 0.4 times 100 times 3.5 plus 150, which is
        // 290.
        image2.setPosition(100 * MainClass.MUSIC * 3.5f + 150, 800);
        System.out.println(MainClass.MUSIC + "music");
        group.addActor(image2);
        // Bars and knobs take no touch, so a press on them falls through to the background
        // listener that drives the sliders.
        image1.setTouchable(Touchable.disabled);
        image2.setTouchable(Touchable.disabled);
        Image image3 = new Image(MainClass.methods.getTexture("panel//setting//music//icon.png"));
        image3.setPosition(60, 800);
        group.addActor(image3);
        final Image image4 = new Image(MainClass.methods.getTexture("panel//setting//music//music.png"));
        image4.setPosition(60, 800);
        group.addActor(image4);
        // The mute icon shows while the knob is left of x 205, which is below about 15.7 percent.
        image4.addAction(forever(run(new Runnable() {
            @Override
            public void run() {

                // Checked on every act, so the icon follows the knob while it is dragged.
                if (image2.getX() < 205) {
                    image4.setVisible(true);
                } else {
                    image4.setVisible(false);
                }

            }
        })));


        final Image image5 = new Image(MainClass.methods.getTexture("panel//setting//volume//1.png"));
        image5.setPosition(170, 670);
        group.addActor(image5);
        Image image6 = new Image(MainClass.methods.getTexture("panel//setting//cancel.png"));
        image6.setPosition(630, 930);
        group.addActor(image6);
        final Image image7 = new Image(MainClass.methods.getTexture("panel//setting//volume//2.png"));
        // The volume knob is placed the same way, from MainScreen.volume.
        image7.setPosition(MainScreen.volume * 100 * 3.5f + 150, 650);
        group.addActor(image7);
        image5.setTouchable(Touchable.disabled);
        image7.setTouchable(Touchable.disabled);
        Image image8 = new Image(MainClass.methods.getTexture("panel//setting//volume//icon.png"));
        image8.setPosition(60, 650);
        group.addActor(image8);
        final Image image9 = new Image(MainClass.methods.getTexture("panel//setting//volume//soundOff.png"));
        image9.setPosition(60, 650);
        group.addActor(image9);

        Image image10 = new Image(MainClass.methods.getTexture("panel//setting//selector//2.png"));
        image10.setPosition(60, 650);
        image10.setTouchable(Touchable.disabled);
        group.addActor(image10);
        // Moves the marker over the current board size: y 535 for 6, 463 for 8 and 385 for 10. Any
        // other board leaves it at (60, 650).
        if (board == 6) {
            image10.setPosition(350, 535);
        } else if (board == 8) {
            image10.setPosition(350, 463);

        } else if (board == 10) {
            image10.setPosition(350, 385);

        }

        Image image11 = new Image(MainClass.methods.getTexture("panel//setting//selector//1.png"));
        image11.setPosition(350, 535);
        group.addActor(image11);
        image11.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                setOrgin(image11);
                System.out.println("setting");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                setOriginalScale(image11);
                image10.setPosition(350, 535);
                // The size changes and is saved as soon as the button is released.
                board = 6;
                MainClass.boardPref.putInteger("board", board);
                MainClass.boardPref.flush();
            }
        });

        Image image12 = new Image(MainClass.methods.getTexture("panel//setting//selector//1.png"));
        image12.setPosition(350, 463);
        group.addActor(image12);
        image12.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                setOrgin(image12);
                System.out.println("setting");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                setOriginalScale(image12);
                image10.setPosition(350, 463);
                board = 8;
                MainClass.boardPref.putInteger("board", board);
                MainClass.boardPref.flush();
            }
        });
        Image image13 = new Image(MainClass.methods.getTexture("panel//setting//selector//1.png"));
        image13.setPosition(350, 385);
        group.addActor(image13);
        image13.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                setOrgin(image13);
                System.out.println("setting");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                setOriginalScale(image13);
                image10.setPosition(350, 385);
                board = 10;
                MainClass.boardPref.putInteger("board", board);
                MainClass.boardPref.flush();
            }
        });

        // Same rule as the music icon, applied to the volume knob.
        image9.addAction(forever(run(new Runnable() {
            @Override
            public void run() {

                if (image7.getX() < 205) {
                    image9.setVisible(true);
                } else {
                    image9.setVisible(false);
                }

            }
        })));
        // Hidden at first; the loop above sets its visibility from the knob on each act.
        image9.setVisible(false);
        stage.addActor(group);

        image6.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                setOrgin(image6);
                System.out.println("setting");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                setOriginalScale(image6);
                group.remove();
            }
        });


        image.addListener(new InputListener() {
            // Last computed percentage, reset on each press.
            int value = 0;


            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                value = 0;
                // The first press records both knob positions; later presses update only the
                // slider under the finger.
                if (initialMusicX == 0) {
                    initialMusicX = image2.getX();
                }

                if (initialSoundX == 0) {
                    initialSoundX = image7.getX();
                }

                //music

                if ((x >= 150 && x <= 500) && (y >= 800 && y <= 875)) {


                    // The music bar takes touches with x from 150 to 500 and y from 800 to 875.
                    // The volume bar has the same x range at y 650 to 725.
                    initialMusicX = image2.getX();
                } else if ((x >= 150 && x <= 500) && (y >= 650 && y <= 725)) {
                    initialSoundX = image7.getX();

                }
                return true;


            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                //music
                if ((x >= 150 && x <= 500) && (y >= 800 && y <= 875)) {
                    // The knob follows the finger's x, which the test keeps between 150 and 500,
                    // so the percentage stays within 0 to 100.
                    image2.setPosition(x, image2.getY());
                } else if ((x >= 150 && x <= 500) && (y >= 650 && y <= 725)) {
                    image7.setPosition(x, image7.getY());

                }


            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // A slider is saved only if its knob moved since the press.
                if (initialMusicX != image2.getX()) {
                    // Example: a knob at 325 gives (325 - 150) / 3.5 = 50, so MUSIC becomes 0.5.
                    // Values of 9 or less set MUSIC to 0.
                    value = (int) (((image2.getX() - 150) / 3.5));
                    if (value > 9) {
                        MainClass.MUSIC = value * 0.01f;

                    } else {
                        MainClass.MUSIC = 0.0f;
                    }


                    MainClass.musicPreferences.putFloat("music", MainClass.MUSIC);
                    MainClass.musicPreferences.flush();
                    System.out.println(value);
                }
                if (initialSoundX != image7.getX()) {
                    // Volume keeps small values too: a knob at x 178 gives 8, so volume becomes
                    // 0.08.
                    value = (int) (((image7.getX() - 150) / 3.5));
                    MainScreen.volume = value * 0.01f;


                    // Above 9, the main-screen sound is stopped and looped again at the new
                    // volume; at 9 or less it is only stopped.
                    if (value > 9) {
                        MainScreen.sound.stop();
                        MainScreen.volume = value * 0.01f;
                        MainScreen.sound.loop(MainScreen.volume);

                    } else {
                        MainScreen.sound.stop();

                    }

                    // The value is saved under "sound" in both cases.
                    MainClass.soundPreferences.putFloat("sound", MainScreen.volume);

                    MainClass.soundPreferences.flush();
                    System.out.println(value);

                }

            }
        });
    }






    /**
     * Loads a new Sound from an internal file on each call; the value of the sound argument is not
     * used. The caller owns the returned Sound and must dispose it.
     */
    public Sound getSound(String path, Sound sound) {
        sound = Gdx.audio.newSound(Gdx.files.internal(path));
        return sound;
    }

    //draw the captured pieces of player1 and player2
    public void getExtraGotti(int player1, int player2, Stage stage, Group group1, Group group2) {


        /**
         * player1 = remaining pieces of player1;
         * player2 = remaining pieces of player2;
         */
        float sizeX = 0, sizeY = 0, sizeX1 = 0, sizeX2 = 0;
        // Draws each side's lost pieces as small pawns in two rows, black into group1 and white
        // into group2. The number drawn is value minus the remaining count.
        float x1 = 0, y1 = 75;
        int value = 0;
        // Sizes and value for each board size: value is 6, 12 or 20. Any other board size leaves
        // value at 0, so nothing is drawn; a remaining count above value also draws nothing.
        if (board == 6) {
            sizeX = 55f;
            sizeY = 55f;
            sizeX1 = 60;
            sizeX2 = 60;
            value = 6;


        } else if (board == 8) {
            sizeX = 40f;
            sizeY = 40f;
            sizeX1 = 45;
            sizeX2 = 45;
            value = 12;


        } else if (board == 10) {
            sizeX = 30f;
            sizeY = 35f;
            sizeX1 = 32;
            sizeX2 = 32;
            value = 20;


        }


        float x0 = 0, y0 = 10;
        // Example on an 8-board with 4 black pieces left: 8 pawns are drawn, the first six at x 0
        // to 225 in steps of 45 on y 10, then two at x 0 and 45 on y 65.
        for (int count = 0; count < (value - player1); count++) {
            Buttons buttons = new Buttons(group1, "images//blackPawn.png", "blackPawn", x0, y0, sizeX, sizeY, 0, 0, 1);
            buttons.setTouchable(Touchable.disabled);
            x0 += sizeX1;
            // The row wraps after value/2 pawns, so there are never more than two full rows.
            if (count == (value / 2) - 1) {
                y0 += 55;
                x0 = 0;
            }
        }

        // White rows go downward instead: the first row is at y 75 and the second at y 15.
        for (int count = 0; count < (value - player2); count++) {
            Buttons buttons = new Buttons(group2, "images//whitePawn.png", "whitePawn", x1, y1, sizeX, sizeY, 0, 0, 2);
            buttons.setTouchable(Touchable.disabled);
            x1 += sizeX2;
            if (count == (value / 2) - 1) {
                y1 -= 60;
                x1 = 0;
            }

        }
        // The black tally sits at the top, at y 1160, and the white one at the bottom, at y 130.
        // The x offset is 200 against the machine and 285 in two-player games.
        if (machinePlay) {
            group1.setPosition(200, 1160);
            group2.setPosition(200, 130);
        } else {
            group1.setPosition(285, 1160);
            group2.setPosition(285, 130);
        }



    }
    //if button is touched then scale it up by 10%
    public void setOrgin(Image image) {
        // The origin is reset on each press so the 10 percent growth happens about the centre.
        // scaleBy adds to the current scale, so a press and a release must pair up to get back to
        // 1.
        image.setOrigin(image.getWidth() / 2, image.getHeight() / 2);
        image.scaleBy(0.1f, 0.1f);
    }

    //if button is released then scale it back to its default size
    public void setOriginalScale(Image image) {
        // Subtracts what setOrgin added; a release without a matching press leaves the image at
        // 0.9.
        image.scaleBy(-0.1f, -0.1f);
    }


    //returns true if player1 still has a move or a capture, otherwise false
    public boolean player1CanMove() {

        // Reads black pieces from machineObject, so the result depends on the last drawMatrix. It
        // returns true at the first piece with any step or jump, and false for an empty list.
        if (machineObject.size() > 0) {

            for (int i = 0; i < machineObject.size(); i++) {
                Buttons buttons = (Buttons) machineObject.get(i);
                int column = buttons.getColumn();
                int row = buttons.getRow();
                int value = buttons.getValue();
                // Down-right: a free square is a step; otherwise a white piece there with an empty
                // square behind it is a jump.
                if (column > 0 && row < board - 1 && initialMatrix[column - 1][row + 1] == 0) {
                    return true;

                } else if (column > 1 && row < board - 2) {
                    if ((initialMatrix[column - 1][row + 1] == 2 || initialMatrix[column - 1][row + 1] == 4) && initialMatrix[column - 2][row + 2] == 0) {

                        return true;
                    }
                }
                if (column > 0 && row > 0 && initialMatrix[column - 1][row - 1] == 0) {
                    return true;

                } else if (column > 1 && row > 1) {
                    if (((initialMatrix[column - 1][row - 1] == 2 || initialMatrix[column - 1][row - 1] == 4)) && initialMatrix[column - 2][row - 2] == 0) {

                        return true;

                    }
                }
                // Kings also test the two upward diagonals, for steps and for jumps.
                if (value == 3 && column < board - 1 && row < board - 1 && initialMatrix[column + 1][row + 1] == 0) {
                    return true;
                }
                if (value == 3 && column < board - 2 && row < board - 2) {
                    if (((initialMatrix[column + 1][row + 1] == 2 || initialMatrix[column + 1][row + 1] == 4)) && initialMatrix[column + 2][row + 2] == 0) {
                        return true;
                    }

                }
                if (value == 3 && column < board - 1 && row > 0 && initialMatrix[column + 1][row - 1] == 0) {
                    return true;
                }
                if (value == 3 && column < board - 2 && row > 1 && ((initialMatrix[column + 1][row - 1] == 2 || initialMatrix[column + 1][row - 1] == 4)) && initialMatrix[column + 2][row - 2] == 0) {

                    return true;

                }

            }
        }
        // Reached only when no black piece has a step or a jump.
        return false;
    }

    //returns true if player2 still has a move or a capture, otherwise false
    public boolean player2CanMove() {
        // Mirror of player1CanMove for the white pieces in playerObject: pawns look upward, and
        // kings also look downward.
        if (playerObject.size() > 0 ) {

            for (int i = 0; i < playerObject.size(); i++) {
                Buttons buttons = (Buttons) playerObject.get(i);
                int column = buttons.getColumn();
                int row = buttons.getRow();
                int value = buttons.getValue();

                // Up-right step; otherwise an up-right jump over a black code.
                if (column < board - 1 && row < board - 1 && initialMatrix[column + 1][row + 1] == 0) {
                    return true;
                } else if (column < board - 2 && row < board - 2) {

                    if (((initialMatrix[column + 1][row + 1] == 1 || initialMatrix[column + 1][row + 1] == 3)) && initialMatrix[column + 2][row + 2] == 0) {
                        return true;
                    }

                }

                if (column < board - 1 && row > 0 && initialMatrix[column + 1][row - 1] == 0) {
                    return true;
                } else if (column < board - 2 && row > 1) {

                    if (((initialMatrix[column + 1][row - 1] == 1 || initialMatrix[column + 1][row - 1] == 3)) && initialMatrix[column + 2][row - 2] == 0) {

                        return true;
                    }
                }

                // Downward checks, for kings only.
                if (value == 4 && column > 0 && row > 0 && initialMatrix[column - 1][row - 1] == 0) {
                    return true;
                } else if (value == 4 && column > 1 && row > 1) {

                    if (((initialMatrix[column - 1][row - 1] == 1 || initialMatrix[column - 1][row - 1] == 3)) && initialMatrix[column - 2][row - 2] == 0) {

                        return true;
                    }
                }
                if (value == 4 && column > 0 && row < board - 1 && initialMatrix[column - 1][row + 1] == 0) {
                    return true;

                } else if (value == 4 && column > 1 && row < board - 2) {

                    if ((initialMatrix[column - 1][row + 1] == 1 || initialMatrix[column - 1][row + 1] == 3) && initialMatrix[column - 2][row + 2] == 0) {

                        return true;
                    }
                }

            }
        }
        // Reached only when no white piece has a step or a jump.
        return false;
    }

    //highlights the pieces of player2 that can move; a capturing piece takes priority
    public void player2Highlight(boolean highlightBoolean) {

        // Runs only for a false argument and a non-empty list. A jump takes priority: only the
        // first white piece found with a jump is highlighted. Otherwise each piece with a free
        // step gets a highlight.
        if (playerObject.size() > 0 && !highlightBoolean) {
            // Set on any jump, and it decides whether the step pass below runs.
            boolean captureFound = false;
            for (int i = 0; i < playerObject.size(); i++) {
                Buttons buttons = (Buttons) playerObject.get(i);
                int column = buttons.getColumn();
                int row = buttons.getRow();
                int value = buttons.getValue();

                if (column < board - 2 && row < board - 2) {

                    if (((initialMatrix[column + 1][row + 1] == 1 || initialMatrix[column + 1][row + 1] == 3)) && initialMatrix[column + 2][row + 2] == 0) {
                        captureFound = true;
                        Image image = getImage("images//1//board1.png", buttons.getX(), buttons.getY(), buttons.getWidth(), buttons.getHeight(), "highlight", Touchable.disabled, true);
                        gameGroup.addActor(image);
                        highlightArraylist.add(image);
                        // This break leaves the whole loop, so later pieces with jumps are not
                        // highlighted.
                        break;
                    }

                }
                if (column < board - 2 && row > 1) {

                    if (((initialMatrix[column + 1][row - 1] == 1 || initialMatrix[column + 1][row - 1] == 3)) && initialMatrix[column + 2][row - 2] == 0) {

                        captureFound = true;
                        Image image = getImage("images//1//board1.png", buttons.getX(), buttons.getY(), buttons.getWidth(), buttons.getHeight(), "highlight", Touchable.disabled, true);
                        gameGroup.addActor(image);
                        highlightArraylist.add(image);
                        break;
                    }
                }
                if (value == 4 && column > 1 && row > 1) {

                    if (((initialMatrix[column - 1][row - 1] == 1|| initialMatrix[column - 1][row - 1] == 3)) && initialMatrix[column - 2][row - 2] == 0) {

                        captureFound = true;
                        Image image = getImage("images//1//board1.png", buttons.getX(), buttons.getY(), buttons.getWidth(), buttons.getHeight(), "highlight", Touchable.disabled, true);
                        gameGroup.addActor(image);
                        highlightArraylist.add(image);
                        break;
                    }
                }
                if (value == 4 && column > 1 && row < board - 2) {

                    if ((initialMatrix[column - 1][row + 1] == 1 || initialMatrix[column - 1][row + 1] == 3) && initialMatrix[column - 2][row + 2] == 0) {

                        captureFound = true;
                        Image image = getImage("images//1//board1.png", buttons.getX(), buttons.getY(), buttons.getWidth(), buttons.getHeight(), "highlight", Touchable.disabled, true);
                        highlightArraylist.add(image);
                        gameGroup.addActor(image);
                        break;

                    }
                }

            }

            // Runs only when no white piece has a jump.
            if (!captureFound) {
                for (int i = 0; i < playerObject.size(); i++) {
                    Buttons buttons = (Buttons) playerObject.get(i);
                    int column = buttons.getColumn();
                    int row = buttons.getRow();
                    int value = buttons.getValue();
                    // The else-if chain gives each piece at most one highlight, even when several
                    // steps are free.
                    if (column < board - 1 && row < board - 1 && initialMatrix[column + 1][row + 1] == 0) {
                        Image image = getImage("images//1//board1.png", buttons.getX(), buttons.getY(), buttons.getWidth(), buttons.getHeight(), "highlight", Touchable.disabled, true);
                        gameGroup.addActor(image);
                        highlightArraylist.add(image);


                    } else if (column < board - 1 && row > 0 && initialMatrix[column + 1][row - 1] == 0) {
                        Image image = getImage("images//1//board1.png", buttons.getX(), buttons.getY(), buttons.getWidth(), buttons.getHeight(), "highlight", Touchable.disabled, true);
                        gameGroup.addActor(image);
                        highlightArraylist.add(image);

                    } else if (value == 4 && column > 0 && row > 0 && initialMatrix[column - 1][row - 1] == 0) {
                        Image image = getImage("images//1//board1.png", buttons.getX(), buttons.getY(), buttons.getWidth(), buttons.getHeight(), "highlight", Touchable.disabled, true);
                        gameGroup.addActor(image);
                        highlightArraylist.add(image);


                    } else if (value == 4 && column > 0 && row < board - 1 && initialMatrix[column - 1][row + 1] == 0) {
                        Image image = getImage("images//1//board1.png", buttons.getX(), buttons.getY(), buttons.getWidth(), buttons.getHeight(), "highlight", Touchable.disabled, true);
                        gameGroup.addActor(image);
                        highlightArraylist.add(image);

                    }

                }


            }

            // The pieces are rebuilt after the highlights have been added to gameGroup.
            MainClass.methods.drawMatrix();


        }
    }

    //highlights the pieces of player1 that can move; a capturing piece takes priority
    public void player1Highlight(boolean highlightBoolean) {
        // Black counterpart of player2Highlight, run only when the argument is true. Only the
        // first black piece with a jump is highlighted; if none has one, each black piece with a
        // free step is highlighted.
        if (machineObject.size() > 0 && highlightBoolean) {
            boolean captureFound = false;

            for (int i = 0; i < machineObject.size(); i++) {
                Buttons buttons = (Buttons) machineObject.get(i);
                int column = buttons.getColumn();
                int row = buttons.getRow();
                int value = buttons.getValue();

                // Down-right jump over a white code; the three checks after it cover down-left
                // and, for kings, the two upward jumps.
                if (column > 1 && row < board - 2) {
                    if ((initialMatrix[column - 1][row + 1] == 2 || initialMatrix[column - 1][row + 1] == 4) && initialMatrix[column - 2][row + 2] == 0) {
                        captureFound = true;
                        Image image = getImage("images//1//board1.png", buttons.getX(), buttons.getY(), buttons.getWidth(), buttons.getHeight(), "highlight", Touchable.disabled, true);
                        gameGroup.addActor(image);
                        highlightArraylist.add(image);
                        break;
                    }

                }

                if (column > 1 && row > 1) {

                    if (((initialMatrix[column - 1][row - 1] == 2 || initialMatrix[column - 1][row - 1] == 4)) && initialMatrix[column - 2][row - 2] == 0) {

                        captureFound = true;
                        Image image = getImage("images//1//board1.png", buttons.getX(), buttons.getY(), buttons.getWidth(), buttons.getHeight(), "highlight", Touchable.disabled, true);
                        gameGroup.addActor(image);
                        highlightArraylist.add(image);
                        break;
                    }
                }
                if (value == 3 && column < board - 2 && row < board - 2) {
                    if (((initialMatrix[column + 1][row + 1] == 2 || initialMatrix[column + 1][row + 1] == 4)) && initialMatrix[column + 2][row + 2] == 0) {
                        captureFound = true;
                        Image image = getImage("images//1//board1.png", buttons.getX(), buttons.getY(), buttons.getWidth(), buttons.getHeight(), "highlight", Touchable.disabled, true);
                        gameGroup.addActor(image);
                        highlightArraylist.add(image);
                        break;
                    }

                }
                if (value == 3 && column < board - 2 && row > 1) {

                    if (((initialMatrix[column + 1][row - 1] == 2 || initialMatrix[column + 1][row - 1] == 4)) && initialMatrix[column + 2][row - 2] == 0) {

                        captureFound = true;
                        Image image = getImage("images//1//board1.png", buttons.getX(), buttons.getY(), buttons.getWidth(), buttons.getHeight(), "highlight", Touchable.disabled, true);
                        gameGroup.addActor(image);
                        highlightArraylist.add(image);
                        break;
                    }
                }

            }
            // Runs only when no black piece has a jump.
            if (!captureFound) {

                for (int i = 0; i < machineObject.size(); i++) {
                    Buttons buttons = (Buttons) machineObject.get(i);
                    int column = buttons.getColumn();
                    int row = buttons.getRow();
                    int value = buttons.getValue();
                    if (column > 0 && row < board - 1 && initialMatrix[column - 1][row + 1] == 0) {
                        Image image = getImage("images//1//board1.png", buttons.getX(), buttons.getY(), buttons.getWidth(), buttons.getHeight(), "highlight", Touchable.disabled, true);
                        gameGroup.addActor(image);
                        highlightArraylist.add(image);
                    } else if (column > 0 && row > 0 && initialMatrix[column - 1][row - 1] == 0) {
                        Image image = getImage("images//1//board1.png", buttons.getX(), buttons.getY(), buttons.getWidth(), buttons.getHeight(), "highlight", Touchable.disabled, true);
                        gameGroup.addActor(image);
                        highlightArraylist.add(image);
                    } else if (value == 3 && column < board - 1 && row < board - 1 && initialMatrix[column + 1][row + 1] == 0) {
                        Image image = getImage("images//1//board1.png", buttons.getX(), buttons.getY(), buttons.getWidth(), buttons.getHeight(), "highlight", Touchable.disabled, true);
                        gameGroup.addActor(image);
                        highlightArraylist.add(image);
                    } else if (value == 3 && column < board - 1 && row > 0 && initialMatrix[column + 1][row - 1] == 0) {
                        Image image = getImage("images//1//board1.png", buttons.getX(), buttons.getY(), buttons.getWidth(), buttons.getHeight(), "highlight", Touchable.disabled, true);
                        gameGroup.addActor(image);
                        highlightArraylist.add(image);
                    }

                }


            }
            // The pieces are redrawn after the highlights were added, as in player2Highlight.
            MainClass.methods.drawMatrix();

        }

    }

    /**
     * 0 turns touch off for all white actors and 1 turns it back on; other values, or an empty
     * list, change nothing.
     */
    public void player2Touchable(int value) {
        if (value == 0 && playerObject.size() > 0) {
            for (int i = 0; i < playerObject.size(); i++) {
                playerObject.get(i).setTouchable(Touchable.disabled);


            }


        } else if (value == 1 && playerObject.size() > 0) {
            for (int i = 0; i < playerObject.size(); i++) {
                playerObject.get(i).setTouchable(Touchable.enabled);

            }
        }
    }

}
