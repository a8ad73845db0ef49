/*
 * Splits a four-cornered region into smaller regions along straight MenuItem lines, and tests
 * points against regions and lines. The region is a Callback2 with corners pointA to pointD and
 * bounding lines startLine, nextLine, prevLine and endLine. createLine places a line between two
 * opposite edges by interpolating along them with pointOnSegment. intersectLines, built on slope
 * and yIntercept, finds where two lines cross, which gives the corners of each new piece.
 * buildSegments cuts a whole grid of cells, splitAtLine and splitAtIntersection cut one region
 * into two or four, and containsPoint and isPointNearLine share the static scratch points.
 */
package app.geometry.bezier.split;

import android.graphics.PointF;
import android.util.Pair;

import app.overlay.anchor.AnchorPoint;
import app.puzzle.ui.util.AnimationConstants;

import java.util.ArrayList;
import java.util.List;

public class BezierMath {
    /**
     * Reusable buffers for the point tests: isPointNearLine writes its rectangle corners into
     * scratchPoint1 to 4, and both tests write edge and offset vectors into scratchPoint5 to 12,
     * so each call overwrites what the previous one left and calls must not overlap.
     */
    public static final PointF scratchPoint1 = new PointF();
    public static final PointF scratchPoint2 = new PointF();
    public static final PointF scratchPoint3 = new PointF();
    public static final PointF scratchPoint4 = new PointF();
    public static final PointF scratchPoint5 = new PointF();
    public static final PointF scratchPoint6 = new PointF();
    public static final PointF scratchPoint7 = new PointF();
    public static final PointF scratchPoint8 = new PointF();
    public static final PointF scratchPoint9 = new PointF();
    public static final PointF scratchPoint10 = new PointF();
    public static final PointF scratchPoint11 = new PointF();
    public static final PointF scratchPoint12 = new PointF();


    /**
     * Writes into result a point a fraction p of the way between a and b. HORIZONTAL measures x
     * from the smaller-x end and y from a toward b; any other curve measures y from the smaller-y
     * end and x from a toward b. Example, VERTICAL with a=(0,10), b=(4,0), p=0.25: y = 0 + 0.25*10
     * = 2.5 and, since a.x < b.x, x = 0 + 0.25*4 = 1, giving (1, 2.5).
     */
    public static void pointOnSegment(PointF result, PointF a, PointF b, AnimationConstants.BezierCurve curve, float p) {

        float dy = Math.abs(a.y - b.y);
        float dx = Math.abs(a.x - b.x);
        float greatestY = Math.max(a.y, b.y);
        float smallestY = Math.min(a.y, b.y);
        float greatestX = Math.max(a.x, b.x);
        float smallestX = Math.min(a.x, b.x);

        if (curve == AnimationConstants.BezierCurve.HORIZONTAL) {
            result.x = smallestX + p * dx;
            // Both branches equal a.y + p*(b.y - a.y); the test only picks whether to count down
            // from the larger y or up from the smaller.
            if (a.y < b.y)
                result.y = smallestY + p * dy;
            else
                result.y = greatestY - p * dy;
        } else {
            result.y = smallestY + p * dy;
            if (a.x < b.x)
                result.x = smallestX + p * dx;
            else
                result.x = greatestX - p * dx;
        }
    }

