/*
 * Holds a layer's blend settings (a blend code, an opacity defaulting to 100, and a modeType that
 * is only copied) and translates the stored blendMode code between several numbering schemes.
 * setBlendMode turns a picker position into a code, with one table for photo layers and another
 * for the rest. getPorterDuffCode(isPhoto) inverts that same table to recover the position.
 * getBlendMode turns the code into a render BlendMode, while getPorterDuffMode sends the same code
 * through the static 1 to 17 PorterDuff table. The isPhoto flag given to the setter and to
 * getPorterDuffCode must match for a position to round-trip.
 */
package app.ui.options;

import android.graphics.PorterDuff;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.render.effect.blend.node.BlendMode;

public class LayerBlendSettings {

    /**
     * Carried over by copy but ignored by equals, so two settings that differ only here compare
     * equal.
     */
    public int modeType = 1;

    /**
     * An internal code, not a picker position or a PorterDuff ordinal. The two setter tables
     * together produce values from 0 to 20, and 0 renders as Normal.
     */
    public int blendMode = 0;

    /**
     * Compared by equals, but nothing in this class clamps it to a range.
     */
    public int opacity = 100;

    /**
     * Values outside 1 to 17, including 0, match no case and return null, so callers must handle a
     * null mode.
     */
    public static PorterDuff.Mode toPorterDuffMode(int value) {
        PorterDuff.Mode mode = null;
        switch (value) {
            case 1:
                mode = PorterDuff.Mode.SRC;
                break;
            case 2:
                mode = PorterDuff.Mode.DST;
                break;
            case 3:
                mode = PorterDuff.Mode.SRC_OVER;
                break;
            case 4:
                mode = PorterDuff.Mode.DST_OVER;
                break;
            case 5:
                mode = PorterDuff.Mode.SRC_IN;
                break;
            case 6:
                mode = PorterDuff.Mode.DST_IN;
                break;
            case 7:
                mode = PorterDuff.Mode.SRC_OUT;
                break;
            case 8:
                mode = PorterDuff.Mode.DST_OUT;
                break;
            case 9:
                mode = PorterDuff.Mode.SRC_ATOP;
                break;
            case 10:
                mode = PorterDuff.Mode.DST_ATOP;
                break;
            case 11:
                mode = PorterDuff.Mode.XOR;
                break;
            case 12:
                mode = PorterDuff.Mode.DARKEN;
                break;
            case 13:
                mode = PorterDuff.Mode.LIGHTEN;
                break;
            case 14:
                mode = PorterDuff.Mode.MULTIPLY;
                break;
            case 15:
                mode = PorterDuff.Mode.SCREEN;
                break;
            case 16:
                mode = PorterDuff.Mode.ADD;
                break;
            case 17:
                mode = PorterDuff.Mode.OVERLAY;
                break;
        }
        return mode;
    }

