/*
 * Holds values that GsonUtils.parseJson fills; isFull and type start with defaults.
 */
package com.engine.turbo.sdk.custom;

public class MyData {
    public String app_id;
    public String app_token;
    public String unit_id;
    public String k;
    public String isFull = "0";
    public String type = "S2S";
}
