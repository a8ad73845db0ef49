package app.device.compat;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import app.core.main.common.StringDecoder2;

public class DeviceProfile {
    public String model;
    public String brand;

    public DeviceProfile(String model, String brand) {
        this.model = model;
        this.brand = brand;
    }

    public static List<DeviceProfile> devices() {
        List<DeviceProfile> devices = new ArrayList<>();
        devices.add(new DeviceProfile(StringDecoder2.decode(""), StringDecoder2.decode("")));
        devices.add(new DeviceProfile(StringDecoder2.decode(""), StringDecoder2.decode("")));
        devices.add(new DeviceProfile(StringDecoder2.decode(""), StringDecoder2.decode("")));
        devices.add(new DeviceProfile(StringDecoder2.decode(""), StringDecoder2.decode("")));
        devices.add(new DeviceProfile(StringDecoder2.decode(""), StringDecoder2.decode("")));
        devices.add(new DeviceProfile(StringDecoder2.decode(""), StringDecoder2.decode("")));
        devices.add(new DeviceProfile(StringDecoder2.decode(""), StringDecoder2.decode("")));
        devices.add(new DeviceProfile(StringDecoder2.decode(""), StringDecoder2.decode("")));
        devices.add(new DeviceProfile(StringDecoder2.decode(""), StringDecoder2.decode("")));
        devices.add(new DeviceProfile(StringDecoder2.decode(""), StringDecoder2.decode("")));
        devices.add(new DeviceProfile(StringDecoder2.decode(""), StringDecoder2.decode("")));
        devices.add(new DeviceProfile(StringDecoder2.decode(""), StringDecoder2.decode("")));
        devices.add(new DeviceProfile(StringDecoder2.decode(""), StringDecoder2.decode("")));
        devices.add(new DeviceProfile(StringDecoder2.decode(""), StringDecoder2.decode("")));
        devices.add(new DeviceProfile(StringDecoder2.decode(""), StringDecoder2.decode("")));
        devices.add(new DeviceProfile(StringDecoder2.decode(""), StringDecoder2.decode("")));
        devices.add(new DeviceProfile(StringDecoder2.decode(""), StringDecoder2.decode("")));
        devices.add(new DeviceProfile(StringDecoder2.decode(""), StringDecoder2.decode("")));
        devices.add(new DeviceProfile(StringDecoder2.decode(""), StringDecoder2.decode("")));
        devices.add(new DeviceProfile(StringDecoder2.decode(""), StringDecoder2.decode("")));
        devices.add(new DeviceProfile(StringDecoder2.decode(""), StringDecoder2.decode("")));
        devices.add(new DeviceProfile(StringDecoder2.decode(""), StringDecoder2.decode("")));
        devices.add(new DeviceProfile(StringDecoder2.decode(""), StringDecoder2.decode("")));
        devices.add(new DeviceProfile(StringDecoder2.decode(""), StringDecoder2.decode("")));
        devices.add(new DeviceProfile(StringDecoder2.decode(""), StringDecoder2.decode("")));
        devices.add(new DeviceProfile(StringDecoder2.decode(""), StringDecoder2.decode("")));
        devices.add(new DeviceProfile(StringDecoder2.decode(""), StringDecoder2.decode("")));
        devices.add(new DeviceProfile(StringDecoder2.decode(""), StringDecoder2.decode("")));

        return devices;
    }

    public static boolean matchesDevice() {
        String model = Build.MODEL;
        String brand = Build.BRAND;

        for (DeviceProfile device : devices()) {
            if (device.model.equalsIgnoreCase(model) && device.brand.equalsIgnoreCase(brand)) {
                return true;
            }
        }
        return false;
    }
}
