package app.device2;

import cn.shuzilm.core.Listener;

public abstract class ListenerBase implements Listener {
}
