package app.editor.callback;

public final class EditorListeners {

    public static void onConfirm(EditorCallback listener) {
    }

    public static void onCancel(EditorCallback listener) {
    }
}
