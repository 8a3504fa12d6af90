/*
 * Stand-in for the 7moor customer-chat SDK (a chat service that cannot run here). The chat screen:
 * the user's name, the card the app handed over (tapping it calls handleOnClickOfLogisticsShop), the
 * messages the user sent, and a box to type in. Sent messages go to the screen's log (and logcat);
 * no agent is connected, so nothing answers.
 */
package com.m7.imkfsdk.chat;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.m7.imkfsdk.KfStartHelper;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.model.entity.CardInfo;
import com.moor.imkf.model.entity.NewCardInfo;
import com.moor.imkf.utils.KfCacheUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatActivity extends Activity {
    /** What the user sent in this chat, oldest first. */
    protected final List<String> sentMessages = new ArrayList<>();
    private LinearLayout messageList;

    /** How a chat is entered: its type ("peedId" or "schedule") and that type's fields. */
    public static class Builder {
        private String type, peerId, scheduleId, processId, currentNodeId, processType, entranceId;
        private CardInfo cardInfo;
        private NewCardInfo newCardInfo;

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setPeerId(String peerId) {
            this.peerId = peerId;
            return this;
        }

        public Builder setScheduleId(String scheduleId) {
            this.scheduleId = scheduleId;
            return this;
        }

        public Builder setProcessId(String processId) {
            this.processId = processId;
            return this;
        }

        public Builder setCurrentNodeId(String currentNodeId) {
            this.currentNodeId = currentNodeId;
            return this;
        }

        public Builder setProcessType(String processType) {
            this.processType = processType;
            return this;
        }

        public Builder setEntranceId(String entranceId) {
            this.entranceId = entranceId;
            return this;
        }

        public Builder setCardInfo(CardInfo cardInfo) {
            this.cardInfo = cardInfo;
            return this;
        }

        public Builder setNewCardInfo(NewCardInfo newCardInfo) {
            this.newCardInfo = newCardInfo;
            return this;
        }

        public String getType() {
            return type;
        }

        public String getPeerId() {
            return peerId;
        }

        public String getScheduleId() {
            return scheduleId;
        }

        public String getProcessId() {
            return processId;
        }

        public String getCurrentNodeId() {
            return currentNodeId;
        }

        public String getProcessType() {
            return processType;
        }

        public String getEntranceId() {
            return entranceId;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        LinearLayout user = new LinearLayout(this);
        ImageView head = new ImageView(this);
        user.addView(head, new LinearLayout.LayoutParams(pad * 3, pad * 3));
        TextView name = new TextView(this);
        name.setText(IMChatManager.getInstance().getNickName());
        name.setTextSize(18);
        name.setPadding(pad, 0, 0, 0);
        user.addView(name);
        root.addView(user);
        load(head, KfCacheUtils.getInstance().getString("myUserImgPath"));

        NewCardInfo card = IMChatManager.getInstance().getNewCardInfo();
        if (card != null) {
            LinearLayout cardView = new LinearLayout(this);
            cardView.setBackgroundColor(0xFFF2F2F2);
            cardView.setPadding(pad, pad, pad, pad);
            ImageView img = new ImageView(this);
            cardView.addView(img, new LinearLayout.LayoutParams(pad * 5, pad * 5));
            load(img, card.img);
            TextView text = new TextView(this);
            text.setPadding(pad, 0, 0, 0);
            StringBuilder sb = new StringBuilder();
            for (String s : new String[]{card.title, card.sub_title, card.price,
                    card.attr_one == null ? null : card.attr_one.content,
                    card.attr_two == null ? null : card.attr_two.content,
                    card.other_title_one, card.other_title_two, card.other_title_three}) {
                if (!TextUtils.isEmpty(s)) sb.append(sb.length() == 0 ? "" : "\n").append(s);
            }
            text.setText(sb);
            cardView.addView(text);
            cardView.setOnClickListener(v -> handleOnClickOfLogisticsShop(card.target, card));
            root.addView(cardView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }

        ScrollView scroll = new ScrollView(this);
        messageList = new LinearLayout(this);
        messageList.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(messageList);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputRow = new LinearLayout(this);
        EditText input = new EditText(this);
        inputRow.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty()) return;
            sentMessages.add(text);
            Log.i("7moor", IMChatManager.getInstance().getUserId() + " -> " + getIntent().getStringExtra("PeerId") + ": " + text);
            TextView line = new TextView(this);
            line.setText(text);
            messageList.addView(line);
            input.setText("");
        });
        inputRow.addView(send);
        root.addView(inputRow);
        setContentView(root);
    }

    private void load(ImageView view, String url) {
        if (KfStartHelper.getImageLoader() != null && !TextUtils.isEmpty(url)) {
            KfStartHelper.getImageLoader().loadImage(this, view, url);
        }
    }

    /** A tap on the card; the app decides what it opens. */
    public void handleOnClickOfLogisticsShop(String target, NewCardInfo newCardInfo) {
    }

    /** Leaves the chat. */
    public void handleLogOutOrBackPressed() {
        IMChatManager.getInstance().quitSDk();
        finish();
    }
}
