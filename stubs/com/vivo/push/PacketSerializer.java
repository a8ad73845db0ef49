/* Stand-in for the vivo push SDK's command packet (com.vivo.push.PacketSerializer), missing from the tree:
 * the key/value container a command writes itself to and reads itself from; it travels as Intent extras. */
package com.vivo.push;

import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class PacketSerializer {
    private final Bundle bundle;

    public PacketSerializer() {
        this(new Bundle());
    }

    public PacketSerializer(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    /** A packet from one package to another, its fields in the given bundle. */
    public PacketSerializer(String fromPackage, String toPackage, Bundle bundle) {
        this(bundle);
        this.bundle.putString("from_package", fromPackage);
        this.bundle.putString("to_package", toPackage);
    }

    public Bundle getBundle() {
        return bundle;
    }

    public static PacketSerializer fromIntent(Intent intent) {
        return new PacketSerializer(intent == null ? null : intent.getExtras());
    }

    public Bundle toBundle() {
        return bundle;
    }

    public void put(String key, String v) { bundle.putString(key, v); }
    public void put(String key, int v) { bundle.putInt(key, v); }
    public void put(String key, long v) { bundle.putLong(key, v); }
    public void put(String key, boolean v) { bundle.putBoolean(key, v); }
    public void put(String key, byte[] v) { bundle.putByteArray(key, v); }
    public void put(String key, HashMap v) { bundle.putSerializable(key, v); }
    public void put(String key, Serializable v) { bundle.putSerializable(key, v); }
    public void putString(String key, String v) { bundle.putString(key, v); }
    public void putInt(String key, int v) { bundle.putInt(key, v); }
    public void putLong(String key, long v) { bundle.putLong(key, v); }
    public void put(String key, ArrayList<String> v) { bundle.putStringArrayList(key, v); }
    public ArrayList<String> getStringArrayList(String key) { return bundle.getStringArrayList(key); }
    public void putStringList(String key, ArrayList<String> v) { bundle.putStringArrayList(key, v); }

    public String getString(String key) { return bundle.getString(key); }
    public int getInt(String key, int def) { return bundle.getInt(key, def); }
    public long getLong(String key, long def) { return bundle.getLong(key, def); }
    public boolean getBoolean(String key) { return bundle.getBoolean(key); }
    public byte[] getByteArray(String key) { return bundle.getByteArray(key); }
    public Serializable getSerializable(String key) { return bundle.getSerializable(key); }
    public ArrayList<String> getStringList(String key) { return bundle.getStringArrayList(key); }
}
