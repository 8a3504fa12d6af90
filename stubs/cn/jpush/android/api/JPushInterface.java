/*
 * Stand-in for the JPush SDK (cn.jiguang jpush is not served here): no push service; it keeps the
 * tags and alias it is given, in memory.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {
    private static final Set<String> tags = new LinkedHashSet<>();
    private static String alias;

    /** Replaces the tags with the given ones. */
    public static synchronized void setTags(Context context, int sequence, Set<String> newTags) {
        tags.clear();
        if (newTags != null) {
            tags.addAll(newTags);
        }
    }

    public static synchronized void cleanTags(Context context, int sequence) {
        tags.clear();
    }

    public static synchronized void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    /** Stand-in only: the tags kept. */
    public static synchronized Set<String> keptTags() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(tags));
    }

    /** Stand-in only: the alias kept, or null. */
    public static synchronized String keptAlias() {
        return alias;
    }
}
