package app.cache.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;

import app.ads.util.StringKeys;

public class BitmapTinter {
    static {
        StringKeys.decrypt("");
    }

    public static Bitmap tint(Context context, @DrawableRes int drawable, int newColor) {
        Bitmap sourceBitmap = BitmapFactory.decodeResource(context.getResources(), drawable);
        return tintBitmap(context, sourceBitmap, newColor);
    }

    public static Bitmap tintBitmap(Context context, Bitmap sourceBitmap, int newColor) {
        ColorMatrix colorMatrix = new ColorMatrix();
        float colorR = Color.red(newColor);
        float colorG = Color.green(newColor);
        float colorB = Color.blue(newColor);
        float alpha = Color.alpha(newColor) / 255f;
        float colorMatrixFloatArray[] = {
                0, 0, 0, 0, colorR,
                0, 0, 0, 0, colorG,
                0, 0, 0, 0, colorB,
                0, 0, 0, alpha, 0
        };
        colorMatrix.set(colorMatrixFloatArray);

        Bitmap resultBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), sourceBitmap.getConfig());
        Canvas canvas = new Canvas(resultBitmap);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        canvas.drawBitmap(sourceBitmap, 0, 0, paint);

        return resultBitmap;
    }

    public static Drawable tintDrawable(@NonNull Context context, @DrawableRes int drawable, int newColor) {
        Resources res = context.getResources();
        Drawable d = res.getDrawable(drawable);
        //取不到Drawable时退回到位图着色
        if (d != null) {
            return applyTint(d, newColor);
        } else {
            return new BitmapDrawable(res, tint(context, drawable, newColor));
        }
    }

    public static Drawable applyTint(Drawable d, int newColor)
    {
        if (d == null) return null;
        d = d.mutate();
        d = DrawableCompat.wrap(d);
        DrawableCompat.setTint(d, newColor);
        return d;
    }
}
