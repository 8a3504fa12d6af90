/*
 * Holds a decoded member level-progress response: a status code, a message and one DataEntity of
 * current counts beside the next-level targets. Its data fields match
 * MembersInfo.DataEntity.LevelUpProgressEntity one for one, but the types are unrelated, so a
 * change to one class does not reach the other.
 */
package com.evvivo.wcbjdcoupon.bean;

public class MembersProgressInfo {

    private int code;
    /**
     * data is null until set. The int counts inside it read 0 when never set, so a 0 cannot be
     * told apart from a value that was never set.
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
     * A static nested class, so it can be created and filled without a MembersProgressInfo
     * instance.
     */
    public static class DataEntity {

        private String level;
        /**
         * The fans target is a string while the current fans count is an int. For example, an
         * upgradeFansNum of "50" must be parsed to 50 before it can be compared with userFansNum.
         */
        private String upgradeFansNum;
        private int userFansNum;
        private int directlyFans;
        private int noDirectlyFans;
        /**
         * estimateMoney is a string while upgradeEstimateMoney is an int. The other upgrade
         * targets, for direct fans, indirect fans and team orders, are ints like their current
         * counts.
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
