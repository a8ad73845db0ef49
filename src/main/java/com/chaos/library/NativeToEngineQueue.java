package com.chaos.library;

import com.chaos.library.engine.ChaosEngine;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The messages from the native side to the engine's page, handed on by its bridge modes.
 */
public class NativeToEngineQueue {
    public final ChaosEngine engine;
    public final List<BridgeMode> bridgeModes = new ArrayList<>();

    public NativeToEngineQueue(ChaosEngine engine) {
        this.engine = engine;
    }

    public ChaosEngine getEngine() {
        return engine;
    }

    public synchronized void addBridgeMode(BridgeMode mode) {
        bridgeModes.add(mode);
    }

    public synchronized void notifyEngine(NotifyMessage message) {
        LinkedList<NotifyMessage> messages = new LinkedList<>();
        messages.add(message);
        for (BridgeMode mode : bridgeModes) {
            mode.onNativeNotifyEngineMessageAvailable(this, messages);
        }
    }

    public synchronized void addResult(ResultMessage message) {
        LinkedList<ResultMessage> messages = new LinkedList<>();
        messages.add(message);
        for (BridgeMode mode : bridgeModes) {
            mode.onNativeToEngineMessageAvailable(this, messages);
        }
    }
}
