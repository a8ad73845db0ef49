/*
 * Reads a text colour lookup table into bytes. load opens a file and hands the stream to parseLut.
 * parseLut collects every three-number line after the "#LUT data points" marker, in file order,
 * and scales each value from 0..1 to a byte.
 */
package app.filter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedList;
import java.util.List;

public class LutLoader {

    public static class LutData {
        public byte[] data;

        public byte[] getData() {
            return data;
        }
    }

    /**
     * Returns null when the file is null, missing or cannot be opened; otherwise returns whatever
     * parseLut produced.
     */
    public static LutData load(final File resource) {
        if (resource != null && resource.exists()) {
            FileInputStream inStream = null;
            try{
                inStream = new FileInputStream(resource);

                return parseLut(inStream);
            } catch(IOException e) {
                e.printStackTrace();
                return null;
            } finally {
                if (inStream != null) {
                    try {
                        inStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return null;
    }

    // Reads RGB triples that follow the "#LUT data points" marker and scales them to bytes.
    public static LutData parseLut(InputStream inStream) {
        // This object is returned even when reading fails, in which case its data stays null.
        LutData lutData = new LutData();

        InputStreamReader reader = null;
        BufferedReader bufferedReader = null;
        try {
            reader = new InputStreamReader(inStream);
            bufferedReader = new BufferedReader(reader);
            String line = null;
            List<Float> allData = new LinkedList<>();
            boolean lutStart = false;
            int cubeSize = 0;
            while ((line = bufferedReader.readLine()) != null) {
                if (lutStart) {
                    // Splits on single spaces, so a line with doubled spaces yields empty tokens,
                    // fails the length check and is skipped; a non-numeric token throws
                    // NumberFormatException, which is not caught here.
                    String[] strings = line.split(" ");
                    if (strings == null || strings.length != 3) {
                        continue;
                    }

                    float r = Float.parseFloat(strings[0]);
                    float g = Float.parseFloat(strings[1]);
                    float b = Float.parseFloat(strings[2]);

                    allData.add(r);
                    allData.add(g);
                    allData.add(b);
                } else {
                    // The marker must equal the whole line; leading or trailing spaces mean no
                    // data is ever collected and data ends up empty.
                    if ("#LUT data points".equals(line)) {
                        lutStart = true;
                    }

                    // Only lines before the marker are checked for the size header.
                    if (line.startsWith("LUT_3D_SIZE")) {
                        String[] strings = line.split(" ");
                        if (strings == null || strings.length != 2) {
                            continue;
                        }
                        cubeSize = Integer.parseInt(strings[1]);
                    }
                }
            }

            final Float[] array = new Float[allData.size()];
            allData.toArray(array);

            // One byte per float, so N data lines give 3N bytes, ordered r, g, b per line; an
            // input with no data lines gives an empty array.
            lutData.data = new byte[array.length];
            for (int i = 0; i < array.length; i++) {
                // The float is truncated to an int and then narrowed: 0.5 gives 127.5, then 127;
                // 1.0 gives 255, stored as the signed byte -1, which still has the bit pattern
                // 0xFF.
                lutData.data[i] = (byte)(255 * array[i]);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return lutData;
    }
}
