/*
 * Mutable log record holding an int level, a message and a long creation time, each with a plain
 * getter and setter. Nothing checks the level's range or requires a non-null message.
 */
package com.engine.turbo.core.modules.model;

/**
 * 存储日志信息
 */
public class LogEntry {
    private int level;
    private String message;
    private long createdAt;

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }
}
