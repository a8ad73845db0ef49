package app.notify;

import android.app.Activity;
import android.os.Bundle;

import app.notify2.PushIntentHandler;

/** What a tap on a push notification starts: hands the notification's extras to PushIntentHandler, which opens the target and closes this screen. */
public class TrampolineActivity_2 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushIntentHandler.handleIntent(this);
    }
}
