/*
 * Shows a paged list of wallpaper videos and plays the current page with one shared ExoPlayer. A
 * single inflated cover view, holding the TextureView and the play icon, is moved into whichever
 * page holder is selected. Pager callbacks drive playback: selecting a page calls playPosition,
 * releasing the current page detaches the cover and stops the player, and nearing the list end
 * asks the refresh listener for more data. The constructor runs init, which needs initViews before
 * the player and the layout manager before the RecyclerView. Pause, background and tap state are
 * shared through the paused and onBackground flags.
 */
package com.bramerel.edit.free.wallpaper.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.video.VideoListener;

import java.util.List;

import app.toast.ToastHelper;
import app.common.core.util.StringDecoder2;
import app.cache.image.DisplayUtil;
import app.wallpaper.core.main.module.AdLoader2;
import app.wallpaper.classify.ResIds;
import app.cache3.ImageCache;
import app.network.monitor.ItemEventListener;
import app.network.monitor.WallpaperAdapter;
import app.model.entity.LinkedResourceItem;
import app.sdk.device.AppFacade;

public class AliyunListPlayerView extends FrameLayout {

    /**
     * Created lazily in playPosition; every item's play URL goes through its getProxyUrl before
     * reaching the player.
     */
    public ImageCache proxyCache;
    /**
     * Assigned only by setData, and only when the adapter exists; playPosition reads its size, so
     * data must be set before any page can play.
     */
    public List<LinkedResourceItem> items;

    public WallpaperAdapter adapter;
    public PagerLayoutManager layoutManager;
    public RecyclerViewEmptySupport recyclerView;

    /**
     * Built once by playUrl and reused for every page; release nulls it, and the next playUrl call
     * builds a fresh one.
     */
    public SimpleExoPlayer exoPlayer;

    public ImageView playIcon;

    public TextureView textureView;
    public View coverView;
    public GestureDetector gestureDetector;

    public boolean onBackground;
    /**
     * Kept in step with playIcon: pause, resume and playPosition set both together.
     */
    public boolean paused;

    /**
     * Neither flag is ever set true by a pager callback without the other being checked first;
     * setData clears both, which re-arms the load-more request.
     */
    public boolean isLoadingMore;
    public boolean isRequesting;


    /**
     * Set by the first size report after each prepare, so a video's layout is applied once.
     */
    public boolean sizeInitialized = false;
    /**
     * Zero in both means no size known yet, and updateTextureSize then does nothing.
     */
    public int videoWidth = 0;
    public int videoHeight = 0;

    public int currentPosition;
    /**
     * -1 means none. Holds the page whose playback was stopped when it was released, so selecting
     * that same page again still replays it.
     */
    public int pendingPosition=-1;//等待播放的position;
    public int orientation= RecyclerView.VERTICAL;

    static {
        // 类加载时解码一次，结果未使用
        StringDecoder2.decode("IAZQLBgPJlAmGTEGWCwIEzxQMBo=");
    }

