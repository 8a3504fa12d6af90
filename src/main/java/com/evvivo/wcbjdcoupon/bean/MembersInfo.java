/*
 * Holds a decoded member-centre response: a status code, a message and a DataEntity with three
 * parts. OperateEntity carries contact strings and images, UserInfoEntity the user's name,
 * picture, level and level-up flag, and LevelUpProgressEntity the user's current counts beside the
 * targets for the next level. The classes only store values, and any comparison of current counts
 * against targets is left to callers.
 */
package com.evvivo.wcbjdcoupon.bean;

public class MembersInfo {

    private int code;
    /**
     * data stays null when never set, so a chain such as getData().getUserInfo().getLevel() throws
     * NullPointerException if any step along it is null.
     */
    private DataEntity data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Static nested, so it and its three parts can be created and filled without an outer
     * MembersInfo instance.
     */
    public static class DataEntity {

        private OperateEntity operate;
        private UserInfoEntity userInfo;
        private LevelUpProgressEntity levelUpProgress;

        public OperateEntity getOperate() {
            return operate;
        }

        public void setOperate(OperateEntity operate) {
            this.operate = operate;
        }

        public UserInfoEntity getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoEntity userInfo) {
            this.userInfo = userInfo;
        }

        public LevelUpProgressEntity getLevelUpProgress() {
            return levelUpProgress;
        }

        public void setLevelUpProgress(LevelUpProgressEntity levelUpProgress) {
            this.levelUpProgress = levelUpProgress;
        }

        public static class OperateEntity {

            /**
             * vx and vx_img form one pair and wx_img and wx_alias another, and all four are
             * independent fields. Setting vx_img does not fill wx_img, so a caller reading the
             * other pair sees null unless that pair was set as well.
             */
            private String vx;
            private String vx_img;

            public String getWx_img() {
                return wx_img;
            }

            public void setWx_img(String wx_img) {
                this.wx_img = wx_img;
            }

            private String wx_img;

            public String getWx_alias() {
                return wx_alias;
            }

            public void setWx_alias(String wx_alias) {
                this.wx_alias = wx_alias;
            }

            private String wx_alias;
            public String getVx() {
                return vx;
            }

            public void setVx(String vx) {
                this.vx = vx;
            }

            public String getVx_img() {
                return vx_img;
            }

            public void setVx_img(String vx_img) {
                this.vx_img = vx_img;
            }
        }

        public static class UserInfoEntity {

            private String username;
            private String level;
            private String picurl;
            /**
             * is_levelup is a string, not a boolean, so a check has to compare its text; it is
             * null when unset.
             */
            private String is_levelup;
            public String getIs_levelup() {
                return is_levelup;
            }

            public void setIs_levelup(String is_levelup) {
                this.is_levelup = is_levelup;
            }
            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getPicurl() {
                return picurl;
            }

            public void setPicurl(String picurl) {
                this.picurl = picurl;
            }

            public String getLevelName() {
                return levelName;
            }

            public void setLevelName(String levelName) {
                this.levelName = levelName;
            }

            /**
             * levelName is separate from level; the two are set independently, and nothing here
             * keeps them consistent.
             */
            private String levelName;
        }

        /**
         * Has the same eleven fields, types and accessors as MembersProgressInfo.DataEntity, but
         * the two are unrelated classes, so moving data between them needs a field-by-field copy.
         */
        public static class LevelUpProgressEntity {

            private String level;
            /**
             * upgradeFansNum is a string while userFansNum is an int, so comparing the current
             * fans with the target needs a parse first. For example, "100" must become 100 before
             * it can be compared with userFansNum.
             */
            private String upgradeFansNum;
            private int userFansNum;
            /**
             * directlyFans and noDirectlyFans are kept as separate ints, and each is paired with
             * its own upgrade target below.
             */
            private int directlyFans;
            private int noDirectlyFans;
            /**
             * estimateMoney is a string but upgradeEstimateMoney is an int, the same mismatch as
             * the fan counts. Int fields that were never set read 0.
             */
            private String estimateMoney;
            private int teamOrder;
            private int upgradeDirectlyFans;
            private int upgradeNoDirectlyFans;
            private int upgradeEstimateMoney;
            private int upgradeTeamOrder;

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getUpgradeFansNum() {
                return upgradeFansNum;
            }

            public void setUpgradeFansNum(String upgradeFansNum) {
                this.upgradeFansNum = upgradeFansNum;
            }

            public int getUserFansNum() {
                return userFansNum;
            }

            public void setUserFansNum(int userFansNum) {
                this.userFansNum = userFansNum;
            }

            public int getDirectlyFans() {
                return directlyFans;
            }

            public void setDirectlyFans(int directlyFans) {
                this.directlyFans = directlyFans;
            }

            public int getNoDirectlyFans() {
                return noDirectlyFans;
            }

            public void setNoDirectlyFans(int noDirectlyFans) {
                this.noDirectlyFans = noDirectlyFans;
            }

            public String getEstimateMoney() {
                return estimateMoney;
            }

            public void setEstimateMoney(String estimateMoney) {
                this.estimateMoney = estimateMoney;
            }

            public int getTeamOrder() {
                return teamOrder;
            }

            public void setTeamOrder(int teamOrder) {
                this.teamOrder = teamOrder;
            }

            public int getUpgradeDirectlyFans() {
                return upgradeDirectlyFans;
            }

            public void setUpgradeDirectlyFans(int upgradeDirectlyFans) {
                this.upgradeDirectlyFans = upgradeDirectlyFans;
            }

            public int getUpgradeNoDirectlyFans() {
                return upgradeNoDirectlyFans;
            }

            public void setUpgradeNoDirectlyFans(int upgradeNoDirectlyFans) {
                this.upgradeNoDirectlyFans = upgradeNoDirectlyFans;
            }

            public int getUpgradeEstimateMoney() {
                return upgradeEstimateMoney;
            }

            public void setUpgradeEstimateMoney(int upgradeEstimateMoney) {
                this.upgradeEstimateMoney = upgradeEstimateMoney;
            }

            public int getUpgradeTeamOrder() {
                return upgradeTeamOrder;
            }

            public void setUpgradeTeamOrder(int upgradeTeamOrder) {
                this.upgradeTeamOrder = upgradeTeamOrder;
            }
        }
    }
}
