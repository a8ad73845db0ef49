package cn.jiguang.control;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

import cn.jiguang.log2.Logger2;
import app.ads.util.StringKeys;

public class ConfigFacade {
    public static final Object lock = new Object();
    public static volatile ConfigFacade instance;

    // Bit mask of the class checks that have already been run
    public static AtomicInteger loadedFlags = new AtomicInteger(0);

    public static boolean firstAvailable;
    public static boolean secondAvailable;
    public static boolean thirdAvailable;
    public static boolean fourthAvailable;
    public static boolean fifthAvailable;
    public static boolean seventhAvailable;
    public static boolean sixthAvailable;
    public static boolean eighthAvailable;
    public static boolean ninthAvailable;
    public static boolean tenthAvailable;
    public static boolean eleventhAvailable;

    public ConfigFacade() {
        firstAvailable = checkFirst();
        secondAvailable = checkSecond();
        thirdAvailable = checkThird();
        fourthAvailable = checkFourth();
        fifthAvailable = checkFifth();
        seventhAvailable = checkSeventh();
        sixthAvailable = checkSixth();
        eighthAvailable = checkEighth();
        ninthAvailable = checkNinth();
        tenthAvailable = checkTenth();
        eleventhAvailable = checkEleventh();
    }

    public static ConfigFacade getInstance() {
        if (instance == null) {
            instance = new ConfigFacade();
        }
        return instance;
    }

    public static boolean isOnlySeventhAvailable() {
        if (!seventhAvailable) {
            return false;
        } else {
            return !firstAvailable && !secondAvailable && !thirdAvailable && !fourthAvailable && !fifthAvailable && !eighthAvailable && !ninthAvailable && !tenthAvailable && !eleventhAvailable;
        }
    }

