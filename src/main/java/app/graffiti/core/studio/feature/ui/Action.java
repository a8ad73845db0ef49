package app.graffiti.core.studio.feature.ui;

public interface Action {
  void run();
}
