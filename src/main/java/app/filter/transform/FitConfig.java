/*
 * Bundles a horizontal alignment, a vertical alignment and a scale mode into one value, with
 * equality, hashing and text built over all three fields. DEFAULT holds center, center and
 * aspectFillInside. It is one shared instance whose fields are public and assignable, so a change
 * made through it reaches every holder.
 */
package app.filter.transform;

public final class FitConfig
{
   public HorizontalAlignment hAlign;
   public VerticalAlignment   vAlign;
   public ScaleType           scaleMode;
   
   public static final FitConfig DEFAULT = new FitConfig(HorizontalAlignment.center, VerticalAlignment.center,
         ScaleType.aspectFillInside);
   
   static
   {
      // Only loads these enum values; the locals are not used.
      HorizontalAlignment centerHAlign = HorizontalAlignment.center;
      VerticalAlignment centerVAlign = VerticalAlignment.center;
      ScaleType aspectFillOutside = ScaleType.aspectFillOutside;
      HorizontalAlignment leftHAlign = HorizontalAlignment.left;
      VerticalAlignment topVAlign = VerticalAlignment.top;
      ScaleType stretchFill = ScaleType.stretchFill;
      HorizontalAlignment centerHAlign2 = HorizontalAlignment.center;
      VerticalAlignment centerVAlign2 = VerticalAlignment.center;
      ScaleType noScaling = ScaleType.none;
   }
   

   public FitConfig(HorizontalAlignment hAlign, VerticalAlignment vAlign, ScaleType scaleMode)
   {
      this.hAlign    = hAlign;
      this.vAlign    = vAlign;
      this.scaleMode = scaleMode;

   }
   
   public final HorizontalAlignment getHAlign()
   {
      return hAlign;
   }
   
   public final ScaleType getScaleMode()
   {
      return scaleMode;
   }
   
   public final VerticalAlignment getVAlign()
   {
      return vAlign;
   }

   @Override
   public boolean equals(Object o)
   {
      if (this == o)
         return true;
      if (!(o instanceof FitConfig))
         return false;

      FitConfig other = (FitConfig) o;
      // Fields are compared by reference with !=, so two configs are equal only when each field
      // holds the same object.
      if (this.hAlign != other.hAlign)
         return false;
      if (this.vAlign != other.vAlign)
         return false;
      if (this.scaleMode != other.scaleMode)
         return false;
      return true;
   }

   @Override
   public int hashCode()
   {
      // Every field must be non-null here, since a null one throws NullPointerException. The
      // result is (hAlign*31 + vAlign)*31 + scaleMode over the fields' hash codes.
      int result = this.hAlign.hashCode();
      result = result * 31 + this.vAlign.hashCode();
      result = result * 31 + this.scaleMode.hashCode();
      return result;
   }

   @Override
   public String toString()
   {
      return "FitConfig(" + "hAlign=" + this.hAlign + ", " + "vAlign=" + this.vAlign + ", " + "scaleMode=" + this.scaleMode + ")";
   }
}
