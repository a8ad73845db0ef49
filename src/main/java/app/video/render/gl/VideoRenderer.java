package app.video.render.gl;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.filter.Filter;
import app.filter.HalfGaussianBlurFilter;
import app.filter.TransformFilter;
import app.filter.image.gl.FramebufferFilter;
import app.filter.image.gl.OverlayFilter;
import app.ui.filter.Rotation;
import app.gl.image.engine.core.util.TextureUtils;
import app.gl.image.engine.core.util.display.ScaleType;
import app.core.startup.main.model.AspectRatio;
import app.ads.util.StringKeys;
import app.camera.callback.TextureListener;
import app.web.GeometryData;
import app.reader.download.chapter.ControlPanel;
import app.cache.image.ScreenUtil;

public class VideoRenderer implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {
    static {
		StringKeys.init("");
    }

    public GLSurfaceView glSurfaceView;
    public Context context;
    public final FloatBuffer vertexBuffer;
    public final FloatBuffer textureBuffer;
    public int textureId = -1;
    public SurfaceTexture surfaceTexture;
    public int width, height;
    public boolean flip, sizeChanged;

    public FramebufferFilter framebufferFilter = null;
	public HalfGaussianBlurFilter[] blurFilters = null;
    public TransformFilter transformFilter = null;
    public OverlayFilter overlayFilter = null;
    public ControlPanel controlPanel = null;
    public boolean transitionDone = false;
    public Rotation rotation = Rotation.NORMAL;
    public TextureListener textureListener;
    public float[] transformMatrix = new float[16];
    public int percent = 100;

