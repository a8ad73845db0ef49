package app.cache.io;

import android.graphics.Bitmap;
import android.media.ExifInterface;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.ads.util.StringKeys;
import app.web.GeometryData;

public class ExifRotationWriter {
  static {
    StringKeys.load("");
  }

  public static JpegWriter create(int degrees, int width, int height) {
    JpegWriter result = new JpegWriter();
    result.add(result.entry(JpegWriter.TAG_ORIENTATION, GeometryData.ORIENTATIONS.get(degrees)));
    result.add(result.entry(JpegWriter.TAG_WIDTH, width));
    result.add(result.entry(JpegWriter.TAG_HEIGHT, height));
    return result;
  }

  public static int getRotation(byte[] sourceBytes) {
    if (sourceBytes == null) {
      return 0;
    }
    ByteArrayInputStream inStream = new ByteArrayInputStream(sourceBytes);
    try {
      ExifParser parser = ExifParser.read(inStream, 1, new JpegWriter());
      int type = parser.next();
      // Event 5 ends parsing, event 1 delivers a new tag.
      while (type != 5) {
        if (type == 1) {
          Entry tag = parser.readEntry();
          short tagId = tag.getTag();
          if (tagId == JpegWriter.TAG_ORIENTATION && tag.hasValue()) {
            long value = tag.getLong(0);
            switch ((int) value) {
            case ExifInterface.ORIENTATION_ROTATE_180:
              return 180;
            case ExifInterface.ORIENTATION_ROTATE_90:
              return 90;
            case ExifInterface.ORIENTATION_ROTATE_270:
              return 270;
            default:
              return 0;
            }
          }
        }
        type = parser.next();
      }
      return 0;
    } catch (CacheException e) {
      // Ignore this.
    } catch (IOException e) {
      // Ignore this.
    }
    return 0;
  }

  public static void write(Bitmap bitmap, OutputStream stream, int degrees, int width, int height) throws IOException {
    write(bitmap, stream, degrees, width, height, 100);
  }

  public static void write(Bitmap bitmap, OutputStream stream, int degrees, int width, int height, int quality) throws IOException {
    create(degrees, width, height).writeTo(bitmap, stream, quality);
  }

  public static void compressBitmap(Bitmap bitmap, OutputStream stream, int degrees, int width, int height, int quality) throws IOException {
    write(bitmap, stream, degrees, width, height, quality);
  }
}
