/*
 * Loads a province, city and district list from the pca-code.json asset and builds a three-level
 * city picker from it. readAssetsFile2cityBean reads the asset as text and parses it with Gson.
 * getCustomCityPicker feeds that list into the picker's config, so each call reads and parses the
 * asset again.
 */
package com.evvivo.wcbjdcoupon.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;
import com.lljjcoder.style.citycustome.CustomCityPicker;
import com.lannetia.quwa.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class AddressHelper {

    /**
     * Lines are appended without separators because readLine strips them, so the result is the
     * file's lines joined end to end; on an IOException the stack trace is printed and whatever
     * was read so far is returned, which may be empty.
     */
    public static String readAssetsFile2String(Context context,String fileName) {
        StringBuilder sbBuilder = new StringBuilder();
        try {
            AssetManager am = context.getAssets();
            BufferedReader br = new BufferedReader(new InputStreamReader(am.open(fileName)));
            String next = "";
            while (null != (next = br.readLine())) {
                sbBuilder.append(next);
            }
            br.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sbBuilder.toString();
    }

    public static List<CustomCityData> json2cityBean(String jsonStr){
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the element type that erasure would otherwise
        // lose, so Gson builds CustomCityData objects rather than generic maps.
        return gson.fromJson(jsonStr,new TypeToken<List<CustomCityData>>(){}.getType());
    }

    public static List<CustomCityData> readAssetsFile2cityBean(Context context){
        String jsonStr = readAssetsFile2String(context,"pca-code.json");
        return json2cityBean(jsonStr);
    }

    public static CustomCityPicker getCustomCityPicker(Context context){
        // Wheel rows use the address_selecte_item_city layout with the name in item_city_name_tv,
        // the same pair that AddressSelecteItemCityBinding binds, and none of the three wheels
        // wraps around at its ends.
        CustomConfig customConfig = new CustomConfig
                .Builder()
                .title("选择城市")
                .visibleItemsCount(5)//显示数量,默认5个
                .setCityData(readAssetsFile2cityBean(context))
                .setCustomItemLayout(R.layout.address_selecte_item_city)
                .setCustomItemTextViewId(R.id.item_city_name_tv)
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .build();
        // The config is applied to the picker after construction, before the picker is returned.
        CustomCityPicker cp = new CustomCityPicker(context);
        cp.setCustomConfig(customConfig);
        return cp;
    }
}
