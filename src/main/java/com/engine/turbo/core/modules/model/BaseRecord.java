/*
 * Mutable base record with an int code, a title, a summary and a long modified value, each behind
 * a plain getter and setter. NotedRecord and RankedRecord extend it and inherit all four.
 */
package com.engine.turbo.core.modules.model;

/**
 * 基础数据记录类，包含基本属性
 */
public class BaseRecord {
    private int code; // 通过 getter 方法获取
    private String title;
    private long modified;
    private String summary;

    public int getCode() {
        return code;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getModified() {
        return modified;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Stores any int unchecked, so duplicate or negative codes are accepted. Before any call it
     * reads 0.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setModified(long modified) {
        this.modified = modified;
    }
}
