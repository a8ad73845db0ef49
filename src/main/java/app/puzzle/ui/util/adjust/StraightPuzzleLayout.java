package app.puzzle.ui.util.adjust;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.puzzle.ui.util.AnimationConstants;
import app.puzzle.ui.util.AppConfig;
import app.puzzle.ui.util.PagerItem;

/**
 * A straight puzzle layout: the unit square cut into photo areas by straight lines. Subclasses make
 * their cuts in applyLayout(), which runs once, the first time the areas are asked for. After each cut
 * the areas are numbered in reading order (top, then left), the order the tiles' positions count in.
 * The tiles (app.cache.model.tiles) name its cuts per file: a line, a cross, equal parts in one
 * direction, a grid and a spiral, each under several names.
 */
public class StraightPuzzleLayout implements PagerItem {
    public final List<RectF> areas = new ArrayList<>();
    public boolean laidOut;
    public String label;

    public void applyLayout() {
    }

    public final List<RectF> getAreas() {
        if (!laidOut) {
            laidOut = true;
            areas.clear();
            areas.add(new RectF(0f, 0f, 1f, 1f));
            applyLayout();
        }
        return Collections.unmodifiableList(areas);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setName(String name) {
        setLabel(name);
    }

    public void setTag(String tag) {
        setLabel(tag);
    }

    public void setCaption(String caption) {
        setLabel(caption);
    }

    @Override
    public String getId() {
        return label;
    }

    @Override
    public int getAreaCount() {
        return getAreas().size();
    }

    @Override
    public int getCount() {
        return getAreaCount();
    }

    @Override
    public int getTileCount() {
        return getAreaCount();
    }

    /** Cuts the area at position in two: a HORIZONTAL line leaves ratio of its height on top. */
    public void addSplit(int position, app.puzzle.ui.util.layout.common.AppConfig.Callback2 direction, float ratio) {
        float[] line = {ratio};
        if (direction == app.puzzle.ui.util.layout.common.AppConfig.Callback2.HORIZONTAL) {
            cut(position, line, new float[0]);
        } else {
            cut(position, new float[0], line);
        }
    }

    /** Cuts the area at position into equal parts by hLines horizontal and vLines vertical lines. */
    public void addSplit(int position, int hLines, int vLines) {
        cut(position, equalParts(hLines + 1), equalParts(vLines + 1));
    }

    public void setFrame(int position, AppConfig.Callback2 direction, float ratio) {
        addSplit(position, horizontal(direction == AppConfig.Callback2.FIRST), ratio);
    }

    public void addStep(int position, AnimationConstants.Direction direction, float ratio) {
        addSplit(position, horizontal(direction == AnimationConstants.Direction.FORWARD), ratio);
    }

    public void addFrame(int position, AnimationConstants.Axis direction, float ratio) {
        addSplit(position, horizontal(direction == AnimationConstants.Axis.HORIZONTAL), ratio);
    }

    public void setItemAnimation(int position, AnimationConstants.Callback2 direction, float ratio) {
        addSplit(position, horizontal(direction == AnimationConstants.Callback2.MODE_B), ratio);
    }

    /** Cuts the area at position in four by a horizontal line at hRatio and a vertical line at vRatio. */
    public void setAnchor(int position, float hRatio, float vRatio) {
        cut(position, new float[]{hRatio}, new float[]{vRatio});
    }

    public void splitWeighted(int position, float hRatio, float vRatio) {
        setAnchor(position, hRatio, vRatio);
    }

    public void setFactor(int position, float ratio) {
        setAnchor(position, ratio, ratio);
    }

    public void addDelay(int position, float ratio) {
        setAnchor(position, ratio, ratio);
    }

    public void splitFraction(int position, float ratio) {
        setAnchor(position, ratio, ratio);
    }

    /** Cuts the area at position into parts equal parts, by horizontal lines (rows) or vertical ones (columns). */
    public void addRepeat(int position, int parts, app.puzzle.ui.util.layout.common.AppConfig.Callback2 direction) {
        boolean rows = direction == app.puzzle.ui.util.layout.common.AppConfig.Callback2.HORIZONTAL;
        cut(position, rows ? equalParts(parts) : new float[0], rows ? new float[0] : equalParts(parts));
    }

    public void setFrameRange(int position, int parts, AppConfig.Callback2 direction) {
        addRepeat(position, parts, horizontal(direction == AppConfig.Callback2.FIRST));
    }

    public void addRange(int position, int parts, AnimationConstants.Direction direction) {
        addRepeat(position, parts, horizontal(direction == AnimationConstants.Direction.FORWARD));
    }

    public void addRange(int position, int parts, AnimationConstants.Axis direction) {
        addRepeat(position, parts, horizontal(direction == AnimationConstants.Axis.HORIZONTAL));
    }

    public void placeGroup(int position, int parts, AnimationConstants.Callback2 direction) {
        addRepeat(position, parts, horizontal(direction == AnimationConstants.Callback2.MODE_B));
    }

    public void setMode(int position, int hLines, int vLines) {
        addSplit(position, hLines, vLines);
    }

    public void addPair(int position, int hLines, int vLines) {
        addSplit(position, hLines, vLines);
    }

    public void splitRegion(int position, int hLines, int vLines) {
        addSplit(position, hLines, vLines);
    }

    public void setSpan(int position, int hLines, int vLines) {
        addSplit(position, hLines, vLines);
    }

    /** Cuts the area at position in five: four parts wound around a middle one, each a third of the area wide or high. */
    public void splitSingle(int position) {
        RectF a = areas.remove(position);
        float x1 = a.left + a.width() / 3f;
        float x2 = a.left + a.width() * 2f / 3f;
        float y1 = a.top + a.height() / 3f;
        float y2 = a.top + a.height() * 2f / 3f;
        areas.add(new RectF(a.left, a.top, x2, y1));
        areas.add(new RectF(x2, a.top, a.right, y2));
        areas.add(new RectF(x1, y2, a.right, a.bottom));
        areas.add(new RectF(a.left, y1, x1, a.bottom));
        areas.add(new RectF(x1, y1, x2, y2));
        sortAreas();
    }

    private static app.puzzle.ui.util.layout.common.AppConfig.Callback2 horizontal(boolean horizontal) {
        return horizontal ? app.puzzle.ui.util.layout.common.AppConfig.Callback2.HORIZONTAL
                : app.puzzle.ui.util.layout.common.AppConfig.Callback2.VERTICAL;
    }

    private static float[] equalParts(int parts) {
        float[] lines = new float[Math.max(parts - 1, 0)];
        for (int i = 0; i < lines.length; i++) {
            lines[i] = (i + 1) / (float) parts;
        }
        return lines;
    }

    /** Cuts the area at position by horizontal lines at the ys and vertical lines at the xs (ascending fractions of it). */
    private void cut(int position, float[] ys, float[] xs) {
        RectF a = areas.remove(position);
        for (int r = 0; r <= ys.length; r++) {
            float top = r == 0 ? a.top : a.top + a.height() * ys[r - 1];
            float bottom = r == ys.length ? a.bottom : a.top + a.height() * ys[r];
            for (int c = 0; c <= xs.length; c++) {
                float left = c == 0 ? a.left : a.left + a.width() * xs[c - 1];
                float right = c == xs.length ? a.right : a.left + a.width() * xs[c];
                areas.add(new RectF(left, top, right, bottom));
            }
        }
        sortAreas();
    }

    private void sortAreas() {
        Collections.sort(areas, (l, r) -> Math.abs(l.top - r.top) > 1e-4f ? Float.compare(l.top, r.top)
                : Float.compare(l.left, r.left));
    }
}