    /**
     * Records both lines on out and sets it to where the infinite lines through l1 and l2 cross.
     * Branch order matters: equal slopes, including two verticals (both infinity) or two
     * horizontals, are taken first and give (0,0), so later branches never divide by m1 - m2 = 0;
     * the axis-aligned branches keep a vertical line's infinite slope and intercept out of the
     * arithmetic.
     */
    public static void intersectLines(AnchorPoint out, MenuItem l1, MenuItem l2) {
        out.line1 = l1;
        out.line2 = l2;

        if(haveSameSlope(l1,l2))
            out.set(0,0); // anything
        else if(isHorizontal(l1) && isVertical(l2)) {
            out.set(l2.start.x, l1.start.y);
        } else if(isVertical(l1) && isHorizontal(l2)) {
            out.set(l1.start.x, l2.start.y);
        } else if(isHorizontal(l1) && !isVertical(l2)) {
            float m2 = BezierMath.slope(l2);
            float b2 = yIntercept(l2);
            out.y = l1.start.y;
            // x solves y = m2*x + b2; m2 is finite and nonzero here because l2 can be neither
            // vertical nor, after the slope check, horizontal.
            out.x = (out.y - b2) / m2;
        } else if(isVertical(l1) && !isHorizontal(l2)) {
            float m2 = BezierMath.slope(l2);
            float b2 = yIntercept(l2);
            out.x = l1.start.x;
            out.y = out.x*m2 + b2;
        } else if(isHorizontal(l2) && !isVertical(l1)) {
            float m1 = BezierMath.slope(l1);
            float b1 = yIntercept(l1);
            out.y = l2.start.y;
            out.x = (out.y - b1) / m1;
        } else if(isVertical(l2) && !isHorizontal(l1)) {
            float m1 = BezierMath.slope(l1);
            float b1 = yIntercept(l1);
            out.x = l2.start.x;
            out.y = out.x*m1 + b1;
        } else {
            float m1 = BezierMath.slope(l1);
            float b1 = yIntercept(l1);
            float m2 = BezierMath.slope(l2);
            float b2 = yIntercept(l2);
            // Example: l1 through (0,0),(1,1) gives m1=1, b1=0; l2 through (0,2),(2,0) gives
            // m2=-1, b2=2; x = (2-0)/(1+1) = 1 and y = 1*1 + 0 = 1.
            out.x = (b2-b1) / (m1-m2);
            out.y = out.x*m1 + b1;
        }
    }

    public static float distance(PointF p1, PointF p2) {
        return (float) Math.sqrt(Math.pow((p2.x - p1.x), 2) + Math.pow((p2.y - p1.y), 2));
    }

    /**
     * Builds a line across source with its ends on opposite edges at fractions pStart and pEnd;
     * unequal fractions tilt it. A HORIZONTAL line runs from the B–A edge to the C–D edge,
     * interpolated by y; a VERTICAL one runs from the B–C edge to the A–D edge, interpolated by x.
     * The line inherits source's bounding lines as its neighbours, unchanged for HORIZONTAL and
     * swapped in pairs (start with end, next with prev) for VERTICAL.
     */
    public static MenuItem createLine(Callback2 source, AnimationConstants.BezierCurve curve, float pStart, float pEnd) {
        MenuItem line = new MenuItem(curve);

        if (curve == AnimationConstants.BezierCurve.HORIZONTAL) {
            line.start = (createSegment(source.pointB, source.pointA, AnimationConstants.BezierCurve.VERTICAL, pStart));
            line.end = (createSegment(source.pointC, source.pointD, AnimationConstants.BezierCurve.VERTICAL, pEnd));

            line.startLine = source.startLine;
            line.nextLine = source.nextLine;
            line.prevLine = source.prevLine;
            line.endLine = source.endLine;
        } else {
            line.start = (createSegment(source.pointB, source.pointC, AnimationConstants.BezierCurve.HORIZONTAL, pStart));
            line.end = (createSegment(source.pointA, source.pointD, AnimationConstants.BezierCurve.HORIZONTAL, pEnd));

            line.startLine = source.endLine;
            line.nextLine = source.prevLine;
            line.prevLine = source.nextLine;
            line.endLine = source.startLine;
        }

        return line;
    }

    /**
     * Returns a new AnchorPoint placed a fraction pStart between a and b; pointOnSegment fills it
     * directly because it is a PointF.
     */
    public static AnchorPoint createSegment(PointF a, PointF b, AnimationConstants.BezierCurve direction, float pStart) {
        AnchorPoint segment = new AnchorPoint();
        pointOnSegment(segment, a, b, direction, pStart);
        return segment;
    }

