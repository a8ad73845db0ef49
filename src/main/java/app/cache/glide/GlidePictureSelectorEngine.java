package app.cache.glide;

import android.content.Context;

import com.bxxjandroid.cameraaccts.R;

import java.util.ArrayList;

import com.luck.picture.lib.basic.IBridgeLoaderFactory;
import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ExtendLoaderEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.MediaPlayerEngine;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.luck.picture.lib.engine.SandboxFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.engine.VideoPlayerEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

public class GlidePictureSelectorEngine implements PictureSelectorEngine {
    @Override
    public CompressEngine createCompressEngine() {
        return null;
    }

    @Override
    public OnInjectLayoutResourceListener createLayoutResourceListener() {
        return new OnInjectLayoutResourceListener() {
            @Override
            public int getLayoutResourceId(Context context, int filterType) {
                switch(filterType) {
                    case 1:
                        return R.layout.r8;
                    case 2:
                        return R.layout.r7;
                    case 3:
                        return R.layout.r9;
                    case 6:
                        return R.layout.r4;
                    case 7:
                        return R.layout.ra;
                    case 9:
                        return R.layout.r_;
                    default:
                        return 0;
                }
            }
        };
    }

    @Override
    public OnResultCallbackListener<LocalMedia> getResultCallbackListener() {
        return new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> selectedItems) {
            }

            @Override
            public void onCancel() {
            }
        };
    }

    @Override
    public ImageEngine createImageLoaderEngine() {
        return GlideImageLoader.getInstance();
    }

    @Override
    public CompressFileEngine createCompressFileEngine() {
        return null;
    }

    @Override
    public ExtendLoaderEngine createLoaderDataEngine() {
        return null;
    }

    @Override
    public IBridgeLoaderFactory onCreateLoader() {
        return null;
    }

    @Override
    public SandboxFileEngine createSandboxFileEngine() {
        return null;
    }

    @Override
    public UriToFileTransformEngine createUriToFileTransformEngine() {
        return null;
    }

    @Override
    public VideoPlayerEngine createVideoPlayerEngine() {
        return new MediaPlayerEngine();
    }
}
