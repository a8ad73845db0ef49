package app.ui.effect.adapter;

/** The effect data handed to a CameraFragment once it is loaded (its callers read no member of it). */
public interface FlatBufferHelper {
}
