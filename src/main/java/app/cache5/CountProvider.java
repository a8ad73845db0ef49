package app.cache5;

public interface CountProvider {
    int getCount();

    int getIndex();

    int getTotal();
}
