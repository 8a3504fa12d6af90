/*
 * Stand-in for the 7moor customer-chat SDK (a chat service that cannot run here). Starting a chat
 * records the user with IMChatManager and enters the service's one agent group (the real service
 * would offer its configured groups or schedules).
 */
package com.m7.imkfsdk;

import android.app.Application;

import com.m7.imkfsdk.utils.ImageLoader;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.model.entity.ScheduleConfig;

public class KfStartHelper {
    /** The stand-in service's single agent group. */
    public static final String PEER_ID = "10000";
    private static final KfStartHelper INSTANCE = new KfStartHelper();
    private static ImageLoader imageLoader;

    /** Where the chat goes once the SDK is ready: an agent group, or a schedule. */
    public interface ChatClickListener {
        void onClickPeer(String peer);

        void onClickSchedule(ScheduleConfig sc);
    }

    public static KfStartHelper getInstance() {
        return INSTANCE;
    }

    /** The loader the chat screen shows pictures with. */
    public static ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void initSdkChat(String accessId, String nickName, String userId, ChatClickListener listener) {
        IMChatManager.getInstance().init(currentApplication(), nickName, userId);
        listener.onClickPeer(PEER_ID);
    }
}
