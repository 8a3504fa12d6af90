package com.evvivo.wcbjdcoupon.utils;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

/**
 * A small key/value cache kept as files in the app's cache dir (getCacheDir()/ACache), one file
 * per key. Each file holds a header (format version, value kind, expiry time) followed by the
 * value: UTF-8 text for strings, Java serialization for Serializable objects. A value can be
 * stored with a lifetime in seconds; once that has passed the entry reads as null and its file is
 * deleted. The system may clear the cache dir when storage runs low, so entries can also vanish
 * before they expire.
 */
public class ACache {

    /** One day in seconds, for the saveTimeSeconds argument of put. */
    public static final int TIME_DAY = 24 * 60 * 60;

    private static final String CACHE_DIR_NAME = "ACache";
    private static final int FORMAT_VERSION = 1;
    private static final byte KIND_STRING = 0;
    private static final byte KIND_OBJECT = 1;
    /** Expiry value meaning "never expires". */
    private static final long NO_EXPIRY = 0L;

    private static final Map<String, ACache> INSTANCES = new HashMap<>();

    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    /**
     * Returns the cache for the app's cache dir. Any Context of the app gives the same instance.
     */
    public static ACache get(Context context) {
        File dir = new File(context.getCacheDir(), CACHE_DIR_NAME);
        String path = dir.getAbsolutePath();
        synchronized (INSTANCES) {
            ACache cache = INSTANCES.get(path);
            if (cache == null) {
                cache = new ACache(dir);
                INSTANCES.put(path, cache);
            }
            return cache;
        }
    }

    // =================== String ===================

    /**
     * Stores a string that never expires. A null value removes the key.
     */
    public void put(String key, String value) {
        put(key, value, -1);
    }

    /**
     * Stores a string that expires after saveTimeSeconds; a value of 0 or less means it never
     * expires. A null value removes the key.
     */
    public void put(String key, String value, int saveTimeSeconds) {
        if (value == null) {
            remove(key);
            return;
        }
        write(key, KIND_STRING, expiryOf(saveTimeSeconds), value.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Returns the string stored under key, or null if it is absent, expired, unreadable or was
     * stored as an object.
     */
    public String getAsString(String key) {
        Entry entry = read(key);
        if (entry == null || entry.kind != KIND_STRING) {
            return null;
        }
        return new String(entry.payload, StandardCharsets.UTF_8);
    }

    // =================== Serializable ===================

    /**
     * Stores a Serializable object that never expires. A null value removes the key.
     */
    public void put(String key, Serializable value) {
        put(key, value, -1);
    }

    /**
     * Stores a Serializable object that expires after saveTimeSeconds; a value of 0 or less means
     * it never expires. A null value removes the key. The whole object graph must be
     * serializable, otherwise nothing is stored and the old entry is left as it was.
     */
    public void put(String key, Serializable value, int saveTimeSeconds) {
        if (value == null) {
            remove(key);
            return;
        }
        byte[] bytes;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(value);
            oos.close();
            bytes = bos.toByteArray();
        } catch (IOException e) {
            LogUtils.e("ACache put " + key + " failed: " + e);
            return;
        }
        write(key, KIND_OBJECT, expiryOf(saveTimeSeconds), bytes);
    }

    /**
     * Returns the object stored under key, or null if it is absent, expired or unreadable (for
     * example after its class changed). A string entry is returned as that String.
     */
    public Object getAsObject(String key) {
        Entry entry = read(key);
        if (entry == null) {
            return null;
        }
        if (entry.kind == KIND_STRING) {
            return new String(entry.payload, StandardCharsets.UTF_8);
        }
        try (ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(entry.payload))) {
            return ois.readObject();
        } catch (Exception e) {
            LogUtils.e("ACache getAsObject " + key + " failed: " + e);
            return null;
        }
    }

    // =================== remove / clear ===================

    /**
     * Deletes the entry for key. Returns true if there was no file left afterwards.
     */
    public synchronized boolean remove(String key) {
        File file = fileFor(key);
        return !file.exists() || file.delete();
    }

    /**
     * Deletes every entry of this cache.
     */
    public synchronized void clear() {
        File[] files = cacheDir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (!file.delete()) {
                LogUtils.e("ACache clear: could not delete " + file.getName());
            }
        }
    }

    // =================== internals ===================

    private static final class Entry {
        final byte kind;
        final byte[] payload;

        Entry(byte kind, byte[] payload) {
            this.kind = kind;
            this.payload = payload;
        }
    }

    private static long expiryOf(int saveTimeSeconds) {
        if (saveTimeSeconds <= 0) {
            return NO_EXPIRY;
        }
        return System.currentTimeMillis() + saveTimeSeconds * 1000L;
    }

    private synchronized void write(String key, byte kind, long expiry, byte[] payload) {
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            LogUtils.e("ACache: cannot create " + cacheDir);
            return;
        }
        File target = fileFor(key);
        File tmp = new File(cacheDir, target.getName() + ".tmp");
        try (DataOutputStream out = new DataOutputStream(
                new BufferedOutputStream(new FileOutputStream(tmp)))) {
            out.writeByte(FORMAT_VERSION);
            out.writeByte(kind);
            out.writeLong(expiry);
            out.write(payload);
        } catch (IOException e) {
            LogUtils.e("ACache put " + key + " failed: " + e);
            tmp.delete();
            return;
        }
        // Replace the old file only after the new one is complete.
        if (!tmp.renameTo(target)) {
            target.delete();
            if (!tmp.renameTo(target)) {
                LogUtils.e("ACache put " + key + ": rename failed");
                tmp.delete();
            }
        }
    }

    /**
     * Reads the entry for key; an expired or corrupt entry is deleted and reads as null.
     */
    private synchronized Entry read(String key) {
        File file = fileFor(key);
        if (!file.exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(
                new BufferedInputStream(new FileInputStream(file)))) {
            int version = in.readUnsignedByte();
            byte kind = in.readByte();
            long expiry = in.readLong();
            if (version != FORMAT_VERSION || (kind != KIND_STRING && kind != KIND_OBJECT)) {
                throw new IOException("bad header");
            }
            if (expiry != NO_EXPIRY && System.currentTimeMillis() > expiry) {
                in.close();
                file.delete();
                return null;
            }
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                bos.write(buf, 0, n);
            }
            return new Entry(kind, bos.toByteArray());
        } catch (IOException e) {
            LogUtils.e("ACache read " + key + " failed: " + e);
            file.delete();
            return null;
        }
    }

    /**
     * One file per key, named by the MD5 of the key so any key string gives a valid file name.
     */
    private File fileFor(String key) {
        return new File(cacheDir, md5Hex(String.valueOf(key)));
    }

    private static String md5Hex(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // MD5 is always available on Android; fall back to a hash just in case.
            return "k" + Integer.toHexString(s.hashCode());
        }
    }
}
