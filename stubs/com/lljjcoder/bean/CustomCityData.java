/*
 * Stand-in for citypickerview's CustomCityData (com.lljjcoder, not served): one area with its id,
 * name and sub-areas; the Gson target for the asset pca-code.json ({id, name, list}).
 */
package com.lljjcoder.bean;

import java.util.List;

public class CustomCityData {
    private String id;
    private String name;
    private List<CustomCityData> list;
}
