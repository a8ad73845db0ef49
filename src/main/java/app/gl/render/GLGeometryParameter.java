/*
 * Groups vertex positions, texture coordinates and triangle faces as three arrays. They are stored
 * as given and the getters return the same objects, so a change to an array shows through every
 * holder.
 */
package app.gl.render;

import app.filter.transform.Face;
import app.filter.transform.Point2;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class GLGeometryParameter
{

   public final Point2[] vertices;
   public final Point2[] uvs;
   public final Face[]   indices;

   public GLGeometryParameter(Point2[] vertices, Point2[] uvs, Face[] indices)
   {
      this.vertices = vertices;
      this.uvs = uvs;
      this.indices = indices;
   }

   public final Face[] getIndices()
   {
      return this.indices;
   }

   public final Point2[] getUvs()
   {
      return this.uvs;
   }

   public final Point2[] getVertices()
   {
      return this.vertices;
   }

   @Override
   public boolean equals(Object o)
   {
      if (this == o)
         return true;
      if (!(o instanceof GLGeometryParameter))
         return false;

      GLGeometryParameter other = (GLGeometryParameter) o;
      // Intrinsics.areEqual calls equals on the arrays, which compares references. Copies with
      // equal contents are therefore not equal, even though hashCode, built from contents, matches
      // them.
      if (!Intrinsics.areEqual(this.vertices, other.vertices))
         return false;
      if (!Intrinsics.areEqual(this.uvs, other.uvs))
         return false;
      if (!Intrinsics.areEqual(this.indices, other.indices))
         return false;
      return true;
   }

   @Override
   public int hashCode()
   {
      int result = Arrays.hashCode(this.vertices);
      result = result * 31 + Arrays.hashCode(this.uvs);
      result = result * 31 + Arrays.hashCode(this.indices);
      return result;
   }

   @Override
   public String toString()
   {
      // Prints element contents via Arrays.toString rather than array identities.
      return "GLGeometryParameter(" + "vertices=" + Arrays.toString(this.vertices) + ", uvs=" + Arrays.toString(this.uvs) + ", indices="
            + Arrays.toString(this.indices) + ")";
   }

}
