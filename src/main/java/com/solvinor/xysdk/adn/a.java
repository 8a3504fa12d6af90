package com.solvinor.xysdk.adn;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/** AdnExecutor under the short names the gdt loaders and the init configs use. */
public final class a {
    private a() {
    }

    /** Background. */
    public static void a(Runnable runnable) {
        AdnExecutor.execute(runnable);
    }

    /** Background, with a result. */
    public static <T> Future<T> a(Callable<T> callable) {
        return AdnExecutor.submit(callable);
    }

    /** Main thread. */
    public static void c(Runnable runnable) {
        AdnExecutor.executeOnMain(runnable);
    }
}
