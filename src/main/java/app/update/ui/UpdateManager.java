package app.update.ui;

public interface UpdateManager {
   void start();

   void stop();

   void reset();

   void refresh();

   void checkUpdate();

   void showDialog();

   void dismiss();

   void install();

   void cancel();

   void clearPending();

   void onDialogCancel();

   void onDialogNegative();
}
