package app.ads;

import java.util.Observable;
import java.util.Observer;

public final class EventSubject extends Observable {
    public static final EventSubject INSTANCE = new EventSubject();

    public abstract static class EventObserver implements Observer {
        public abstract void update(EventSubject obs, AlbumPortraitFragment.Companion obj);

        @Override
        public final void update(Observable o, Object arg) {
            AlbumPortraitFragment.Companion event = (AlbumPortraitFragment.Companion) arg;
            update((EventSubject) o, event);
        }
    }

    public final void subscribe(EventObserver obs) {
        addObserver(obs);
    }

    public final void notifyEvent(AlbumPortraitFragment.Companion event) {
        setChanged();
        notifyObservers(event);
    }
}
