package com.evvivo.wcbjdcoupon.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The invite-friends page (API getInviteFriends): its rules, the invite link and posters, the tips
 * line, and the results of invitations not shown yet; with the parts: the rules, a result tip and an
 * invited user.
 */
public class InviteFriendsBean {
    private RuleBean rule;
    private String link;
    private List<String> posters;
    private ShareFriendsTipsBean tips;
    private List<TipBean> tip_list;

    public RuleBean getRule() {
        return rule;
    }

    public String getLink() {
        return link;
    }

    public List<String> getPosters() {
        return posters;
    }

    public ShareFriendsTipsBean getTips() {
        return tips;
    }

    public List<TipBean> getTip_list() {
        return tip_list;
    }

    /**
     * The rule dialog: a title and one line of text per rule.
     */
    public static class RuleBean {
        private String title;
        private List<String> content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<String> getContent() {
            return content;
        }

        public void setContent(List<String> content) {
            this.content = content;
        }
    }

    /**
     * An invitation result. tip_type: 1 friend invited, 2 friend signed in, 3 friend ordered,
     * 4 friend's after-sale done (the reward is taken back). reward_type: 1 points, 2 balance.
     * The numbers are strings, compared with MyUtils.isEqueals.
     */
    public static class TipBean {
        private String content;
        private String tip_type;
        private String reward_type;
        private String reward_type_txt;
        private String num;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTip_type() {
            return tip_type;
        }

        public void setTip_type(String tip_type) {
            this.tip_type = tip_type;
        }

        public String getReward_type() {
            return reward_type;
        }

        public void setReward_type(String reward_type) {
            this.reward_type = reward_type;
        }

        public String getReward_type_txt() {
            return reward_type_txt;
        }

        public void setReward_type_txt(String reward_type_txt) {
            this.reward_type_txt = reward_type_txt;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }

    /**
     * One invited user (a page of them is InviteMreUsersBean): name, avatar and when they signed up.
     */
    public static class InviteUsersBean implements Serializable {
        private String username;
        private String picurl;
        private String create_time;

        public String getUsername() {
            return username;
        }

        public String getPicurl() {
            return picurl;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
