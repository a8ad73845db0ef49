package app.net.signing;

import java.util.zip.CRC32;

public class Crc32Util
{
    public static long compute(final byte[] bytes)
    {
        long result = -1;

        try
        {
            final CRC32 checksum = new CRC32();
            checksum.update(bytes);
            result = checksum.getValue();
        }
        catch (Exception ignored)
        {
            ;
        }

        return result;
    }
}
