package app.sms.contact.picker.contacts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.Telephony;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import app.core.common.util.StringDecoder2;

import app.sms.contact.list.ContactItem;

import app.sms.contact.pinyin.ContactInitials;

public class ContactListHelper {

    public static List<ContactItem> groupContacts(List<String> keys,
                                                  Map<String, List<ContactItem>> oldMap) {
        List<ContactItem> newContacts = new ArrayList<>();
        if (oldMap == null || oldMap.isEmpty()) {
            return newContacts;
        }

        for (String key : keys) {
            List<ContactItem> tempList = oldMap.get(key);
            newContacts.addAll(tempList);
        }
        return newContacts;
    }

    public static List<String> sortedKeys(Map<String, List<ContactItem>> map) {
        List<String> keyList = new ArrayList<>();
        if (map == null || map.isEmpty()) {
            return keyList;
        }
        for (Object key : map.keySet()) {
            keyList.add((String) key);
        }
        Collections.sort(keyList, new Comparator<String>() {
            public final Collator collator = Collator.getInstance();

            @Override
            public int compare(String lhs, String rhs) {
                if (Pattern.matches(StringDecoder2.decode(""), lhs)) {
                    return 1;
                } else if (Pattern.matches(StringDecoder2.decode(""), rhs)) {
                    return -1;
                }
                return collator.compare(lhs, rhs);
            }
        });
        return keyList;
    }

    public static void setRoundBackground(View view,
                                          int fillColor,
                                          float cornerRadius) {
        if (view == null) {
            return;
        }
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(fillColor);
        bg.setCornerRadius(cornerRadius);
        bg.setShape(GradientDrawable.RECTANGLE);
        view.setBackgroundDrawable(bg);
    }

    public static float dpToPx(float dp) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                Resources.getSystem().getDisplayMetrics());
    }

    public static void sendSms(Context c, String withName, List<String> numbers) {
        // The separator between recipients depends on the device manufacturer
        String separator = StringDecoder2.decode(StringDecoder2.decode("")
                .equalsIgnoreCase(Build.MANUFACTURER) ? "" : "");
        String to = "";
        if (numbers != null && !numbers.isEmpty()) {
            to = TextUtils.join(separator, numbers);
        }

        Log.e(StringDecoder2.decode(""), separator +
                StringDecoder2.decode("") + to);

        Uri smsPath = Uri.parse(StringDecoder2.decode("") + to);
        Intent sendIntent = new Intent();
        sendIntent.setData(smsPath);
        sendIntent.putExtra(StringDecoder2.decode(""),
                withName);
        sendIntent.putExtra(StringDecoder2.decode(""), withName);
        sendIntent.setAction(StringDecoder2.decode(""));

        if (Build.VERSION.SDK_INT >= 19) {//KITKAT
            String sendSmsPackageName = Telephony.Sms.getDefaultSmsPackage(c);
            if (sendSmsPackageName != null) {
                sendIntent.setPackage(sendSmsPackageName);
            }
        }
        if (!(c instanceof Activity)) {
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        try {
            c.startActivity(sendIntent);
        } catch (Exception e) {
            Log.e(StringDecoder2.decode(""), StringDecoder2.decode(""), e);
        }
    }

    public static String normalizeNumber(String number) {
        // \u00A0 is nbsp
        return number != null ? number.replace(' ', '\u00A0')
                .replace(StringDecoder2.decode(""), "").replace(" ", "")
                .replace(StringDecoder2.decode(""), "") : number;
    }

    public static Map<String, List<ContactItem>> loadContacts(Context context) {
        List<ContactItem> dup = new ArrayList<>();
        Map<String, List<ContactItem>> sections = new HashMap<>();
        try {
            Uri phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
            Cursor phoneCursor = context.getContentResolver().query(phoneUri, new String[]{
                            StringDecoder2.decode(""),
                            StringDecoder2.decode(""),
                            StringDecoder2.decode("")},
                    null, null,
                    StringDecoder2.decode(""));
            if (phoneCursor != null && phoneCursor.getCount() > 0) {
                String lastNumber = null;
                while (phoneCursor.moveToNext()) {
                    ContactItem contactBean = new ContactItem();
                    contactBean.name = phoneCursor.getString(phoneCursor.getColumnIndex(
                            StringDecoder2.decode("")));
                    phoneCursor.getLong(phoneCursor.getColumnIndex(StringDecoder2.decode("")));
                    String phoneNumber = phoneCursor.getString(
                            phoneCursor.getColumnIndex(
                                    StringDecoder2.decode("")));
                    if (!TextUtils.isEmpty(phoneNumber)) {
                        // Skip empty numbers and repeats of the previous number
                        contactBean.number = normalizeNumber(phoneNumber);
                        if (!TextUtils.isEmpty(contactBean.number) && !TextUtils.equals(lastNumber, contactBean.number)) {
                            lastNumber = contactBean.number;
                            dup.add(contactBean);
                        }
                        continue;
                    }
                    dup.add(contactBean);
                }
            }
            if (phoneCursor != null) {
                try {
                    phoneCursor.close();
                } catch (Throwable t) {
                    Log.e(StringDecoder2.decode(""), StringDecoder2.decode(""), t);
                }
            }
        } catch (Exception e) {
            // loading contacts is failed
            Log.e(StringDecoder2.decode(""), StringDecoder2.decode(""), e);
        }

        for (ContactItem contact : dup) {
            String key = String.valueOf(ContactInitials.getInitial(context,
                    contact.name));
            contact.pinyin = key;
            List<ContactItem> secContacts = sections.get(key);
            if (secContacts == null) {
                secContacts = new ArrayList<>();

                ContactItem separator = new ContactItem();
                separator.name = key;
                separator.pinyin = key;
                separator.type = 1;

                secContacts.add(separator);
                sections.put(key, secContacts);
            }
            secContacts.add(contact);
        }
        return sections;
    }
}
