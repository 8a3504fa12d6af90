/*
 * Stand-in for the 7moor customer-chat SDK (a chat service that cannot run here). Holds what the app
 * hands the chat: the signed-in user, the goods/order card, extra parameters. No agent answers here,
 * so nothing is ever unread.
 */
package com.moor.imkf;

import android.app.Application;

import com.moor.imkf.model.entity.CardInfo;
import com.moor.imkf.model.entity.NewCardInfo;
import com.moor.imkf.utils.YKFUtils;

import org.json.JSONObject;

public class IMChatManager {
    private static final IMChatManager INSTANCE = new IMChatManager();
    private static boolean useForegroundService;

    private CardInfo cardInfo;
    private NewCardInfo newCardInfo;
    private String nickName;
    private String userId;
    private JSONObject otherParams;
    private JSONObject userLabel;

    /** Answers the number of agent messages the user has not read. */
    public interface HttpUnReadListen {
        void getUnRead(int count);
    }

    public static IMChatManager getInstance() {
        return INSTANCE;
    }

    public static void setUSE_ForegroundService(boolean use) {
        useForegroundService = use;
    }

    /** Called by KfStartHelper when a chat starts: who is chatting. */
    public void init(Application application, String nickName, String userId) {
        YKFUtils.getInstance().setApplication(application);
        this.nickName = nickName;
        this.userId = userId;
    }

    public Application getApplicationAgain() {
        return YKFUtils.getInstance().getApplication();
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserId() {
        return userId;
    }

    public CardInfo getCardInfo() {
        return cardInfo;
    }

    public void setCardInfo(CardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

    public NewCardInfo getNewCardInfo() {
        return newCardInfo;
    }

    public void setNewCardInfo(NewCardInfo newCardInfo) {
        this.newCardInfo = newCardInfo;
    }

    public void setUserOtherParams(String userName, JSONObject params, boolean isUpdate, JSONObject userLabel) {
        this.otherParams = params;
        this.userLabel = userLabel;
    }

    /** The stand-in starts no connection, so there is no start-up timer to stop. */
    public void cancelInitTimer() {
    }

    /** Leaves the chat: the session's user is forgotten until the next start. */
    public void quitSDk() {
        nickName = null;
        userId = null;
    }

    public void getMsgUnReadCountFromService(String accessId, String name, String userId, HttpUnReadListen listen) {
        listen.getUnRead(0);
    }
}
