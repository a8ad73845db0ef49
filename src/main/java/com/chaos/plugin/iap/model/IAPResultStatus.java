package com.chaos.plugin.iap.model;

/**
 * The outcome of a purchase plugin call.
 */
public enum IAPResultStatus {
    SUCCESS,
    FAIL,
    NOT_SUPPORT,
    NOT_INSTALL
}
