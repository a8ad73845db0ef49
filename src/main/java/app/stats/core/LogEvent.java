/*
 * Holds an event's name, kind and two delivery flags, and passes each log call on to EventSender
 * together with a timestamp and the caller's extras.
 */
package app.stats.core;

import android.annotation.SuppressLint;
import android.os.Bundle;

import app.sdk.device.AppFacade;
import app.device.core.util.EventSender;

@SuppressLint("LongLogTag")
public class LogEvent {
    public String name;
    public int kind;
    public boolean immediate;
    public boolean sampled;

    public LogEvent(String eventId, int type, boolean immediate, boolean sampled) {
        this.name = eventId;
        this.kind = type;
        this.immediate = immediate;
        this.sampled = sampled;
    }

    /**
     * Does nothing while AppFacade.getContext() returns null, so events logged before a context
     * exists are dropped, not queued.
     */
    public final void log(int physicsmain,
                       Bundle bundle,int subCode,
                       String strHexid,
                       String dmplibs
    ) {
        if(AppFacade.getContext()!=null){
            Bundle bundle2 = null;
            if(bundle!=null){
                // The sender gets the Bundle that clone() returns, not the caller's own instance;
                // a null bundle is passed on as null.
                bundle2 = (Bundle)bundle.clone();
            }
            // The value is System.currentTimeMillis(), so it is in milliseconds since the epoch.
            long seconds = (System.currentTimeMillis());
            EventSender.send(name,physicsmain, subCode, strHexid, dmplibs, bundle2,seconds,
                    this.immediate,this.sampled,kind);
        }


    }
}
