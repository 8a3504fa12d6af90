/*
 * A lazily created, process-wide singleton that holds a map from string keys to CountDownTimerTask
 * objects; getInstance is synchronized so that concurrent first calls get the same instance.
 */
package com.evvivo.wcbjdcoupon.common.helper.countdown;

import java.util.HashMap;
import java.util.Map;

public class ActivityCountDownManager {
    private static ActivityCountDownManager instance;
    private Map<String, CountDownTimerTask> tasks = new HashMap<>();

    private ActivityCountDownManager() {
        // 私有构造函数
    }

    public static synchronized ActivityCountDownManager getInstance() {
        if (instance == null) {
            instance = new ActivityCountDownManager();
        }
        return instance;
    }
}
