package com.engine.turbo.sdk.custom;

import org.json.JSONObject;

public class GsonUtils {



    /**
     * A missing isFull or type key keeps the "0" and "S2S" defaults.
     * Malformed JSON throws before any field is set, so every default is kept.
     */
    public static MyData parseJson(String paramMap){
        MyData data = new MyData();
        try {
            JSONObject jsonObject = new JSONObject(paramMap);
            data.app_id = jsonObject.optString("app_id");
            data.app_token = jsonObject.optString("app_token");
            data.unit_id= jsonObject.optString("unit_id");
            data.k = jsonObject.optString("k");
            data.isFull= jsonObject.optString("isFull", data.isFull);
            data.type= jsonObject.optString("type", data.type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }



}
