/*
 * Holds one profile response as a tree of plain mutable objects. At the top sit an int code and a
 * message, and below them a DataEntity payload. That payload branches into user details, consumer
 * and income tip texts, pop-up entries, a level pop-up, an official contact, a VIP block and a
 * banner list typed from NewHomeBean. Apart from one getMd5, every class only stores values behind
 * getters and setters, with no validation, defaults or cross-field checks, so callers decide what
 * null or empty means. Every class here is Serializable, so the whole tree can go through Java
 * serialization as long as each object reached from it is serializable too, including the
 * BannerEntity elements. PopArrBean and ButtonPopLevelBean also implement DialogBeanInterface: the
 * first returns a stored md5 value, the second builds one from its own text fields.
 */
package com.evvivo.wcbjdcoupon.bean;

import com.evvivo.wcbjdcoupon.bean.newhome.NewHomeBean;
import com.evvivo.wcbjdcoupon.ui.dialog.DialogBeanInterface;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in any nested class, so Java serialization derives one
 * from each class's members. Adding, removing or retyping a field changes that value, and stored
 * objects written before the change then fail to deserialize with an InvalidClassException.
 */
public class ProfileBaseInfo implements Serializable{

    /**
     * A primitive int, so it reads 0 until setCode runs; an unset code and a received 0 look the
     * same.
     */
    private int code;
    private String message;
    /**
     * Starts null and is only filled by setData, so a chain such as getData().getUser_info() needs
     * a null check at each step.
     */
    private DataEntity data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored DataEntity reference itself, so changes made through it are seen by every
     * holder of this ProfileBaseInfo.
     */
    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Each payload section is its own field, and none is created on construction. Every getter
     * returns null until its setter runs. The lists from getPopArr and getBanner_list are the
     * stored List objects themselves, so editing them edits this bean.
     */
    public static class DataEntity implements Serializable {

        /**
         * Kept as text like the other counters and flags in this class; turning it into a number
         * is left to the caller, and a null means it was never set.
         */
        private String unreadMessageNum;
        private UserInfoEntity user_info;
        private ConsumerBean consumer;
        private IncomeTipsBean incomeTips;
        private PopArrLevelBean popArrLevel;
        private List<PopArrBean> popArr;
        private String isTips;
        /**
         * Being a String, the trigger is the text "1": under String.equals, "01" or " 1" would not
         * match it.
         */
        private String is_levelup;//等于1提示升级
        private String msg;//升级提示信息

        public String getInvitation_button() {
            return invitation_button;
        }

        public void setInvitation_button(String invitation_button) {
            this.invitation_button = invitation_button;
        }

        public String getInvitation_pop() {
            return invitation_pop;
        }

        public void setInvitation_pop(String invitation_pop) {
            this.invitation_pop = invitation_pop;
        }

        /**
         * These two fields, like banner_list, official, is_safety_code, rebate_img_url and
         * vip_info, are declared after or between their accessors; Java allows this, so search the
         * whole class when looking for a field.
         */
        private String invitation_button;
        private String invitation_pop;

        public ConsumerBean getConsumer() {
            return consumer;
        }

        public void setConsumer(ConsumerBean consumer) {
            this.consumer = consumer;
        }
        public IncomeTipsBean getIncomeTips() {
            return incomeTips;
        }

        public void setIncomeTips(IncomeTipsBean incomeTips) {
            this.incomeTips = incomeTips;
        }
        public PopArrLevelBean getPopArrLevel() {
            return popArrLevel;
        }

        public void setPopArrLevel(PopArrLevelBean popArrLevel) {
            this.popArrLevel = popArrLevel;
        }
        public List<PopArrBean> getPopArr() {
            return popArr;
        }

        public void setPopArr(List<PopArrBean> popArr) {
            this.popArr = popArr;
        }

        public String getIsTips() {
            return isTips;
        }

        public void setIsTips(String isTips) {
            this.isTips = isTips;
        }

        public String getUnreadMessageNum() {
            return unreadMessageNum;
        }

