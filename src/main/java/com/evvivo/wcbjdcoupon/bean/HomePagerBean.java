package com.evvivo.wcbjdcoupon.bean;

import com.evvivo.wcbjdcoupon.bean.newhome.NewHomeBean;
import com.evvivo.wcbjdcoupon.bean.ziying.SelfsupportNewIndex;
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingHomeData;

import java.util.List;

/**
 * The home page (getHomePagerData): the top banners, the plates, the live row with its four
 * entries, the main pushes, the categories, the brand banners, the brand sessions, three product
 * sections and the goods tabs, plus the unread-message and cart counts.
 */
public class HomePagerBean {
    /** Unread messages, a number as text. */
    private String unreadMessageNum;
    /** Goods in the cart, a number as text. */
    private String cart_count;
    private List<NewHomeBean.DataBean.BannerEntity> banners;
    private List<NewHomeBean.DataBean.BannerEntity> plate;
    private SelfsupportNewIndex.NFourListBean nfour_list;
    private List<NewHomeBean.DataBean.BannerEntity> mainpush;
    private List<CategoryBean> category;
    private List<NewHomeBean.DataBean.BannerEntity> brand_banner;
    private List<ZiyingHomeData.DataDTO.MonopolyDTO> monopoly;
    private ZhuanshuhaohuoBean inspection_products;
    private ZhuanshuhaohuoBean season_products;
    private ZhuanshuhaohuoBean guess_products;
    private List<HomeTabBeam> fixed;

    public String getUnreadMessageNum() {
        return unreadMessageNum;
    }

    public void setUnreadMessageNum(String unreadMessageNum) {
        this.unreadMessageNum = unreadMessageNum;
    }

    public String getCart_count() {
        return cart_count;
    }

    public void setCart_count(String cart_count) {
        this.cart_count = cart_count;
    }

    public List<NewHomeBean.DataBean.BannerEntity> getBanners() {
        return banners;
    }

    public void setBanners(List<NewHomeBean.DataBean.BannerEntity> banners) {
        this.banners = banners;
    }

    public List<NewHomeBean.DataBean.BannerEntity> getPlate() {
        return plate;
    }

    public void setPlate(List<NewHomeBean.DataBean.BannerEntity> plate) {
        this.plate = plate;
    }

    public SelfsupportNewIndex.NFourListBean getNfour_list() {
        return nfour_list;
    }

    public void setNfour_list(SelfsupportNewIndex.NFourListBean nfour_list) {
        this.nfour_list = nfour_list;
    }

    public List<NewHomeBean.DataBean.BannerEntity> getMainpush() {
        return mainpush;
    }

    public void setMainpush(List<NewHomeBean.DataBean.BannerEntity> mainpush) {
        this.mainpush = mainpush;
    }

    public List<CategoryBean> getCategory() {
        return category;
    }

    public void setCategory(List<CategoryBean> category) {
        this.category = category;
    }

    public List<NewHomeBean.DataBean.BannerEntity> getBrand_banner() {
        return brand_banner;
    }

    public void setBrand_banner(List<NewHomeBean.DataBean.BannerEntity> brand_banner) {
        this.brand_banner = brand_banner;
    }

    public List<ZiyingHomeData.DataDTO.MonopolyDTO> getMonopoly() {
        return monopoly;
    }

    public void setMonopoly(List<ZiyingHomeData.DataDTO.MonopolyDTO> monopoly) {
        this.monopoly = monopoly;
    }

    public ZhuanshuhaohuoBean getInspection_products() {
        return inspection_products;
    }

    public void setInspection_products(ZhuanshuhaohuoBean inspection_products) {
        this.inspection_products = inspection_products;
    }

    public ZhuanshuhaohuoBean getSeason_products() {
        return season_products;
    }

    public void setSeason_products(ZhuanshuhaohuoBean season_products) {
        this.season_products = season_products;
    }

    public ZhuanshuhaohuoBean getGuess_products() {
        return guess_products;
    }

    public void setGuess_products(ZhuanshuhaohuoBean guess_products) {
        this.guess_products = guess_products;
    }

    public List<HomeTabBeam> getFixed() {
        return fixed;
    }

    public void setFixed(List<HomeTabBeam> fixed) {
        this.fixed = fixed;
    }

    /** A category shortcut: level "1" opens the category page, level "3" its goods list. */
    public static class CategoryBean {
        private String category_id;
        private String name;
        private String level;
        private String img;

        public String getCategory_id() {
            return category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    /** A goods tab: its title, subtitle and the fixed_type its goods list is asked with. */
    public static class HomeTabBeam {
        private String title;
        private String subtitle;
        private String type;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /** A product section: its heading (info) and its products. */
    public static class ZhuanshuhaohuoBean {
        private Bean info;
        private List<ZiyingHomeData.DataDTO.MonopolyDTO.ProductsDTO> list;

        public Bean getInfo() {
            return info;
        }

        public void setInfo(Bean info) {
            this.info = info;
        }

        public List<ZiyingHomeData.DataDTO.MonopolyDTO.ProductsDTO> getList() {
            return list;
        }

        public void setList(List<ZiyingHomeData.DataDTO.MonopolyDTO.ProductsDTO> list) {
            this.list = list;
        }

        /** A section heading; id is the zone its "more" button opens. */
        public static class Bean {
            private String id;
            private String title;
            private String subtitle;
            private String button_title;
            private String background;
            private String backgroundColor;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public String getButton_title() {
                return button_title;
            }

            public void setButton_title(String button_title) {
                this.button_title = button_title;
            }

            public String getBackground() {
                return background;
            }

            public void setBackground(String background) {
                this.background = background;
            }

            public String getBackgroundColor() {
                return backgroundColor;
            }

            public void setBackgroundColor(String backgroundColor) {
                this.backgroundColor = backgroundColor;
            }
        }
    }
}
