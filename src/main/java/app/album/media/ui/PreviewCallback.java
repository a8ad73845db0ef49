package app.album.media.ui;

public interface PreviewCallback {
   void onDismiss();

   void onTap();
}
