package app.cache.model;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;

import com.view.collage.layout.puzzle.widget.PuzzleView;

import java.io.File;

import app.ads.util.StringKeys;

public class LocaleHelper{

    static{
        // 类加载时先调用一次 StringKeys
        StringKeys.decode("");
    }

    /**
     * 文件是否存在
     *
     * @param path 文件路径
     */
	public static boolean fileExists(String path){
        if(TextUtils.isEmpty(path)) return false;
		return new File(path).exists();
	}

	public static Bitmap captureView(PuzzleView view){
        view.prepareForCapture();
        if(Looper.myLooper()== Looper.getMainLooper()) {
            view.invalidate();
        }else{
            view.postInvalidate();
        }
        Bitmap bitmap=Bitmap.createBitmap(view.getWidth(),view.getHeight(),Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));

        return bitmap;
    }

	/**
     * 查询 uri，返回第一行指定列的值
     *
     * @param uri 要查询的内容 uri
     */
	public static String queryString(Context context,Uri uri){
        String result=null;
		Cursor cursor=null;
        try{
            cursor=context.getContentResolver().query(uri,null,null,null,null);
            if(cursor!=null&& cursor.moveToFirst()){
                result=cursor.getString(cursor.getColumnIndex(StringKeys.decode("")));
            }
        }catch(Exception e){
            e.printStackTrace();
        }finally{
            if(cursor!=null) cursor.close();
        }
        return result;
    }
}
