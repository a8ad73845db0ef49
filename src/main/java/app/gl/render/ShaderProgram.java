/*
 * Compiles a vertex and fragment shader pair, caches its attribute and uniform locations once at
 * construction, and keeps per-draw state that setters change and draw() uploads: a texture id,
 * alpha, position and texture affine transforms, and named uniform values. draw() does nothing
 * until a texture id is set. Otherwise it activates the program, binds the texture to unit 1 and
 * an optional secondary texture to unit 3, writes both matrices and alpha, then hands the named
 * values to ShaderUtils. VertexBufferObject.draw calls draw() and then reads the two attribute
 * locations to feed vertex data.
 */
package app.gl.render;

import android.opengl.GLES20;

import app.filter.transform.Matrix2D;

import java.nio.FloatBuffer;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class ShaderProgram implements ProgramInterface, AttributeHolder
{
   public final ShaderProgram2 program;

   /**
    * -1 means no texture, and draw() returns at once until setTextureId sets another value.
    */
   public int                   textureId = -1;

   /**
    * These stay 0 when the program reports an error, since they are only looked up otherwise.
    */
   public int                   positionLocation;
   public int                   texCoordLocation;

   /**
    * These stay -1 unless the program is error-free and linked, and GL ignores uniform uploads to
    * location -1.
    */
   public int                   positionTransformLocation  = -1;
   public int                   textureTransformLocation   = -1;
   public int                   inputTextureLocation       = -1;
   public int                   alphaLocation              = -1;

   public float                 alpha                      = 1f;

   public Matrix2D              positionTransform          = Matrix2D.IDENTITY;
   public Matrix2D              textureTransform           = Matrix2D.IDENTITY;

   /**
    * Holds only the defaults whose uniform was found, in the defaults map's iteration order, keyed
    * by uniform name.
    */
   public Map<String, ShaderAttribute> attributes = new LinkedHashMap<>();

   public ShaderProgram(String vertexShader, String fragmentShader, Map<String, ?> attributeDefaults)
   {
      program = new ShaderProgram2(vertexShader, fragmentShader);

      // Cache the attribute/uniform locations.
      if (!program.hasError())
      {
         // Attribute locations are read before the link check, while the uniforms below need a
         // linked program.
         positionLocation = program.getAttribLocation("a_Position");
         texCoordLocation = program.getAttribLocation("a_TexCoord");

         if (program.isLinked())
         {
            positionTransformLocation = program.getUniformLocation("u_PositionAffineTransform");
            textureTransformLocation = program.getUniformLocation("u_TextureAffineTransform");
            inputTextureLocation = program.getUniformLocation("inputImageTexture");
            alphaLocation = program.getUniformLocation("u_alpha");

            if (attributeDefaults != null)
            {
               for (Map.Entry<String, ?> attr : attributeDefaults.entrySet())
               {
                  final String name = attr.getKey();
                  final Object value = attr.getValue();

                  int location = program.getUniformLocation(name);
                  // Names with no matching uniform are dropped, so later setAttribute calls for
                  // them do nothing.
                  if (location >= 0)
                  {
                     attributes.put(name, new ShaderAttribute(location, value));
                  }
               }
            }
         }
      }
   }

   // Default-argument constructor: mask bits 1, 2 and 4 select the default
   // vertex shader, the default fragment shader and no attribute defaults.
   public ShaderProgram(String vertexShader, String fragmentShader, HashMap attributeDefaults, int defaultsMask,
         DefaultConstructorMarker marker)
   {
      // Each set bit replaces the passed argument. Mask 7, as PlaneGeometry passes, ignores all
      // three, while mask 1 keeps the given fragment shader and defaults. The default vertex
      // shader multiplies the position by u_PositionAffineTransform and the texture coordinates by
      // u_TextureAffineTransform, and the default fragment shader scales the sampled alpha by
      // u_alpha.
      this((defaultsMask & 1) != 0
            ? "\n                attribute vec4 a_Position;\n                attribute mediump vec2 a_TexCoord;\n\n                varying mediump vec2 textureCoordinate;\n\n                uniform mediump mat3 u_PositionAffineTransform;\n                uniform mediump mat3 u_TextureAffineTransform;\n\n                void main()\n                {\n                    gl_Position = vec4((u_PositionAffineTransform * a_Position.xyz), 1);\n                    textureCoordinate = (u_TextureAffineTransform * vec3(a_TexCoord.xy, 1)).xy;\n                }\n                "
            : vertexShader,
            (defaultsMask & 2) != 0
            ? "\n                uniform sampler2D inputImageTexture;\n                uniform lowp float u_alpha;\n\n                varying mediump vec2 textureCoordinate;\n\n                void main()\n                {\n                    lowp vec4 base = texture2D(inputImageTexture, textureCoordinate);\n                    gl_FragColor = vec4(base.rgb, base.a * u_alpha);\n                }\n                "
            : fragmentShader,
            (defaultsMask & 4) != 0 ? null : attributeDefaults);
   }
   
   public float getAlpha() {
      return alpha;
   }
   
   public int getTextureId() {
      return textureId;
   }
   
   public Matrix2D getPositionTransform()
   {
      return positionTransform;
   }

   @Override
   public void draw()
   {
      if (getTextureId() == -1)
      {
         return;
      }

      // Use shaders
      ShaderProgram2 drawProg = program;
      drawProg.use();

      // Set texture
      GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
      GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, getTextureId());
      // Sampler value 1 matches the GL_TEXTURE1 unit chosen above.
      GLES20.glUniform1i(inputTextureLocation, 1);

      // If a second texture and its uniform are defined, bind it to
      // texture slot 3.
      Texture someSecondTexture = getSecondaryTexture();
      Integer secondTextureUniform = getSecondaryTextureLocation();
      // Both hooks return null in this class, so this bind runs only when a subclass overrides
      // both.
      if (someSecondTexture != null && secondTextureUniform != null)
      {
         GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
         GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, someSecondTexture.getTextureId());
         GLES20.glUniform1i(secondTextureUniform, 3);
      }
      
      // Write position/texture transforms, and the alpha value
      FloatBuffer pt = GlHelper.instance.toFloatBuffer(getPositionTransform().toFloatArray());
      GLES20.glUniformMatrix3fv(positionTransformLocation, 1, false, pt);
      
      FloatBuffer tt = GlHelper.instance.toFloatBuffer(getTextureTransform().toFloatArray());
      GLES20.glUniformMatrix3fv(textureTransformLocation, 1, false, tt);
      
      // Alpha is skipped when the shader has no u_alpha uniform.
      if (alphaLocation != -1)
      {
         GLES20.glUniform1f(alphaLocation, getAlpha());
      }

      // Detach
      ShaderUtils.applyAttributes(this);
   }

   /**
    * Hook for a second texture; a subclass must also return its uniform location from
    * getSecondaryTextureLocation for it to be bound.
    */
   public Texture getSecondaryTexture()
   {
      return null;
   }

   public Integer getSecondaryTextureLocation()
   {
      return null;
   }

   @Override
   public final Map<String, ShaderAttribute> getAttributes()
   {
      return attributes;
   }

   public final ShaderProgram2 getProgram()
   {
      return program;
   }

   @Override
   public final int getPositionLocation()
   {
      return positionLocation;
   }

   public Matrix2D getTextureTransform()
   {
      return textureTransform;
   }

   @Override
   public final int getTexCoordLocation()
   {
      return texCoordLocation;
   }

   /**
    * Only stores the value, and the next draw() uploads it.
    */
   @Override
   public void setAlpha(float alpha)
   {
      this.alpha = alpha;
   }

   @Override
   public void setAttribute(Object value, String name)
   {
      // Unknown names are ignored, and known ones update the cached ShaderAttribute in place.
      ShaderAttribute attr = attributes.get(name);
      if (attr != null)
      {
         attr.setValue(value);
      }
   }

   /**
    * Like the other setters, only stores the matrix, and the next draw() uploads it.
    */
   @Override
   public void setPositionTransform(Matrix2D matrix)
   {
      positionTransform = matrix;
   }

   @Override
   public void setTextureId(int id)
   {
      textureId = id;
   }

   @Override
   public void setTextureTransform(Matrix2D matrix)
   {
      textureTransform = matrix;
   }

}
