/*
 * Stand-in for citypickerview's CustomConfig (com.lljjcoder, not served): the settings of a
 * CustomCityPicker (title, rows shown, area data, the item layout and its text view, wrapping).
 */
package com.lljjcoder.citywheel;

import com.lljjcoder.bean.CustomCityData;

import java.util.List;

public class CustomConfig {
    private final Builder settings;

    private CustomConfig(Builder settings) {
        this.settings = settings;
    }

    public static class Builder {
        private String title;
        private int visibleItems = 5;
        private List<CustomCityData> cityData;
        private int customItemLayout, customItemTextViewId;
        private boolean provinceCyclic, cityCyclic, districtCyclic;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder visibleItemsCount(int count) {
            visibleItems = count;
            return this;
        }

        public Builder setCityData(List<CustomCityData> data) {
            cityData = data;
            return this;
        }

        public Builder setCustomItemLayout(int layout) {
            customItemLayout = layout;
            return this;
        }

        public Builder setCustomItemTextViewId(int id) {
            customItemTextViewId = id;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            districtCyclic = cyclic;
            return this;
        }

        public CustomConfig build() {
            return new CustomConfig(this);
        }
    }
}
