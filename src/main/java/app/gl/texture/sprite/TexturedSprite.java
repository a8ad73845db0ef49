package app.gl.texture.sprite;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import app.ads.util.StringKeys;
import app.cache.image.ScreenUtil;
import app.filter.image.gl.OverlayFilter;
import app.ui.filter.Rotation;
import app.gpu.image.render.base.engine.StickerVM;

public class TexturedSprite extends OverlayFilter {
    public Bitmap bitmap = null;
    public int positionHandle;
    public ByteBuffer textureBuffer;
    public int textureHandle;
    public int textureId;

    static {
        StringKeys.decode("");
    }

    public TexturedSprite(String vshader, String fshader) {
        this(vshader, StringKeys.decode(""), fshader);
    }

    @Override
    public void onInit() {
        super.onInit();
        this.positionHandle = GLES20.glGetAttribLocation(getProgram(), StringKeys.decode(""));
        this.textureHandle = GLES20.glGetUniformLocation(getProgram(), StringKeys.decode(""));
        GLES20.glEnableVertexAttribArray(this.positionHandle);
        Bitmap bitmap = this.bitmap;
        if (bitmap != null && !bitmap.isRecycled()) {
            setBitmap(this.bitmap);
        }
    }

    public TexturedSprite(String vshader, String header, String fshader) {
        super(vshader, header, fshader);
        this.textureId = -1;
        setRotation(Rotation.NORMAL, false, false);
    }

    public void setRotation(Rotation rotation, boolean flipHorizontal, boolean flipVertical) {
        float[] rotatedTex = ScreenUtil.getMatrix(rotation, flipHorizontal, flipVertical);
        ByteBuffer bb = ByteBuffer.allocateDirect(32);
        bb.order(ByteOrder.nativeOrder());
        FloatBuffer fb = bb.asFloatBuffer();
        fb.put(rotatedTex);
        fb.flip();
        this.textureBuffer = bb;
    }

    @Override
    public void setUniforms() {
        GLES20.glEnableVertexAttribArray(this.positionHandle);
        // the sprite texture is bound to texture unit 3
        GLES20.glActiveTexture(33987);
        GLES20.glBindTexture(3553, this.textureId);
        GLES20.glUniform1i(this.textureHandle, 3);
        this.textureBuffer.position(0);
        GLES20.glVertexAttribPointer(this.positionHandle, 2, 5126, false, 0, (Buffer) this.textureBuffer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GLES20.glDeleteTextures(1, new int[]{this.textureId}, 0);
        this.textureId = -1;
    }

    public void setBitmap(final Bitmap bmp) {
        if (bmp != null && bmp.isRecycled()) {
            return;
        }
        this.bitmap = bmp;
        if (bmp == null) {
            return;
        }
        runOnDraw(new Runnable() {
            @Override
            public void run() {
                if (TexturedSprite.this.textureId != -1 || bmp == null || bmp.isRecycled()) {
                    return;
                }
                GLES20.glActiveTexture(33987);
                int createdId = StickerVM.upload(bmp, -1);
                TexturedSprite.this.textureId = createdId;
            }
        });
    }
}
