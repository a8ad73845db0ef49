package app.units;

/**
 * Written from its callers.
 */
public class DimensionUtils {

    public static float toPx(float arg0) {
        return app.sms.contact.picker.contacts.ContactListHelper.dpToPx(arg0);
    }
}
