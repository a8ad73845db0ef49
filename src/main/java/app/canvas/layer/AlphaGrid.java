package app.canvas.layer;

import android.graphics.Bitmap;
import android.graphics.Color;

import app.ads.util.StringDecoder2;

public class AlphaGrid {
    public int width, height, length;
    public int[] alphas;

    public int threshold = -1;

    public boolean cancelled = false;

    public AlphaGrid(int threshold) {
        super();
        this.threshold = threshold;
    }

    public void setBitmap(Bitmap bitmap) {
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        length = width * height;

        int[] pixels = new int[length];

        int i = 0;

        for (int y = 0; y < height; y ++) {
            for (int x = 0; x < width; x ++) {
                pixels[i ++] = bitmap.getPixel(x, y);
            }
        }

        alphas = new int[width * height];

        for (i = 0; i < pixels.length; i ++) {
            alphas[i] = (pixels[i] & 0xFF000000) >>> 24;
        }
    }

    public void releaseAlphas() {
        alphas = null;
    }

    public int alphaAt(int x, int y) {
        int index = y * width + x;
        return alphas[index];
    }

    // 相邻四个像素的交叉差分
    public final int rectSum(int x, int y) {
        return alphaAt(x, y)
                - alphaAt(x + 1, y + 1)
                + alphaAt(x + 1, y)
                - alphaAt(x, y + 1);
    }

    public Bitmap toBitmap() {
        if (cancelled) return null;

        int[] pixels = new int[width * height];

        // Find the possible range of edge weights
        float[] weightMap = computeEdgeMap();
        float maxWeight = weightMap[0];

        for (int i = 1; i < weightMap.length; i++) {
            if (weightMap[i] > maxWeight) {
                maxWeight = weightMap[i];
            }
        }

        float kW = 255 / maxWeight;

        int pixelData[][];

        pixelData = new int[width][height];

        // Interpret the edge weight
        if (threshold >= 0) {
            for (int y = 1; y < height - 1; y++) {
                for (int x = 1; x < width - 1; x++) {
                    int normalizedWeight =
                            Math.round(weightMap[x + y * width] * kW);

                    if (normalizedWeight >= threshold) {
                        pixelData[x][y] =
                                Color.parseColor(StringDecoder2.decode(""));
                    } else {
                        pixelData[x][y] =
                                Color.parseColor(StringDecoder2.decode(""));
                    }
                }
            }
        }

        int i = 0;

        for (int y = 0; y < height; y ++) {
            for (int x = 0; x < width; x ++) {
                pixels[i ++] = pixelData[x][y];
            }
        }

        if (cancelled) return null;

        Bitmap bitmap = (Bitmap.createBitmap(pixels, width, height,
                Bitmap.Config.ALPHA_8));

        if (cancelled) return null;

        return bitmap;
    }

    public void cancel() {
        cancelled = true;
    }

    // 计算边缘权重
    public float[] computeEdgeMap() {
        float[] dst = new float[length];

        for (int y = 1; y < height - 1; y++) {
            for (int x = 1; x < width - 1; x++) {
                int w = x;
                int h = y;
                int sign = rectSum(w, h);

                dst[x + y * width] = Math.abs(sign);
            }
        }
        return dst;
    }
}
