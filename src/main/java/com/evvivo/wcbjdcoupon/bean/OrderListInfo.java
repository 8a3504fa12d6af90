/*
 * Models a paged order listing. An envelope of int code, message and DataEntity pairs one
 * PagerEntity with a list of ListEntity orders, and each order holds a BaseinfoEntity summary and
 * a list of GoodsEntity line items. Callers walk the tree by calling getData(), then getList(),
 * then each entry's getBaseinfo() and getGoods(). GoodsEntity also implements
 * GoodsUtils.GoodsInfoProvider, so line items can be passed to code that works through that
 * interface. No method here computes or checks anything, and money, times and status codes are all
 * stored as Strings.
 */
package com.evvivo.wcbjdcoupon.bean;

import com.evvivo.wcbjdcoupon.utils.GoodsUtils;

import java.util.List;

public class OrderListInfo {

    /**
     * Because this is a primitive int, a code that was never set reads 0.
     */
    private int code;
    private String message;
    /**
     * This is null until setData runs. Each level below it (pager, list, baseinfo, goods) can be
     * null in the same way, so a traversal needs a check at every step.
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

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        /**
         * pager and list are independent fields, and nothing here keeps the pager's counts
         * consistent with the size of list.
         */
        private PagerEntity pager;
        /**
         * getList returns this exact list, not a copy, so adding or removing items through it
         * changes this DataEntity.
         */
        private List<ListEntity> list;

        public PagerEntity getPager() {
            return pager;
        }

