package com.chaos.library.builder;

/**
 * What an engine is built from (the web view, its host and its plugins); each engine reads its own
 * builder (JsEngine reads com.chaos.engine.js.builder.JSBuilder).
 */
public class ChaosBuilder {
}
