package com.evvivo.wcbjdcoupon.bean;

import java.io.Serializable;

/** Display template of a goods item: type 1-3, the picture, and the texts of its four corners. */
public class ImgModuleBean implements Serializable {

    private int type;
    private String src;
    private TitleBean left_up;
    private TitleBean left_down;
    private TitleBean right_up;
    private TitleBean right_down;

    public int getType() {
        return type;
    }

    public String getSrc() {
        return src;
    }

    public TitleBean getLeft_up() {
        return left_up;
    }

    public TitleBean getLeft_down() {
        return left_down;
    }

    public TitleBean getRight_up() {
        return right_up;
    }

    public TitleBean getRight_down() {
        return right_down;
    }

    /** One corner text: its words, colour ("#RRGGBB") and size (for a template 375 wide). */
    public static class TitleBean implements Serializable {
        private String title;
        private String title_color;
        private String title_size;

        public String getTitle() {
            return title;
        }

        public String getTitle_color() {
            return title_color;
        }

        public String getTitle_size() {
            return title_size;
        }
    }
}