    /**
     * Cuts source into four pieces by crossing lines l1 and l2. Each piece is a copy of source
     * with two corners and two bounding lines replaced. The one intersection object is a corner of
     * all four pieces, and each line end is a corner of the two pieces beside it, so moving any of
     * these objects moves the matching corner in every piece that holds it.
     */
    public static List<Callback2> splitAtIntersection(Callback2 source, MenuItem l1, MenuItem l2)
    {
        List<Callback2> segments = new ArrayList<>();
        AnchorPoint intersection = new AnchorPoint(l1, l2);
        BezierMath.intersectLines(intersection, l1, l2);

        Callback2 topLeft = new Callback2(source);
        topLeft.prevLine = l1;
        topLeft.nextLine = l2;
        topLeft.pointC = l2.start;
        topLeft.pointD = intersection;
        topLeft.pointA = (l1.start);
        segments.add(topLeft);

        Callback2 topRight = new Callback2(source);
        topRight.prevLine = l1;
        topRight.startLine = l2;
        topRight.pointB = l2.start;
        topRight.pointD = l1.end;
        topRight.pointA = (intersection);
        segments.add(topRight);

        Callback2 bottomLeft = new Callback2(source);
        bottomLeft.endLine = l1;
        bottomLeft.nextLine = l2;
        bottomLeft.pointB = l1.start;
        bottomLeft.pointC = (intersection);
        bottomLeft.pointD = (l2.end);
        segments.add(bottomLeft);

        Callback2 bottomRight = new Callback2(source);
        bottomRight.endLine = l1;
        bottomRight.startLine = l2;
        bottomRight.pointB = (intersection);
        bottomRight.pointC = l1.end;
        bottomRight.pointA = (l2.end);
        segments.add(bottomRight);

        return segments;
    }

    /**
     * Z component of the 2D cross product; its sign tells which side of v1 the vector v2 lies on,
     * and zero means collinear.
     */
    public static float cross(PointF v1, PointF v2) { return (v1.x * v2.y - v2.x * v1.y); }

    /**
     * Checks (x, y) against the edges B→C, C→D, D→A and A→B and needs a strictly positive cross
     * product for every one. That holds inside a convex quadrilateral whose corners turn
     * positively in that order; a point exactly on an edge, or a region wound the other way, gives
     * false.
     */
    public static boolean containsPoint(Callback2 source, float x, float y) {
        boolean b1 = false, b2 = false, b3 = false, b4 = false;

        PointF vect1 = scratchPoint5;
        vect1.x = source.pointC.x - source.pointB.x;
        vect1.y = source.pointC.y - source.pointB.y;
        PointF vect2 = scratchPoint6;
        vect2.x = x - source.pointB.x;
        vect2.y = y - source.pointB.y;
        b1 = cross(vect1, vect2) > 0;

        PointF vect3 = scratchPoint7;
        vect3.x = source.pointD.x - source.pointC.x;
        vect3.y = source.pointD.y - source.pointC.y;
        PointF vect4 = scratchPoint8;
        vect4.x = x - source.pointC.x;
        vect4.y = y - source.pointC.y;
        b2 = cross(vect3, vect4) > 0;

        PointF vect5 = scratchPoint9;
        vect5.x = source.pointA.x - source.pointD.x;
        vect5.y = source.pointA.y - source.pointD.y;
        PointF vect6 = scratchPoint10;
        vect6.x = x - source.pointD.x;
        vect6.y = y - source.pointD.y;
        b3 = cross(vect5, vect6) > 0;

        PointF vect7 = scratchPoint11;
        vect7.x = source.pointB.x - source.pointA.x;
        vect7.y = source.pointB.y - source.pointA.y;
        PointF vect8 = scratchPoint12;
        vect8.x = x - source.pointA.x;
        vect8.y = y - source.pointA.y;
        b4 = cross(vect7, vect8) > 0;


        return b1 && b2 && b3 && b4;
    }

