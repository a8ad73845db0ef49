package app.geometry.bezier.split;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.puzzle.ui.util.PagerItem;
import app.puzzle.ui.util.layout.common.AppConfig;

/**
 * A straight puzzle layout: the unit square cut into photo areas by straight lines. Subclasses make
 * their cuts in applyLayout(), which runs once, the first time the areas are asked for.
 */
public class ViewBase implements PagerItem {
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
    public void addSplit(int position, AppConfig.Callback2 direction, float ratio) {
        RectF area = areas.remove(position);
        if (direction == AppConfig.Callback2.HORIZONTAL) {
            float y = area.top + area.height() * ratio;
            areas.add(position, new RectF(area.left, y, area.right, area.bottom));
            areas.add(position, new RectF(area.left, area.top, area.right, y));
        } else {
            float x = area.left + area.width() * ratio;
            areas.add(position, new RectF(x, area.top, area.right, area.bottom));
            areas.add(position, new RectF(area.left, area.top, x, area.bottom));
        }
    }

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

    /** Cuts the area at position into equal parts by hLines horizontal and vLines vertical lines. */
    public void addSplit(int position, int hLines, int vLines) {
        RectF area = areas.remove(position);
        int rows = hLines + 1;
        int cols = vLines + 1;
        List<RectF> parts = new ArrayList<>();
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                parts.add(new RectF(area.left + area.width() * c / cols, area.top + area.height() * r / rows,
                        area.left + area.width() * (c + 1) / cols, area.top + area.height() * (r + 1) / rows));
            }
        }
        areas.addAll(position, parts);
    }
}
