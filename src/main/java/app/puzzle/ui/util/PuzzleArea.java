package app.puzzle.ui.util;

import android.graphics.RectF;

/**
 * One cell of a puzzle layout: the rectangle a piece has to cover.
 */
public interface PuzzleArea {
   RectF getBounds();
}
