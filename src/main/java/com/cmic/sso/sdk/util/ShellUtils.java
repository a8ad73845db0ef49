package com.cmic.sso.sdk.util;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;

import app.util.strings.decoder.StringDecoder2;

public class ShellUtils {
    public static String runCommand(String[] command) {
        StringBuilder stringBuilder = new StringBuilder();
        ProcessBuilder processBuilder = new ProcessBuilder(command);
        try {
            Process process = processBuilder.start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
            InputStream inputStream = process.getInputStream();
            inputStream.close();
            process.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return stringBuilder.toString();
    }

    // Runs a command on the first existing candidate file and inspects its output.
    public static boolean checkFiles() {
        String[] command1 = new String[]{StringDecoder2.decode(""), StringDecoder2.decode(""), StringDecoder2.decode("")};
        String[] paths = new String[]{StringDecoder2.decode(""), StringDecoder2.decode(""),
                StringDecoder2.decode(""), StringDecoder2.decode(""),
                StringDecoder2.decode(""), StringDecoder2.decode("")};
        for (String path : paths) {
            try {
                String filePath = path + StringDecoder2.decode("");
                File f = new File(filePath);
                if (f.exists()) {
                    command1[2] = filePath;
                    String result = runCommand(command1);
                    LogUtil.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + result);
                    return !TextUtils.isEmpty(result) && result.indexOf(StringDecoder2.decode("")) != result.lastIndexOf(StringDecoder2.decode(""));
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }
}
