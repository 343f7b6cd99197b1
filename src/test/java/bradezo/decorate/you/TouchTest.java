package bradezo.decorate.you;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_POINTER_DOWN;
import static android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT;
import static android.view.MotionEvent.ACTION_POINTER_UP;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

/** Job 6: a finger drags a sticker, two fingers pinch-scale a decoration sticker. */
public class TouchTest extends AppCase {
    static final int SECOND_DOWN = ACTION_POINTER_DOWN | (1 << ACTION_POINTER_INDEX_SHIFT);
    static final int SECOND_UP = ACTION_POINTER_UP | (1 << ACTION_POINTER_INDEX_SHIFT);
    PuzzleView view;
    Sticker sticker;
    int top;

    @Before
    public void placeSticker() throws Exception {
        launch();
        takePhoto(halves(60, 40), null);
        view = Main.puzzleView;
        sticker = view.newestSticker;
        top = Main.adHeightPx; // the sticker starts at (0, top), 60x40
    }

    /** Pinches with the first finger at (x, y), the second moving from dx1 to dx2 to its right. */
    void pinch(float x, float y, float dx1, float dx2) {
        touch(view, ACTION_DOWN, x, y);
        touch(view, SECOND_DOWN, x, y, x + dx1, y);
        touch(view, ACTION_MOVE, x, y, x + dx2, y);
        touch(view, SECOND_UP, x, y, x + dx2, y);
    }

    void assertSticker(int x, int y, int width, int height) {
        assertEquals(x, sticker.getPosX());
        assertEquals(y, sticker.getPosY());
        assertEquals(width, sticker.getBitmapWidth());
        assertEquals(height, sticker.getBitmapHeight());
    }

    @Test
    public void dragMovesAndPinchScales() {
        touch(view, ACTION_DOWN, 10, top + 10);
        touch(view, ACTION_MOVE, 110, top + 110);
        touch(view, ACTION_UP, 110, top + 110);
        assertSticker(100, top + 100, 60, 40);
        pinch(110, top + 110, 30, 60);
        assertSticker(100, top + 100, 120, 80);
        assertEquals(120, sticker.getScaledBitmap().getWidth());
    }

    @Test
    public void touchModes() {
        // A touch on the edge misses the sticker.
        touch(view, ACTION_DOWN, 0, top + 10);
        touch(view, ACTION_MOVE, 50, top + 60);
        touch(view, ACTION_UP, 50, top + 60);
        assertSticker(0, top, 60, 40);
        // Lifting the second finger releases the sticker: later moves do nothing.
        pinch(10, top + 10, 20, 30);
        touch(view, ACTION_MOVE, 200, top + 200);
        touch(view, ACTION_UP, 200, top + 200);
        assertSticker(0, top, 90, 60);
        // A pinch past the screen keeps the size.
        pinch(10, top + 10, 10, 100);
        assertSticker(0, top, 90, 60);
        // In colour mode a touch draws instead of moving.
        main.findViewById(R.id.exitButton).performClick();
        touch(view, ACTION_DOWN, 10, top + 10);
        touch(view, ACTION_MOVE, 110, top + 110);
        touch(view, ACTION_UP, 110, top + 110);
        assertSticker(0, top, 90, 60);
    }
}
