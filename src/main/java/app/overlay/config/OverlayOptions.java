package app.overlay.config;

import android.os.Parcel;
import android.os.Parcelable;

public class OverlayOptions implements Parcelable
{

  public String id;
  public String name;
  public boolean cancelable;

  public boolean enabled = true;
  public boolean visible;
  public String text;

  public long durationMs = 800;
  public float scale = 2.5f;
  public boolean animated = false;
  public float ratio = -1;
  /** Whether a drawing may go past the picture's edges (the doodle views read it). */
  public boolean drawableOutside;


  public OverlayOptions()
  {
  }


  @Override
  public int describeContents()
  {
    return 0;
  }


  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeString(id);
    dest.writeString(name);
    dest.writeInt(cancelable ? 1 : 0);
    dest.writeString(text);
    dest.writeInt(enabled ? 1 : 0);
    dest.writeInt(visible ? 1 : 0);
    dest.writeLong(durationMs);
    dest.writeFloat(scale);
    dest.writeInt(animated ? 1 : 0);
    dest.writeFloat(ratio);
    dest.writeInt(drawableOutside ? 1 : 0);
  }


  public static final Creator<OverlayOptions> CREATOR = new Creator<OverlayOptions>()
  {
    @Override
    public OverlayOptions createFromParcel(Parcel in)
    {
      OverlayOptions model = new OverlayOptions();

      model.id = in.readString();
      model.name = in.readString();
      model.cancelable = in.readInt() == 1;
      model.text = in.readString();
      model.enabled = in.readInt() == 1;
      model.visible = in.readInt() == 1;
      model.durationMs = in.readLong();
      model.scale = in.readFloat();
      model.animated = in.readInt() == 1;
      model.ratio = in.readFloat();
      model.drawableOutside = in.readInt() == 1;

      return model;
    }


    @Override
    public OverlayOptions[] newArray(int size)
    {
      return new OverlayOptions[size];
    }
  };
}
