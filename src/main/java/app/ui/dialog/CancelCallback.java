package app.ui.dialog;

public interface CancelCallback {
  void onCancel();
}
