package cn.jiguang.connect;

import android.content.Context;

import app.ads.util.StringKeys;
import cn.jiguang.log2.Logger2;
import cn.jiguang.packet.PacketDecoder;
import cn.jiguang.dispatch2.ConnectionManager;
import cn.jiguang.cf.Task2;

public class PacketTask extends Task2 {

    public Context context;
    public byte[] data;

    public PacketTask(Context context, byte[] data) {
        this.context = context;
        this.data = data;
        this.name = StringKeys.decode("");
    }

    @Override
    public void execute() {
        try {
            ConnectionManager.getInstance().postAction(context, StringKeys.decode(""), null);
            PacketDecoder.handlePacket(context, data);
        } catch (Throwable t) {
            Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + t.getMessage());
        }
    }
}
