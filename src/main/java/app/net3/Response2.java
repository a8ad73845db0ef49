package app.net3;

import org.json.JSONObject;

public class Response2 {

    public JSONObject json;
}
