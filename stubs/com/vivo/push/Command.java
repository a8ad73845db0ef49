/* Stand-in for the vivo push SDK's command base (com.vivo.push.Command), missing from the tree: a command has a
 * type and writes/reads its fields through a PacketSerializer; packed into an Intent it travels between the
 * push service and the app. Subclasses override onWrite/onRead or writeTo/readFrom. */
package com.vivo.push;

import android.content.Intent;

public abstract class Command {
    public static final String EXTRA_COMMAND = "command";
    public static final String EXTRA_SOURCE = "client_pkgname";
    private final int commandType;
    private String sourcePackage;

    public Command(int type) {
        if (type < 0) {
            throw new IllegalArgumentException("command type " + type);
        }
        this.commandType = type;
    }

    public final int getCommandType() {
        return commandType;
    }

    public final String getPackageName() {
        return sourcePackage;
    }

    public final void setPackageName(String packageName) {
        sourcePackage = packageName;
    }

    /** Whether the command goes over the bound push service connection rather than an Intent. */
    public boolean isAidlRequest() {
        return isSpecialCommand();
    }

    public final void fillServiceIntent(Intent intent) {
        packTo(intent);
    }

    public final void fillClientIntent(Intent intent) {
        packTo(intent);
    }

    public boolean isSpecialCommand() {
        return false;
    }

    public void onWrite(PacketSerializer serializer) {
    }

    public void onRead(PacketSerializer serializer) {
    }

    public void writeTo(PacketSerializer serializer) {
        onWrite(serializer);
    }

    public void readFrom(PacketSerializer serializer) {
        onRead(serializer);
    }

    public final void packTo(Intent intent) {
        PacketSerializer s = new PacketSerializer();
        writeTo(s);
        intent.putExtras(s.toBundle());
        intent.putExtra(EXTRA_COMMAND, commandType);
        if (sourcePackage != null) {
            intent.putExtra(EXTRA_SOURCE, sourcePackage);
        }
    }

    /** Reads the command out of an Intent; false when the Intent carries another command type. */
    public final boolean unpackFrom(Intent intent) {
        if (intent == null || intent.getIntExtra(EXTRA_COMMAND, -1) != commandType) {
            return false;
        }
        sourcePackage = intent.getStringExtra(EXTRA_SOURCE);
        readFrom(PacketSerializer.fromIntent(intent));
        return true;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + commandType + ")";
    }
}
