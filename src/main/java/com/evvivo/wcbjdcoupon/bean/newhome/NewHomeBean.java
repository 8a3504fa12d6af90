package com.evvivo.wcbjdcoupon.bean.newhome;

import java.io.Serializable;

/** Home feed answer; BannerEntity is also the start-up config's fallback banner. */
public class NewHomeBean {

    public static class DataBean {

        public static class BannerEntity implements Serializable {
            private String thumb;

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }
        }
    }
}