    /**
     * default is placed ahead of case 1, so index 1 and every unlisted index fall through to
     * return 0. That is the ordinal of whichever Mode constant is declared first. For example,
     * index 7 returns LIGHTEN's ordinal.
     */
    public static int getPorterDuffOrdinal(int index) {
        switch (index) {
            default:
            case 1:
                return 0;
            case 2:
                return PorterDuff.Mode.OVERLAY.ordinal();
            case 7:
                return PorterDuff.Mode.LIGHTEN.ordinal();
            case 8:
                return PorterDuff.Mode.DARKEN.ordinal();
            case 9:
                return PorterDuff.Mode.SCREEN.ordinal();
            case 10:
                return PorterDuff.Mode.ADD.ordinal();
        }
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Only blendMode and opacity are compared, and any non-LayerBlendSettings argument,
        // including null, gives false.
        if (obj instanceof LayerBlendSettings) {
            LayerBlendSettings c = (LayerBlendSettings) obj;
            if (c.blendMode != blendMode) {
                return false;
            }
            if (c.opacity != opacity) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    @NonNull
    @Override
    public String toString() {
        // Returns Object's default text, the class name and a hash code, so no field values
        // appear.
        return super.toString();
    }

    /**
     * Maps a picker position to a stored code. The photo table accepts positions 0 to 18, for
     * example position 5 sets 19, which getBlendMode renders as Multiply. A position outside the
     * chosen table matches no case and leaves blendMode unchanged.
     */
    public void setBlendMode(int index, boolean isPhoto) {
        if (isPhoto) {
            switch (index) {
                case 0:
                    blendMode = 0;
                    break;
                case 1:
                    blendMode = 15;
                    break;
                case 2:
                    blendMode = 17;
                    break;
                case 3:
                    blendMode = 12;
                    break;
                case 4:
                    blendMode = 13;
                    break;
                case 5:
                    blendMode = 19;
                    break;
                case 6:
                    blendMode = 20;
                    break;
                case 7:
                    blendMode = 1;
                    break;
                case 8:
                    blendMode = 2;
                    break;
                case 9:
                    blendMode = 4;
                    break;
                case 10:
                    blendMode = 5;
                    break;
                case 11:
                    blendMode = 6;
                    break;
                case 12:
                    blendMode = 7;
                    break;
                case 13:
                    blendMode = 8;
                    break;
                case 14:
                    blendMode = 9;
                    break;
                case 15:
                    blendMode = 10;
                    break;
                case 16:
                    blendMode = 11;
                    break;
                case 17:
                    blendMode = 14;
                    break;
                case 18:
                    blendMode = 18;
                    break;
            }
        } else {
            // The non-photo table has seven positions. Positions 5 and 6 store codes 3 and 16,
            // which getBlendMode has no case for and renders as Normal, while getPorterDuffMode
            // turns them into SRC_OVER and ADD.
            switch (index) {
                case 0:
                    blendMode = 0;
                    break;
                case 1:
                    blendMode = 17;
                    break;
                case 2:
                    blendMode = 12;
                    break;
                case 3:
                    blendMode = 13;
                    break;
                case 4:
                    blendMode = 15;
                    break;
                case 5:
                    blendMode = 3;
                    break;
                case 6:
                    blendMode = 16;
                    break;
            }
        }
    }

    /**
     * Copies all three fields into a fresh instance, including modeType, which equals ignores.
     */
    public LayerBlendSettings copy() {
        LayerBlendSettings config = new LayerBlendSettings();
        config.modeType = modeType;
        config.blendMode = blendMode;
        config.opacity = opacity;
        return config;
    }

    /**
     * Codes 3 and 16 and anything outside 0 to 20 reach the default and render as Normal, so the
     * result is never null.
     */
    public BlendMode getBlendMode() {
        BlendMode mode;
        switch (blendMode) {
            case 0:
                mode = BlendMode.Normal;
                break;
            case 1:
                mode = BlendMode.ColorDodge;
                break;
            case 2:
                mode = BlendMode.LinearBurn;
                break;
            case 4:
                mode = BlendMode.LinearDodge;
                break;
            case 5:
                mode = BlendMode.SoftLight;
                break;
            case 6:
                mode = BlendMode.HardLight;
                break;
            case 7:
                mode = BlendMode.VividLight;
                break;
            case 8:
                mode = BlendMode.PinLight;
                break;
            case 9:
                mode = BlendMode.LinearLight;
                break;
            case 10:
                mode = BlendMode.HardMix;
                break;
            case 11:
                mode = BlendMode.Difference;
                break;
            case 12:
                mode = BlendMode.Darken;
                break;
            case 13:
                mode = BlendMode.Lighten;
                break;
            case 14:
                mode = BlendMode.Exclusion;
                break;
            case 15:
                mode = BlendMode.Screen;
                break;
            case 17:
                mode = BlendMode.Overlay;
                break;
            case 18:
                mode = BlendMode.Dissolve;
                break;
            case 19:
                mode = BlendMode.Multiply;
                break;
            case 20:
                mode = BlendMode.ColorBurn;
                break;
            default:
                mode = BlendMode.Normal;
                break;
        }
        return mode;
    }

    /**
     * Passes the stored code straight into the static table. For example, the default code 0 gives
     * null, and code 17 gives OVERLAY.
     */
    public PorterDuff.Mode getPorterDuffMode() {
        return toPorterDuffMode(blendMode);
    }

    /**
     * Inverts setBlendMode for the same isPhoto value: every photo code maps back to its position
     * 0 to 18, and every non-photo code back to 0 to 6. For example, code 19 with isPhoto true
     * returns 5. A code absent from the chosen table leaves index at 0, the Normal position.
     */
    public int getPorterDuffCode(boolean isPhoto) {
        int index = 0;
        if (isPhoto) {
            switch (blendMode) {
                case 17:
                    index = 2;
                    break;
                case 1:
                    index = 7;
                    break;
                case 15:
                    index = 1;
                    break;
                case 12:
                    index = 3;
                    break;
                case 13:
                    index = 4;
                    break;
                case 19:
                    index = 5;
                    break;
                case 20:
                    index = 6;
                    break;
                case 7:
                    index = 12;
                    break;
                case 8:
                    index = 13;
                    break;
                case 9:
                    index = 14;
                    break;
                case 2:
                    index = 8;
                    break;
                case 18:
                    index = 18;
                    break;
                case 4:
                    index = 9;
                    break;
                case 5:
                    index = 10;
                    break;
                case 6:
                    index = 11;
                    break;
                case 10:
                    index = 15;
                    break;
                case 14:
                    index = 17;
                    break;
                case 11:
                    index = 16;
                    break;
            }
        } else {
            // Codes 3, 12 and 13 are tested before the switch, but the mapping matches the
            // non-photo table just the same. For example, code 3 gives position 5.
            if (blendMode == 3) {
                index = 5;
            } else if (blendMode == 12) {
                index = 2;
            } else if (blendMode == 13) {
                index = 3;
            } else {
                switch (blendMode) {
                    case 17:
                        index = 1;
                        break;
                    case 15:
                        index = 4;
                        break;
                    case 16:
                        index = 6;
                        break;
                }
            }
        }
        // For example, a photo-table code such as 19 read with isPhoto false matches nothing here
        // and returns 0.
        return index;
    }
}
