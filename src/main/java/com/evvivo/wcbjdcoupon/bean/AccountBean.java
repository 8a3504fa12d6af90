/*
 * Holds two account values, account_money and can_use, both as raw strings with plain getters and
 * setters; nothing is parsed or checked here.
 */
package com.evvivo.wcbjdcoupon.bean;

public class AccountBean {
    private String account_money;
    private String can_use;

    public String getAccount_money() {
        return account_money;
    }

    public void setAccount_money(String account_money) {
        this.account_money = account_money;
    }

    public String getCan_use() {
        return can_use;
    }

    public void setCan_use(String can_use) {
        this.can_use = can_use;
    }
}
