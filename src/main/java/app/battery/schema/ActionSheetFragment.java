/*
 * Read-only view of a FlatBuffers table that is found through the root offset at the buffer's
 * current position. It exposes one int field.
 */
package app.battery.schema;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ActionSheetFragment extends Table {
  public static ActionSheetFragment getRootAs(ByteBuffer _bb) { return getRootAs(_bb, new ActionSheetFragment()); }
  /**
   * Sets the caller's buffer to little-endian, then adds the stored root offset to the position.
   * For example, position 0 holding 12 puts the table at byte 12.
   */
  public static ActionSheetFragment getRootAs(ByteBuffer _bb, ActionSheetFragment obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public ActionSheetFragment assign(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }

  public int int1() { int o = __offset(6); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
}
