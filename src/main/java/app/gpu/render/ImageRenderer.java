package app.gpu.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.ads.util.StringKeys;
import app.cache.image.AppPreferences;
import app.gpu.editor.core.util.DisplayUtils;
import app.cache.image.MediaGalleryHelper;
import app.cache.image.FileUtils;
import app.core.startup.main.model.IntSize;
import app.filter.Filter;
import app.filter.image.gl.FramebufferFilter;
import app.filter.core.gl.base.filters.FlatBufferHelper;
import app.filter.core.gl.base.util.GlUtil;
import app.filter.core.gl.base.util.scale.ScaleType;
import app.ui.filter.Rotation;
import app.image.fetch.DownloadRequest;
import app.tracking.event.EventTracker;
import app.cache.bitmap.ImageSaver;
import app.cache.io.ExifRotationWriter;
import app.web.GeometryData;
import app.gpu.editor.effects.apply.ImageEffects;
import app.camera.legacy.params.render.gl.layer.SpriteLayer;
import app.gpu.editor.core.ui.panel.PanelTab;
import app.camera.callback.TextureListener;
import app.camera.callback.ModeListener;
import app.gpu.editor.core.util.AdLogger;

public class ImageRenderer implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {
    public int width;
    public int height;
    public int textureId = -1;
    public SurfaceTexture surfaceTexture;

    public boolean surfaceReady;
    public final FloatBuffer vertexBuffer;
    public final FloatBuffer texCoordBuffer;
    public FramebufferFilter framebufferFilter = null;
    public float[] transformMatrix = new float[16];
    public int savedRotation;
    public boolean saveRequested = false;
    public EventTracker eventTracker;
    public boolean mirror = false;
    public PanelTab panelTab = null;
    public Uri outputUri = null;
    public GLSurfaceView glSurfaceView;
    public Rotation orientation;
    public boolean pendingFlag;
    public ModeListener modeListener = null;
    public IntSize imageSize;
    public Context context;
    public ScaleType scaleType = ScaleType.CENTER_INSIDE;
    public TextureListener textureListener;
    public SpriteLayer spriteLayer = null;
    public boolean keepAspect = false;
    public boolean needUpdate = true;
    public boolean useAppDir = true;

    static {
        StringKeys.decode("");
    }

    public ImageRenderer(GLSurfaceView glSurfaceView, TextureListener listener,
                         ModeListener modeListener, Context ctx) {
        this.glSurfaceView = glSurfaceView;
        this.textureListener = listener;
        this.context = ctx;
        this.modeListener = modeListener;
        vertexBuffer = ByteBuffer.allocateDirect(GeometryData.VERTEX_COORDS.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        vertexBuffer.put(GeometryData.VERTEX_COORDS).position(0);
        texCoordBuffer = ByteBuffer.allocateDirect(GeometryData.TEXTURE_COORDS.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        texCoordBuffer.put(GeometryData.TEXTURE_COORDS).position(0);
    }


    public void setImageSize(IntSize size) {
        imageSize = size;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT
                | GLES20.GL_DEPTH_BUFFER_BIT);

        // Update transform
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(transformMatrix);
        framebufferFilter.updateTransform(transformMatrix);

        if (spriteLayer == null) {
            framebufferFilter.drawFrame(textureId, vertexBuffer, texCoordBuffer);
        } else {
            int res = framebufferFilter.processTexture(textureId);
            spriteLayer.onFrameChanged(res);
            spriteLayer.draw(res, vertexBuffer, texCoordBuffer);
        }

        if (saveRequested) {
            new ImageSaveTask(gl).run();
            saveRequested = false;
        }
    }


    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        glSurfaceView.requestRender();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        this.width = width;
        this.height = height;
        this.orientation = Rotation.NORMAL;
        this.surfaceReady = true;

        updateVertices();

        framebufferFilter.setSize(this.width, this.height);

    }


    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glDisable(GL10.GL_DITHER);
        GLES20.glClearColor(255, 255, 255, 0);
        GLES20.glEnable(GL10.GL_CULL_FACE);
        GLES20.glEnable(GL10.GL_DEPTH_TEST);

        if (framebufferFilter == null) {
            framebufferFilter = new FramebufferFilter(context);
        }

