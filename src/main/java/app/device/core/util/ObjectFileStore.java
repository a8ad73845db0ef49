package app.device.core.util;

import android.content.Context;

import data.model.record.EventEntry;
import data.model.record.LogEntry;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.config3.EventReporter;
import app.sdk.device.AppFacade;
import app.ads.util.StringKeys;

public class ObjectFileStore {
    // 合并文件到指定名称
    public static void mergeLStoreFiles() {
        // 文件夹
        File dir = new File(AppFacade.getContext().getFilesDir() + "");
        List<LogEntry> L = new ArrayList<LogEntry>();
        String[] names = dir.list();
        if (hasMatchingFile(names, StringKeys.decode(""))) {
            for (int i = 0; i < names.length; i++) {
                if (names[i] == null || !names[i].contains(StringKeys.decode(""))) {
                    continue;
                }
                L.addAll(loadLRecords(names[i]));
            }
            // 合并到指定文件, 并删除写入的其他文件
            String merge = PrefKeyHelper.getPrefix() + StringKeys.decode("") + StringKeys.decode("");
            saveLRecords(L, merge);
        }
    }


    // 是否存在名称包含 pre 且不是合并目标的文件
    public static boolean hasMatchingFile(String[] names, String pre) {
        if (names != null) {
            for (int i = 0; i < names.length; i++) {
                if (names[i].contains(pre) && !names[i].equals(PrefKeyHelper.getPrefix() + pre))
                    return true;
            }
        }
        return false;
    }

    // 再次合并二进制文件
    public static void mergeLStoreFilesAgain() {
        // 文件夹
        File dir = new File(AppFacade.getContext().getFilesDir() + "");
        List<LogEntry> L = new ArrayList<LogEntry>();
        String[] names = dir.list();
        if (hasMatchingFile(names, StringKeys.decode(""))) {
            for (int i = 0; i < names.length; i++) {
                if (names[i] == null || !names[i].contains(StringKeys.decode(""))) {
                    continue;
                }
                L.addAll(loadLRecords(names[i]));
            }
            String merge = PrefKeyHelper.getPrefix() + StringKeys.decode("") + StringKeys.decode("");
            saveLRecords(L, merge);
        }
    }

    public static boolean saveLRecords(List<LogEntry> in, String file) {
        boolean flag = false;
        ObjectOutputStream out = null;

        try {
            if (in != null && in.size() > 0) {
                List<LogEntry> onDisk = new ArrayList<LogEntry>();
                onDisk.addAll(loadLRecords(file));
                onDisk.addAll(in);

                out = new ObjectOutputStream(new BufferedOutputStream(AppFacade.getContext().openFileOutput(file, Context.MODE_PRIVATE)));
                LogEntry[] outs = new LogEntry[onDisk.size()];
                onDisk.toArray(outs);
                out.writeObject(outs);
                flag = true;
            }
        } catch (Exception e) {
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                }
            }
        }
        return flag;
    }

    public static List<LogEntry> loadLRecords(String fileName) {
        List<LogEntry> out = new ArrayList<LogEntry>();
        ObjectInputStream in = null;
        try {
            // 超过 2MB 的文件直接删除
            if (fileSize(new File(AppFacade.getContext().getFilesDir() + StringKeys.decode("") + fileName)) > 2097152L) {
                EventReporter.report(31);
                AppFacade.getContext().deleteFile(fileName);
            } else {
                in = new ObjectInputStream(AppFacade.getContext().openFileInput(fileName));
                LogEntry[] ls = (LogEntry[]) in.readObject();
                out = Arrays.asList(ls);
                AppFacade.getContext().deleteFile(fileName);
            }
        } catch (FileNotFoundException e) {
        } catch (ClassNotFoundException e) {
        } catch (IOException e) {
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
        return out;
    }


    public static long fileSize(File dir) {
        if (dir.exists() && dir.isFile()) {
            return dir.length();
        }
        return 0L;
    }

    public static List<EventEntry> loadARecords(String fileName) {
        List<EventEntry> out = new ArrayList<EventEntry>();
        ObjectInputStream in = null;
        try {
            // 超过 2MB 的文件直接删除
            if (fileSize(new File(AppFacade.getContext().getFilesDir() + StringKeys.decode("") + fileName)) > 2097152L) {
                EventReporter.report(30);
                AppFacade.getContext().deleteFile(fileName);
            } else {
                in = new ObjectInputStream(AppFacade.getContext().openFileInput(fileName));
                EventEntry[] as = (EventEntry[]) in.readObject();
                out = Arrays.asList(as);
                AppFacade.getContext().deleteFile(fileName);
            }
        } catch (Exception e) {
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return out;
    }

    // 合并文件到指定名称
    public static void mergeARecordFiles() {
        // 文件夹
        File dir = new File(AppFacade.getContext().getFilesDir() + "");
        List<EventEntry> L = new ArrayList<EventEntry>();
        String[] names = dir.list();
        if (hasMatchingFile(names, StringKeys.decode(""))) {
            for (int i = 0; i < names.length; i++) {
                if (names[i] == null || !names[i].contains(StringKeys.decode(""))) {
                    continue;
                }
                L.addAll(loadARecords(names[i]));
            }
            // 合并到指定文件, 并删除写入的其他文件
            String merge = PrefKeyHelper.getPrefix() + StringKeys.decode("") + StringKeys.decode("");
            saveARecords(L, merge);
        }
    }

    // 再次合并二进制文件
    public static void mergeARecordFilesAgain() {
        // 文件夹
        File dir = new File(AppFacade.getContext().getFilesDir() + "");
        List<EventEntry> L = new ArrayList<EventEntry>();
        String[] names = dir.list();
        if (hasMatchingFile(names, StringKeys.decode(""))) {
            for (int i = 0; i < names.length; i++) {
                if (names[i] == null || !names[i].contains(StringKeys.decode(""))) {
                    continue;
                }
                L.addAll(loadARecords(names[i]));
            }
            String merge = PrefKeyHelper.getPrefix() + StringKeys.decode("") + StringKeys.decode("");
            saveARecords(L, merge);
        }
    }

    public static boolean saveARecords(List<EventEntry> in, String file) {
        boolean flag = false;
        if (in != null && in.size() > 0) {
            List<EventEntry> onDisk = new ArrayList<EventEntry>();
            onDisk.addAll(loadARecords(file));
            onDisk.addAll(in);
            ObjectOutputStream out = null;
            try {
                out = new ObjectOutputStream(new BufferedOutputStream(AppFacade.getContext().openFileOutput(file, Context.MODE_PRIVATE)));
                EventEntry[] outs = new EventEntry[onDisk.size()];
                onDisk.toArray(outs);
                out.writeObject(outs);
                flag = true;
            } catch (Exception e) {
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (Exception e) {
                    }
                }
            }
        }

        return flag;
    }


    
}
