package app.util3;

import android.content.Context;

import androidx.annotation.IntRange;

import app.ads.util.StringKeys;
import app.sdk.device.AppFacade;

import java.util.HashMap;
import java.util.zip.CRC32;

public class SeedBucket {

  public static HashMap<String, Integer> cache = new HashMap<>(4);

  public static boolean isInBucket(final Context context,
      @IntRange(from = 0, to = 1000) final int percent) {
    return checkBucket(context, 0, percent, 1000);
  }

  public static boolean checkBucket(final Context context, final int bucketLo, final int percent,
      final int bucketHi) {
    if (bucketHi <= 0 || bucketLo < 0 || percent < 0 || bucketLo > bucketHi || percent > bucketHi
        || bucketLo > percent) {
      throw new IllegalArgumentException(
          StringKeys.get("") + bucketHi + StringKeys.get("") + bucketLo
          + StringKeys.get("") + percent);
    }

    if (percent == 0) return false;

    boolean result = false;

    // Bucket is derived once per range from a CRC of the seed and cached.
    final String hiCode = "" + bucketHi;
    Integer bucket = cache.get(hiCode);
    if (bucket == null) {
      final CRC32 crc32 = new CRC32();
      String RANDOM_SEED = AppFacade.getSeed();
      crc32.update(RANDOM_SEED.getBytes());

      bucket = (int) (crc32.getValue() % bucketHi) + 1;
      cache.put(hiCode, bucket);
    }

    if (bucket > 0 && bucket >= bucketLo && bucket <= percent) {
      result = true;
    }

    return result;
  }
}
