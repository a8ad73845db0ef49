package com.bytedance;

/** Stand-in for com.bytedance.JProtect (written from its callers in this tree): a marker annotation on protected methods. */
public @interface JProtect {
}
