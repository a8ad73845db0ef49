package app.face.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.camera.core.feature.StringDecoder;
import snow.ImageEditActivity;

public final class ImageEditLauncher {
   public static final int CODE = -12581;
   public static final String KEY_POSITION = StringDecoder.decode("");
   public static final String KEY_VALUE = StringDecoder.decode("");

   public static final void openEditor(Context context, String path, String title, int position) {
      Intent intent = new Intent(context, ImageEditActivity.class);
      intent.putExtra(StringDecoder.decode(""), path);
      intent.putExtra(StringDecoder.decode(""), title);
      intent.putExtra(StringDecoder.decode(""), position);
      if (!(context instanceof Activity)) {
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }

      context.startActivity(intent);
   }

   public static void openEditorDefaults(Context context, VideoClassify videoClassify, int title, int value, String source, int mask, Object marker) {

      // mask bit 8 resets the value to 0, bit 16 the source to empty
      if ((mask & 8) != 0) {
         value = 0;
      }

      if ((mask & 16) != 0) {
         source = "";
      }

      openEditorWithClassify(context, videoClassify, title, value, source);
   }

   public static final String getKeyPosition() {
      return KEY_POSITION;
   }

   public static final int getCode() {
      return CODE;
   }

   public static final void openEditorWithClassify(Context context, VideoClassify videoClassify, int position, int value, String src) {
      FilterViewModel.Companion.getInstance().setClassify(videoClassify);
      Intent intent = new Intent(context, ImageEditActivity.class);
      intent.putExtra(StringDecoder.decode(""), "");
      intent.putExtra(StringDecoder.decode(""), "");
      intent.putExtra(StringDecoder.decode(""), -1);
      intent.putExtra(StringDecoder.decode(""), "");
      ImageEditActivity.Companion.setSourcePath(src);

      if (!(context instanceof Activity)) {
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      intent.putExtra(KEY_POSITION, position);
      intent.putExtra(KEY_VALUE, value);
      context.startActivity(intent);
   }


   public static final  void openEditorSimple( Context context , String path , String title  ) {
      Intent intent = new Intent( context, ImageEditActivity.class );
      intent.putExtra( StringDecoder.decode(""),  path );
      intent.putExtra( StringDecoder.decode(""), title );

      if ( !(context instanceof Activity) ) {
         intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
      }

      context.startActivity( intent );
   }
}
