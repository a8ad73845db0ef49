/*
 * Builds a ten-slot FlatBuffers table and gives no read accessors; every field is written as an
 * offset. Slots 0 and 1 take id and score, and slots 2 to 9 take vectors. Each createXVector
 * writes its int array as a vector of offsets, so every element must be the offset of an object
 * already finished in the same builder. Callers build the element objects, then the eight vectors,
 * then call createProfile, which adds the slots in reverse order and closes the table.
 */
package app.battery.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

@SuppressWarnings("unused")
public final class Profile extends Table {

  public static int createProfile(FlatBufferBuilder builder,
      int id,
      int score,
      int ranksOffset,
      int pointsOffset,
      int levelsOffset,
      int countsOffset,
      int totalOffset,
      int tiersOffset,
      int groupsOffset,
      int hitsOffset) {
    // All ten fields are 4-byte offsets, so the order of the add calls changes neither padding nor
    // where readers find them; each field is found through its own vtable entry.
    builder.startTable(10);
    Profile.addHits(builder, hitsOffset);
    Profile.addGroups(builder, groupsOffset);
    Profile.addTiers(builder, tiersOffset);
    Profile.addTotal(builder, totalOffset);
    Profile.addCounts(builder, countsOffset);
    Profile.addLevels(builder, levelsOffset);
    Profile.addPoints(builder, pointsOffset);
    Profile.addRanks(builder, ranksOffset);
    Profile.addScore(builder, score);
    Profile.addId(builder, id);
    return Profile.endProfile(builder);
  }

  /**
   * An id of 0 equals the default and leaves slot 0 absent from the table.
   */
  public static void addId(FlatBufferBuilder builder, int id) { builder.addOffset(0, id, 0); }
  public static void addScore(FlatBufferBuilder builder, int score) { builder.addOffset(1, score, 0); }
  public static void addRanks(FlatBufferBuilder builder, int ranksOffset) { builder.addOffset(2, ranksOffset, 0); }
  /**
   * addOffset turns each absolute offset into one relative to the element's own position, so the
   * referenced objects must already be written. The loop runs backwards so that data[0] becomes
   * element 0.
   */
  public static int createRanksVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void addPoints(FlatBufferBuilder builder, int pointsOffset) { builder.addOffset(3, pointsOffset, 0); }
  public static int createPointsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void addLevels(FlatBufferBuilder builder, int levelsOffset) { builder.addOffset(4, levelsOffset, 0); }
  public static int createLevelsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void addCounts(FlatBufferBuilder builder, int countsOffset) { builder.addOffset(5, countsOffset, 0); }
  public static int createCountsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void addTotal(FlatBufferBuilder builder, int totalOffset) { builder.addOffset(6, totalOffset, 0); }
  public static int createTotalVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void addTiers(FlatBufferBuilder builder, int tiersOffset) { builder.addOffset(7, tiersOffset, 0); }
  public static int createTiersVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void addGroups(FlatBufferBuilder builder, int groupsOffset) { builder.addOffset(8, groupsOffset, 0); }
  public static int createGroupsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void addHits(FlatBufferBuilder builder, int hitsOffset) { builder.addOffset(9, hitsOffset, 0); }
  /**
   * An empty array still yields a vector of length zero, which is not the same as leaving the slot
   * out.
   */
  public static int createHitsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static int endProfile(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
}
