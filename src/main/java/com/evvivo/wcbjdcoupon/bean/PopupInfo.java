/*
 * Holds one popup description (task link and image, share texts, product and theme values, a login
 * flag and a platform type) and passes it between Android components as a Parcelable.
 * writeToParcel writes all twenty fields, sixteen Strings and four ints, in a fixed order. The
 * protected Parcel constructor reads them back in that same order, and CREATOR connects the
 * framework to that constructor. The public no-arg constructor and the setters build instances
 * directly.
 */
package com.evvivo.wcbjdcoupon.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PopupInfo implements Parcelable {
    private String task_img;
    private String task_link;
    private String task_type;
    private String task_open_type;
    /**
     * bitmapW and bitmapH are plain ints with no unit or range check. They read 0 until set and
     * are parcelled like the other ints.
     */
    private int bitmapW;
    private int bitmapH;
    private String share_type;
    private String share_title;
    private String share_text;
    private String share_img;
    private String share_url;

    private int product_type;
    private String gid;

    private String id;

    private String theme_color_top;

    private String theme_color_txt;

    private String theme_bgimg;

    private String theme_color_bg;
  private String isLogin;

    private int platformType;

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public String getTask_img() {
        return task_img;
    }

    public void setTask_img(String task_img) {
        this.task_img = task_img;
    }

    public String getTask_link() {
        return task_link;
    }

    public void setTask_link(String task_link) {
        this.task_link = task_link;
    }

    public String getTask_type() {
        return task_type;
    }

    public void setTask_type(String task_type) {
        this.task_type = task_type;
    }

    public String getTask_open_type() {
        return task_open_type;
    }

    public void setTask_open_type(String task_open_type) {
        this.task_open_type = task_open_type;
    }

    public int getBitmapW() {
        return bitmapW;
    }

    public void setBitmapW(int bitmapW) {
        this.bitmapW = bitmapW;
    }

    public int getBitmapH() {
        return bitmapH;
    }

    public void setBitmapH(int bitmapH) {
        this.bitmapH = bitmapH;
    }

    public String getShare_type() {
        return share_type;
    }

    public void setShare_type(String share_type) {
        this.share_type = share_type;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_text() {
        return share_text;
    }

    public void setShare_text(String share_text) {
        this.share_text = share_text;
    }

    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public int getProduct_type() {
        return product_type;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getId(){
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getTheme_color_top() {
        return theme_color_top;
    }

    public void setTheme_color_top(String theme_color_top) {
        this.theme_color_top = theme_color_top;
    }


    public String getTheme_color_txt() {
        return theme_color_txt;
    }

    public void setTheme_color_txt(String theme_color_txt) {
        this.theme_color_txt = theme_color_txt;
    }

    public String getTheme_bgimg() {
        return theme_bgimg;
    }

    public void setTheme_bgimg(String theme_bgimg) {
        this.theme_bgimg = theme_bgimg;
    }

    public String getTheme_color_bg() {
        return theme_color_bg;
    }

    public void setTheme_color_bg(String theme_color_bg) {
        this.theme_color_bg = theme_color_bg;
    }

    public String getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(String isLogin) {
        this.isLogin = isLogin;
    }

    /**
     * This static accessor returns the same CREATOR object as the field below.
     */
    public static Creator<PopupInfo> getCREATOR() {
        return CREATOR;
    }

    /**
     * Android requires a public static final field named CREATOR on a Parcelable. This one
     * rebuilds instances through the protected constructor, and newArray returns an array of the
     * requested size whose slots are all null.
     */
    public static final Creator<PopupInfo> CREATOR = new Creator<PopupInfo>() {
        @Override
        public PopupInfo createFromParcel(Parcel in) {
            return new PopupInfo(in);
        }

        @Override
        public PopupInfo[] newArray(int size) {
            return new PopupInfo[size];
        }
    };

    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors,
     * which matches the fact that only Strings and ints are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the format: the constructor must read the same types in the same
     * sequence. A new field must be written and read at the same position in both methods.
     * Otherwise, for example, a String inserted after task_open_type but not read would be
     * consumed by the readInt meant for bitmapW, and every later field would shift.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeString accepts null and readString later returns null, so unset String fields come
        // back as null.
        parcel.writeString(this.task_img);
        parcel.writeString(this.task_link);
        parcel.writeString(this.task_type);
        parcel.writeString(this.task_open_type);
        // Ints are written as plain values, so an unset width or height arrives as 0 and cannot be
        // told apart from a width or height set to 0.
        parcel.writeInt(this.bitmapW);
        parcel.writeInt(this.bitmapH);
        parcel.writeString(this.share_type);
        parcel.writeString(this.share_title);
        parcel.writeString(this.share_text);
        parcel.writeString(this.share_img);
        parcel.writeString(this.share_url);
        parcel.writeInt(this.product_type);
        parcel.writeString(this.gid);
        parcel.writeString(this.id);
        parcel.writeString(this.theme_color_top);
        parcel.writeString(this.theme_color_txt);
        parcel.writeString(this.theme_bgimg);
        parcel.writeString(this.theme_color_bg);
        parcel.writeString(this.isLogin);
        parcel.writeInt(this.platformType);
    }

    /**
     * Leaves every String null and every int 0; the values come from the setters afterwards.
     */
    public PopupInfo() {
    }

    /**
     * Each read mirrors the matching write in writeToParcel. The parcel's read position advances
     * with every call, so reordering any line here without the same change there assigns wrong
     * values to every later field.
     */
    protected PopupInfo(Parcel in) {
        this.task_img = in.readString();
        this.task_link = in.readString();
        this.task_type = in.readString();
        this.task_open_type = in.readString();
        this.bitmapW = in.readInt();
        this.bitmapH = in.readInt();
        this.share_type = in.readString();
        this.share_title = in.readString();
        this.share_text = in.readString();
        this.share_img = in.readString();
        this.share_url = in.readString();
        this.product_type = in.readInt();
        this.gid = in.readString();
        this.id = in.readString();
        this.theme_color_top = in.readString();
        this.theme_color_txt = in.readString();
        this.theme_bgimg = in.readString();
        this.theme_color_bg = in.readString();
        this.isLogin = in.readString();
        this.platformType = in.readInt();
    }

}