        public void setPager(PagerEntity pager) {
            this.pager = pager;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        /**
         * Four int paging values, each 0 when unset. None is derived from the others, so
         * page_count is not recomputed from record_count and page_size.
         */
        public static class PagerEntity {

            private int record_count;
            private int page_count;
            /**
             * page holds whatever was set, with no check against page_count, so callers must
             * compare the two themselves. For example, a caller that loads more while page <
             * page_count would, with page 2 and page_count 3, fetch once more and then stop at 3.
             */
            private int page;
            private int page_size;

            public int getRecord_count() {
                return record_count;
            }

            public void setRecord_count(int record_count) {
                this.record_count = record_count;
            }

            public int getPage_count() {
                return page_count;
            }

            public void setPage_count(int page_count) {
                this.page_count = page_count;
            }

            public int getPage() {
                return page;
            }

            public void setPage(int page) {
                this.page = page;
            }

            public int getPage_size() {
                return page_size;
            }

            public void setPage_size(int page_size) {
                this.page_size = page_size;
            }
        }

        /**
         * One order: an order-level summary plus its line items. Several BaseinfoEntity names
         * (orderId, orderTime, finishTime, validCode, orderValidCode, traceType, plus) also appear
         * on each GoodsEntity as separate fields, and nothing here keeps the two copies in step.
         */
        public static class ListEntity {

            private BaseinfoEntity baseinfo;
            /**
             * This list may be null or empty when no goods were set, so callers iterating it must
             * handle both cases.
             */
            private List<GoodsEntity> goods;

            public BaseinfoEntity getBaseinfo() {
                return baseinfo;
            }

            public void setBaseinfo(BaseinfoEntity baseinfo) {
                this.baseinfo = baseinfo;
            }

            public List<GoodsEntity> getGoods() {
                return goods;
            }

            public void setGoods(List<GoodsEntity> goods) {
                this.goods = goods;
            }

            /**
             * Order-level summary of ten String fields. Times appear twice, as raw values
             * (orderTime, finishTime) and as text fields (orderTimeTxt, finishTimeTxt), and
             * neither form is derived from the other here.
             */
            public static class BaseinfoEntity {

                private String orderId;
                private String finishTime;
                private String validCode;
                /**
                 * money is a String, so arithmetic needs parsing first. Double.parseDouble throws
                 * NumberFormatException on an empty string and NullPointerException on null.
                 */
                private String money;
                private String traceType;
                private String orderTimeTxt;
                private String finishTimeTxt;
                private String plus;
                private String orderTime;

                /**
                 * orderValidCode is separate from validCode. Both are plain Strings, and neither
                 * setter touches the other.
                 */
                private String orderValidCode;

                public String getFinishTimeTxt() {
                    return finishTimeTxt;
                }

                public void setFinishTimeTxt(String finishTimeTxt) {
                    this.finishTimeTxt = finishTimeTxt;
                }

                public String getOrderTimeTxt() {
                    return orderTimeTxt;
                }

                public void setOrderTimeTxt(String orderTimeTxt) {
                    this.orderTimeTxt = orderTimeTxt;
                }

                public String getOrderId() {
                    return orderId;
                }

                public void setOrderId(String orderId) {
                    this.orderId = orderId;
                }

                public String getPlus() {
                    return plus;
                }

                public void setPlus(String plus) {
                    this.plus = plus;
                }

                public String getOrderTime() {
                    return orderTime;
                }

                public void setOrderTime(String orderTime) {
                    this.orderTime = orderTime;
                }

                public String getFinishTime() {
                    return finishTime;
                }

                public void setFinishTime(String finishTime) {
                    this.finishTime = finishTime;
                }

                public String getValidCode() {
                    return validCode;
                }

                public void setValidCode(String validCode) {
                    this.validCode = validCode;
                }

                public String getMoney() {
                    return money;
                }

                public void setMoney(String money) {
                    this.money = money;
                }

                public String getTraceType() {
                    return traceType;
                }

                public void setTraceType(String traceType) {
                    this.traceType = traceType;
                }

                public String getOrderValidCode() {
                    return orderValidCode;
                }

                public void setOrderValidCode(String orderValidCode) {
                    this.orderValidCode = orderValidCode;
                }
            }

            public static class GoodsEntity implements GoodsUtils.GoodsInfoProvider {

                private String id;
                private String skuId;
                private String skuName;
                private String orderTime;
                private String estimateFee;
                private String price;
                private String updatetime;
                private String validCode;
                private String payMonth;
                private String estimateCosPrice;
                private String img;
                /**
                 * sumMoney and sumMoneyTxt are independent fields: setting one leaves the other
                 * unchanged.
                 */
                private String sumMoney;
                private String finishTime;
                private String sumMoneyTxt;
                private String  uid;
                /**
                 * skuNum is a String, so a quantity needs parsing before use. For example,
                 * Integer.parseInt("2") gives 2, while null or "" throws NumberFormatException.
                 */
                private String  skuNum;
                private String plus;
                /**
                 * subsidymoney, rewardmoney, grassMoney, estimateFee and estimateCosPrice are all
                 * separate String amounts, and nothing in this class adds them up or relates them.
                 */
                private String subsidymoney;
                private String rewardmoney;
                private String traceType;
                private String orderValidCode;
                private String orderId;
                private String grassMoney;
                private String owner;
                private String isJx;
                private String isTmall;

                /**
                 * platformType is the only int in GoodsEntity and reads 0 when unset. Because its
                 * getter overrides an interface method, its int return type is fixed by
                 * GoodsUtils.GoodsInfoProvider.
                 */
                private int platformType;

                private String source;

                private String privateOrder;


                public String getSource() {
                    return source;
                }

                public void setSource(String source) {
                    this.source = source;
                }
                public String getPrivateOrder() {
                    return privateOrder;
                }

                public void setPrivateOrder(String privateOrder) {
                    this.privateOrder = privateOrder;
                }

                /**
                 * getIsJx and getIsTmall return their Strings exactly as stored, so any yes/no
                 * reading of them is left to callers.
                 */
                @Override
                public String getIsJx() {
                    return isJx;
                }

                public void setIsJx(String isJx) {
                    this.isJx = isJx;
                }

                @Override
                public String getIsTmall() {
                    return isTmall;
                }

                public void setIsTmall(String isTmall) {
                    this.isTmall = isTmall;
                }

                @Override
                public String getOwner() {
                    return owner;
                }

                public void setOwner(String owner) {
                    this.owner = owner;
                }
                @Override
                public int getPlatformType() {
                    return platformType;
                }

                public void setPlatformType(int platformType) {
                    this.platformType = platformType;
                }
                public String getGrassMoney() {
                    return grassMoney;
                }

                public void setGrassMoney(String grassMoney) {
                    this.grassMoney = grassMoney;
                }


                public String getSumMoney() {
                    return sumMoney;
                }

                public void setSumMoney(String sumMoney) {
                    this.sumMoney = sumMoney;
                }

                public String getSumMoneyTxt() {
                    return sumMoneyTxt;
                }

                public void setSumMoneyTxt(String sumMoneyTxt) {
                    this.sumMoneyTxt = sumMoneyTxt;
                }
                public String getSkuNum() {
                    return skuNum;
                }

                public void setSkuNum(String skuNum) {
                    this.skuNum = skuNum;
                }
                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getOrderId() {
                    return orderId;
                }

                public void setOrderId(String orderId) {
                    this.orderId = orderId;
                }

                public String getSkuId() {
                    return skuId;
                }

                public void setSkuId(String skuId) {
                    this.skuId = skuId;
                }

                @Override
                public String getSkuName() {
                    return skuName;
                }

                public void setSkuName(String skuName) {
                    this.skuName = skuName;
                }

                public String getOrderTime() {
                    return orderTime;
                }

                public void setOrderTime(String orderTime) {
                    this.orderTime = orderTime;
                }

                public String getEstimateFee() {
                    return estimateFee;
                }

                public void setEstimateFee(String estimateFee) {
                    this.estimateFee = estimateFee;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getUpdatetime() {
                    return updatetime;
                }

                public void setUpdatetime(String updatetime) {
                    this.updatetime = updatetime;
                }

                public String getValidCode() {
                    return validCode;
                }

                public void setValidCode(String validCode) {
                    this.validCode = validCode;
                }

                public String getFirstPicture() {
                    return firstPicture;
                }

                public void setFirstPicture(String firstPicture) {
                    this.firstPicture = firstPicture;
                }

                /**
                 * This field is declared after its accessors. Java resolves fields by name
                 * regardless of position, so it behaves like the other fields and is null until
                 * set.
                 */
                private String firstPicture;

                public String getFinishTime() {
                    return finishTime;
                }

                public void setFinishTime(String finishTime) {
                    this.finishTime = finishTime;
                }

                public String getTraceType() {
                    return traceType;
                }

                public void setTraceType(String traceType) {
                    this.traceType = traceType;
                }
                public String getPayMonth() {
                    return payMonth;
                }

                public void setPayMonth(String payMonth) {
                    this.payMonth = payMonth;
                }
                public String getOrderValidCode() {
                    return orderValidCode;
                }

                public void setOrderValidCode(String orderValidCode) {
                    this.orderValidCode = orderValidCode;
                }

                public String getEstimateCosPrice() {
                    return estimateCosPrice;
                }

                public void setEstimateCosPrice(String estimateCosPrice) {
                    this.estimateCosPrice = estimateCosPrice;
                }

                public String getPlus() {
                    return plus;
                }

                public void setPlus(String plus) {
                    this.plus = plus;
                }

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public String getSubsidymoney() {
                    return subsidymoney;
                }

                public void setSubsidymoney(String subsidymoney) {
                    this.subsidymoney = subsidymoney;
                }


                public String getRewardmoney() {
                    return rewardmoney;
                }

                public void setRewardmoney(String rewardmoney) {
                    this.rewardmoney = rewardmoney;
                }

            }
        }
    }
}
