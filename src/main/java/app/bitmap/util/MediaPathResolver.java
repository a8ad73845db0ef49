package app.bitmap.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.ads.util.StringKeys;
import app.cache.image.FileUtils;
import app.cache.io.ExifRotationWriter;

public class MediaPathResolver {

	public static final String AUTHORITY;

	static {
		StringKeys.decode("");
		AUTHORITY = StringKeys.decode("");
	}

	public static boolean saveBitmap(Context ctx, Bitmap v, String path,
			final boolean notifyMedia, final int orientation) {
		try {
			File localFile = new File(path);
			final FileOutputStream outStream = FileUtils.openOutputStream(ctx,
					path);

			ExifRotationWriter.write(v, outStream, 0, v.getWidth(),
					v.getHeight(), orientation);
			outStream.flush();
			outStream.close();

			if (notifyMedia) {

				registerImageFile(localFile, ctx, v.getWidth(), v.getHeight(),
						0);

				Intent intent = new Intent(StringKeys.decode(""),
						Uri.fromFile(localFile));
				ctx.sendBroadcast(intent);

			}
			return true;

		} catch (Exception e) {
			return false;
		}

	}

	public static void registerImageFile(File file, Context context,
			int width, int height, int orientation) {
		try {

			String absolutePath = file.getCanonicalPath();
			ContentResolver resolver = context.getContentResolver();
			ContentValues imageValues = new ContentValues(9);

			imageValues.put(StringKeys.decode(""),
					StringKeys.decode(""));

			imageValues.put(StringKeys.decode(""), orientation);

			imageValues.put(StringKeys.decode(""), absolutePath);
			FileUtils.putDimensions(imageValues, width, height);

			resolver.insert(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageValues);

		} catch (Exception e) {}
	}

	public static Uri insertImage(Context inContext, Bitmap inImage) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
		String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(),
				inImage, StringKeys.decode(""), null);
		return path == null ? null : Uri.parse(path);
	}

	public static String getDataColumn(Context context, Uri uri,
			String selection, String[] selectionArgs) {
		Cursor cursor = null;
		final String column = StringKeys.decode("");
		final String[] projection = { column };
		try {
			cursor = context.getContentResolver().query(uri, projection,
					selection, selectionArgs, null);
			if (cursor != null && cursor.moveToFirst()) {
				final int column_index;
				if (uri.toString().startsWith(
						StringKeys.decode("")))
					column_index = cursor
							.getColumnIndex(StringKeys.decode(""));
				else
					column_index = cursor.getColumnIndex(StringKeys.decode(""));

				return cursor.getString(column_index);
			}
		} catch (Exception e) {} finally {
			if (cursor != null)
				cursor.close();
		}
		return null;
	}

	public static String getPath(final Context context, final Uri uri) {

		final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
		if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {

			// The document id is already the path
			if (isRawDocument(uri))
				return DocumentsContract.getDocumentId(uri);

			if (isExternalStorageDocument(uri)) {

				final String docId = DocumentsContract.getDocumentId(uri);
				final String[] split = docId.split(StringKeys.decode(""));
				final String type = split[0];
				if (StringKeys.decode("")
						.equalsIgnoreCase(type))
					return Environment.getExternalStorageDirectory()
							+ StringKeys.decode("") + split[1];
			}
			else if (isMediaDocument(uri)) {
				final String docId = DocumentsContract.getDocumentId(uri);
				final String[] split = docId.split(StringKeys.decode(""));

				final String type = split[0];
				Uri contentUri = null;
				if (StringKeys.decode("")
						.equals(type)) {
					contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
				} else if (StringKeys.decode("").equals(type)) {
					contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
				} else if (StringKeys.decode("")
						.equals(type)) {
					contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
				}

				StringKeys.decode("");
				String selection = StringKeys.decode("");
				String[] selectionArgs = new String[] { split[1] };

				return getDataColumn(context, contentUri, selection,
						selectionArgs);
			}
			// The document id is a row id appended to a fixed content URI
			else if (isRowIdDocument(uri)) {

				final String id = DocumentsContract.getDocumentId(uri);
				final Uri contentUri = ContentUris.withAppendedId(Uri.parse(StringKeys.decode("")),
						Long.valueOf(id));

				return getDataColumn(context, contentUri, null, null);
			}

		}
		else if (StringKeys.decode("")
				.equalsIgnoreCase(uri.getScheme())) {

			if(isLastSegmentPathUri(uri))
				return uri.getLastPathSegment();
			if(isStreamUri(uri))
				return getPathFromInputStream(context, uri);

			return getDataColumn(context, uri, null, null);
		}
		else if (StringKeys.decode("")
				.equalsIgnoreCase(uri.getScheme())) {
			return uri.getPath();
		}

		return null;
	}

	public static boolean isExternalStorageDocument(Uri uri) {
		return StringKeys.decode("")
				.equals(uri.getAuthority());
	}

	public static boolean isRowIdDocument(Uri uri) {
		return StringKeys.decode("")
				.equals(uri.getAuthority());
	}

	public static boolean isMediaDocument(Uri uri) {
		return StringKeys.decode("")
				.equals(uri.getAuthority());
	}

	public static boolean isRawDocument(Uri uri) {
		return AUTHORITY.equals(uri.getAuthority());
	}

	public static boolean isStreamUri(Uri uri) {
		return StringKeys.decode("")
				.equals(uri.getAuthority());
	}

	public static boolean isLastSegmentPathUri(Uri uri) {
		return StringKeys.decode("")
				.equals(uri.getAuthority());
	}
	

	// Copies the stream's image into the media store and returns the new URI as a string
	public static String getPathFromInputStream(Context ctx, Uri contentUri) {
		String fileName = null;
		if (contentUri.getAuthority() != null) {
			InputStream in = null;
		try {
		        in = ctx.getContentResolver().openInputStream(contentUri);
		    Bitmap bmp = BitmapFactory.decodeStream(in);
		    Uri inserted = bmp == null ? null : insertImage(ctx, bmp);
		    if (inserted != null)
		        fileName = inserted.toString();

		} catch (FileNotFoundException e) {
		    e.printStackTrace();
		} finally {
		    try {
		        if (in != null)
		            in.close();
		    } catch (IOException e) {
		        e.printStackTrace();
		    }
		}

		}
		return fileName;
	}

}
