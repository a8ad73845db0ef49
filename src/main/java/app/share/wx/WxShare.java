/*
 * Turns a ShareParams bundle into an OpenSDK SendMessageToWX request and sends it, keeping no
 * per-share state. The one instance comes from a Kotlin Lazy through Companion.getInstance.
 * shareWithCallback creates and registers the IWXAPI, picks timeline or chat from the params type,
 * and calls createMessage, which chooses addText, addImage or addWebpage from key_wx_share_type.
 * Each add method fills the message and stamps req.transaction; a null message means nothing is
 * sent.
 */
package app.share.wx;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.share2.BitmapUtils;
import app.share2.ShareParams;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class WxShare {
    /**
     * LazyInitializer builds the single instance on the first getValue; later calls reuse it.
     */
    public static final Lazy<WxShare> lazy = LazyKt.lazy(LazyInitializer.INSTANCE);
    public static final Companion Companion = new Companion(null);
    
    public static final class Companion {
        public Companion () {
        }

        public WxShare getInstance() {
            return (WxShare) WxShare.access$getLazy$cp().getValue();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
    
    public WxShare () {
    }

    public static final Lazy access$getLazy$cp() {
        return lazy;
    }
    
    /**
     * Returns false without touching msg or req when key_wx_bitmap holds no bitmap, which makes
     * createMessage return null. The full bitmap becomes the image object; only a scaled copy
     * feeds the thumbnail.
     */
    public final boolean addImage(SendMessageToWX.Req req, WXMediaMessage msg, Bundle bundle) {
        Bitmap bitmap = (Bitmap)bundle.getParcelable( "key_wx_bitmap" );
        if (bitmap == null) {
            return false;
        }
        msg.mediaObject = new WXImageObject( bitmap );
        // The thumbnail is scaled down first and targets 32 KB. compressBitmap may return more
        // when even quality 20 is larger.
        msg.thumbData = BitmapUtils.INSTANCE.compressBitmap( scaleForThumb( bitmap ), 32 * 1024 );
        // The transaction is the prefix followed by the current time in milliseconds.
        req.transaction = BitmapUtils.INSTANCE.appendTimestamp( "img" );
        return true;
    }
    
    /**
     * A missing key_wx_text leaves both text and description null, yet this still returns true.
     */
    public final boolean addText(SendMessageToWX.Req req, WXMediaMessage msg, Bundle bundle) {
        String text = bundle.getString( "key_wx_text" );
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;
        msg.mediaObject = textObj;
        msg.description = text;
        req.transaction = BitmapUtils.INSTANCE.appendTimestamp( "text" );
        return true;
    }
    
    /**
     * The bitmap is required here as well, though it only serves as the thumbnail: without it no
     * webpage message is built even when a link is present. Link, title and summary may each be
     * null, because ShareParams.putString leaves out empty values.
     */
    public final boolean addWebpage(SendMessageToWX.Req req, WXMediaMessage msg, Bundle bundle) {
        Bitmap bitmap = (Bitmap)bundle.getParcelable( "key_wx_bitmap" );
        if (bitmap == null) {
            return false;
        }
        String link = bundle.getString( "key_wx_web_url" );
        String title = bundle.getString( "key_wx_title" );
        String summary = bundle.getString( "key_wx_summary" );
        WXWebpageObject webpageObj = new WXWebpageObject();
        webpageObj.webpageUrl = link;
        msg.title = title;
        msg.description = summary;
        msg.thumbData = BitmapUtils.INSTANCE.compressBitmap( scaleForThumb( bitmap ), 32 * 1024 );
        msg.mediaObject = webpageObj;
        req.transaction = BitmapUtils.INSTANCE.appendTimestamp( "webpage" );
        return true;
    }
    
    /**
     * Share types 2, 3 and 6 map to text, image and webpage. A missing key reads as 0 from getInt
     * and, like any other unlisted number, leaves result false, so null is returned.
     */
    public final WXMediaMessage createMessage(SendMessageToWX.Req req, Bundle bundle) {
        WXMediaMessage msg = new WXMediaMessage();
        boolean result = false;
        switch( bundle.getInt( "key_wx_share_type" ) ) {
            case 2: {
                result = addText( req, msg, bundle );
                break;
            }
            case 3: {
                result = addImage( req, msg, bundle );
                break;
            }
            case 6: {
                result = addWebpage( req, msg, bundle );
                break;
            }
        }
        return result ? msg : null;
    }
    
    public void share(Context activity, ShareParams params) {
        shareWithCallback( activity, params, null );
    }
    
    public void shareWithCallback(Context activity, ShareParams params, Function0<Unit> callback) {
        IWXAPI iWXAPI = WXAPIFactory.createWXAPI( activity, "YOUR_WX_APP_ID", true );
        iWXAPI.registerApp( "YOUR_WX_APP_ID" );

        // When a callback is given and the app is not installed, the callback runs and the share
        // ends here.
        if (!iWXAPI.isWXAppInstalled()) {
            if (callback != null) {
                callback.invoke();
            }
            if (callback != null) {
                return;
            }
        }

        // Type 1, as set by ShareParams.create(true, ...), selects the timeline; every other type
        // goes to a chat session.
        int scene = params.getType() == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;


        SendMessageToWX.Req req = new SendMessageToWX.Req();
        Bundle bundle = params.getBundle();
        // createMessage also writes req.transaction, so it must receive this same req.
        req.message = createMessage( req, bundle );

        // An unsupported type or a missing bitmap stops here without sending and without calling
        // the callback.
        if (req.message == null) {
            return;
        }

        req.scene = scene;
        iWXAPI.sendReq( req );
    }

    public WxShare(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Shrinks the bitmap so its longer side is 150 pixels, keeping the aspect ratio; images
     * already within 150 come back as the same object. Example: 600x300 gives scale 0.25 and
     * 150x75; 1000x2 gives 150x1, because round(0.3) is 0 and Math.max raises it to 1.
     */
    private static Bitmap scaleForThumb(Bitmap bitmap) {
        int max = Math.max( bitmap.getWidth(), bitmap.getHeight() );
        if (max <= 150) {
            return bitmap;
        }
        float scale = 150f / max;
        int width = Math.max( 1, Math.round( bitmap.getWidth() * scale ) );
        int height = Math.max( 1, Math.round( bitmap.getHeight() * scale ) );
        return Bitmap.createScaledBitmap( bitmap, width, height, true );
    }

    /**
     * The Lazy calls invoke once to build the instance through the marker constructor.
     */
    public static final class LazyInitializer extends Lambda<WxShare> implements Function0<WxShare> {
        public static final LazyInitializer INSTANCE = new LazyInitializer();

        public LazyInitializer() {
            super(0);
        }

        @Override
        public final WxShare invoke() {
            return new WxShare( null );
        }
    }
}
