// Stand-in for the device-id SDK's answer listener (a library no registry serves).
package cn.shuzilm.core;

public interface Listener {
    void handler(String id);
}
