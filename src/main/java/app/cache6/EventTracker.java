package app.cache6;

import org.json.JSONObject;

public interface EventTracker
{
    public void track(JSONObject obj);
}
