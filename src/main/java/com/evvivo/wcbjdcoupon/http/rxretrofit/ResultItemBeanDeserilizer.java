package com.evvivo.wcbjdcoupon.http.rxretrofit;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * 重写解析
 */
public class ResultItemBeanDeserilizer implements JsonDeserializer<String> {
    @Override
    public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Arrays are returned as their JSON text. Anything else returns the literal text
        // "Collections.EMPTY_LIST", not an empty value.
        if (json.isJsonArray()) {
            return json.toString();
        }
        return "Collections.EMPTY_LIST";
    }
}
