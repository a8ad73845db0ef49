package app.geometry.bezier.split;

import app.puzzle.ui.util.adjust.StraightPuzzleLayout;
import app.puzzle.ui.util.layout.common.AppConfig;

/**
 * The slant puzzle layouts' base (app.ui.layout): cut here as straight layouts (StraightPuzzleLayout), by a line or a
 * cross at the given ratios; the slant engine's math (BezierMath) is out of the build.
 */
public class ViewBase extends StraightPuzzleLayout {
    public void addHalfSplit(int position, AppConfig.Callback2 direction, float ratio) {
        addSplit(position, direction, ratio);
    }

    /** Cuts the area at position in two parts sized first : second. */
    public void addPairSplit(int position, AppConfig.Callback2 direction, float first, float second) {
        addSplit(position, direction, first / (first + second));
    }

    /** Cuts the area at position in four by a cross: rows sized h1 : h2, columns v1 : v2. */
    public void addQuadSplit(int position, float h1, float h2, float v1, float v2) {
        addPairSplit(position, AppConfig.Callback2.HORIZONTAL, h1, h2);
        addPairSplit(position + 1, AppConfig.Callback2.VERTICAL, v1, v2);
        addPairSplit(position, AppConfig.Callback2.VERTICAL, v1, v2);
    }
}
