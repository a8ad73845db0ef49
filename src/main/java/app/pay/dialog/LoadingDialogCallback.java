package app.pay.dialog;

import app.cache.presenter.ContextProvider;

public interface LoadingDialogCallback {


  void bind(ContextProvider provider);

  void unbind(ContextProvider provider);

  void release();
}