    /**
     * Builds a rectangle of half-width w around line.start–line.end, widened in x for a VERTICAL
     * line and in y otherwise, then runs the same four-edge cross test as containsPoint. Example,
     * horizontal (0,0)-(10,0), w=2: corners (0,-2), (10,-2), (10,2), (0,2); for point (5,1) the
     * products are 30, 20, 10, 20, all positive, so it is near. If start lies right of end, or has
     * the larger y for VERTICAL, the corners wind the other way and every inside point gives
     * false.
     */
    public static boolean isPointNearLine(MenuItem line, float x, float y, float w) {
        boolean b1 = false, b2 = false, b3 = false, b4 = false;
        PointF p1, p2, p3, p4;

        PointF a = line.start;
        PointF b = line.end;

        if(line.curve == AnimationConstants.BezierCurve.VERTICAL) { // rect vertical
            p1 = scratchPoint1;
            p1.x = a.x - w; p1.y = a.y;
            p2 = scratchPoint2;
            p2.x = a.x + w; p2.y = a.y;
            p3 = scratchPoint3;
            p3.x = b.x + w; p3.y = b.y;
            p4 = scratchPoint4;
            p4.x = b.x - w; p4.y = b.y;
        } else { // rect horizontal
            p1 = scratchPoint1;
            p1.x = a.x; p1.y = a.y - w;
            p2 = scratchPoint2;
            p2.x = b.x; p2.y = b.y - w;
            p3 = scratchPoint3;
            p3.x = b.x; p3.y = b.y + w;
            p4 = scratchPoint4;
            p4.x = a.x; p4.y = a.y + w;
        }

        PointF vect1 = scratchPoint5;
        vect1.x = p2.x - p1.x;
        vect1.y = p2.y - p1.y;
        PointF vect2 = scratchPoint6;
        vect2.x = x - p1.x;
        vect2.y = y - p1.y;
        b1 = cross(vect1, vect2) > 0;

        PointF vect3 = scratchPoint7;
        vect3.x = p3.x - p2.x;
        vect3.y = p3.y - p2.y;
        PointF vect4 = scratchPoint8;
        vect4.x = x - p2.x;
        vect4.y = y - p2.y;
        b2 = cross(vect3, vect4) > 0;

        PointF vect5 = scratchPoint9;
        vect5.x = p4.x - p3.x;
        vect5.y = p4.y - p3.y;
        PointF vect6 = scratchPoint10;
        vect6.x = x - p3.x;
        vect6.y = y - p3.y;
        b3 = cross(vect5, vect6) > 0;

        PointF vect7 = scratchPoint11;
        vect7.x = p1.x - p4.x;
        vect7.y = p1.y - p4.y;
        PointF vect8 = scratchPoint12;
        vect8.x = x - p4.x;
        vect8.y = y - p4.y;
        b4 = cross(vect7, vect8) > 0;


        return b1 && b2 && b3 && b4;
    }

    /**
     * Horizontal is tested first, so a zero-length line reports 0; a vertical line reports
     * positive infinity instead of dividing by zero. Swapping start and end gives the same slope.
     */
    public static float slope(MenuItem l) {
        if(isHorizontal(l))
            return 0;
        else if(isVertical(l))
            return Float.POSITIVE_INFINITY;
        else {
            return (l.start.y - l.end.y) / (l.start.x - l.end.x);
        }
    }

    public static boolean haveSameSlope(MenuItem l1, MenuItem l2) {
        // Exact float comparison: two verticals match through their shared infinity, but nearly
        // parallel lines whose slopes differ in the last bit do not.
        return slope(l1) == slope(l2);
    }

    /**
     * The y where the line meets x = 0, from y = m*x + b; a vertical line has no such point and
     * reports positive infinity.
     */
    public static float yIntercept(MenuItem l) {
        if(isHorizontal(l))
            return l.start.y;
        else if(isVertical(l))
            return Float.POSITIVE_INFINITY;
        else {
            float slope = slope(l);
            return l.start.y - slope*l.start.x;
        }
    }

    /**
     * Exact float equality; a zero-length line counts as both vertical and horizontal.
     */
    public static boolean isVertical(MenuItem l) {
        return l.start.x == l.end.x;
    }