        public void setUnreadMessageNum(String unreadMessageNum) {
            this.unreadMessageNum = unreadMessageNum;
        }

        public String getIs_levelup() {
            return is_levelup;
        }

        public void setIs_levelup(String is_levelup) {
            this.is_levelup = is_levelup;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }


        public UserInfoEntity getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfoEntity user_info) {
            this.user_info = user_info;
        }

        /**
         * The element type comes from NewHomeBean.DataBean, so this class depends on that nested
         * type. Serializing a DataEntity whose list is non-empty needs BannerEntity to be
         * Serializable.
         */
        public List<NewHomeBean.DataBean.BannerEntity> getBanner_list() {
            return banner_list;
        }

        public void setBanner_list(List<NewHomeBean.DataBean.BannerEntity> banner_list) {
            this.banner_list = banner_list;
        }

        private List<NewHomeBean.DataBean.BannerEntity> banner_list;

        /**
         * Flat record of one user's account, balance, store and status values, all kept as
         * Strings. Amounts such as totalmoney or frozenAmount have to be parsed before any
         * arithmetic, and a null field means its setter never ran.
         */
        public static class UserInfoEntity implements Serializable {

            private String level_pic;
            private String totalmoney;
            private String day_estimate_money;
            /**
             * The _mine and _l_mine fields sit beside unsuffixed fields of the same stem, for
             * example estimate_money beside estimate_money_mine. Each has its own accessors, and
             * nothing here keeps a pair in step.
             */
            private String day_estimate_money_mine;
            private String estimate_money_mine;
            private String estimate_money_l_mine;
            private String balance_money_l_mine;
            private String unionId;
            private String code_num;
            private String username;
            private String invitecode;
            private String money;
            private String mobile;
            private String level;
            private String picurl;
            private String n_store_pic;
            private String n_store_name;
            private String alipay;
            private String openid;
            private String tx_openid;
            /**
             * The three demote fields are set independently; nothing here requires demote_url or
             * demote_status to be present when demote_btn is.
             */
            private String demote_btn;
            private String demote_status;
            private String demote_url;
            private String is_update_head;//是否更新头像
            /**
             * Like the other flags, the role marker is compared as text, so the value in the
             * comment must match as the String "10".
             */
            private String role;//渠道官标识(role=10 代表渠道官)
            private String balance_money_l;//余额冻结
            private String estimate_money_l;//预估冻结
            private String estimate_money;//预估金额
            private String frozenAmount;//冻结金额
            private String level_name;//等级名称
            /**
             * Despite the name, this is one String rather than a List; any structure inside it is
             * left to the reader to parse.
             */
            private String nexus_list;//扩展字段

            public String getTotalmoney() {
                return totalmoney;
            }

            public void setTotalmoney(String totalmoney) {
                this.totalmoney = totalmoney;
            }

            public String getDay_estimate_money_mine() {
                return day_estimate_money_mine;
            }

            public void setDay_estimate_money_mine(String day_estimate_money_mine) {
                this.day_estimate_money_mine = day_estimate_money_mine;
            }

            public String getEstimate_money_mine() {
                return estimate_money_mine;
            }

            public void setEstimate_money_mine(String estimate_money_mine) {
                this.estimate_money_mine = estimate_money_mine;
            }

            public String getEstimate_money_l_mine() {
                return estimate_money_l_mine;
            }

            public void setEstimate_money_l_mine(String estimate_money_l_mine) {
                this.estimate_money_l_mine = estimate_money_l_mine;
            }

            public String getBalance_money_l_mine() {
                return balance_money_l_mine;
            }

            public void setBalance_money_l_mine(String balance_money_l_mine) {
                this.balance_money_l_mine = balance_money_l_mine;
            }

            public String getCode_num() {
                return code_num;
            }

            public void setCode_num(String code_num) {
                this.code_num = code_num;
            }

            public String getOpenid() {
                return openid;
            }

            public void setOpenid(String openid) {
                this.openid = openid;
            }

            public String getUnionId() {
                return unionId;
            }

            public void setUnionId(String unionId) {
                this.unionId = unionId;
            }