    public VideoRenderer(GLSurfaceView glSurfaceView, TextureListener filterListener, Context context) {
        ScaleType scaleType = ScaleType.CENTER_INSIDE;
		vertexBuffer = ByteBuffer.allocateDirect(GeometryData.VERTICES.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		vertexBuffer.put(GeometryData.VERTICES).position(0);
		textureBuffer = ByteBuffer.allocateDirect(GeometryData.TEXTURE_COORDS.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		textureBuffer.put(GeometryData.TEXTURE_COORDS).position(0);
        this.glSurfaceView = glSurfaceView;
        this.textureListener = filterListener;
        this.context = context;
    }

    public void setScaleType(ScaleType scaleType) {
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glDisable(GL10.GL_DITHER);
        GLES20.glClearColor(255, 255, 255, 0);
        GLES20.glEnable(GL10.GL_CULL_FACE);
        GLES20.glEnable(GL10.GL_DEPTH_TEST);

        if (null == framebufferFilter) {
            framebufferFilter = new FramebufferFilter(context);
        }
        framebufferFilter.init();

        if (null == transformFilter) {
            transformFilter = new TransformFilter(context);
        }
        transformFilter.init();

		if (null == blurFilters) {
			blurFilters = new HalfGaussianBlurFilter[6];
			for (int i = 0; i < blurFilters.length; i++) {
				blurFilters[i] = new HalfGaussianBlurFilter(context);
			}
		}
        for (int i = 0; i < blurFilters.length; i++) {
            blurFilters[i].init();
        }

        if (null == overlayFilter) {
            overlayFilter = new OverlayFilter(context);
        }
        overlayFilter.init();

        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
        blurCached = false;
        blurredTexture = -1;
        textureId = TextureUtils.createExternalTexture();

        if (textureId != -1) {
            surfaceTexture = new SurfaceTexture(textureId);
            surfaceTexture.setOnFrameAvailableListener(this);
        }

        textureListener.onTextureUpdated(surfaceTexture);
    }

    @Override
    public void onSurfaceChanged(GL10 gl10, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
		this.width = width;
		this.height = height;
        this.rotation = Rotation.NORMAL;
        this.sizeChanged = true;
    }

    @Override
    public void onDrawFrame(GL10 gl) {

    	if (needsRedraw) {
    		drawFilters();
    		needsRedraw = false;
    	}

        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        surfaceTexture.updateTexImage();

        surfaceTexture.getTransformMatrix(transformMatrix);

        framebufferFilter.updateMatrix(transformMatrix);
        if (!transitioning) {
            int input = textureId;

            input = framebufferFilter.process(input);

			if (null != controlPanel) {
				input = controlPanel.process(input);
			}

            transformFilter.setPercent(1.0f);
            transformFilter.setMode(-1);
			applyLayout(computeLayout(toItem));

            input = transformFilter.process(input);
            updateBuffers();
            overlayFilter.draw(input, vertexBuffer, textureBuffer);
            transformFilter.setPercent(0);
            blurCached = false;
            blurredTexture = -1;
            transitionDone = false;
        } else {
            int input = blurCached ? blurredTexture : textureId;
            if (!blurCached) {
                input = framebufferFilter.process(input);
                if (null != controlPanel) {
                    input = controlPanel.process(input);
                }
                // 每对滤镜先后做两个方向的模糊
                for (int j = 0; j < blurFilters.length / 2; j++) {
                	float radius = j % 3 + 1;
                	blurFilters[j * 2].needBlur = 1;
                	blurFilters[j * 2].direction = 1;
                	blurFilters[j * 2].radius = radius;
                    input = blurFilters[j * 2].process(input);

                	blurFilters[j * 2 + 1].needBlur = 1;
                	blurFilters[j * 2 + 1].direction = -1;
                	blurFilters[j * 2 + 1].radius = radius;
                    input = blurFilters[j * 2 + 1].process(input);
                }
                blurredTexture = input;
                blurCached = true;
            }

            transformFilter.setMode(1);
            if (!transitionDone) {
                if (transitionStarted) {
                    float p = transformFilter.getPercent();
                    applyLayout(computeLayout(lerpItem(fromItem, toItem, p)));
                } else applyLayout(computeLayout(toItem));
            }
            input = transformFilter.process(input);
            updateBuffers();
            overlayFilter.draw(input, vertexBuffer, textureBuffer);
            float p = transformFilter.getPercent();
			if (p < 1f) {
				p += 0.05f;
			}
			if (p >= 1f) {
                transitionDone = true;
                transitioning = false;
                transitionStarted = false;
                if (completeListener != null)
                    completeListener.onComplete();
                p = 1f;
            }
            transformFilter.setPercent(p);
        }
    }

    /** Draws one frame now (the camera view's render loop during a transition). */
    public void renderFrame() {
        glSurfaceView.requestRender();
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surface) {
        glSurfaceView.requestRender();
    }

    public void drawFilters() {
        if (null != controlPanel) {
            controlPanel.onInputSizeChanged(width, height);
            controlPanel.onDisplaySizeChanged(width, height);
            controlPanel.onOutputSizeChanged(width, height);
        }

        if (null != framebufferFilter) {
            framebufferFilter.onInputSizeChanged(width, height);
            framebufferFilter.initFramebuffer(width, height);
        }

        if (null != transformFilter) {
            transformFilter.onInputSizeChanged(width, height);
            transformFilter.onDisplaySizeChanged(width, height);
            transformFilter.onOutputSizeChanged(width, height);
        }
        if (null != blurFilters) {
            for (int i = 0; i < blurFilters.length; i++) {
                blurFilters[i].onInputSizeChanged(width, height);
                blurFilters[i].onDisplaySizeChanged(width, height);
                blurFilters[i].onOutputSizeChanged(width, height);
            }
        }
        if (null != overlayFilter) {
            overlayFilter.onInputSizeChanged(width, height);
            overlayFilter.onDisplaySizeChanged(width, height);
            overlayFilter.onOutputSizeChanged(width, height);
        }
    }

    public final void updateBuffers() {
        float[] VERTICES = GeometryData.VERTICES;
        float[] TEXTURE = ScreenUtil.getMatrix(this.rotation, this.flip, this.sizeChanged);
        vertexBuffer.clear();
        vertexBuffer.put(VERTICES).position(0);
        textureBuffer.clear();
        textureBuffer.put(TEXTURE).position(0);
    }

    public void setPercent(int percent) {
        this.percent = percent;
        if (null != controlPanel) {
            controlPanel.setPercent(percent);
        }
    }

    public interface EventTracker {
        void onComplete();
    }

    public EventTracker completeListener;
    public boolean transitioning = false;
    public boolean transitionStarted = false;
    public boolean blurCached = false;
	public int blurredTexture = -1;

    public void setTransition(boolean transition, EventTracker listener) {
        this.transitioning = transition;
        this.completeListener = listener;
    }

    public class MenuItem {
		public float ratio = -1;// 宽高比
        public int offset = -1;
        public int x = -1;// gapX
        public int y = -1;
        public int itemWidth = -1;
        public int itemHeight = -1;

        public MenuItem copy() {
            MenuItem item = new MenuItem();
            item.ratio = ratio;
            item.offset = offset;
            item.x = x;
            item.y = y;
            item.itemWidth = itemWidth;
            item.itemHeight = itemHeight;
            return item;
        }
    }
	
	public class AppConfig {
        public int surfaceWidth = 0; // 控件宽度
        public int surfaceHeight = 0;
        public int x = 0;
        public int y = 0;
        public int offset = 0;
        public float offsetX = 0; // 预览画面的offsetX
        public float scaleX = 1f;
        public float offsetY = 0;
        public float scaleY = 1f;
    }

    public MenuItem toItem = new MenuItem();
	public MenuItem fromItem = new MenuItem();
	public boolean needsRedraw = false;

	public MenuItem lerpItem(MenuItem from, MenuItem to, float p) {
        MenuItem item = from.copy();
        item.ratio = lerpFloat(from.ratio, to.ratio, p);
        item.offset = lerpInt(from.offset, to.offset, p);
        return item;
    }
	
	public final int lerpInt(int startValue, int endValue, float t) {
        return (int) ((1 - t) * startValue + t * endValue);
    }

    public final float lerpFloat(float startValue, float endValue, float t) {
        return (1 - t) * startValue + t * endValue;
    }

    public void requestRender() {
		if (glSurfaceView != null) {
			glSurfaceView.requestRender();
		}
	}

    public void update(AspectRatio ratio, int offset, int itemWidth, int itemHeight, boolean needTween) {
        fromItem = toItem.copy();
        toItem.ratio = ratio.ratio();
        toItem.offset = offset;
        toItem.itemWidth = itemWidth;
        toItem.itemHeight = itemHeight;
		needsRedraw = true;

        if (transitioning) {
            transitionStarted = true;
		}
    }

    public final AppConfig computeLayout(MenuItem item) {
        int viewWidth = width;
        int viewHeight = height;
        int offset = item.offset;
        float ratio = item.ratio;

        // returned values
        AppConfig config = new AppConfig();
        config.surfaceWidth = viewWidth;
		config.surfaceHeight = viewHeight;
        config.offset = offset;

        // frame 代表预览贴图区域。
        // 用surface宽高比 和 ratio 宽高比 比较来求 frame 的宽高。
        int realWidth = viewWidth;
        int realHeight = viewHeight - offset;
        // 旋转到90或270度时，需要将 realWidth realHeight交换。
        if (rotation == Rotation.ROTATION_90 || rotation == Rotation.ROTATION_270) {
            int tmp = realWidth;
            realWidth = realHeight;
            realHeight = tmp;
        }
        float scale = ratio - (float)realWidth / (float)realHeight;
        // 预览贴图宽度或高度
        int frameWidth, frameHeight;
        if (0f == scale) {
            frameWidth = realWidth;
            frameHeight = realHeight;
        } else if (0f < scale) {
            // ratio 宽高比更大
            frameHeight = (int) ((float) realWidth / ratio);
            frameWidth = realWidth;
        } else {
            // surface 宽高比更大
            frameWidth = (int) ((float) realHeight * ratio);
            frameHeight = realHeight;
        }

        int sourceWidth = item.itemWidth;
        int sourceHeight = item.itemHeight;
        if (sourceWidth <= 0 || sourceHeight <= 0) {
            sourceWidth = frameWidth;
            sourceHeight = frameHeight;
        }

        // if horizontal，swap width and height
        if (realHeight < realWidth) {
            int tmp = sourceWidth;
            sourceWidth = sourceHeight;
            sourceHeight = tmp;
        }
        config.x = (realWidth - frameWidth) / 2;
        config.y = (realHeight - frameHeight) / 2;

        float trueRatio = (float)sourceHeight / sourceWidth;
        float offsetX = 0;
        float offsetY = 0;
        float scaleX = 1f;
        float scaleY = 1f;
        // 预览画面剪切
        if (trueRatio != ratio) {
            if (trueRatio < ratio) {
                int scaledHeight = frameWidth * sourceWidth / sourceHeight;
                offsetY = Math.abs(scaledHeight - frameHeight) * 0.5f / scaledHeight;
                scaleY = 1f - offsetY;
            } else {
                int scaledWidth = frameHeight * sourceHeight / sourceWidth;
                offsetX = Math.abs(scaledWidth - frameWidth) * 0.5f / scaledWidth;
                scaleX = 1f - offsetX;
            }
        }
        config.offsetX = offsetX;
        config.scaleX = scaleX;
        config.offsetY = offsetY;
        config.scaleY = scaleY;

        return config;
    }

    public final void applyLayout(AppConfig config) {
		transformFilter.setViewWidth(config.surfaceWidth);
		transformFilter.setViewHeight(config.surfaceHeight);
        transformFilter.setGapX(config.x);
        transformFilter.setGapY(config.y);
        transformFilter.setOffset(config.offset);
        transformFilter.setOffsetX(config.offsetX);
        transformFilter.setScaleX(config.scaleX);
        transformFilter.setCropBottom(config.offsetY);
        transformFilter.setScaleY(config.scaleY);
    }

    public void queueFilter(final Filter filter) {
        if (null == controlPanel) {
            controlPanel = new ControlPanel();
        }
        glSurfaceView.queueEvent(() -> {
			if (getControlPanel(VideoRenderer.this) == null) return;
			getControlPanel(VideoRenderer.this).setFilter(getContext(VideoRenderer.this), filter);
			getControlPanel(VideoRenderer.this).setPercent(VideoRenderer.this.percent);
			VideoRenderer.this.drawFilters();
			checkReleaseOf(VideoRenderer.this);
		});
        glSurfaceView.requestRender();
    }

    public static Context getContext(VideoRenderer renderer) {
        return renderer.context;
    }

    public static ControlPanel getControlPanel(VideoRenderer renderer) {
        return renderer.controlPanel;
    }

    public static void checkReleaseOf(VideoRenderer renderer) {
        renderer.checkRelease();
    }

    public final void checkRelease() {
        if (controlPanel.getItems().isEmpty()
                && (controlPanel.getItems().size() == 0)
				) {
            controlPanel.release();
            controlPanel = null;
            drawFilters();
        }
    }

    /** Told when a layout transition has finished. */
    public interface AnimationListener extends EventTracker {
    }

    public void setFilter(Filter filter) {
        queueFilter(filter);
    }

    public void updateLayout(AspectRatio ratio, int offset, int itemWidth, int itemHeight, boolean needTween) {
        update(ratio, offset, itemWidth, itemHeight, needTween);
    }
}