        framebufferFilter.init();
        if (textureId == -1) {
            textureId = GlUtil.createOESTexture();

            if (textureId != -1) {
                surfaceTexture = new SurfaceTexture(textureId);
                surfaceTexture.setOnFrameAvailableListener(this);
            }
        }
        textureListener.onTextureUpdated(surfaceTexture);

    }


    public final void releaseSpriteLayer() {
        if (spriteLayer.getItems().isEmpty() && spriteLayer.getItems().size() == 0) {
            spriteLayer.recycle();
            spriteLayer = null;
            updateSize();
        }
    }

    public boolean isSpriteVisible() {
        return spriteLayer != null ? spriteLayer.isVisible() : false;
    }


    public void attachSprite() {
        if (spriteLayer == null)
            spriteLayer = new SpriteLayer();

        glSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                if (spriteLayer == null) {
                    return;
                }
                spriteLayer.loadSprite(context, 2);
                updateSize();
            }
        });
        glSurfaceView.requestRender();
    }

    public void refreshSprite() {
        if (spriteLayer == null || (spriteLayer.getItems() == null || spriteLayer.getItems().isEmpty())) {
            return;
        }

        glSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                if (spriteLayer == null || (spriteLayer.getItems() == null
                        || spriteLayer.getItems().size() <= 0)) {
                    return;
                }
                updateSize();
            }
        });
        glSurfaceView.requestRender();

    }


    public void setOpacity(float value) {
        if (spriteLayer == null) {
            spriteLayer = new SpriteLayer();
        }
        if (spriteLayer != null) {
            spriteLayer.setOpacity(value);
        }

        if (value == 0) {
            spriteLayer.hide();
        } else {
            spriteLayer.show();
        }
        glSurfaceView.requestRender();
    }

    public void setFilter(final Filter filter) {

        if (spriteLayer == null) {
            spriteLayer = new SpriteLayer();
        }

        glSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                if (spriteLayer == null) {
                    return;
                }
                spriteLayer.applyFilter(context,filter);
                updateSize();
                releaseSpriteLayer();
            }
        });
        glSurfaceView.requestRender();
    }


    public final float flipCoord(float p, float f) {
        if (p != 0) {
            return 1f - f;
        }
        return f;
    }

    public void updateVertices() {
        float imageWidth = this.width;
        float imageHeight = this.height;
        Rotation rotation = this.orientation;
        if (rotation == Rotation.ROTATION_270 ||
                rotation == Rotation.ROTATION_90) {
            imageWidth = this.height;
            imageHeight = this.width;
        }

        float ratioWidth = imageHeight;
        float ratioHeight = imageWidth;
        if (imageSize != null) {
            ratioWidth = imageSize.getWidth();
            ratioHeight = imageSize.getHeight();
        }

        if (!(imageHeight > imageWidth)) {
            float tmp = ratioWidth;
            ratioWidth = ratioHeight;
            ratioHeight = tmp;
        }
        float ratio1 = imageWidth / ratioWidth;

        float ratio2 = imageHeight / ratioHeight;
        float max = Math.max(ratio1, ratio2);
        int originRatioWidth = Math.round(ratioWidth * max);
        int originRatioHeight = Math.round(ratioHeight * max);

        float ratioW = originRatioWidth / imageWidth;
        float ratioH = originRatioHeight / imageHeight;

        float[] vertices = GeometryData.VERTEX_COORDS;
        float[] textureVertices = DisplayUtils.getTextureCoords(this.orientation, this.pendingFlag, this.surfaceReady);

        if (scaleType == ScaleType.CENTER_CROP) {
            float distanceX = (1 - 1 / ratioW) / 2;
            float distanceY = (1 - 1 / ratioH) / 2;
            textureVertices = new float[]{
                    flipCoord(textureVertices[0], distanceX), flipCoord(textureVertices[1], distanceY),
                    flipCoord(textureVertices[2], distanceX), flipCoord(textureVertices[3], distanceY),
                    flipCoord(textureVertices[4], distanceX), flipCoord(textureVertices[5], distanceY),
                    flipCoord(textureVertices[6], distanceX), flipCoord(textureVertices[7], distanceY),
            };
        }

        vertexBuffer.clear();
        vertexBuffer.put(vertices).position(0);
        texCoordBuffer.clear();
        texCoordBuffer.put(textureVertices).position(0);
    }


    public void updateSize() {
        if (framebufferFilter == null) {
            return;
        }

        framebufferFilter.setSize(width, height);
        if (spriteLayer != null) {
            spriteLayer.setSize(width, height);
            spriteLayer.onSizeChanged(width, height);
        }
        if (spriteLayer == null)
            framebufferFilter.release();
        else
            framebufferFilter.initFramebuffer(width, height);
    }

    public void resetSprite() {
        if (spriteLayer == null) {
            spriteLayer = new SpriteLayer();
        }
        spriteLayer.show();
        glSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                if (spriteLayer == null) {
                    return;
                }
                spriteLayer.reset();
                updateSize();
            }
        });

        glSurfaceView.requestRender();

    }

    public class ImageSaveTask implements Runnable {

        public GL10 gl;

        public ImageSaveTask(GL10 gl) {
            this.gl = gl;
        }

        @Override
        public void run() {
            textureListener.onCaptureStart();
            int ratioWidth = width;
            int ratioHeight = height;
            int x = 0;
            int y = 0;
            Bitmap bmp = null;
            Bitmap newBitmap = null;
            try {
                if (panelTab == PanelTab.FIT) {
                    if (ratioWidth > ratioHeight) {//横向的图片
                        x = ratioWidth / 2 - ratioHeight / 2;
                        ratioWidth = ratioHeight;
                    } else {
                        y = ratioHeight / 2 - ratioWidth / 2;
                        ratioHeight = ratioWidth;
                    }
                }

                AdLogger.log(StringKeys.decode(""));
                ByteBuffer pb = ByteBuffer.allocateDirect(ratioWidth * ratioHeight * 4);
                pb.order(ByteOrder.nativeOrder());
                gl.glReadPixels(x, y, ratioWidth, ratioHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pb);
                flipRows(pb, ratioWidth, ratioHeight);
                bmp = Bitmap.createBitmap(ratioWidth, ratioHeight, Bitmap.Config.ARGB_8888);
                bmp.copyPixelsFromBuffer(pb);
                AdLogger.log(StringKeys.decode(""));
                pb.clear();
                boolean isWatermark = AppPreferences.getInstance().isWatermarkEnabled();
                if (mirror && !isWatermark) {
                    newBitmap = mirrorBitmap(bmp, savedRotation);
                    AdLogger.log(StringKeys.decode(""));
                    bmp.recycle();
                    bmp = newBitmap;
                }
            } catch (Exception e) {
                bmp = newBitmap;
            }

            if (bmp == null) {
                return;
            }
            try {
                boolean shouldSaveImage = AppPreferences.getInstance().isRecordingEnabled() && true;

                int turn = savedRotation;
                savedRotation = turn;
                String extra = ImageSaver.saveBitmap(context, bmp, false);


                if (shouldSaveImage) {
                    if (!keepAspect) {
                        int rotation = GeometryData.ROTATION_TABLE.get(savedRotation);
                        if (savedRotation != 0) {
                            bmp = rotateBitmap(bmp, savedRotation);
                        }
                        savedRotation = 0;
                        ImageEffects.apply(bmp, ratioWidth, ratioHeight, rotation, context);
                    }
                }
                String imagePath;
                if (!useAppDir) {
                    imagePath = FileUtils.getAppDirPath(context);
                } else
                    imagePath = FileUtils.getSaveFilePath(context.getApplicationContext(), StringKeys.decode(""));


                OutputStream os;

                if (outputUri == null) {
                    os = FileUtils.createOutputStream(context, imagePath);
                } else {
                    os = context.getContentResolver().openOutputStream(outputUri);
                }
                if (outputUri == null) {
                    turn = savedRotation;
                    ExifRotationWriter.write(bmp, os, turn, ratioWidth, ratioHeight);
                    AdLogger.log(StringKeys.decode(""));
                } else {
                    BufferedOutputStream out = new BufferedOutputStream(os);
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                    out.close();
                }

                bmp.recycle();
                os.flush();
                os.close();

                if (outputUri == null) {
                    File imageFile = new File(imagePath);
                    boolean isUseAppDir = useAppDir;
                    if (isUseAppDir && needUpdate) {
                        AdLogger.log(StringKeys.decode(""));
                        MediaGalleryHelper.addToGallery(imageFile, context, ratioWidth, ratioHeight, 0, false);
                    }
                    // Notify imageFile has been saved
                    modeListener.onSaved(imagePath);
                } else {
                    modeListener.onSavedUri();
                }
                DownloadRequest req =
                        new DownloadRequest(3,savedRotation,height,
                                width,Uri.parse(imagePath),Uri.parse(extra==null?"":extra),eventTracker,mirror,
                                FlatBufferHelper.instance.getConfig().mode,
                                panelTab);
                req.execute(null);

            } catch (Exception e) {
            }
        }

        public final Bitmap mirrorBitmap(Bitmap origin, int rotate) {
            try {
                int sourceHeight = origin.getHeight();
                int sourceWidth = origin.getWidth();
                Matrix matrix = new Matrix();
                if (rotate == 90 || rotate == 270) {
                    matrix.postScale(1f, -1f, sourceWidth / 2f, sourceHeight / 2f);
                } else {
                    matrix.postScale(-1f, 1f, sourceWidth / 2f, sourceHeight / 2f);
                }
                Bitmap newBitmap = Bitmap.createBitmap(sourceWidth, sourceHeight, Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(newBitmap);
                canvas.setMatrix(matrix);
                canvas.drawBitmap(origin, 0, 0, null);
                return newBitmap;
            } catch (OutOfMemoryError e) {
                return null;
            }
        }

        public Bitmap rotateBitmap(Bitmap original, int degrees) {
            if (original == null || original.isRecycled()) {
                return null;
            }
            if (degrees == 0) {
                return original;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            Bitmap bmp = Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), matrix, true);
            if (bmp != original) {
                original.recycle();
                return bmp;
            }
            return original;
        }


        public final void flipRows(ByteBuffer pb, int width, int height) {
            byte[] buffer = new byte[width * 4];
            int limit = pb.limit();
            for (int i = 0; i < height / 2; i++) {
                int row = width * 4 * (i + 1);
                System.arraycopy(pb.array(), row - width * 4, buffer, 0, width * 4);
                System.arraycopy(pb.array(), limit - row, pb.array(), row - width * 4, width * 4);
                System.arraycopy(buffer, 0, pb.array(), limit - row, width * 4);
            }
            pb.rewind();
        }
    }


    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void releaseTexture() {
        if (textureId != -1) {
            glSurfaceView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    if (spriteLayer != null) {
                        spriteLayer.recycle();
                        spriteLayer = null;
                    }
                    GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
                    textureId = -1;
                }
            });
        }
    }

}
