// Stand-in for com.meituan.android.walle.ChannelReader (Walle, not served here): reads the channel
// JSON that a packaging step wrote into the APK Signing Block (the id-value pairs stored just
// before the zip central directory) under the block id 0x71777777.
package com.meituan.android.walle;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ChannelReader {
    static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final String CHANNEL_KEY = "channel";

    /** The channel and its extra keys, or null when the APK carries none. */
    public static ChannelInfo get(File apkFile) {
        String raw = getRaw(apkFile);
        if (raw == null) return null;
        try {
            JSONObject json = new JSONObject(raw);
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                String key = it.next();
                map.put(key, json.getString(key));
            }
            String channel = map.remove(CHANNEL_KEY);
            return new ChannelInfo(channel, map);
        } catch (JSONException e) {
            return null;
        }
    }

    /** The raw channel JSON, or null when the file has no signing block or no channel entry. */
    public static String getRaw(File apkFile) {
        try (RandomAccessFile f = new RandomAccessFile(apkFile, "r")) {
            long cdOffset = centralDirectoryOffset(f);
            if (cdOffset < 32) return null;
            ByteBuffer footer = read(f, cdOffset - 24, 24);
            long blockSize = footer.getLong();
            byte[] magic = new byte[16];
            footer.get(magic);
            if (!"APK Sig Block 42".equals(new String(magic, StandardCharsets.US_ASCII))) return null;
            long blockStart = cdOffset - blockSize - 8;
            if (blockStart < 0) return null;
            ByteBuffer pairs = read(f, blockStart + 8, (int) (blockSize - 24));
            while (pairs.remaining() >= 12) {
                long length = pairs.getLong();
                int id = pairs.getInt();
                if (length < 4 || length - 4 > pairs.remaining()) return null;
                byte[] value = new byte[(int) (length - 4)];
                pairs.get(value);
                if (id == CHANNEL_BLOCK_ID) return new String(value, StandardCharsets.UTF_8);
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
        return null;
    }

    /** Finds the End of Central Directory record (it may be followed by a comment) and its offset field. */
    private static long centralDirectoryOffset(RandomAccessFile f) throws IOException {
        long length = f.length();
        if (length < 22) return -1;
        int scan = (int) Math.min(length, 22 + 0xFFFF);
        ByteBuffer tail = read(f, length - scan, scan);
        for (int i = scan - 22; i >= 0; i--) {
            if (tail.getInt(i) == 0x06054b50) {
                return tail.getInt(i + 16) & 0xFFFFFFFFL;
            }
        }
        return -1;
    }

    private static ByteBuffer read(RandomAccessFile f, long offset, int size) throws IOException {
        byte[] bytes = new byte[size];
        f.seek(offset);
        f.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
