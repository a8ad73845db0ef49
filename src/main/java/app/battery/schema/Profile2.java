/*
 * Builds a Profile2 table with 29 field slots in a FlatBuffers builder. Every string, vector or
 * sub-table that createProfile2 refers to must be finished first with the same builder, since the
 * method opens the table at once; it then writes the four-byte fields from slot 28 down to slot 0,
 * then the five byte fields, and endProfile returns the table's offset. The three vector helpers
 * build standalone vectors whose offsets callers pass on.
 */
package app.battery.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class Profile2 extends Table {

  public static int createProfile2(FlatBufferBuilder builder,
      int id,
      int nameOffset,
      int lastNameOffset,
      int accountOffset,
      int status,
      int age,
      int birthday,
      int region,
      int points,
      int subscriptionOffset,
      int tier,
      int rank,
      int minItems,
      int maxItems,
      byte grade,
      byte verified,
      byte premium,
      byte mode,
      int extraTagsOffset,
      int referrer,
      int timezone,
      int createdAt,
      int source,
      byte locked,
      int updatedAt,
      int locale,
      int preferencesOffset,
      int version,
      int extra) {
    // The count must be at least one more than the highest slot number used, which is 28.
    builder.startTable(29);
    // Fields go in by descending slot among the four-byte values; the slot argument in each add
    // method, not this order, decides where a reader finds the field.
    Profile2.addExtra(builder, extra);
    Profile2.addVersion(builder, version);
    Profile2.addPreferences(builder, preferencesOffset);
    Profile2.addLocale(builder, locale);
    Profile2.addUpdatedAt(builder, updatedAt);
    Profile2.addSource(builder, source);
    Profile2.addCreatedAt(builder, createdAt);
    Profile2.addTimezone(builder, timezone);
    Profile2.addReferrer(builder, referrer);
    Profile2.addExtraTags(builder, extraTagsOffset);
    Profile2.addMaxItems(builder, maxItems);
    Profile2.addMinItems(builder, minItems);
    Profile2.addRank(builder, rank);
    Profile2.addTier(builder, tier);
    Profile2.addSubscription(builder, subscriptionOffset);
    Profile2.addPoints(builder, points);
    Profile2.addRegion(builder, region);
    Profile2.addBirthday(builder, birthday);
    Profile2.addAge(builder, age);
    Profile2.addStatus(builder, status);
    Profile2.addAccount(builder, accountOffset);
    Profile2.addLastName(builder, lastNameOffset);
    Profile2.addName(builder, nameOffset);
    Profile2.addId(builder, id);
    // The one-byte fields come after all four-byte ones, which keeps the builder from inserting
    // padding between them.
    Profile2.addLocked(builder, locked);
    Profile2.addMode(builder, mode);
    Profile2.addPremium(builder, premium);
    Profile2.addVerified(builder, verified);
    Profile2.addGrade(builder, grade);
    return Profile2.endProfile(builder);
  }

  /**
   * Each add method passes a default of 0, so a zero value or offset is not written unless the
   * builder forces defaults, and readers then see the field as absent.
   */
  public static void addId(FlatBufferBuilder builder, int id) { builder.addOffset(0, id, 0); }
  public static void addName(FlatBufferBuilder builder, int nameOffset) { builder.addOffset(1, nameOffset, 0); }
  public static void addLastName(FlatBufferBuilder builder, int lastNameOffset) { builder.addOffset(2, lastNameOffset, 0); }
  public static void addAccount(FlatBufferBuilder builder, int accountOffset) { builder.addOffset(3, accountOffset, 0); }
  /**
   * Fields written with addOffset must hold an offset returned earlier by this builder; addOffset
   * stores it as a distance from the field's own position.
   */
  public static void addStatus(FlatBufferBuilder builder, int status) { builder.addOffset(4, status, 0); }
  public static void addAge(FlatBufferBuilder builder, int age) { builder.addOffset(5, age, 0); }
  public static void addBirthday(FlatBufferBuilder builder, int birthday) { builder.addOffset(6, birthday, 0); }
  public static void addRegion(FlatBufferBuilder builder, int region) { builder.addOffset(7, region, 0); }
  public static void addPoints(FlatBufferBuilder builder, int points) { builder.addOffset(8, points, 0); }
  public static void addSubscription(FlatBufferBuilder builder, int subscriptionOffset) { builder.addOffset(9, subscriptionOffset, 0); }
  public static void addTier(FlatBufferBuilder builder, int tier) { builder.addOffset(10, tier, 0); }
  public static void addRank(FlatBufferBuilder builder, int rank) { builder.addOffset(11, rank, 0); }
  public static void addMinItems(FlatBufferBuilder builder, int minItems) { builder.addOffset(12, minItems, 0); }
  public static void addMaxItems(FlatBufferBuilder builder, int maxItems) { builder.addOffset(13, maxItems, 0); }
  /**
   * Grade through mode sit in slots 14 to 17 and take one byte each; locked in slot 23 is also a
   * byte.
   */
  public static void addGrade(FlatBufferBuilder builder, byte grade) { builder.addByte(14, grade, 0); }
  public static void addVerified(FlatBufferBuilder builder, byte verified) { builder.addByte(15, verified, 0); }
  public static void addPremium(FlatBufferBuilder builder, byte premium) { builder.addByte(16, premium, 0); }
  public static void addMode(FlatBufferBuilder builder, byte mode) { builder.addByte(17, mode, 0); }
  public static void addExtraTags(FlatBufferBuilder builder, int extraTagsOffset) { builder.addOffset(18, extraTagsOffset, 0); }
  public static void addReferrer(FlatBufferBuilder builder, int referrer) { builder.addOffset(19, referrer, 0); }
  public static void addTimezone(FlatBufferBuilder builder, int timezone) { builder.addOffset(20, timezone, 0); }
  public static void addCreatedAt(FlatBufferBuilder builder, int createdAt) { builder.addOffset(21, createdAt, 0); }
  public static void addSource(FlatBufferBuilder builder, int source) { builder.addOffset(22, source, 0); }
  public static void addLocked(FlatBufferBuilder builder, byte locked) { builder.addByte(23, locked, 0); }
  public static void addUpdatedAt(FlatBufferBuilder builder, int updatedAt) { builder.addOffset(24, updatedAt, 0); }
  public static void addLocale(FlatBufferBuilder builder, int locale) { builder.addOffset(25, locale, 0); }
  public static void addPreferences(FlatBufferBuilder builder, int preferencesOffset) { builder.addOffset(26, preferencesOffset, 0); }
  public static void addVersion(FlatBufferBuilder builder, int version) { builder.addOffset(27, version, 0); }
  /**
   * Friends and hobbies hold references, written with addOffset; scores holds raw ints written
   * with addInt. All three push from the last element so the stored order matches data.
   */
  public static int createFriendsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static int createScoresVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]); return builder.endVector(); }
  public static void addExtra(FlatBufferBuilder builder, int extra) { builder.addOffset(28, extra, 0); }
  /**
   * An empty data array still yields a valid zero-length vector offset.
   */
  public static int createHobbiesVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  /**
   * endTable writes or reuses a matching vtable and returns the table's offset, which a parent
   * field or the builder's finish call then takes.
   */
  public static int endProfile(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
}
