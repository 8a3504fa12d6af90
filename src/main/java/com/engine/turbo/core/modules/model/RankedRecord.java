/*
 * Extends BaseRecord with one int rank and its plain getter and setter.
 */
package com.engine.turbo.core.modules.model;

/**
 * 带排名信息的记录类
 */
public class RankedRecord extends BaseRecord {
    private int rank; // 排名字段

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getRank() {
        return rank;
    }
}
