package app.cache.model;

import android.content.Context;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.ads.util.StringKeys;

public class PhotoRepository{

	public static List<AlbumInfo> getAlbums(Context context) {

		List<String> albumNames=new ArrayList<>();
		List<AlbumInfo> albums=new ArrayList<>();
		String[] projection={StringKeys.decode(""),StringKeys.decode(""),StringKeys.decode("")};
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, StringKeys.decode(""));
			if(cursor != null && cursor.moveToFirst()) {
				do{
                    String bucketPath    = cursor.getString(cursor.getColumnIndex(StringKeys.decode("")));
                    String bucketName    = cursor.getString(cursor.getColumnIndex(StringKeys.decode("")));
                    if(albumNames.contains(bucketName))
						continue;
					albumNames.add(bucketName);
					AlbumInfo album      = new AlbumInfo();
					String    coverPath  = cursor.getString(cursor.getColumnIndex(StringKeys.decode("")));
					if(TextUtils.isEmpty(coverPath))
						continue;
					album.setName(bucketName);
					album.setPath(coverPath);
					// DCIM 目录下的相册排在最前
					if(bucketPath.contains(Environment.DIRECTORY_DCIM+  StringKeys.decode("")))
						albums.add(0,album);
					else
						albums.add(album);
				} while(cursor.moveToNext());
			}
		} catch(Exception e) {
			// 出错时返回已收集的结果
		}finally{
			if(cursor != null)cursor.close();
		}
		return albums;
	}

	public static List<PazzleItem> getPhotos(Context context, String bucketId) {

		List<PazzleItem> photos = new ArrayList<>();
		String[] selectionArgs = {
            String.valueOf(bucketId),
				StringKeys.decode(""),
				StringKeys.decode(""),
				StringKeys.decode(""),
				StringKeys.decode(""),
				StringKeys.decode("")
		};

		String selection = StringKeys.decode("");
		String order  = StringKeys.decode("");
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{StringKeys.decode(""),StringKeys.decode(""),StringKeys.decode("")}, selection, selectionArgs, order);
			if(cursor != null && cursor.moveToFirst()) {
				do{
                    String path=cursor.getString(cursor.getColumnIndex(StringKeys.decode("")));
					long   time = cursor.getLong(cursor.getColumnIndex(StringKeys.decode("")));
					// 没有毫秒时间时改用秒级时间并换算成毫秒
					if(time == 0)
						time = cursor.getLong(cursor.getColumnIndex(StringKeys.decode(""))) * 1000;
					if(!LocaleHelper.fileExists(path))
						continue;
					photos.add(new PazzleItem(path, time));
				} while (cursor.moveToNext());
			}
		}catch(Exception e){
			// 出错时返回已收集的结果
		}finally{
			if(cursor != null)cursor.close();
		}
        return photos;
	}
}
