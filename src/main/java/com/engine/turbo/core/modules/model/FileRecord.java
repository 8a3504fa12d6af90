/*
 * Mutable metadata holder for one file: label, path, size, timestamp and count. Each has a plain
 * getter and setter with no validation, and unset fields read as null or zero.
 */
package com.engine.turbo.core.modules.model;

/**
 * 存储单个文件的元数据信息
 */
public class FileRecord {
    /**
     * Declared above the fields, which Java allows. Before setPath is called it returns null.
     */
    public String getPath() {
        return path;
    }

    private String label;
    private String path;
    /**
     * Size and timestamp are long, so they are not capped at int's limit of about 2.1 billion.
     */
    private long size;
    private long timestamp;
    private int count;

    public void setPath(String path) {
        this.path = path;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getCount() {
        return count;
    }

    public String getLabel() {
        return label;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getSize() {
        return size;
    }
}
