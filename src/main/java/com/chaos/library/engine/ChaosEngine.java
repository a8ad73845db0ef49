package com.chaos.library.engine;

/**
 * Written from its callers.
 */
public class ChaosEngine {
}
