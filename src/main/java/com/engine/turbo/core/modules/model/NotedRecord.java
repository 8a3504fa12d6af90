/*
 * Extends BaseRecord with a free-text note and an int priority, adding plain accessors and
 * inheriting code, title, summary and modified.
 */
package com.engine.turbo.core.modules.model;

/**
 * 带优先级和备注的记录类
 */
public class NotedRecord extends BaseRecord {
    private String note;
    private int priority;

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getPriority() {
        return priority;
    }

    public String getNote() {
        return note;
    }
}
