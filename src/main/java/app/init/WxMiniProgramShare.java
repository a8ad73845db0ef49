package app.init;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.FeatureFlags;
import app.ads.util.StringKeys;
import app.analytics.events.ShareApiImpl;
import app.bitmap.util.DisplayUtils;
import app.broadcast.AppStorage;
import app.permission.PermissionHelper;
import app.share.ui.dialog.ShareHandler;
import app.share.ui.dialog.ShareManager;

/**
 * 小程序分享调度器
 * 通过 com.tencent.mm.opensdk 将分享内容打包为微信小程序卡片。
 */
public class WxMiniProgramShare {

    static {
        // 结果未使用
        StringKeys.decode("");
    }

    public static final String STORE_NAME = StringKeys.decode("");
    public static final String SWITCH_KEY = StringKeys.decode("");
    public static final String MAP_KEY = StringKeys.decode("");
    public static final String USER_NAME_KEY = StringKeys.decode("");
    public static final String PATH_PREFIX = StringKeys.decode("");
    public static final String APP_ID = StringKeys.decode("");

    public static IWXAPI api;

    /**
     * 初始化微信 API
     */
    public static void initApi() {
        Context ctx = FeatureFlags.getContext();
        api = WXAPIFactory.createWXAPI(ctx, APP_ID, true);
        api.registerApp(APP_ID);
    }

    /**
     * 分享到微信小程序
     *
     * @param param 小程序配置中的键
     * @param path  缩略图文件路径
     * @return 是否触发成功
     */
    public static boolean shareMiniProgram(String param, String path) {
        // 读取小程序配置
        boolean miniProgramEnabled = AppStorage.getIntOr(STORE_NAME, SWITCH_KEY, 0) == 1;
        if (!miniProgramEnabled) {
            return false;
        }

        HashMap<String, JSONArray> miniMap = parseMap(AppStorage.getTextOr(STORE_NAME, MAP_KEY, ""));
        if (miniMap == null) {
            return false;
        }

        if (!miniMap.containsKey(param)) {
            return false;
        }

        JSONArray titleArr = miniMap.get(param);
        // 随机取标题
        String title = "";
        if (titleArr != null && titleArr.length() != 0) {
            Random r = new Random();
            title = titleArr.optString(r.nextInt(titleArr.length()));
        }

        // 填充 miniProgram
        String webPageUrl = StringKeys.decode("");
        String userName = AppStorage.getTextOr(STORE_NAME, USER_NAME_KEY, StringKeys.decode(""));
        String path2 = AppStorage.getTextOr(STORE_NAME, PATH_PREFIX + param, StringKeys.decode("") + param);

        // 创建 miniProgram
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = webPageUrl;
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        miniProgram.userName = userName;
        miniProgram.path = path2;
        miniProgram.withShareTicket = true;

        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = title;
        msg.description = "";
        msg.thumbData = loadThumb(path);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        if (api == null) {
            initApi();
        }
        api.sendReq(req);
        return true;
    }

    /**
     * 分享入口，转交给 shareMiniProgram
     */
    public static boolean share(String type, String path) {
        return shareMiniProgram(type, path);
    }

    /**
     * 加载并压缩缩略图
     */
    public static byte[] loadThumb(String path) {
        byte[] data = null;
        File file = new File(path);
        if (file.exists()) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            Bitmap bitmap = BitmapFactory.decodeFile(path, opts);

            float screenWidth = DisplayUtils.getScreenWidth(FeatureFlags.getContext()) / 2.0F;
            int widthSize = (int) Math.ceil(opts.outWidth / screenWidth);
            if (widthSize > 0)
                opts.inSampleSize = widthSize;
            else
                opts.inSampleSize = 1;
            opts.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeFile(path, opts);
            if (bitmap == null) {
                return data;
            }

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            int options = 90;
            while (baos.toByteArray().length / 1024 > 128) {
                baos.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                options -= 10;
            }
            data = baos.toByteArray();
            try {
                baos.close();
                bitmap.recycle();
            } catch (Exception ignored) {
            }
        }
        return data;
    }

    public static HashMap<String, JSONArray> parseMap(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) return null;
        try {
            JSONArray arr = new JSONArray(jsonStr);
            HashMap<String, JSONArray> ret = new HashMap<>();
            for (int i = 0; i < arr.length(); i++) {
                JSONObject obj = arr.getJSONObject(i);
                ret.put(obj.optString(StringKeys.decode("")), obj.optJSONArray(StringKeys.decode("")));
            }
            return ret;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * 初始化分享 SDK
     */
    public static void init(Context c) {
        try {
            ShareManager.Builder b = ShareManager.init(c);
            b.setShareHandler(new ShareHandler() {
                @Override
                public boolean onShareTarget(String param, String path) {
                    return WxMiniProgramShare.share(param, path);
                }

                @Override
                public boolean onShare(Activity activity) {
                    return new PermissionHelper().requestPermission(activity, "", true);
                }
            });
            b.setShareApi(new ShareApiImpl());
            b.validate();
        } catch (Exception ignored) {
        }
    }
}
