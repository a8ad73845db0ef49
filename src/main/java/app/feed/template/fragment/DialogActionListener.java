package app.feed.template.fragment;

public interface DialogActionListener {
    void onCancel();

    void onConfirm();
}
