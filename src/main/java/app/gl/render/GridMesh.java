/*
 * Builds a regular grid mesh where col by row cells become (col+1)×(row+1) vertices, each with a
 * clip-space position and a texture coordinate, plus two triangles per cell. GridMesh only hands
 * the shared builder's output to Mesh. build fills vertices row by row from the top, then walks
 * each row of cells to emit faces.
 */
package app.gl.render;

import app.filter.transform.Face;
import app.filter.transform.Point2;

public final class GridMesh extends Mesh {

    /**
     * One builder with no state, shared by all GridMesh instances.
     */
    public static final GridBuilder BUILDER = new GridBuilder();

    public GridMesh(int col, int row) {
        super(GridBuilder.create(BUILDER, col, row));
    }

    public static final class GridBuilder {

        public GridBuilder() {
        }

        public static final GLGeometryParameter create(GridBuilder builder,
                                                       int i, int i2) {
            return builder.build(i, i2);
        }

        /**
         * Example col=2, row=1: 3×2=6 vertices and 2*1*2=4 faces, namely (0,1,3), (1,2,4), (1,4,3)
         * and (2,5,4).
         */
        public final GLGeometryParameter build(int col, int row) {
            int i = col + 1;
            int i2 = row + 1;
            int i3 = i * i2;
            Point2[] point2Arr = new Point2[i3];
            for (int i4 = 0; i4 < i3; i4++) {
                point2Arr[i4] = new Point2(0.0f, 0.0f);
            }
            Point2[] point2Arr2 = new Point2[i3];
            for (int i5 = 0; i5 < i3; i5++) {
                point2Arr2[i5] = new Point2(0.0f, 0.0f);
            }
            int i6 = i - 1;
            int i7 = i2 - 1;
            // Faces are cells times two, which matches the 2*col triangles the loops below emit
            // per row.
            int i8 = i6 * i7 * 2;
            Face[] faceArr = new Face[i8];
            for (int i9 = 0; i9 < i8; i9++) {
                faceArr[i9] = new Face(0, 0, 0);
            }
            float f = (float) i;
            float f2 = (float) i2;
            // Positions span [-1, 1] with y pointing up; texture coordinates span [0, 1].
            int i10 = 0;
            while (i10 < i2) {
                int i11 = 0;
                while (i11 < i) {
                    int i12 = (i10 * i) + i11;
                    float f3 = (float) i10;
                    float f4 = (float) i11;
                    // f5 and f6 equal col and row, so with col=2 the x step is 2/2=1, giving x =
                    // -1, 0, 1 and u = 0, 0.5, 1.
                    float f5 = f - 1.0f;
                    float f6 = f2 - 1.0f;
                    // Row 0 is the top edge with y=1 and v=1; the last row reaches y=-1 and v=0.
                    point2Arr[i12] = new Point2(((f4 * (2.0f / f5)) + -1.0f), 1.0f - (f3 * (2.0f / f6)));
                    point2Arr2[i12] = new Point2(f4 / f5, 1.0f - (f3 / f6));
                    i11++;
                }
                i10++;
            }
            // Two triangles per interior column; their order alternates between even and odd rows.
            int i13 = 0;
            for (int i14 = 0; i14 < i7; i14++) {
                // Loops over vertex columns, not cells: the first and last column each add one
                // triangle and every inner column adds two.
                for (int i15 = 0; i15 < i; i15++) {
                    if (i14 % 2 == 0) {
                        // Triangle (v, v+1, below v) is the upper half of the cell to the right of
                        // v, with the cell split along its top-right to bottom-left diagonal.
                        if (i15 == 0) {
                            int i16 = (i14 * i) + i15;
                            faceArr[i13] = new Face(i16, i16 + 1, ((i14 + 1) * i) + i15);
                        } else if (i15 == i6) {
                            int i17 = ((i14 + 1) * i) + i15;
                            // Triangle (v, below v, below v-1) is the lower half of the cell to
                            // the left of v.
                            faceArr[i13] = new Face((i14 * i) + i15, i17, i17 - 1);
                        } else {
                            int i18 = (i14 * i) + i15;
                            int i19 = ((i14 + 1) * i) + i15;
                            faceArr[i13] = new Face(i18, i18 + 1, i19);
                            // i13 steps once here and once more at the end of the loop body, since
                            // two faces were written.
                            int i20 = i13 + 1;
                            faceArr[i20] = new Face(i18, i19, i19 - 1);
                            i13 = i20;
                        }
                    } else if (i15 == 0) {
                        int i21 = (i14 * i) + i15;
                        faceArr[i13] = new Face(i21, i21 + 1, ((i14 + 1) * i) + i15);
                    } else if (i15 == i6) {
                        int i22 = ((i14 + 1) * i) + i15;
                        faceArr[i13] = new Face((i14 * i) + i15, i22, i22 - 1);
                    } else {
                        int i23 = (i14 * i) + i15;
                        int i24 = ((i14 + 1) * i) + i15;
                        faceArr[i13] = new Face(i23, i24, i24 - 1);
                        int i25 = i13 + 1;
                        faceArr[i25] = new Face(i23, i23 + 1, i24);
                        i13 = i25;
                    }
                    i13++;
                }
            }
            return new GLGeometryParameter(point2Arr, point2Arr2, faceArr);
        }
    }
}
