package app.camera.focus.edge;

import app.cache.shape.CropHandle;

/** The crop window's edges: each reads and moves its side of the window the handles drag (CropHandle.WINDOW). */
public final class CropViewDefaults {
    private CropViewDefaults() {
    }

    public enum CropEdges {
        LEFT, TOP, RIGHT, BOTTOM;

        public float getCoordinate() {
            switch (this) {
                case LEFT: return CropHandle.WINDOW.left;
                case TOP: return CropHandle.WINDOW.top;
                case RIGHT: return CropHandle.WINDOW.right;
                default: return CropHandle.WINDOW.bottom;
            }
        }

        public void setCoordinate(float value) {
            switch (this) {
                case LEFT: CropHandle.WINDOW.left = value; break;
                case TOP: CropHandle.WINDOW.top = value; break;
                case RIGHT: CropHandle.WINDOW.right = value; break;
                default: CropHandle.WINDOW.bottom = value;
            }
        }

        public static float getWidth() {
            return CropHandle.WINDOW.width();
        }

        public static float getHeight() {
            return CropHandle.WINDOW.height();
        }
    }
}