            public String getAlipay() {
                return alipay;
            }

            public void setAlipay(String alipay) {
                this.alipay = alipay;
            }

            public String getDay_estimate_money() {
                return day_estimate_money;
            }

            public void setDay_estimate_money(String day_estimate_money) {
                this.day_estimate_money = day_estimate_money;
            }

            public String getPicurl() {
                return picurl;
            }

            public void setPicurl(String picurl) {
                this.picurl = picurl;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getFrozenAmount() {
                return frozenAmount;
            }

            public void setFrozenAmount(String frozenAmount) {
                this.frozenAmount = frozenAmount;
            }

            public String getEstimate_money() {
                return estimate_money;
            }

            public void setEstimate_money(String estimate_money) {
                this.estimate_money = estimate_money;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getNexus_list() {
                return nexus_list;
            }

            public void setNexus_list(String nexus_list) {
                this.nexus_list = nexus_list;
            }

            public String getLevel_name() {
                return level_name;
            }

            public void setLevel_name(String level_name) {
                this.level_name = level_name;
            }

            public String getEstimate_money_l() {
                return estimate_money_l;
            }

            public void setEstimate_money_l(String estimate_money_l) {
                this.estimate_money_l = estimate_money_l;
            }

            public String getBalance_money_l() {
                return balance_money_l;
            }

            public void setBalance_money_l(String balance_money_l) {
                this.balance_money_l = balance_money_l;
            }

            public String getInvitecode() {
                return invitecode;
            }

            public void setInvitecode(String invitecode) {
                this.invitecode = invitecode;
            }

            public String getCooperation_tip() {
                return cooperation_tip;
            }

            public void setCooperation_tip(String cooperation_tip) {
                this.cooperation_tip = cooperation_tip;
            }

            public String getRelationId() {
                return relationId;
            }

            public void setRelationId(String relationId) {
                this.relationId = relationId;
            }

            /**
             * Declared after their accessors; both start null like the other fields here.
             */
            private String cooperation_tip;
            private String relationId;

            public String getDemote_btn() {
                return demote_btn;
            }

            public void setDemote_btn(String demote_btn) {
                this.demote_btn = demote_btn;
            }

            public String getDemote_url() {
                return demote_url;
            }

            public void setDemote_url(String demote_url) {
                this.demote_url = demote_url;
            }

            public String getDemote_status() {
                return demote_status;
            }

            public void setDemote_status(String demote_status) {
                this.demote_status = demote_status;
            }

            public String getIs_update_head() {
                return is_update_head;
            }

            public void setIs_update_head(String is_update_head) {
                this.is_update_head = is_update_head;
            }

            public String getRole() {
                return role;
            }

            public void setRole(String role) {
                this.role = role;
            }

            public String getN_store_pic() {
                return n_store_pic;
            }

            public void setN_store_pic(String n_store_pic) {
                this.n_store_pic = n_store_pic;
            }

            public String getN_store_name() {
                return n_store_name;
            }

            public void setN_store_name(String n_store_name) {
                this.n_store_name = n_store_name;
            }

            public String getLevel_pic() {
                return level_pic;
            }

            public void setLevel_pic(String level_pic) {
                this.level_pic = level_pic;
            }

        }

        /**
         * One pop-up entry from the popArr list. Because it implements DialogBeanInterface, it can
         * be passed wherever that interface is expected. Its getMd5 hands back the md5 field
         * unchanged, so the value is whatever setMd5 last stored, or null.
         */
        public static class PopArrBean implements DialogBeanInterface, Serializable{
            public int getAll() {
                return all;
            }

            public void setAll(int all) {
                this.all = all;
            }

            /**
             * A primitive int, so it reads 0 when the payload never sets it.
             */
            private int all;
            private String close;
            private String md5;
            /**
             * Unlike ContentBean.type, which is a String, this one is an int. An unset value reads
             * as 0, the same as the first source listed in the comment.
             */
            private int type;//数据来源: 0 APP 1 微信段 2 外部页

            private String picUrl;

            public List<ContentBean> getContent() {
                return content;
            }

            public void setContent(List<ContentBean> content) {
                this.content = content;
            }

            /**
             * May be null or empty; the getter returns the stored list as is and never substitutes
             * an empty one.
             */
            private List<ContentBean> content;
            private String username;
            private String wxAlias;
            private String txt;
            private String img;
            private String buttonTxt;
            private String verify_log_id;

            public String getVerify_log_id() {
                return verify_log_id;
            }

            public void setVerify_log_id(String verify_log_id) {
                this.verify_log_id = verify_log_id;
            }

            /**
             * One item of PopArrBean.content with an image, a type, a title and a link, all
             * Strings that start null.
             */
            public static class ContentBean implements Serializable{
                private String img;
                private String type;
                private String title;
                private String link;

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getLink() {
                    return link;
                }

                public void setLink(String link) {
                    this.link = link;
                }
            }
            public String getClose() {
                return close;
            }

            public void setClose(String close) {
                this.close = close;
            }

            @Override
            public String getMd5() {
                return md5;
            }

            public void setMd5(String md5) {
                this.md5 = md5;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            /**
             * setPicUrl sits further down, after the wxAlias accessors; the pair still reads and
             * writes the same picUrl field.
             */
            public String getPicUrl() {
                return picUrl;
            }

            public String getWxAlias() {
                return wxAlias;
            }

            public void setWxAlias(String wxAlias) {
                this.wxAlias = wxAlias;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }


            public String getTxt() {
                return txt;
            }

            public void setTxt(String txt) {
                this.txt = txt;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getButtonTxt() {
                return buttonTxt;
            }

            public void setButtonTxt(String buttonTxt) {
                this.buttonTxt = buttonTxt;
            }
        }

        /**
         * The level pop-up section: button, txt and buttonPop texts plus a list of
         * ButtonPopLevelBean entries. The section itself does not implement DialogBeanInterface;
         * only its list entries do.
         */
        public static class PopArrLevelBean implements Serializable {

            private String button;
            private String txt;
            private String buttonPop;
            /**
             * Stored and returned as the same List reference; null until setButtonPopLevel runs.
             */
            private List<ButtonPopLevelBean> buttonPopLevel;

            public String getButton() {
                return button;
            }

            public void setButton(String button) {
                this.button = button;
            }

            public String getTxt() {
                return txt;
            }

            public void setTxt(String txt) {
                this.txt = txt;
            }

            public String getButtonPop() {
                return buttonPop;
            }

            public void setButtonPop(String buttonPop) {
                this.buttonPop = buttonPop;
            }

            public List<ButtonPopLevelBean> getButtonPopLevel() {
                return buttonPopLevel;
            }

            public void setButtonPopLevel(List<ButtonPopLevelBean> buttonPopLevel) {
                this.buttonPopLevel = buttonPopLevel;
            }

            /**
             * A dialog entry with no md5 field of its own; its getMd5 result is derived from the
             * three text fields below.
             */
            public static class ButtonPopLevelBean implements DialogBeanInterface, Serializable {

                private String txt;
                private String picUrl;
                private String username;
                private String wxAlias;

                public String getUsername() {
                    return username;
                }

                public void setUsername(String username) {
                    this.username = username;
                }

                public String getPicUrl() {
                    return picUrl;
                }

                public void setPicUrl(String picUrl) {
                    this.picUrl = picUrl;
                }

                public String getWxAlias() {
                    return wxAlias;
                }

                public void setWxAlias(String wxAlias) {
                    this.wxAlias = wxAlias;
                }

                public String getTxt() {
                    return txt;
                }

                public void setTxt(String txt) {
                    this.txt = txt;
                }

                /**
                 * Builds the value by plain String concatenation of username, txt and picUrl, in
                 * that order, with no hashing. With username "u1", txt "hi" and picUrl "p.png" it
                 * returns "u1hip.png". A null field becomes the text "null", so with picUrl unset
                 * the result is "u1hinull", and with all three unset it is "nullnullnull".
                 * Changing any of the three fields changes the result.
                 */
                @Override
                public String getMd5() {
                    return username + txt + picUrl;
                }
            }
        }

        /**
         * Pairs each amount with a count as separate Strings: new_valid goes with
         * new_valid_twenty, and valid with valid_twenty. Setting one member of a pair leaves the
         * other as it was.
         */
        public static class ConsumerBean implements Serializable {

            private String new_valid;//待入账20%佣金
            private String new_valid_twenty;//待入账20%佣金笔数
            private String valid;//额外消费奖励
            private String valid_twenty;//额外消费奖励笔数
            /**
             * A separate count, not derived from valid_twenty or new_valid_twenty; all three are
             * set on their own.
             */
            private String valid_order_num;//额外奖励待入账笔数

            public String getNew_valid() {
                return new_valid;
            }

            public void setNew_valid(String new_valid) {
                this.new_valid = new_valid;
            }

            public String getNew_valid_twenty() {
                return new_valid_twenty;
            }

            public void setNew_valid_twenty(String new_valid_twenty) {
                this.new_valid_twenty = new_valid_twenty;
            }

            public String getValid() {
                return valid;
            }

            public void setValid(String valid) {
                this.valid = valid;
            }

            public String getValid_twenty() {
                return valid_twenty;
            }

            public void setValid_twenty(String valid_twenty) {
                this.valid_twenty = valid_twenty;
            }

            public String getValid_order_num() {
                return valid_order_num;
            }

            public void setValid_order_num(String valid_order_num) {
                this.valid_order_num = valid_order_num;
            }
        }

        /**
         * Four independent detail texts, one per income category; any of them may be null if the
         * payload left it out.
         */
        public static class IncomeTipsBean implements Serializable {

            private String consumerIncome;//消费者详细
            private String settleIncome;//已结算详细
            private String orderIncome;//待入账详细
            private String teamIncome;//团队贡献详细

            public String getConsumerIncome() {
                return consumerIncome;
            }

            public void setConsumerIncome(String consumerIncome) {
                this.consumerIncome = consumerIncome;
            }

            public String getSettleIncome() {
                return settleIncome;
            }

            public void setSettleIncome(String settleIncome) {
                this.settleIncome = settleIncome;
            }

            public String getOrderIncome() {
                return orderIncome;
            }

            public void setOrderIncome(String orderIncome) {
                this.orderIncome = orderIncome;
            }

            public String getTeamIncome() {
                return teamIncome;
            }

            public void setTeamIncome(String teamIncome) {
                this.teamIncome = teamIncome;
            }
        }

        /**
         * Holds only a phone value and its title; the DataEntity field that refers to it is
         * declared right after this class.
         */
        public static class OfficialBean implements Serializable {

            private String official_tel;
            private String official_tel_title;

            public String getOfficial_tel() {
                return official_tel;
            }

            public void setOfficial_tel(String official_tel) {
                this.official_tel = official_tel;
            }

            public String getOfficial_tel_title() {
                return official_tel_title;
            }

            public void setOfficial_tel_title(String official_tel_title) {
                this.official_tel_title = official_tel_title;
            }
        }

        /**
         * Declared after the class it refers to, which Java allows; null until setOfficial runs.
         */
        private OfficialBean official;//官方助手

        public String getInvitation_target() {
            return invitation_target;
        }

        public void setInvitation_target(String invitation_target) {
            this.invitation_target = invitation_target;
        }

        public String getInvitation_url() {
            return invitation_url;
        }

        public void setInvitation_url(String invitation_url) {
            this.invitation_url = invitation_url;
        }

        public String getIs_safety_code() {
            return is_safety_code;
        }

        public void setIs_safety_code(String is_safety_code) {
            this.is_safety_code = is_safety_code;
        }

        /**
         * A text flag like is_levelup; its meaning is decided by the callers that read it, and it
         * starts null.
         */
        private String is_safety_code;

        public String getRebate_img_url() {
            return rebate_img_url;
        }

        public void setRebate_img_url(String rebate_img_url) {
            this.rebate_img_url = rebate_img_url;
        }

        private String rebate_img_url;
        private String invitation_target;
        private String invitation_url;

        public OfficialBean getOfficial() {
            return official;
        }

        public void setOfficial(OfficialBean official) {
            this.official = official;
        }
        /**
         * The type resolves to ProfileBaseInfo.VipInfo, which is nested in the outer class, not
         * inside DataEntity.
         */
        private VipInfo vip_info;

        public VipInfo getVip_info() {
            return vip_info;
        }

        public void setVip_info(VipInfo vip_info) {
            this.vip_info = vip_info;
        }
    }



   /**
    * Nested directly in ProfileBaseInfo as a sibling of DataEntity, so outside code names it
    * ProfileBaseInfo.VipInfo, not ProfileBaseInfo.DataEntity.VipInfo.
    */
   public static class VipInfo implements Serializable{

        private String money;//用户消费金额
        private String max_money;//最大奖励
        private String money_txt;//当前已省
        /**
         * If the text carries the percent sign, as in the comment's 30%, Integer.parseInt throws
         * on it, so the sign has to be stripped before converting it for a progress value.
         */
        private String ratio;//30% 百分比进度条
        private String button_txt;//升级按钮文字
        /**
         * Stored as text, so the two levels in the comment match only as the Strings "0" and "1";
         * a null vip_level matches neither.
         */
        private String vip_level;//会员等级 0:普通用户,1:超级会员
        private String vip_txt;//底部提成文字
        private String coupon_icon;//超级领券图标
        private String level_btn_name;//升级按钮名称
        private String vip_url;//背景图
        private String vip_title;//图标标题
        private String vip_icon;//图标
        private String vip_content;//涨知识法宝
        private String avatar_icon;//头像icon

       public String getDeduction_rule_url() {
           return deduction_rule_url;
       }

       public void setDeduction_rule_url(String deduction_rule_url) {
           this.deduction_rule_url = deduction_rule_url;
       }

       /**
        * Declared between accessors, like several fields above; it starts null like the rest.
        */
       private String deduction_rule_url;

       public String getAvatar_icon() {
           return avatar_icon;
       }

       public void setAvatar_icon(String avatar_icon) {
           this.avatar_icon = avatar_icon;
       }

       public String getVip_content() {
           return vip_content;
       }

       public void setVip_content(String vip_content) {
           this.vip_content = vip_content;
       }

       public String getCoupon_icon() {
           return coupon_icon;
       }

       public void setCoupon_icon(String coupon_icon) {
           this.coupon_icon = coupon_icon;
       }

       public String getLevel_btn_name() {
           return level_btn_name;
       }

       public void setLevel_btn_name(String level_btn_name) {
           this.level_btn_name = level_btn_name;
       }

       public String getVip_url() {
           return vip_url;
       }

       public void setVip_url(String vip_url) {
           this.vip_url = vip_url;
       }

       public String getVip_title() {
           return vip_title;
       }

       public void setVip_title(String vip_title) {
           this.vip_title = vip_title;
       }

       public String getVip_icon() {
           return vip_icon;
       }

       public void setVip_icon(String vip_icon) {
           this.vip_icon = vip_icon;
       }

       public String getVip_txt() {
           return vip_txt;
       }

       public void setVip_txt(String vip_txt) {
           this.vip_txt = vip_txt;
       }

       public String getVip_level() {
           return vip_level;
       }

       public void setVip_level(String vip_level) {
           this.vip_level = vip_level;
       }

       public String getMoney() {
           return money;
       }

       public void setMoney(String money) {
           this.money = money;
       }

       public String getMax_money() {
           return max_money;
       }

       public void setMax_money(String max_money) {
           this.max_money = max_money;
       }

       public String getMoney_txt() {
           return money_txt;
       }

       public void setMoney_txt(String money_txt) {
           this.money_txt = money_txt;
       }

       public String getRatio() {
           return ratio;
       }

       public void setRatio(String ratio) {
           this.ratio = ratio;
       }

       public String getButton_txt() {
           return button_txt;
       }

       public void setButton_txt(String button_txt) {
           this.button_txt = button_txt;
       }
   }

}
