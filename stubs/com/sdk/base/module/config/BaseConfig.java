/* Stands in for a piece of the China Unicom (sdk) login SDK, written from its callers: the SDK's own description (name, code, version, channel) and the meta-data name of the app key; their
   values are not in the tree (empty). */
package com.sdk.base.module.config;

public final class BaseConfig {
    public static String apk = "";
    public static String n = "";
    public static int c = 0;
    public static String v = "";
    public static String cm = "";
}
