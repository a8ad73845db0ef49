package app.store;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class Clock extends Table {
    public static int createRecord(FlatBufferBuilder flatBufferBuilder, int i, int i2, int i3) {
        flatBufferBuilder.शमर्श््(4);
        flatBufferBuilder.म््श्त(2, i3, 0);
        flatBufferBuilder.माम(1, i2, 0);
        flatBufferBuilder.म््श्त(0, i, 0);
        flatBufferBuilder.addBoolean(3, false, false);
        return flatBufferBuilder.षव््रशाम();
    }
}
