/*
 * Gathers every setting of one edit into a single mutable record: the output size, the base
 * picture layer, a mask type, the cartoon, lut, lut3d, blur, adjust, erase and blend groups, and
 * an output flag. Callers either pass all eleven values to the main constructor or let the
 * mask-driven constructor fill chosen slots with freshly built defaults. copy makes a new record
 * that shares each nested object with the original. toLogString reads every group into a
 * multi-line text dump, so all groups must be set before it is called.
 */
package app.editor.filter.graph.params;

import app.render.effect.blend.node.BlendMode;
import app.render.gl.geom.util.Quad;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class EditParams {
  /**
   * All fields are public, so code can replace them directly without going through the setters
   * below.
   */
  public IntPoint size;
  public LayerParams layer;
  public TransitionType maskType;
  public BitmapLayer2 cartoon;
  public MaskedBitmapLayer lut;
  public RawMaskSetting lut3d;
  public TransitionConfig blur;
  public EffectSettings adjust;
  public BitmapLayer erase;
  public ShapeParams blend;
  /**
   * A plain flag that the dump prints as isOutput; the defaulting constructor sets it to false.
   */
  public boolean output;

  /**
   * Stores each argument as given, with no null check or copying, so the record holds the caller's
   * own objects and later changes to them show through here.
   */
  public EditParams(IntPoint size, LayerParams layer, TransitionType maskType, BitmapLayer2 cartoon, MaskedBitmapLayer lut, RawMaskSetting lut3d, TransitionConfig blur, EffectSettings adjust, BitmapLayer erase, ShapeParams blend, boolean output) {
    this.size = size;
    this.layer = layer;
    this.maskType = maskType;
    this.cartoon = cartoon;
    this.lut = lut;
    this.lut3d = lut3d;
    this.blur = blur;
    this.adjust = adjust;
    this.erase = erase;
    this.blend = blend;
    this.output = output;
  }

  /**
   * Builds a new record from the current getter results, so the copy is shallow: both records
   * point at the same LayerParams, settings groups and bitmaps. Replacing a group through a setter
   * on one record leaves the other alone, but mutating a group in place, such as calling setBitmap
   * on the layer, is seen by both.
   */
  public EditParams copy() {
    IntPoint size = this.getSize();
    LayerParams layer = this.getLayer();
    TransitionType maskType = this.getMaskType();
    BitmapLayer2 cartoon = this.getCartoon();
    MaskedBitmapLayer lut = this.getLut();
    RawMaskSetting lut3d = this.getLut3d();
    TransitionConfig blur = this.getBlur();
    EffectSettings adjust = this.getAdjust();
    BitmapLayer erase = this.getErase();
    ShapeParams blend = this.getBlend();
    // Only the field slots themselves and the primitive output flag are independent after this
    // call.
    EditParams result = new EditParams(size, layer, maskType, cartoon, lut, lut3d, blur, adjust, erase, blend, this.isOutput());
    return result;
  }

  /**
   * Concatenates one labeled line per group between begin and end markers; each line ends in a
   * newline, and every line after the size line starts with a comma. Every group getter is
   * dereferenced, so a null group throws NullPointerException. Bitmaps, quads and enum values
   * print through their toString, and a null bitmap prints as null.
   */
  public String toLogString() {
    String text = "";
    String part = text + "begin\n";
    // The char ',' joins as a character because the left side is already a String, so a 1920 by
    // 1080 size prints size=(1920,1080).
    text = part + "size=(" + this.getSize().getX() + ',' + this.getSize().getY() + ")\n";
    part = text + ",picture=[enable=" + this.getLayer().isEnabled() + ",bitmap=" + this.getLayer().getBitmap() + ",rect=" + this.getLayer().getQuad() + ",LRflip=" + this.getLayer().isLrFlip() + "]\n";
    text = part + ",cartoon=[enable=" + this.getCartoon().isEnabled() + ",bitmap=" + this.getCartoon().getBitmap() + "]\n";
    part = text + ",maskType=(" + this.getMaskType() + ")\n";
    text = part + ",lut=[enable=" + this.getLut().isEnabled() + ",bitmap=" + this.getLut().getBitmap() + ",intensity=" + this.getLut().getStrength() + "]\n";
    StringBuilder lut3dBuilder = new StringBuilder();
    lut3dBuilder.append(text);
    lut3dBuilder.append(",lut3d=[enable=");
    lut3dBuilder.append(this.getLut3d().isEnabled());
    lut3dBuilder.append(",cube.size=");
    // The cube data may be null; the length is boxed so that case appends null instead of failing,
    // while a 4096-byte array appends cube.size=4096.
    RawMaskSetting lut3d = this.getLut3d();
    byte[] cube = lut3d.getData();
    Integer cubeSize;
    if(cube != null) {
      cubeSize = cube.length;
    } else {
      cubeSize = null;
    }

    lut3dBuilder.append(cubeSize);
    lut3dBuilder.append(",intensity=");
    lut3dBuilder.append(this.getLut3d().getStrength());
    lut3dBuilder.append("]\n");
    text = lut3dBuilder.toString();
    StringBuilder builder = new StringBuilder();
    builder.append(text);
    // The labels are fixed text and the values come from the TransitionConfig getters in the order
    // shown, with duration and repeat count printed together as the center pair.
    builder.append(",blur=[enable=");
    builder.append(this.getBlur().isEnabled());
    builder.append(",blurType=");
    builder.append(this.getBlur().getElevation());
    builder.append(",blurSize=");
    builder.append(this.getBlur().getScale());
    builder.append(",blurDegree=");
    builder.append(this.getBlur().getOffset());
    builder.append(",shape=");
    builder.append(this.getBlur().getFlags());
    builder.append(",center=(");
    builder.append(this.getBlur().getDuration());
    builder.append(',');
    builder.append(this.getBlur().getRepeatCount());
    builder.append("),degree=");
    builder.append(this.getBlur().getProgress());
    builder.append(",radius=");
    builder.append(this.getBlur().getSpeed());
    builder.append(",test=");
    builder.append(this.getBlur().isReversed());
    builder.append("]\n");
    text = builder.toString();
    // Each adjustment line copies the whole text so far into a fresh builder. The leading spaces
    // pad every label to the width of "adjust: brightness", so the names line up on the right.
    builder = new StringBuilder();
    builder.append(text);
    builder.append(",adjust: brightness=[enable=");
    builder.append(this.getAdjust().getContrast().isEnabled());
    builder.append(",value=");
    builder.append(this.getAdjust().getContrast().getValue());
    builder.append("]\n");
    text = builder.toString();
    builder = new StringBuilder();
    builder.append(text);
    builder.append(",          contrast=[enable=");
    builder.append(this.getAdjust().getRadius().isEnabled());
    builder.append(",value=");
    builder.append(this.getAdjust().getRadius().getValue());
    builder.append("]\n");
    text = builder.toString();
    builder = new StringBuilder();
    builder.append(text);
    builder.append(",        saturation=[enable=");
    builder.append(this.getAdjust().getFloatParams().isEnabled());
    builder.append(",value=");
    builder.append(this.getAdjust().getFloatParams().getValue());
    builder.append("]\n");
    text = builder.toString();
    builder = new StringBuilder();
    builder.append(text);
    builder.append(",       temperature=[enable=");
    // Temperature is the only adjustment printed with two values, the center's x and y.
    builder.append(this.getAdjust().getCenter().isEnabled());
    builder.append(",value0=");
    builder.append(this.getAdjust().getCenter().getX());
    builder.append(",value1=");
    builder.append(this.getAdjust().getCenter().getY());
    builder.append("]\n");
    text = builder.toString();
    builder = new StringBuilder();
    builder.append(text);
    builder.append(",         sharpness=[enable=");
    builder.append(this.getAdjust().getSpin().isEnabled());
    builder.append(",value=");
    builder.append(this.getAdjust().getSpin().getValue());
    builder.append("]\n");
    text = builder.toString();
    builder = new StringBuilder();
    builder.append(text);
    builder.append(",               hue=[enable=");
    builder.append(this.getAdjust().getBlur().isEnabled());
    builder.append(",value=");
    builder.append(this.getAdjust().getBlur().getValue());
    builder.append("]\n");
    text = builder.toString();
    builder = new StringBuilder();
    builder.append(text);
    builder.append(",        highlights=[enable=");
    builder.append(this.getAdjust().getSpread().isEnabled());
    builder.append(",value=");
    builder.append(this.getAdjust().getSpread().getValue());
    builder.append("]\n");
    text = builder.toString();
    builder = new StringBuilder();
    builder.append(text);
    builder.append(",           shadows=[enable=");
    builder.append(this.getAdjust().getZoom().isEnabled());
    builder.append(",value=");
    builder.append(this.getAdjust().getZoom().getValue());
    builder.append("]\n");
    text = builder.toString();
    builder = new StringBuilder();
    builder.append(text);
    // Prints the start unit as touchRect and the end unit as showRect, each in
    // startX,startY,endX,endY order.
    builder.append(",erase=[enable=");
    builder.append(this.getErase().isEnabled());
    builder.append(",bitmap=");
    builder.append(this.getErase().getBitmap());
    builder.append(",touchRect=");
    builder.append(this.getErase().getStartUnit().getStartX());
    builder.append(',');
    builder.append(this.getErase().getStartUnit().getStartY());
    builder.append(',');
    builder.append(this.getErase().getStartUnit().getEndX());
    builder.append(',');
    builder.append(this.getErase().getStartUnit().getEndY());
    builder.append(",showRect=");
    builder.append(this.getErase().getEndUnit().getStartX());
    builder.append(',');
    builder.append(this.getErase().getEndUnit().getStartY());
    builder.append(',');
    builder.append(this.getErase().getEndUnit().getEndX());
    builder.append(',');
    builder.append(this.getErase().getEndUnit().getEndY());
    builder.append("]\n");
    text = builder.toString();
    builder = new StringBuilder();
    builder.append(text);
    builder.append(",blend=[enable=");
    builder.append(this.getBlend().isEnabled());
    builder.append(",mode=");
    builder.append(this.getBlend().getBlendMode());
    builder.append(",intensity=");
    builder.append(this.getBlend().getOpacity());
    builder.append("]\n");
    text = builder.toString();
    builder = new StringBuilder();
    builder.append(text);
    builder.append(",isOutput=(");
    builder.append(this.isOutput());
    builder.append(")\n");
    text = builder.toString();
    builder = new StringBuilder();
    builder.append(text);
    // The closing marker carries its own newline, so consecutive dumps stay on separate lines.
    builder.append("end\n");
    return builder.toString();
  }

  // Default-argument constructor: each set bit of mask replaces the matching argument with its default
  public EditParams(IntPoint size, LayerParams layer, TransitionType maskType, BitmapLayer2 cartoon, MaskedBitmapLayer lut, RawMaskSetting lut3d, TransitionConfig blur, EffectSettings adjust, BitmapLayer erase, ShapeParams blend, boolean output, int mask, DefaultConstructorMarker marker) {
    // Bit n of mask, from 1 for size up to 0x400 for output, swaps argument n for a default that
    // is built fresh on each call, so no two defaulted records share nested objects. For example,
    // mask 0x401 yields size (0, 0) and output false while the other nine arguments pass through;
    // mask 0 keeps every argument. Defaults are disabled except the picture layer and blend, which
    // start enabled, blend in Normal mode with 1.0. The radius and float adjustments take 1.0 and
    // the rest take zero.
    this((mask & 1) != 0 ? new IntPoint(0, 0) : size,
        (mask & 2) != 0 ? new LayerParams(true, null, new Quad(null, null, null, null, 15, null), false) : layer,
        (mask & 4) != 0 ? TransitionType.None : maskType,
        (mask & 8) != 0 ? new BitmapLayer2(false, null) : cartoon,
        (mask & 0x10) != 0 ? new MaskedBitmapLayer(false, null, new Quad(null, null, null, null, 15, null), 0.0F) : lut,
        (mask & 0x20) != 0 ? new RawMaskSetting(false, null, 0.0F) : lut3d,
        (mask & 0x40) != 0 ? new TransitionConfig(false, BlurType.None, 0.0F, 0.0F, MaskShape.None, 0, 0, 0.0F, 0.0F, false) : blur,
        (mask & 0x80) != 0 ? new EffectSettings(new ContrastSetting(false, 0.0F), new RadiusSetting(false, 1.0F),
            new FloatParams(false, 1.0F), new CenterSetting(false, 0.0F, 0.0F), new SpinSetting(false, 0.0F),
            new BlurSetting(false, 0.0F), new SpreadSetting(false, 0.0F), new ZoomSetting(false, 0.0F)) : adjust,
        (mask & 0x100) != 0 ? new BitmapLayer(false, null, new Unit(false, 0, 0, 0, 0, 0, 0, 127, null),
            new Unit(false, 0, 0, 0, 0, 0, 0, 127, null)) : erase,
        (mask & 0x200) != 0 ? new ShapeParams(true, BlendMode.Normal, 1.0F) : blend,
        (mask & 0x400) != 0 ? false : output);
  }

  /**
   * Returns the stored reference, not a copy, so changes made to the returned point alter this
   * record.
   */
  public IntPoint getSize() {
    return this.size;
  }

  public void setSize(IntPoint size) {
    this.size = size;
  }

  public LayerParams getLayer() {
    return this.layer;
  }

  public void setLayer(LayerParams layer) {
    this.layer = layer;
  }

  public TransitionType getMaskType() {
    return this.maskType;
  }

  public void setMaskType(TransitionType maskType) {
    this.maskType = maskType;
  }

  /**
   * Cartoon and erase have getters only, so they change through the constructor or their public
   * fields.
   */
  public BitmapLayer2 getCartoon() {
    return this.cartoon;
  }

  public MaskedBitmapLayer getLut() {
    return this.lut;
  }

  public void setLut(MaskedBitmapLayer lut) {
    this.lut = lut;
  }

  public RawMaskSetting getLut3d() {
    return this.lut3d;
  }

  public void setLut3d(RawMaskSetting lut3d) {
    this.lut3d = lut3d;
  }

  public TransitionConfig getBlur() {
    return this.blur;
  }

  public void setBlur(TransitionConfig blur) {
    this.blur = blur;
  }

  public EffectSettings getAdjust() {
    return this.adjust;
  }

  public void setAdjust(EffectSettings adjust) {
    this.adjust = adjust;
  }

  public BitmapLayer getErase() {
    return this.erase;
  }

  public ShapeParams getBlend() {
    return this.blend;
  }

  public void setBlend(ShapeParams blend) {
    this.blend = blend;
  }

  public boolean isOutput() {
    return this.output;
  }

  public void setOutput(boolean output) {
    this.output = output;
  }
}
