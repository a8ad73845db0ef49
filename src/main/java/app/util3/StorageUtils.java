package app.util3;

import android.os.Environment;
import android.os.StatFs;

import app.ads.util.StringKeys;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.Scanner;

public class StorageUtils {

  public static long getTotalBytes() {
    return MemoryInfo.getTotalBytes();
  }

  public static long getUnitMultiplier(final String value) {
    long multiplier = 1;
    final String uValue = value.toUpperCase(Locale.US);
    if (uValue.endsWith(StringKeys.get(""))) {
      multiplier = 1024;
    } else if (uValue.endsWith(StringKeys.get(""))) {
      multiplier = 1024 * 1024;
    } else if (uValue.endsWith(StringKeys.get(""))) {
      multiplier = 1024 * 1024 * 1024;
    }
    return multiplier;
  }

  public static long parseNumber(final String value) {
    return new Scanner(value).useDelimiter(StringKeys.get("")).nextLong();
  }

  public static long getAvailableBytes() {
    final StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
    final long bytesAvailable = (long) stat.getBlockSize() * (long) stat.getAvailableBlocks();
    return bytesAvailable;
  }

  public static long[] getSizeInfo() {
    long firstSize = 0;
    long secondSize = 0;
    long thirdSize = 0;
    long fourthSize = 0;

    BufferedReader reader = null;

    try {
      reader = new BufferedReader(new InputStreamReader(new FileInputStream(StringKeys.get(""))));

      String line;
      while ((line = reader.readLine()) != null) {
        line = line.trim();

        if (line.startsWith(StringKeys.get(""))) {
          final long value = parseNumber(line);
          final long unitMultiplier = getUnitMultiplier(line);
          firstSize = value * unitMultiplier;
        } else if (line.startsWith(StringKeys.get(""))) {
          final long value = parseNumber(line);
          final long unitMultiplier = getUnitMultiplier(line);
          secondSize = value * unitMultiplier;
        } else if (line.startsWith(StringKeys.get(""))) {
          final long value = parseNumber(line);
          final long unitMultiplier = getUnitMultiplier(line);
          thirdSize = value * unitMultiplier;
        } else if (line.startsWith(StringKeys.get(""))) {
          final long value = parseNumber(line);
          final long unitMultiplier = getUnitMultiplier(line);
          fourthSize = value * unitMultiplier;
        }
      }
    } catch (final Exception ex) {
    } finally {
      if (reader != null) {
        try {
          reader.close();
        } catch (final IOException iox) {
        }
      }
    }

    secondSize += thirdSize + fourthSize;
    return new long[]{firstSize, secondSize};
  }
}