    public static boolean isHorizontal(MenuItem l) {
        return l.start.y == l.end.y;
    }

    /**
     * Cuts source into (numH + 1) by (numV + 1) cells using numH HORIZONTAL and numV VERTICAL
     * lines. It returns the lines, horizontals first, paired with the cells listed column by
     * column from j = 0. Corners B and C, and A and D from j = 1 on, are new AnchorPoints from
     * intersectLines on each cell's bounding lines. With numH of zero the j == 0 branch calls
     * horizontals.get(0) on an empty list, which throws IndexOutOfBoundsException.
     */
    public static Pair<List<MenuItem>, List<Callback2>> buildSegments(Callback2 source, int numH, int numV) {
        List<Callback2> segments = new ArrayList<>();
        List<MenuItem> horizontals = new ArrayList<>(numH);
        // Fraction of the current edge length by which each line's ends sit either side of p, so
        // lines are slightly tilted: horizontals run from p - 0.025 to p + 0.025, verticals the
        // opposite way.
        float increment = 0.025f;

        // generate horizontal lines
        Callback2 last = new Callback2(source);
        // When pointB and pointC have the smaller y, each pass narrows last to the part between
        // them and the new line, so p = (i-1)/i of the remaining region gives equal bands. For
        // numH = 2 the first line sits at 2/3 of the full height, the region shrinks to that 2/3,
        // and the second line lands at 1/2 of it, i.e. 1/3 of the full height.
        for(int i = numH + 1; i > 1; i--) {
            float p = (float)(i-1)/(i);
            MenuItem h = BezierMath.createLine(last, AnimationConstants.BezierCurve.HORIZONTAL, p - increment, p + increment);
            horizontals.add(h);

            last.prevLine = h;
            last.pointA = h.start;
            last.pointD = h.end;
        }
        // generate vertical lines
        List<MenuItem> verticals = new ArrayList<>();
        // A fresh copy, so the vertical pass starts from the whole region and the copy narrowed by
        // the horizontal pass is dropped.
        last = new Callback2(source);
        for(int i = numV + 1; i > 1; i--){
            float p = (float)(i-1)/(i);
            MenuItem v = BezierMath.createLine(last, AnimationConstants.BezierCurve.VERTICAL, p + increment, p - increment);
            verticals.add(v);

            // Column between the previous boundary, still last.nextLine here, and v, with v as
            // startLine and its ends as corners B and A.
            Callback2 vertical = new Callback2(last);
            vertical.startLine = v;
            vertical.pointB = v.start;
            vertical.pointA = v.end;

            // One cell per band: j = 0 keeps the inherited prevLine and ends at horizontals[0];
            // the last j keeps the inherited endLine and starts at the final horizontal; middle
            // cells lie between horizontals[j-1] and horizontals[j]. A and D are recomputed only
            // where prevLine was replaced.
            for(int j = 0; j <= horizontals.size(); j++) {
                Callback2 section = new Callback2(vertical);
                if(j == 0) {
                    section.endLine = horizontals.get(j);
                } else if(j == horizontals.size()) {
                    section.prevLine = horizontals.get(j-1);
                    AnchorPoint anchor1 = new AnchorPoint(section.prevLine, section.startLine);
                    intersectLines(anchor1, section.prevLine, section.startLine);
                    AnchorPoint anchor2 = new AnchorPoint(section.prevLine, section.nextLine);
                    BezierMath.intersectLines(anchor2, section.prevLine, section.nextLine);
                    section.pointA = (anchor1);
                    section.pointD = (anchor2);
                } else {
                    section.endLine = horizontals.get(j);
                    section.prevLine = horizontals.get(j-1);
                    AnchorPoint anchor1 = new AnchorPoint(section.prevLine, section.startLine);
                    intersectLines(anchor1, section.prevLine, section.startLine);
                    AnchorPoint anchor2 = new AnchorPoint(section.prevLine, section.nextLine);
                    intersectLines(anchor2, section.prevLine, section.nextLine);
                    section.pointA = (anchor1);
                    section.pointD = (anchor2);
                }

                // B and C come from crossing endLine with both side lines, whether endLine was
                // just set or inherited.
                AnchorPoint anchor1 = new AnchorPoint(section.endLine, section.startLine);
                intersectLines(anchor1, section.endLine, section.startLine);
                AnchorPoint anchor2 = new AnchorPoint(section.endLine, section.nextLine);
                intersectLines(anchor2, section.endLine, section.nextLine);

                section.pointB = (anchor1);
                section.pointC = (anchor2);
                segments.add(section);
            }

            // last is narrowed only after this column's cells are built, because the column copy
            // above needs the previous nextLine.
            last.nextLine = v;
            last.pointC = v.start;
            last.pointD = v.end;
        }

        // remaining column, bounded by the last vertical line
        for(int j = 0; j <= horizontals.size(); j++) {
            // This column is last itself, between source's own startLine and the final vertical;
            // with numV of zero last is a plain copy of source, giving a single column.
            Callback2 section = new Callback2(last);
            if(j == 0) {
                section.endLine = horizontals.get(j);
            } else if(j == horizontals.size()) {
                section.prevLine = horizontals.get(j-1);
                AnchorPoint anchor1 = new AnchorPoint(section.prevLine, section.startLine);
                intersectLines(anchor1, section.prevLine, section.startLine);
                AnchorPoint anchor2 = new AnchorPoint(section.prevLine, section.nextLine);
                intersectLines(anchor2, section.prevLine, section.nextLine);
                section.pointA = (anchor1);
                section.pointD = (anchor2);
            } else {
                section.endLine = horizontals.get(j);
                section.prevLine = horizontals.get(j-1);
                AnchorPoint anchor1 = new AnchorPoint(section.prevLine, section.startLine);
                intersectLines(anchor1, section.prevLine, section.startLine);
                AnchorPoint anchor2 = new AnchorPoint(section.prevLine, section.nextLine);
                intersectLines(anchor2, section.prevLine, section.nextLine);
                section.pointA = (anchor1);
                section.pointD = (anchor2);
            }

            AnchorPoint anchor1 = new AnchorPoint(section.endLine, section.startLine);
            intersectLines(anchor1, section.endLine, section.startLine);
            AnchorPoint anchor2 = new AnchorPoint(section.endLine, section.nextLine);
            intersectLines(anchor2, section.endLine, section.nextLine);

            section.pointB = (anchor1);
            section.pointC = (anchor2);
            segments.add(section);
        }

        List<MenuItem> lines = new ArrayList<>();
        lines.addAll(horizontals);
        lines.addAll(verticals);

        return new Pair<>(lines, segments);
    }

