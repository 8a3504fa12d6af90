package com.evvivo.wcbjdcoupon.bean.ziying;

/** Answers of the address search (searchAddress) and of the area lookup (getAreaCode). */
public class AddressAreaBean {

    /** One suggestion for the detail address: its text and the location getAreaCode resolves. */
    public static class PromptWordDTO {
        private String name;
        private String location;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /** The province, city, area and region (ids and names) a location lies in. */
    public static class AreaCodeDTO {
        private String province_id;
        private String province_str;
        private String city_id;
        private String city_str;
        private String area_id;
        private String area_str;
        private String region_id;
        private String region_str;

        public String getProvince_id() {
            return province_id;
        }

        public void setProvince_id(String province_id) {
            this.province_id = province_id;
        }

        public String getProvince_str() {
            return province_str;
        }

        public void setProvince_str(String province_str) {
            this.province_str = province_str;
        }

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getCity_str() {
            return city_str;
        }

        public void setCity_str(String city_str) {
            this.city_str = city_str;
        }

        public String getArea_id() {
            return area_id;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }

        public String getArea_str() {
            return area_str;
        }

        public void setArea_str(String area_str) {
            this.area_str = area_str;
        }

        public String getRegion_id() {
            return region_id;
        }

        public void setRegion_id(String region_id) {
            this.region_id = region_id;
        }

        public String getRegion_str() {
            return region_str;
        }

        public void setRegion_str(String region_str) {
            this.region_str = region_str;
        }
    }
}
