/*
 * Models a task list response: floating-window settings, a VIP block, the user's profile and
 * balances in UserinfoDTO, and three task lists grouped under TasklistDTO. Every task in the three
 * lists shares DayDTO, whose skiprule object is a SkipRule. Gson annotations pin the JSON keys of
 * some fields; the rest take their keys from field names under whatever naming policy the Gson
 * instance uses. Each nested type implements Serializable; UserinfoDTO is also reused by
 * SiginDetailsBean, so edits to it change that response's parsing as well.
 */
package com.evvivo.wcbjdcoupon.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TaskListBean implements Serializable {

    /**
     * Both floating URLs are plain Strings with no URL checking; an empty or absent value passes
     * through unchanged.
     */
    private String floating_link_url;
    private String floating_window_url;
    /**
     * Same ProfileBaseInfo.VipInfo type as SiginDetailsBean.vip_info, so both responses parse the
     * VIP block the same way.
     */
    private ProfileBaseInfo.VipInfo vip_info;

    /**
     * The show flag is a String, not a boolean, so checks compare its text, and a missing key
     * leaves it null.
     */
    private String is_show_floating_window;

    /**
     * The key here is userinfo, while SiginDetailsBean names the same type user_info; the field
     * name, not the type, picks which key is read.
     */
    private UserinfoDTO userinfo;
    private TasklistDTO tasklist;


    public String getFloating_link_url() {
        return floating_link_url;
    }

    public void setFloating_link_url(String floating_link_url) {
        this.floating_link_url = floating_link_url;
    }

    public String getFloating_window_url() {
        return floating_window_url;
    }

    public void setFloating_window_url(String floating_window_url) {
        this.floating_window_url = floating_window_url;
    }

    public ProfileBaseInfo.VipInfo getVip_info() {
        return vip_info;
    }

    public void setVip_info(ProfileBaseInfo.VipInfo vip_info) {
        this.vip_info = vip_info;
    }

    public String getIs_show_floating_window() {
        return is_show_floating_window;
    }

    public void setIs_show_floating_window(String is_show_floating_window) {
        this.is_show_floating_window = is_show_floating_window;
    }

    public UserinfoDTO getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserinfoDTO userinfo) {
        this.userinfo = userinfo;
    }

    public TasklistDTO getTasklist() {
        return tasklist;
    }

    public void setTasklist(TasklistDTO tasklist) {
        this.tasklist = tasklist;
    }


    /**
     * Profile and balance block: nearly every value is a String, including points, rice and money,
     * so numeric use needs parsing first.
     */
    public static class UserinfoDTO implements Serializable {

        private String picurl;
        private String username;
        private String points;
        private String rice;
        private String money;
        /**
         * level is the only int here, so a non-numeric level in a response fails to parse, where
         * any String field would accept it; a missing key reads as 0.
         */
        private int level;
        private String total_income;
        private String task_rice;
        private String rice_url;
        private String rice_convert;
        /**
         * rice, rice_convert and rice_index are three separate Strings; none is derived from
         * another here.
         */
        private String rice_index;
        /**
         * Each plain picture field and its _new counterpart are independent Strings; setting one
         * does not touch its pair, so each must be read on its own.
         */
        private String level_pic;
        private String pic_frame_url;
        private String level_pic_new;
        private String pic_frame_url_new;

        private String point_rule_url;

        public String getPoint_rule_url() {
            return point_rule_url;
        }

        public void setPoint_rule_url(String point_rule_url) {
            this.point_rule_url = point_rule_url;
        }

        public String getPic_frame_url_new() {
            return pic_frame_url_new;
        }

        public void setPic_frame_url_new(String pic_frame_url_new) {
            this.pic_frame_url_new = pic_frame_url_new;
        }

        public String getLevel_pic_new() {
            return level_pic_new;
        }

        public void setLevel_pic_new(String level_pic_new) {
            this.level_pic_new = level_pic_new;
        }

        public String getPic_frame_url() {
            return pic_frame_url;
        }

        public void setPic_frame_url(String pic_frame_url) {
            this.pic_frame_url = pic_frame_url;
        }

        public String getLevel_pic() {
            return level_pic;
        }

        public void setLevel_pic(String level_pic) {
            this.level_pic = level_pic;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPoints() {
            return points;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public String getRice() {
            return rice;
        }

        public void setRice(String rice) {
            this.rice = rice;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getTotal_income() {
            return total_income;
        }

        public void setTotal_income(String total_income) {
            this.total_income = total_income;
        }

        public String getTask_rice() {
            return task_rice;
        }

        public void setTask_rice(String task_rice) {
            this.task_rice = task_rice;
        }

        public String getRice_url() {
            return rice_url;
        }

        public void setRice_url(String rice_url) {
            this.rice_url = rice_url;
        }

        public String getRice_convert() {
            return rice_convert;
        }

        public void setRice_convert(String rice_convert) {
            this.rice_convert = rice_convert;
        }

        public String getRice_index() {
            return rice_index;
        }

        public void setRice_index(String rice_index) {
            this.rice_index = rice_index;
        }
    }

    /**
     * Groups tasks under the JSON keys new, day and time, all as DayDTO lists, so a field added to
     * DayDTO appears in every list. Any list whose key is missing stays null, not empty.
     */
    public static class TasklistDTO implements Serializable {

        /**
         * new is a Java keyword and cannot be a field name, so the field is newX and the
         * annotation maps it back to the key new; without the annotation Gson would look for newX.
         */
        @SerializedName("new")
        private List<DayDTO> newX;
        /**
         * Here the annotated key matches the field name, so the annotation only pins the key if
         * the field is renamed.
         */
        @SerializedName("day")
        private List<DayDTO> day;
        @SerializedName("time")
        private List<DayDTO> time;

        public List<DayDTO> getNewX() {
            return newX;
        }

        public void setNewX(List<DayDTO> newX) {
            this.newX = newX;
        }

        public List<DayDTO> getDay() {
            return day;
        }

        public void setDay(List<DayDTO> day) {
            this.day = day;
        }

        public List<DayDTO> getTime() {
            return time;
        }

        public void setTime(List<DayDTO> time) {
            this.time = time;
        }

        public static class DayDTO implements Serializable {
            /**
             * id : 6
             * name : 完成1条订单
             * status : 1
             * gettime : null
             * describe : 下单支付金币立马到账
             * describe_end : 已获得 0 金币
             * coupon_id :
             * coupon_price :
             * skiptype : wx
             * skiprule : {"type":"wx","url":""}
             * product_id : 687006148527
             * target_point : 0
             * market_price : 0
             * product_pic :
             * product_title : 考拉英国直邮 絮语（She'erYu）儿童益生菌干酪 15g*10包 补充会飞的益生菌 儿童酸奶+儿童益生菌益生菌
             * product_points : 0
             * product_num :
             */

            @SerializedName("id")
            private String id;
            @SerializedName("name")
            private String name;
            /**
             * img is absent from the sample, unlike product_pic; the two are separate Strings.
             */
            @SerializedName("img")
            private String img;
            /**
             * Typed Object because the sample value is null; Gson fills an Object field by JSON
             * kind, so a string arrives as String, a number as Double and an object as a map.
             */
            private Object gettime;
            @SerializedName("describe")
            private String describe;
            private String describe_end;
            /**
             * skiptype repeats at the top level the type also found inside skiprule; in the sample
             * both are "wx", and nothing here keeps the two in step.
             */
            @SerializedName("skiptype")
            private String skiptype;
            /**
             * Parsed into the top-level SkipRule class, not a type nested in DayDTO; the sample
             * {"type":"wx","url":""} gives type "wx" and an empty url.
             */
            @SerializedName("skiprule")
            private SkipRule skiprule;
            private String product_id;
            private String target_point;
            private String market_price;
            private String product_pic;
            private String product_title;
            private String product_points;

            /**
             * coupon_id and coupon_price are empty strings in the sample, so callers can meet both
             * an empty string and null here.
             */
            private String coupon_id;
            private String coupon_price;

            /**
             * product_price is absent from the sample, so responses shaped like it leave it null.
             */
            private String product_price;

            /**
             * status is a String (sample "1") while countdown and last_count below are ints; the
             * ints default to 0 when their keys are missing, the Strings to null.
             */
            @SerializedName("status")
            private String status;
            @SerializedName("statusTxt")
            private String statusTxt;
            /**
             * As an int, countdown cannot hold a fractional value; such a value fails to parse
             * into it.
             */
            private int countdown;
            private int last_count;
            /**
             * sign_num and no_sign_num repeat the names used in SiginDetailsBean, also as Strings,
             * but are separate fields of each task entry.
             */
            private String sign_num;
            private String no_sign_num;

            /**
             * subtask_user_id, subtask_id and invite_task_id are ids kept as Strings, so equality
             * checks must use equals rather than ==.
             */
            private String subtask_user_id;
            private String subtask_id;
            private String product_num;
            private String is_points;
            private String invite_task_id;

            /**
             * Flag held as a String; checks compare its text, and a missing key gives null.
             */
            private String is_show_slider_verification;


            private String live_url;

            private String download_url;

            /**
             * reward_type and reward_txt are independent Strings; nothing here derives the text
             * from the type.
             */
            private String reward_type;

            private String reward_txt;


            public String getIs_show_slider_verification() {
                return is_show_slider_verification;
            }

            public void setIs_show_slider_verification(String is_show_slider_verification) {
                this.is_show_slider_verification = is_show_slider_verification;
            }

            public String getReward_type() {
                return reward_type;
            }

            public void setReward_type(String reward_type) {
                this.reward_type = reward_type;
            }

            public String getReward_txt() {
                return reward_txt;
            }

            public void setReward_txt(String reward_txt) {
                this.reward_txt = reward_txt;
            }

            public String getInvite_task_id() {
                return invite_task_id;
            }

            public void setInvite_task_id(String invite_task_id) {
                this.invite_task_id = invite_task_id;
            }

            public String getDownload_url() {
                return download_url;
            }

            public void setDownload_url(String download_url) {
                this.download_url = download_url;
            }

            public String getLive_url() {
                return live_url;
            }

            public void setLive_url(String live_url) {
                this.live_url = live_url;
            }

            public int getCountdown() {
                return countdown;
            }

            public void setCountdown(int countdown) {
                this.countdown = countdown;
            }

            public int getLast_count() {
                return last_count;
            }

            public void setLast_count(int last_count) {
                this.last_count = last_count;
            }

            public String getSign_num() {
                return sign_num;
            }

            public void setSign_num(String sign_num) {
                this.sign_num = sign_num;
            }

            public String getNo_sign_num() {
                return no_sign_num;
            }

            public void setNo_sign_num(String no_sign_num) {
                this.no_sign_num = no_sign_num;
            }

            public String getSubtask_user_id() {
                return subtask_user_id;
            }

            public void setSubtask_user_id(String subtask_user_id) {
                this.subtask_user_id = subtask_user_id;
            }

            public String getIs_points() {
                return is_points;
            }

            public void setIs_points(String is_points) {
                this.is_points = is_points;
            }

            public String getProduct_points() {
                return product_points;
            }

            public void setProduct_points(String product_points) {
                this.product_points = product_points;
            }

            public String getMarket_price() {
                return market_price;
            }

            public void setMarket_price(String market_price) {
                this.market_price = market_price;
            }

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public String getProduct_num() {
                return product_num;
            }

            public void setProduct_num(String product_num) {
                this.product_num = product_num;
            }

            public String getSubtask_id() {
                return subtask_id;
            }

            public void setSubtask_id(String subtask_id) {
                this.subtask_id = subtask_id;
            }

            public String getProduct_pic() {
                return product_pic;
            }

            public void setProduct_pic(String product_pic) {
                this.product_pic = product_pic;
            }

            public String getProduct_title() {
                return product_title;
            }

            public void setProduct_title(String product_title) {
                this.product_title = product_title;
            }

            public String getCoupon_id() {
                return coupon_id;
            }

            public void setCoupon_id(String coupon_id) {
                this.coupon_id = coupon_id;
            }

            public String getCoupon_price() {
                return coupon_price;
            }

            public void setCoupon_price(String coupon_price) {
                this.coupon_price = coupon_price;
            }

            public String getProduct_price() {
                return product_price;
            }

            public void setProduct_price(String product_price) {
                this.product_price = product_price;
            }

            public String getTarget_point() {
                return target_point;
            }

            public void setTarget_point(String target_point) {
                this.target_point = target_point;
            }

            public Object getGettime() {
                return gettime;
            }

            public void setGettime(Object gettime) {
                this.gettime = gettime;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public String getDescribe_end() {
                return describe_end;
            }

            public void setDescribe_end(String describe_end) {
                this.describe_end = describe_end;
            }

            public String getSkiptype() {
                return skiptype;
            }

            public void setSkiptype(String skiptype) {
                this.skiptype = skiptype;
            }

            public SkipRule getSkiprule() {
                return skiprule;
            }

            public void setSkiprule(SkipRule skiprule) {
                this.skiprule = skiprule;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getStatusTxt() {
                return statusTxt;
            }

            public void setStatusTxt(String statusTxt) {
                this.statusTxt = statusTxt;
            }
        }
    }


    /**
     * Top-level nested class, not inside DayDTO, holding a type and url pair as Strings; the
     * sample url is empty, so a present key can still carry no address.
     */
    public static class SkipRule implements Serializable {
        /**
         * type : wx
         * url :
         */

        private String type;
        private String url;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