    /**
     * Cuts source in two along line. For HORIZONTAL, the first piece takes line as prevLine with
     * corners A and D on its ends, and the second takes it as endLine with B and C on the same
     * ends; for VERTICAL, nextLine, C and D and startLine, B and A play those roles. Both pieces
     * hold the same end objects, so moving one moves the shared corner of both.
     */
    public static List<Callback2> splitAtLine(Callback2 source, MenuItem line) {

        List<Callback2> segments = new ArrayList<>();
        Callback2 topLeft = new Callback2(source);
        Callback2 topRight = new Callback2(source);

        if(line.curve == AnimationConstants.BezierCurve.HORIZONTAL) {
            topLeft.prevLine = line;
            AnchorPoint topLeftA = topLeft.pointA = (line.start);
            AnchorPoint topLeftD = topLeft.pointD = line.end;

            topRight.endLine = line;
            topRight.pointB = topLeftA;
            topRight.pointC = topLeftD;
        } else {
            topLeft.nextLine = line;
            AnchorPoint topLeftC = topLeft.pointC = line.start;
            AnchorPoint topLeftD = topLeft.pointD = line.end;

            topRight.startLine = line;
            topRight.pointB = topLeftC;
            topRight.pointA = topLeftD;
        }

        segments.add(topLeft); segments.add(topRight);
        return segments;
    }


}
