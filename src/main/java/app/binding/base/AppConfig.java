package app.binding.base;

public interface AppConfig {

    BindingHolder getSource();

}