    public AliyunListPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();


    }

    public interface OnRefreshDataListener {
        void onRefreshData();
    }

    public interface OnPageSelectListener {
        void onPageSelected(int position);
    }

    public OnRefreshDataListener refreshListener;
    public OnPageSelectListener pageListener;

    /**
     * 设置数据
     * @param items
     */
    public void setData(List<LinkedResourceItem> items) {
        // New data ends any load-more in progress, so the next approach to the list end may
        // request again.
        this.isLoadingMore = false;
        this.isRequesting = false;
        if (adapter != null) {
            adapter.setData(items);
            adapter.notifyDataSetChanged();
            this.items = items;
        }
    }


    public void setOnBackground(boolean onBackground){
        this.onBackground=onBackground;
        //如果是锁屏了，后台了，则停止播放
        if(onBackground){
            pause();
        }else{
            resume();
        }
    }

    public void setOnPageSelectListener(OnPageSelectListener listener) {
        this.pageListener = listener;
    }

    public void setOnRefreshDataListener(OnRefreshDataListener listener) {
        this.refreshListener = listener;
    }

    /**
     * 设置列表滑动的支持
     * RecyclerView.VERTICAL
     * RecyclerView.HORIZONTAL
     * @param original
     */
    public void setOriginal(int original){
        this.orientation=original;
        if(layoutManager!=null){
            layoutManager.setOrientation(original);
        }
    }

    /**
     * 跳转到指定位置
     * @param position
     */
    public void setPosition(int position){
        // Scrolling is disabled around the jump and re-enabled after it, and currentPosition is
        // updated directly rather than through a page callback.
        if(recyclerView !=null){
            layoutManager.setScrollEnabled(false);
            recyclerView.scrollToPosition(position);
            currentPosition=position;
            layoutManager.setScrollEnabled(true);
        }
    }

    /**
     * 设置音频大小
     * @param enable
     */
    public void setSoundEnable(boolean enable){
        if(exoPlayer==null){
            return;
        }
        // Mute sets volume 0 and unmute restores 1; does nothing once release has nulled the
        // player.
        if(enable){
            exoPlayer.setVolume(1f);
        }else{
            exoPlayer.setVolume(0f);
        }
    }

    public final void playUrl(String url) {
        if (exoPlayer == null) {
            exoPlayer = new SimpleExoPlayer.Builder(getContext()).build();
            exoPlayer.setVideoTextureView(textureView);
            exoPlayer.addListener(new PlayerEventListener());
            exoPlayer.addVideoListener(new VideoListener() {
                @Override
                public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                    // Only the first reported size of each video is applied; playUrl clears the
                    // flag for the next video. Later reports for the same video are ignored.
                    if (sizeInitialized) {
                        return;
                    }

                    sizeInitialized = true;
                    videoWidth = width;
                    videoHeight = height;
                    updateTextureSize();

                }

                @Override
                public void onSurfaceSizeChanged(int width, int height) {

                }

                @Override
                public void onRenderedFirstFrame() {

                }
            });

            // Loops the current video until another source is prepared.
            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
        }
        // An empty url (init's early call) only builds the player; preparing it could only fail.
        if (url.isEmpty()) {
            return;
        }
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(getContext(),
                AppFacade.getUserAgent());
        MediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(url));
        // Cleared just before prepare so the new video's first size report is applied.
        sizeInitialized = false;
        exoPlayer.prepare(mediaSource);
    }

    public final void updateTextureSize() {
        if (videoWidth == 0 && videoHeight == 0) {
            return;
        }
        // Crops to fill: the texture takes the container width, and if that leaves it shorter than
        // the container it takes the container height instead. A 1920x1080 video in a 1080x1920
        // container gives ratio 1.778 and height 607, which is under 1920, so the texture becomes
        // about 3413x1920. A 720x1280 video gives exactly 1080x1920.
        float videoRatio = (videoWidth * 1.0f) / videoHeight;
        int containerWidth = coverView.getWidth();
        int containerHeight = coverView.getHeight();
        // Before the cover is laid out its width is 0, so a square the width of the screen is
        // used.
        if(containerWidth<=0){
            containerWidth=DisplayUtil.getScreenWidth(getContext());
            containerHeight=containerWidth;
        }
        // 按视频比例铺满窗口，超出部分裁剪
        int textureWidth = containerWidth;
        int textureHeight = (int) (containerWidth / videoRatio);
        if (textureHeight < containerHeight) {
            textureWidth = (int) (containerHeight * videoRatio);
            textureHeight = containerHeight;
        }
        ViewGroup.LayoutParams layoutParams = textureView.getLayoutParams();
        layoutParams.width = textureWidth;
        layoutParams.height = textureHeight;
        textureView.setLayoutParams(layoutParams);
    }

    @SuppressLint("WrongConstant")
    public final void initLayoutManager() {
        if (layoutManager == null) {
            layoutManager = new PagerLayoutManager(getContext());
            layoutManager.setItemPrefetchEnabled(true);

            layoutManager.setOrientation(orientation);
        }
        // The pager listener is attached only when isReady reports true; otherwise no page
        // callbacks reach this view.
        if(layoutManager.isReady()){
            layoutManager.setOnPagerListener(new ItemEventListener() {
                @Override
                public void onInitComplete() {
                    // -1 is ignored, so currentPosition keeps its prior value. With 20 items and
                    // position 16, 20 - 16 = 4 is under 5, so one refresh is requested and
                    // isRequesting blocks more until setData.
                    int position=layoutManager.findFirstVisibleItemPosition();
                    if(position!=-1){
                        currentPosition=position;
                    }
                    if (adapter.getItemCount() - position < 5
                            && !isRequesting && !isLoadingMore) {
                        // 剩余条数少于5时请求新数据
                        isRequesting = true;
                        notifyRefresh();
                    }
                    playPosition(currentPosition);
                    // The first page has now been played, so no replay is pending.
                    pendingPosition=-1;

                }

                @Override
                public void onPageRelease(boolean isNext, int position,View itemView) {
                    // Only releasing the playing page matters. It stops the video, moves the cover
                    // out, and shows that page's cover image again so a still frame is not left
                    // behind.
                    if(currentPosition==position){
                        pendingPosition=position;
                        detachCover();
                        WallpaperAdapter.WallpaperHolder holder=(WallpaperAdapter.WallpaperHolder)recyclerView.findViewHolderForLayoutPosition(position);
                        if(holder!=null){
                            holder.getCover().setVisibility(VISIBLE);
                        }
                    }
                }

                @Override
                public void onPageSelected(int position, boolean bottom,View itemView) {
                    // Skips reselection of the page already playing unless its playback was
                    // stopped by a release, in which case it is played again.
                    if(currentPosition!=position||pendingPosition==position){
                        if (adapter.getItemCount() - position < 5
                                && !isRequesting && !isLoadingMore) {
                            // 剩余条数少于5时请求新数据
                            isRequesting = true;
                            notifyRefresh();
                        }
                        // Plays before updating currentPosition; the READY handler looks up
                        // currentPosition later, once preparation completes asynchronously.
                        playPosition(position);
                        currentPosition=position;
                        //如果页面滑动的话，这里进行回调
                        if(pageListener!=null){
                            pageListener.onPageSelected(position);
                        }
                    }

                }

            });
        }

    }

    /**
     * detach封面,移出封面，并停止正在播放的视频
     */
    public final void detachCover(){
        ViewParent parent=coverView.getParent();
        // Removal is skipped when the cover is not in a FrameLayout, such as before the first page
        // plays.
        if(parent instanceof FrameLayout){
            ((FrameLayout) parent).removeView(coverView);
        }
        if (null != exoPlayer) {
            // stop leaves the player reusable; playUrl prepares it again for the next page.
            exoPlayer.stop();
        }
    }

    public final void initViews() {
        coverView = View.inflate(getContext(), AdLoader2.view_wall_paper_begin, null);
        playIcon = coverView.findViewById(ResIds.iv_play_icon);
        textureView = coverView.findViewById(ResIds.list_player_textureview);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {

            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                // Returning true lets the TextureView release the SurfaceTexture itself when it is
                // destroyed.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });


        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                togglePause();
                return true;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

        });

        // Touches on the video area go only to the detector, so a confirmed single tap toggles
        // pause and resume.
        coverView.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));
    }

    public final void init() {
        initViews();
        // Creates the player early without preparing a source, so calls like setSoundEnable and
        // pause have a player to act on. initViews must run first because the player binds to
        // textureView.
        playUrl("");
        initLayoutManager();
        // Must follow initLayoutManager so the RecyclerView receives a non-null layout manager.
        initRecyclerView();
    }

    public void pause() {
        paused = true;
        playIcon.setVisibility(View.VISIBLE);
        if (exoPlayer != null) {
            // Keeps the prepared source and position; resume continues from the same point.
            exoPlayer.setPlayWhenReady(false);
        }
    }

    public void resume() {
        paused = false;
        playIcon.setVisibility(View.GONE);
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(true);
        }
    }

    public void togglePause() {
        if (paused) {
            resume();
        } else {
            pause();
        }
    }

    public void release() {
        // detachCover already stops the player; the player is then released and dropped, so any
        // later playUrl call builds a new one.
        detachCover();
        if (exoPlayer != null) {
            exoPlayer.stop();
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    public final void initRecyclerView() {
         // With attachToRoot true the inflater returns this view itself, so the lookups search the
         // whole widget.
         View rootView= LayoutInflater.from(getContext())
                .inflate(AdLoader2.wall_paper_scroll,
                        this, true);
        recyclerView = rootView.findViewById(ResIds.list_player_recyclerview);
        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setEmptyView(rootView.findViewById(ResIds.rl_empty_view));

        adapter = new WallpaperAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }

    public final void playPosition(int position) {
        // Out-of-range positions, including -1, are ignored and leave the current playback
        // untouched.
        if (position < 0 || position >= items.size()) {
            return;
        }
        //更改Paused状态
        paused = false;
        playIcon.setVisibility(View.GONE);

        // May be null when the page is not laid out; the cover then stays detached and the video
        // plays with nothing showing it.
        WallpaperAdapter.WallpaperHolder holder = (WallpaperAdapter.WallpaperHolder) recyclerView.findViewHolderForLayoutPosition(position);

        ViewParent parent = coverView.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(coverView);
        }

        if (holder != null) {
            holder.getContainer().setBackgroundColor(Color.parseColor(StringDecoder2.decode("QloJZV1RWgll")));
            // Added at index 0 so the holder's other children, including its cover image, draw
            // above the video until READY hides that image.
            holder.getContainer().addView(coverView, 0);
        }

        //如果是后台了，不需要播放了。
        if(onBackground){
            return;
        }
        LinkedResourceItem item = items.get(position);

        if (proxyCache == null) {
            proxyCache = new ImageCache();
        }
        if (item != null) {
            String url = proxyCache.getProxyUrl(item.getPlayUrl());
            playUrl(url);
            // Forces playback on for the new page regardless of any earlier pause.
            exoPlayer.setPlayWhenReady(true);


        }

    }

    public final void notifyRefresh() {
        if (refreshListener != null) {
            refreshListener.onRefreshData();
        }
    }



    public class PlayerEventListener implements Player.EventListener {

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            switch (playbackState) {
                case Player.STATE_BUFFERING:
                    break;
                // Once the video can play, the cover image of the current page is hidden to reveal
                // the TextureView beneath it.
                case Player.STATE_READY:
                    if (recyclerView != null) {
                        WallpaperAdapter.WallpaperHolder holder = (WallpaperAdapter.WallpaperHolder) recyclerView.findViewHolderForLayoutPosition(currentPosition);
                        if (holder != null) {
                            holder.getCover().setVisibility(GONE);
                        }

                    }
                    break;
                case Player.STATE_ENDED:
                    break;
            }
        }


        @Override
        public void onPlayerError(ExoPlaybackException error) {

            // The error toast is shown only in vertical mode; in horizontal mode errors produce no
            // message.
            if(orientation==RecyclerView.VERTICAL){
                ToastHelper.showSafely(AppFacade.getContext(), StringDecoder2.decode("hOCZvdDcj53khdXP1unhicWOssXsj6nbhObn0fr4"));
            }

        }
    }


}
