package app.editor.layer.setting.model;

/** The shape model a CanvasState holds; its callers only store and share it. */
public class ComponentModel {
}