    public static boolean checkFirst() {
        boolean loaded = false;
        int flagResult = 0;
        try {
            if ((loadedFlags.intValue() & 1) != 0) {
                Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
                return firstAvailable;
            }
            flagResult = loadedFlags.addAndGet(1);
            Class.forName(StringKeys.decode(""));
            loaded = true;
        } catch (ClassNotFoundException e) {
            Logger2.verbose(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }

        Logger2.verbose(StringKeys.decode(""), StringKeys.decode("") + loaded + StringKeys.decode("") + flagResult);
        return loaded;
    }

    public static boolean checkSecond() {
        boolean loaded = false;
        int flagResult = 0;
        try {
            if ((loadedFlags.intValue() & 2) != 0) {
                Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
                return secondAvailable;
            }
            flagResult = loadedFlags.addAndGet(2);
            Class.forName(StringKeys.decode(""));
            loaded = true;
        } catch (ClassNotFoundException e) {
            Logger2.verbose(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }

        Logger2.verbose(StringKeys.decode(""), StringKeys.decode("") + loaded + StringKeys.decode("") + flagResult);
        return loaded;
    }

    public static boolean checkThird() {
        boolean loaded = false;
        int flagResult = 0;
        try {
            if ((loadedFlags.intValue() & 4) != 0) {
                Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
                return thirdAvailable;
            }
            flagResult = loadedFlags.addAndGet(4);
            Class.forName(StringKeys.decode(""));
            loaded = true;
        } catch (ClassNotFoundException e) {
            Logger2.verbose(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }

        Logger2.verbose(StringKeys.decode(""), StringKeys.decode("") + loaded + StringKeys.decode("") + flagResult);
        return loaded;
    }

    public static boolean checkFourth() {
        boolean loaded = false;
        int flagResult = 0;
        try {
            if ((loadedFlags.intValue() & 8) != 0) {
                Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
                return fourthAvailable;
            }
            flagResult = loadedFlags.addAndGet(8);
            Class.forName(StringKeys.decode(""));
            loaded = true;
        } catch (ClassNotFoundException e) {
            Logger2.verbose(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }

        Logger2.verbose(StringKeys.decode(""), StringKeys.decode("") + loaded + StringKeys.decode("") + flagResult);
        return loaded;
    }

    public static boolean checkFifth() {
        boolean loaded = false;
        int flagResult = 0;
        try {
            if ((loadedFlags.intValue() & 0x10) != 0) {
                Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
                return fifthAvailable;
            }
            flagResult = loadedFlags.addAndGet(0x10);
            Class.forName(StringKeys.decode(""));
            loaded = true;
        } catch (ClassNotFoundException e) {
            Logger2.verbose(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }

        Logger2.verbose(StringKeys.decode(""), StringKeys.decode("") + loaded + StringKeys.decode("") + flagResult);
        return loaded;
    }

    public static boolean checkSixth() {
        boolean loaded = false;
        int flagResult = 0;
        try {
            if ((loadedFlags.intValue() & 0x20) != 0) {
                Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
                return sixthAvailable;
            }
            flagResult = loadedFlags.addAndGet(0x20);
            Class.forName(StringKeys.decode(""));
            loaded = true;
        } catch (ClassNotFoundException e) {
            Logger2.verbose(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }

        Logger2.verbose(StringKeys.decode(""), StringKeys.decode("") + loaded + StringKeys.decode("") + flagResult);
        return loaded;
    }

    public static boolean checkSeventh() {
        boolean loaded = false;
        int flagResult = 0;
        try {
            if ((loadedFlags.intValue() & 0x40) != 0) {
                Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
                return seventhAvailable;
            }
            flagResult = loadedFlags.addAndGet(0x40);
            Class.forName(StringKeys.decode(""));
            loaded = true;
        } catch (ClassNotFoundException e) {
            Logger2.verbose(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }

        Logger2.verbose(StringKeys.decode(""), StringKeys.decode("") + loaded + StringKeys.decode("") + flagResult);
        return loaded;
    }

    public static boolean checkEighth() {
        boolean loaded = false;
        int flagResult = 0;
        try {
            if ((loadedFlags.intValue() & 0x80) != 0) {
                Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
                return eighthAvailable;
            }
            flagResult = loadedFlags.addAndGet(0x80);
            Class.forName(StringKeys.decode(""));
            loaded = true;
        } catch (ClassNotFoundException e) {
            Logger2.verbose(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }

        Logger2.verbose(StringKeys.decode(""), StringKeys.decode("") + loaded + StringKeys.decode("") + flagResult);
        return loaded;
    }

    public static boolean checkNinth() {
        boolean loaded = false;
        int flagResult = 0;
        try {
            if ((loadedFlags.intValue() & 0x100) != 0) {
                Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
                return ninthAvailable;
            }
            flagResult = loadedFlags.addAndGet(0x100);
            Class.forName(StringKeys.decode(""));
            loaded = true;
        } catch (ClassNotFoundException e) {
            Logger2.verbose(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }

        Logger2.verbose(StringKeys.decode(""), StringKeys.decode("") + loaded + StringKeys.decode("") + flagResult);
        return loaded;
    }

    public static boolean checkTenth() {
        boolean loaded = false;
        int flagResult = 0;
        try {
            if ((loadedFlags.intValue() & 0x200) != 0) {
                Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
                return tenthAvailable;
            }
            flagResult = loadedFlags.addAndGet(0x200);
            Class.forName(StringKeys.decode(""));
            loaded = true;
        } catch (ClassNotFoundException e) {
            Logger2.verbose(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }

        Logger2.verbose(StringKeys.decode(""), StringKeys.decode("") + loaded + StringKeys.decode("") + flagResult);
        return loaded;
    }

    public static boolean checkEleventh() {
        boolean loaded = false;
        int flagResult = 0;
        try {
            if ((loadedFlags.intValue() & 0x800) != 0) {
                Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
                return eleventhAvailable;
            }
            flagResult = loadedFlags.addAndGet(0x800);
            Class.forName(StringKeys.decode(""));
            loaded = true;
        } catch (ClassNotFoundException e) {
            Logger2.verbose(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }

        Logger2.verbose(StringKeys.decode(""), StringKeys.decode("") + loaded + StringKeys.decode("") + flagResult);
        return loaded;
    }

    public boolean isAnyAvailable(Context context) {
        boolean result;
        if (!secondAvailable && !firstAvailable && !fifthAvailable) {
            result = false;
        } else {
            result = true;
        }

        Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + result);
        return result;
    }

    public boolean isSecondAvailable() {
        return secondAvailable;
    }

    public boolean isFirstAvailable() {
        return firstAvailable;
    }

    public boolean isFifthAvailable() {
        return fifthAvailable;
    }

    public boolean isSeventhAvailable() {
        return seventhAvailable;
    }

    public boolean isEleventhAvailable() {
        return eleventhAvailable;
    }
}
