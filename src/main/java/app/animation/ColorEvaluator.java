package app.animation;

import android.animation.TypeEvaluator;

import app.ads.util.StringKeys;

public class ColorEvaluator implements TypeEvaluator {
    public int alpha = -1;
    public int red = -1;
    public int green = -1;
    public int blue = -1;

    // Animates one channel at a time, in the order alpha, red, green, blue
    @Override
    public Object evaluate(float f, Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        int parseInt = Integer.parseInt(str.substring(1, 3), 16);
        int parseInt2 = Integer.parseInt(str.substring(3, 5), 16);
        int parseInt3 = Integer.parseInt(str.substring(5, 7), 16);
        int parseInt4 = Integer.parseInt(str.substring(7, 9), 16);
        int parseInt5 = Integer.parseInt(str2.substring(1, 3), 16);
        int parseInt6 = Integer.parseInt(str2.substring(3, 5), 16);
        int parseInt7 = Integer.parseInt(str2.substring(5, 7), 16);
        int parseInt8 = Integer.parseInt(str2.substring(7, 9), 16);
        if (this.alpha == -1) {
            this.alpha = parseInt;
        }
        if (this.red == -1) {
            this.red = parseInt2;
        }
        if (this.green == -1) {
            this.green = parseInt3;
        }
        if (this.blue == -1) {
            this.blue = parseInt4;
        }
        int abs = Math.abs(parseInt - parseInt5);
        int abs2 = Math.abs(parseInt2 - parseInt6);
        int abs3 = Math.abs(parseInt3 - parseInt7);
        int i = Math.abs(parseInt4 - parseInt8) + abs3 + abs2 + abs;
        if (this.alpha != parseInt5) {
            this.alpha = interpolate(parseInt, parseInt5, i, 0, f);
        } else if (this.red != parseInt6) {
            this.red = interpolate(parseInt2, parseInt6, i, abs, f);
        } else if (this.green != parseInt7) {
            this.green = interpolate(parseInt3, parseInt7, i, abs + abs2, f);
        } else if (this.blue != parseInt8) {
            this.blue = interpolate(parseInt4, parseInt8, i, abs + abs2 + abs3, f);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(StringKeys.decode("Qg=="));
        sb.append(toHex(this.alpha));
        sb.append(toHex(this.red));
        sb.append(toHex(this.green));
        sb.append(toHex(this.blue));
        return sb.toString();
    }

    public final int interpolate(int i, int i2, int i3, int i4, float f) {
        if (i > i2) {
            i = (int) (i - ((((float) i3) * f) - ((float) i4)));
            if (i < i2) {
                return i2;
            }
        } else {
            i = (int) (i + ((((float) i3) * f) - ((float) i4)));
            if (i > i2) {
                return i2;
            }
        }
        return i;
    }

    public final String toHex(int i) {
        String hexString = Integer.toHexString(i);
        if (hexString.length() != 1) {
            return hexString;
        }
        String str = StringKeys.decode("UQ==");
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(hexString);
        return sb.toString();
    }
}
