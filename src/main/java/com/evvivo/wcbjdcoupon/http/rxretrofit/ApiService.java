package com.evvivo.wcbjdcoupon.http.rxretrofit;

import com.evvivo.wcbjdcoupon.bean.AddressStatusBean;
import com.evvivo.wcbjdcoupon.bean.BaseBean;
import com.evvivo.wcbjdcoupon.bean.CommentListBean;
import com.evvivo.wcbjdcoupon.bean.CommentInitBean;
import com.evvivo.wcbjdcoupon.bean.CommentResultBean;
import com.evvivo.wcbjdcoupon.bean.MyCommentHeaderBean;
import com.evvivo.wcbjdcoupon.bean.BaseInfo;
import com.evvivo.wcbjdcoupon.bean.CartCountBean;
import com.evvivo.wcbjdcoupon.bean.ShoppingCartDeleteBean;
import com.evvivo.wcbjdcoupon.bean.ShoppingListBean;
import com.evvivo.wcbjdcoupon.bean.ChuandaBean;
import com.evvivo.wcbjdcoupon.bean.GoodsCouponBean;
import com.evvivo.wcbjdcoupon.bean.CommentDetailsBean;
import com.evvivo.wcbjdcoupon.bean.CommentFilterBean;
import com.evvivo.wcbjdcoupon.bean.CommentGoodsDetailsBean;
import com.evvivo.wcbjdcoupon.bean.CommentRuleBean;
import com.evvivo.wcbjdcoupon.bean.OptimalCouponsBean;
import com.evvivo.wcbjdcoupon.bean.ClassifyBean;
import com.evvivo.wcbjdcoupon.bean.ClassifySecBean;
import com.evvivo.wcbjdcoupon.bean.ExchangeInfo;
import com.evvivo.wcbjdcoupon.bean.ExtensionLinkInfo;
import com.evvivo.wcbjdcoupon.bean.HomePagerBean;
import com.evvivo.wcbjdcoupon.bean.BaseInfo;
import com.evvivo.wcbjdcoupon.bean.NewStartAd;
import com.evvivo.wcbjdcoupon.bean.PddOauthBean;
import com.evvivo.wcbjdcoupon.bean.QrCodeBean;
import com.evvivo.wcbjdcoupon.bean.RobotGetGroupListInfo;
import com.evvivo.wcbjdcoupon.bean.RefundTypeBean;
import com.evvivo.wcbjdcoupon.bean.TaoBaoOauthBean;
import com.evvivo.wcbjdcoupon.bean.UserLoginInfo;
import com.evvivo.wcbjdcoupon.bean.UploadFileResult;
import com.evvivo.wcbjdcoupon.bean.VirtualProductBean;
import com.evvivo.wcbjdcoupon.bean.newhome.NewHomeBean;
import com.evvivo.wcbjdcoupon.bean.ZiyingOrderCancelBean;
import com.evvivo.wcbjdcoupon.bean.ziying.AddressBean;
import com.evvivo.wcbjdcoupon.bean.ziying.DeliveryInfo;
import com.evvivo.wcbjdcoupon.bean.ziying.PointsBean;
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingGoodsListData;
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingProductDetailBean;
import com.evvivo.wcbjdcoupon.bean.DislikeBean;
import com.evvivo.wcbjdcoupon.bean.FeedbackListInfo;
import com.evvivo.wcbjdcoupon.bean.LogisticsNoSignBean;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper.HttpResult;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The server's API: each method posts the form fields that RetrofitHelper.setParamsCompleteGetAPI
 * completed to "/name" and reads the envelope {code, message, data}.
 */
public interface ApiService {

    /** The first-level categories (categories page). */
    @FormUrlEncoded
    @POST("getFirstCategoryForDock")
    Observable<HttpResult<List<ClassifyBean>>> getFirstCategoryForDock(@FieldMap Map<String, String> params);

    /** The children of category `id`, each with its goods. */
    @FormUrlEncoded
    @POST("getChildCategoryForDock")
    Observable<HttpResult<ClassifySecBean>> getChildCategoryForDock(@FieldMap Map<String, String> params);

    /** The mini-program code image of category `id` (field env_version: release, trial or develop). */
    @FormUrlEncoded
    @POST("getCategoryQrcode")
    Observable<HttpResult<QrCodeBean.Data>> getCategoryQrcode(@FieldMap Map<String, String> params);

    /** Key exchange: the client's P-256 point in, the server's point and a nonce out. */
    @FormUrlEncoded
    @POST("getServerPublicKey")
    Observable<HttpResult<Map<String, String>>> getServerPublicKey(@FieldMap Map<String, String> params);

    /** Start-up config: ads, splash code, fallback banners. */
    @FormUrlEncoded
    @POST("getAdData")
    Observable<NewStartAd> getAdData(@FieldMap Map<String, String> params);

    /** Whether the fallback image ad may stand in for a reward video (request_id): status 2 allows it. */
    @FormUrlEncoded
    @POST("setUserADstatus")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.AdDouDiBean>> setUserADstatus(@FieldMap Map<String, String> params);

    /** The tasks tab's seckill banner: the current round and its products. */
    @FormUrlEncoded
    @POST("getSeckillBanner")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.SeckillTaskInfo>> getSeckillBanner(@FieldMap Map<String, String> params);

    /** The tasks tab (source 5): the user's header, VIP info and the task lists with their state. */
    @FormUrlEncoded
    @POST("getTasklistTest")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.TaskListBean>> getTasklistTest(@FieldMap Map<String, String> params);

    /**
     * Claims task `taskid` (subtask_id, source, request_id; ticket and randstr after a passed captcha).
     * Code 10103 asks for the captcha.
     */
    @FormUrlEncoded
    @POST("signIn")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.wode.TaskBean.DataDTO>> signIn(@FieldMap Map<String, String> params);

    /** WeChat login with the auth code. */
    @FormUrlEncoded
    @POST("third")
    Observable<UserLoginInfo> third(@FieldMap Map<String, String> params);

    /** Login with a phone number and password (mobile, password, source); answered like third. */
    @FormUrlEncoded
    @POST("mobileLogin")
    Observable<UserLoginInfo> mobileLogin(@FieldMap Map<String, String> params);

    /** Checks the safety password (field password, MD5); data 2 means it matches. */
    @FormUrlEncoded
    @POST("checksecuritypwd")
    Observable<BaseBean> checksecuritypwd(@FieldMap Map<String, String> params);

    /** Deletes the account of token (fields code and mobile: the SMS code when a mobile is bound). */
    @FormUrlEncoded
    @POST("logoff")
    Observable<HttpResult<String>> logoff(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("verificationCode")
    Observable<HttpResult<String>> verificationCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("bindPhone")
    Observable<HttpResult<UserLoginInfo.DataEntity>> bindPhone(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("tbk_oauth")
    Observable<HttpResult<TaoBaoOauthBean.DataEntity>> tbk_oauth(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getRelationId")
    Observable<HttpResult<TaoBaoOauthBean.DataEntity>> getRelationId(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("pddBindLink")
    Observable<HttpResult<PddOauthBean.BindLinkBean>> pddBindLink(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("pddCheckBind")
    Observable<HttpResult<PddOauthBean.CheckBindBean>> pddCheckBind(@FieldMap Map<String, String> params);

    /** The promotion link (with the user's tracking) for a goods url (field url). */
    @FormUrlEncoded
    @POST("getOtherExtensionLink")
    Observable<HttpResult<ExtensionLinkInfo.DataEntity>> getOtherExtensionLink(@FieldMap Map<String, String> params);

    /** A goods of another platform (skuId, platform: a GoodsUtils.Platform index): pictures, prices, shop, reviews, likes. */
    @FormUrlEncoded
    @POST("getGoodsDetails")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.GoodsDetailsInfo.DataEntity>> getGoodsDetails(@FieldMap Map<String, String> params);

    /** Order actions on order_number by status (3 delete, 4 confirm receipt, 6 cancel after-sales, ...). */
    @FormUrlEncoded
    @POST("operationOrder")
    Observable<ZiyingOrderCancelBean> operationOrder(@FieldMap Map<String, String> params);

    /** The signed-in user's own-store orders, newest first: page, pnum, status (OrderStatus id; absent = all; 6 = after-sales), product_num (only the orders holding that goods). */
    @FormUrlEncoded
    @POST("getZiyingOrderList")
    Observable<HttpResult<List<com.evvivo.wcbjdcoupon.bean.ziying.ZiyingOrderListBean.DataDTO>>> getZiyingOrderList(@FieldMap Map<String, String> params);

    /** Coupons given back to the user for cancelled orders, to show once (null data = nothing to show). */
    @FormUrlEncoded
    @POST("returnCouponPopUp")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.ReturnCouponBean.Data>> returnCouponPopUp(@FieldMap Map<String, String> params);

    /** The freight-insurance state of order_number's after-sales (status "2" = the insurance has lapsed). */
    @FormUrlEncoded
    @POST("checkYfxStatus")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.YfxCheckBean>> checkYfxStatus(@FieldMap Map<String, String> params);

    /** The VIP points-deduction pop-up after an order: pop_img (picture) and pop_url (its page); null data = none. */
    @FormUrlEncoded
    @POST("deductVipPopUp")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.DeductVipDialogBean>> deductVipPopUp(@FieldMap Map<String, String> params);

    /** The cash desk of order_number: amounts, balance, last_second left to pay, pay_channel list. */
    @FormUrlEncoded
    @POST("cashDeskPay")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.CashDeskBean>> cashDeskPay(@FieldMap Map<String, String> params);

    /** Pays order_number by pay_type on platform (account_money: balance used): what the channel needs. */
    @FormUrlEncoded
    @POST("orderPay")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.ziying.TradeBean.DataDTO>> orderPay(@FieldMap Map<String, String> params);

    /** The pay-for-me share of unpaid order_number: dialog texts, goods, amount, share_url. */
    @FormUrlEncoded
    @POST("getShareOrder")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.PayBehalfBean>> getShareOrder(@FieldMap Map<String, String> params);

    /** Withdraw the after-sales application of order_number. */
    @FormUrlEncoded
    @POST("cancelaftersales")
    Observable<BaseInfo> cancelaftersales(@FieldMap Map<String, String> params);

    /** After-sales reasons for type (1 refund, 2 return, 3 exchange): [not received, received]. */
    @FormUrlEncoded
    @POST("getRefundTypeWithDesc")
    Observable<HttpResult<List<List<RefundTypeBean>>>> getRefundTypeWithDesc(@FieldMap Map<String, String> params);

    /** Apply for a return (type 1) or an exchange (type 2) of order_number. */
    @FormUrlEncoded
    @POST("thtkapply")
    Observable<BaseBean> thtkapply(@FieldMap Map<String, String> params);

    /** The after-sales reasons of type (1 refund only, 2 return and refund): the envelope, data a list of id, value. */
    @FormUrlEncoded
    @POST("getRefundType")
    Observable<com.evvivo.wcbjdcoupon.bean.ReturnReasonsBean> getRefundType(@FieldMap Map<String, String> params);

    /** The return of order_number: dataRow (the user's carrier and tracking number), firm (where to send it), logistic (its trace). */
    @FormUrlEncoded
    @POST("getRefundOrder")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.ziying.RefundOrderBean.DataDTO>> getRefundOrder(@FieldMap Map<String, String> params);

    /** Sends the return of order_number back: logistic_company, logistic_number (type: the reason id when applying); data a message. */
    @FormUrlEncoded
    @POST("setRefundOrder")
    Observable<BaseBean> setRefundOrder(@FieldMap Map<String, String> params);

    /** One order of the signed-in user by order_number: order_main, goods list, address, amount rows, parcels, after_sale. */
    @FormUrlEncoded
    @POST("getZiyingOrderDetail")
    Observable<com.evvivo.wcbjdcoupon.bean.ziying.ZiyingOrderDetailBean> getZiyingOrderDetail(@FieldMap Map<String, String> params);

    /** Whether order_number's address may still change, with its current address. */
    @FormUrlEncoded
    @POST("getModifyAddressStatus")
    Observable<AddressStatusBean> getModifyAddressStatus(@FieldMap Map<String, String> params);

    /** Ships order_number to the user's address address_id (only before shipping): code 1 with data.all_address, else message. */
    @FormUrlEncoded
    @POST("updateOrderAddress")
    Observable<com.evvivo.wcbjdcoupon.bean.UpdateOrderAddressBean> updateOrderAddress(@FieldMap Map<String, String> params);

    /** Own-shop business orders, a page (page, pnum) at a time: status, starttime/endtime (Unix seconds), team_type (1 own, 2 team), user_id (one member). */
    @FormUrlEncoded
    @POST("getZiyingTeamOrderList")
    Observable<HttpResult<List<com.evvivo.wcbjdcoupon.bean.OrderListInfo.DataEntity.ListEntity>>> getZiyingTeamOrderList(@FieldMap Map<String, String> params);

    /** The user's own business orders, a page (page, pnum): type (status), stime/etime (Unix seconds), platformType. */
    @FormUrlEncoded
    @POST("getmyself")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.OrderListInfo.DataEntity>> getmyself(@FieldMap Map<String, String> params);

    /** The business orders of the user's team, as getmyself. */
    @FormUrlEncoded
    @POST("getteam")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.OrderListInfo.DataEntity>> getteam(@FieldMap Map<String, String> params);

    /** Other business orders, as getmyself. */
    @FormUrlEncoded
    @POST("getotherOrder")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.OrderListInfo.DataEntity>> getotherOrder(@FieldMap Map<String, String> params);

    /** The goods and receiving address of order_number, for an exchange. */
    @FormUrlEncoded
    @POST("getExchangeInfo")
    Observable<HttpResult<ExchangeInfo>> getExchangeInfo(@FieldMap Map<String, String> params);

    /** One product (productNum) with its SKUs. */
    @FormUrlEncoded
    @POST("getProductDetail")
    Observable<HttpResult<ZiyingProductDetailBean.DataDTO>> getProductDetail(@FieldMap Map<String, String> params);

    /** One page (page, page_num) of the user's messages of type, newest first. */
    @FormUrlEncoded
    @POST("getMessageList")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.NewMessageListInfo.DataBean>> getMessageList(@FieldMap Map<String, String> params);

    /** One page (page, pnum) of the user's favourite goods, the last collected first. */
    @FormUrlEncoded
    @POST("getMyCollectedZiyingGoods")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.MyCollectListBean>> getMyCollectedZiyingGoods(@FieldMap Map<String, String> params);

    /** One page (page, pnum) of the goods the user viewed, the latest first, grouped by day; date (yyyy-MM-dd): that day only. */
    @FormUrlEncoded
    @POST("getBrowseRecord")
    Observable<HttpResult<List<com.evvivo.wcbjdcoupon.bean.BrowseRecordInfo.DataEntity>>> getBrowseRecord(@FieldMap Map<String, String> params);

    /** Empties the user's browse record; the envelope only. */
    @FormUrlEncoded
    @POST("clearBrowseRecord")
    Observable<BaseInfo> clearBrowseRecord(@FieldMap Map<String, String> params);

    /** Outfit goods to go with product productNum: a heading and the goods. */
    @FormUrlEncoded
    @POST("getChuandaData")
    Observable<HttpResult<ChuandaBean>> getChuandaData(@FieldMap Map<String, String> params);

    /** The signed-in user's default shipping address (an empty object when there is none). */
    @FormUrlEncoded
    @POST("getdefaultAddress")
    Observable<HttpResult<AddressBean.DataDTO>> getdefaultAddress(@FieldMap Map<String, String> params);

    /** Freight of product productNum to address addressId, and whether it delivers there (status 1). */
    @FormUrlEncoded
    @POST("getDeliveryInfo")
    Observable<HttpResult<DeliveryInfo.DataDTO>> getDeliveryInfo(@FieldMap Map<String, String> params);

    /** The best coupon for num of product productNum (sku skuId, may be empty) seen from source. */
    @FormUrlEncoded
    @POST("getOptimalCouponInfo")
    Observable<HttpResult<GoodsCouponBean>> getOptimalCouponInfo(@FieldMap Map<String, String> params);

    /** Put num of product productNum (sku skuId when picked, group groupNameId) in the cart; the new cart count. */
    @FormUrlEncoded
    @POST("addCard")
    Observable<HttpResult<CartCountBean>> addCard(@FieldMap Map<String, String> params);

    /** The user's cart: its lines (valid and invalid) and the totals of the selected lines. */
    @FormUrlEncoded
    @POST("getCartList")
    Observable<HttpResult<ShoppingListBean>> getCartList(@FieldMap Map<String, String> params);

    /** Select (type 1) or deselect (type 2) line cart_id; the cart after the change. */
    @FormUrlEncoded
    @POST("selected")
    Observable<HttpResult<ShoppingListBean>> selected(@FieldMap Map<String, String> params);

    /** Select (type 1) or deselect (type 2) every valid line; the envelope only. */
    @FormUrlEncoded
    @POST("allSelected")
    Observable<BaseInfo> allSelected(@FieldMap Map<String, String> params);

    /** Set line cart_id to num (type 1 plus, 2 minus, 3 typed); refused past stock or limit; the cart after. */
    @FormUrlEncoded
    @POST("editCartNum")
    Observable<HttpResult<ShoppingListBean>> editCartNum(@FieldMap Map<String, String> params);

    /** Move line cart_id of product product_num to SKU product_sku_id with num; the cart after. */
    @FormUrlEncoded
    @POST("changeCartSku")
    Observable<HttpResult<ShoppingListBean>> changeCartSku(@FieldMap Map<String, String> params);

    /** Delete the lines cart_ids (comma-joined); the whole envelope, data the cart after. */
    @FormUrlEncoded
    @POST("deleteCart")
    Observable<ShoppingCartDeleteBean> deleteCart(@FieldMap Map<String, String> params);

    /** Remove the cart's invalid lines (goods off sale); the envelope only. */
    @FormUrlEncoded
    @POST("clearInvalidProduct")
    Observable<BaseInfo> clearInvalidProduct(@FieldMap Map<String, String> params);

    /** Receive the coupons coupon_available_ids (comma-joined) offered for the selected lines; the envelope only. */
    @FormUrlEncoded
    @POST("receiveCoupons")
    Observable<BaseInfo> receiveCoupons(@FieldMap Map<String, String> params);

    /** Signed form fields for posting one file (project, type, module) straight to OSS. */
    @FormUrlEncoded
    @POST("getUploadFileInfo")
    Observable<HttpResult<UploadFileResult>> getUploadFileInfo(@FieldMap Map<String, String> params);

    /** The user's shipping addresses, a page (page, pnum) at a time. */
    @FormUrlEncoded
    @POST("getAddress")
    Observable<HttpResult<List<AddressBean.DataDTO>>> getAddress(@FieldMap Map<String, String> params);

    /** Delete the shipping address address_id. */
    @FormUrlEncoded
    @POST("delAddress")
    Observable<HttpResult<String>> delAddress(@FieldMap Map<String, String> params);

    /** Save a new shipping address: name, mobile, house_number, province/city/area/region _id and _str, address, is_default ("1"/"0"). */
    @FormUrlEncoded
    @POST("saveAddress")
    Observable<HttpResult<String>> saveAddress(@FieldMap Map<String, String> params);

    /** Change the shipping address address_id; the same fields as saveAddress. */
    @FormUrlEncoded
    @POST("updateAddress")
    Observable<HttpResult<String>> updateAddress(@FieldMap Map<String, String> params);

    /** Whether an address looks right (address_info: the area names, address, house_number): address / house_number "1" where not. */
    @FormUrlEncoded
    @POST("checkAddress")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.AddressCheckBean>> checkAddress(@FieldMap Map<String, String> params);

    /** Detail-address suggestions for keyword within the area provinceStr (an area, city or province id, or ""): name, location. */
    @FormUrlEncoded
    @POST("searchAddress")
    Observable<HttpResult<List<com.evvivo.wcbjdcoupon.bean.ziying.AddressAreaBean.PromptWordDTO>>> searchAddress(@FieldMap Map<String, String> params);

    /** The province, city, area and region (ids and names) of a suggestion's location. */
    @FormUrlEncoded
    @POST("getAreaCode")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.ziying.AddressAreaBean.AreaCodeDTO>> getAreaCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("receiverCoupon")
    Observable<BaseInfo> receiverCoupon(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("setVerifyLog")
    Observable<BaseInfo> setVerifyLog(@FieldMap Map<String, String> params);

    /** The home page: banners, plates, pushes, categories, sections and the goods tabs. */
    @FormUrlEncoded
    @POST("getHomePagerData")
    Observable<HttpResult<HomePagerBean>> getHomePagerData(@FieldMap Map<String, String> params);

    /** A page (page, pnum) of the goods of a home goods tab (fixed_type), or of the points mall (points "2"). */
    @FormUrlEncoded
    @POST("getZiyingGoodsListData")
    Observable<HttpResult<List<ZiyingGoodsListData.DataDTO>>> getZiyingGoodsListData(@FieldMap Map<String, String> params);

    /** A page (page, pnum) of the goods of category id (the old home's goods list). */
    @FormUrlEncoded
    @POST("getClassGoods")
    Observable<HttpResult<NewHomeBean.classDataBean>> getClassGoods(@FieldMap Map<String, String> params);

    /** A page (page, pnum) of the goods of platform ("0" all) whose name holds keyword, by sort (sales, price_asc, price_desc). */
    @FormUrlEncoded
    @POST("searchGoods")
    Observable<HttpResult<List<ZiyingGoodsListData.DataDTO>>> searchGoods(@FieldMap Map<String, String> params);

    /** The hot search words (a list of strings). */
    @FormUrlEncoded
    @POST("getHotSearchWords")
    Observable<HttpResult<List<String>>> getHotSearchWords(@FieldMap Map<String, String> params);

    /** A page (page, pnum) of the goods of theme theme_id (theme_type): list of {product_num, img, status, starttime, endtime}. */
    @FormUrlEncoded
    @POST("getThemeGoods")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.ThemeInfo.DataEntity>> getThemeGoods(@FieldMap Map<String, String> params);

    /** The zone type (a home section's id; ID the goods' platform): title, banner, goods and whether to show commission. */
    @FormUrlEncoded
    @POST("getZhuanquProduct")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.ZhuanquProductBean>> getZhuanquProduct(@FieldMap Map<String, String> params);

    /** The inspected-goods zone: its banners and categories. */
    @FormUrlEncoded
    @POST("getZhuanquYanhuo")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.InspectionBean>> getZhuanquYanhuo(@FieldMap Map<String, String> params);

    /** The detection reports' counts and categories. */
    @FormUrlEncoded
    @POST("getDetectClassify")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.DetectClassifyBean>> getDetectClassify(@FieldMap Map<String, String> params);

    /** A page (page, pnum) of the inspected goods of category_name, each with its latest report. */
    @FormUrlEncoded
    @POST("getDetectGoods")
    Observable<HttpResult<List<ZiyingGoodsListData.DataDTO>>> getDetectGoods(@FieldMap Map<String, String> params);

    /** One points product (productNum): pictures, points, price, description, stock, limits, collected. */
    @FormUrlEncoded
    @POST("virtualProductDetail")
    Observable<HttpResult<VirtualProductBean>> virtualProductDetail(@FieldMap Map<String, String> params);

    /** The signed-in user's points balance. */
    @FormUrlEncoded
    @POST("getPoints")
    Observable<HttpResult<PointsBean.DataDTO>> getPoints(@FieldMap Map<String, String> params);

    /** Exchange num units of points product productNum for its coupon; the envelope only. */
    @FormUrlEncoded
    @POST("exchangeVirtualProduct")
    Observable<BaseInfo> exchangeVirtualProduct(@FieldMap Map<String, String> params);

    /** Collect (type 0) or un-collect (type 1) product productNum; the envelope only. */
    @FormUrlEncoded
    @POST("postCollect")
    Observable<BaseInfo> postCollect(@FieldMap Map<String, String> params);

    /** Product productNum's coupons: those the user received (title, money saved) and those still to receive (title). */
    @FormUrlEncoded
    @POST("getOptimalCoupons")
    Observable<HttpResult<OptimalCouponsBean>> getOptimalCoupons(@FieldMap Map<String, String> params);

    /** The review counts of product product_num by kind: with media, good, middle, bad. */
    @FormUrlEncoded
    @POST("getCommentFilter")
    Observable<HttpResult<CommentFilterBean>> getCommentFilter(@FieldMap Map<String, String> params);

    /** A page (page, pnum) of product product_num's reviews, of comment_level (0 all, 1 good, 2 middle, 3 bad, 4 with media), of product_sku_id if given, newest first if sort is 1. */
    @FormUrlEncoded
    @POST("getGoodsCommentList")
    Observable<HttpResult<CommentGoodsDetailsBean>> getGoodsCommentList(@FieldMap Map<String, String> params);

    /** The review rules: titled paragraphs. */
    @FormUrlEncoded
    @POST("getCommentRule")
    Observable<HttpResult<CommentRuleBean>> getCommentRule(@FieldMap Map<String, String> params);

    /** Review evaluation_id: writer, date, status, recommendation, stars, text, reply, files and product. */
    @FormUrlEncoded
    @POST("getCommentDetails")
    Observable<HttpResult<CommentDetailsBean>> getCommentDetails(@FieldMap Map<String, String> params);

    /** My reviews, page/pnum/type (1 reviewed, 2 waiting) and sort. */
    @FormUrlEncoded
    @POST("getCommentList")
    Observable<HttpResult<CommentListBean>> getCommentList(@FieldMap Map<String, String> params);

    /** Header of my reviews: avatar, nickname, counts and points. */
    @FormUrlEncoded
    @POST("myListsHeader")
    Observable<HttpResult<MyCommentHeaderBean>> myListsHeader(@FieldMap Map<String, String> params);

    /** Claims the points of a review by order_number. */
    @FormUrlEncoded
    @POST("receiveCommentReward")
    Observable<BaseBean> receiveCommentReward(@FieldMap Map<String, String> params);

    /** The review form of order_number: its product and the reward (points, text length). */
    @FormUrlEncoded
    @POST("getCommentInfo")
    Observable<HttpResult<CommentInitBean>> getCommentInfo(@FieldMap Map<String, String> params);

    /** Sends the review of order_number: recommend, three levels, content, files, public_status. */
    @FormUrlEncoded
    @POST("commitComment")
    Observable<HttpResult<CommentResultBean>> commitComment(@FieldMap Map<String, String> params);

    /** Makes address_id the default address (is_default 1). */
    @FormUrlEncoded
    @POST("isdefault")
    Observable<HttpResult<String>> isdefault(@FieldMap Map<String, String> params);

    /** The signed-in user's assistant groups (the envelope, data a list of group_name_id, group_name). */
    @FormUrlEncoded
    @POST("getOpenRobotInfo")
    Observable<RobotGetGroupListInfo> getOpenRobotInfo(@FieldMap Map<String, String> params);

    /** Add goods skuId of platformType to the assistant's group group_name_id; the envelope only. */
    @FormUrlEncoded
    @POST("addGoods")
    Observable<BaseInfo> addGoods(@FieldMap Map<String, String> params);

    /** Remove goods skuId of platformType from group group_name_id ("" = every group); the envelope only. */
    @FormUrlEncoded
    @POST("delGoods")
    Observable<BaseInfo> delGoods(@FieldMap Map<String, String> params);

    /** Add product productNum (with skuId when one was picked) to the user's managed wishes; the envelope only. */
    @FormUrlEncoded
    @POST("addWish")
    Observable<BaseInfo> addWish(@FieldMap Map<String, String> params);

    /** The signed-in user's feedback, page `page` of `pnum` (type: which list). */
    @FormUrlEncoded
    @POST("adviseList")
    Observable<HttpResult<FeedbackListInfo.DataEntity>> adviseList(@FieldMap Map<String, String> params);

    /** Rates the answer to feedback `id`: evaluate 1 satisfied, 2 unsatisfied; the envelope only. */
    @FormUrlEncoded
    @POST("adviseEvaluate")
    Observable<BaseInfo> adviseEvaluate(@FieldMap Map<String, String> params);

    /** The picture and service phone shown after an unsatisfied rating. */
    @FormUrlEncoded
    @POST("dislike")
    Observable<HttpResult<DislikeBean>> dislike(@FieldMap Map<String, String> params);

    /** The signed-in user's shipments that arrived but are not signed for. */
    @FormUrlEncoded
    @POST("getLogisticsNoSign")
    Observable<HttpResult<LogisticsNoSignBean>> getLogisticsNoSign(@FieldMap Map<String, String> params);

    /** The operator contract for the signed-in user: html1, html2, download_url (page images), isfirm ("1" signed, "0" not). */
    @FormUrlEncoded
    @POST("downloadContract")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.DownloadContactInfo.DataEntity>> downloadContract(@FieldMap Map<String, String> params);

    /** The signed-in user's groups for the smart assistant: robotArr (group_name_id, name, number, status) and popupArr (notices). */
    @FormUrlEncoded
    @POST("smartNewGetGroup")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.SmartNewGetGroupInfo.DataEntity>> smartNewGetGroup(@FieldMap Map<String, String> params);

    /** The signed-in user's income report (EarningsActivity): balance, frozen and total income, this and last month's estimates (own, fans, team). */
    @FormUrlEncoded
    @POST("getEarnings")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.ReportInfo.DataEntity>> getEarnings(@FieldMap Map<String, String> params);

    /** The signed-in user's progress to VIP (VipUpgradeActivity): fans and spending against their targets, is_show_* per way to upgrade. */
    @FormUrlEncoded
    @POST("getVipUpgrade")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.VipUpgradeProgressInfo.DataEntity>> getVipUpgrade(@FieldMap Map<String, String> params);

    /** The invite-friends page (invite_task_id from the tasks tab): rule, link, posters, tips and the results not shown yet (tip_list). */
    @FormUrlEncoded
    @POST("getInviteFriends")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.InviteFriendsBean>> getInviteFriends(@FieldMap Map<String, String> params);

    /** Page page (pnum a page) of the friends who signed up with the signed-in user's invite code, latest first. */
    @FormUrlEncoded
    @POST("getInviteUsers")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.InviteMreUsersBean>> getInviteUsers(@FieldMap Map<String, String> params);

    /** Records a share of the invitation (channel 0 link, 1 WeChat, 2 Moments, 3 poster; invite_task_id); the page's new tips. */
    @FormUrlEncoded
    @POST("shareFriends")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.ShareFriendsTipsBean>> shareFriends(@FieldMap Map<String, String> params);

    /** This month's sign-in calendar of the signed-in user: the days, the streak and its targets, the make-up cost. */
    @FormUrlEncoded
    @POST("getSignInDetails")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.SiginDetailsBean>> getSignInDetails(@FieldMap Map<String, String> params);

    /** Signs in the missed day date (yyyy-MM-dd) of this month for the make-up cost in points. */
    @FormUrlEncoded
    @POST("makeUpSignIn")
    Observable<HttpResult<String>> makeUpSignIn(@FieldMap Map<String, String> params);

    /** Claims the streak reward of target_num days in a row: drawInfo and the user's points. */
    @FormUrlEncoded
    @POST("continuousSignIn")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.ContinuouSiginResultBean>> continuousSignIn(@FieldMap Map<String, String> params);

    /** The mine page's profile of the signed-in user: user_info, vip_info, banner_list, popArr, unreadMessageNum, official, invitation_*. */
    @FormUrlEncoded
    @POST("getProfileInfo")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.ProfileBaseInfo.DataEntity>> getProfileInfo(@FieldMap Map<String, String> params);

    /** The signed-in user's estimated earnings: everydayPrice, yearForPrice, monthEstimate. */
    @FormUrlEncoded
    @POST("getSale")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.SaleInfoRes.DataEntity>> getSale(@FieldMap Map<String, String> params);

    /** The signed-in user's own-store order counts: pending_payment_num, pending_shipment_num, pending_sending_num, pending_receipt_num. */
    @FormUrlEncoded
    @POST("getOrderNum")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.OrderUnreadNumBean>> getOrderNum(@FieldMap Map<String, String> params);

    /** Whether the signed-in user's feedback has an unread answer: status. */
    @FormUrlEncoded
    @POST("adviseStatus")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.FeedBackTipInfo.DataEntity>> adviseStatus(@FieldMap Map<String, String> params);

    /** Records that the activation prompt was shown (closes it server-side); data is ignored. */
    @FormUrlEncoded
    @POST("closeActivation")
    Observable<HttpResult<String>> closeActivation(@FieldMap Map<String, String> params);

    /** Coupons for num of product productNum (sku skuId when picked): type 1 those usable on it, 2 those not. */
    @FormUrlEncoded
    @POST("getAvailableCoupons")
    Observable<HttpResult<List<com.evvivo.wcbjdcoupon.bean.CouponBean>>> getAvailableCoupons(@FieldMap Map<String, String> params);

    /** The points deduction rule: title, lines (list), button text and the page it opens (vip_url). */
    @FormUrlEncoded
    @POST("getPointsDeduct")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.PointRuleBean>> getPointsDeduct(@FieldMap Map<String, String> params);

    /** Totals of buying num of productNum (skuId, groupNameId) to addressId with coupon couponId (isCoupon 1/2), points (isDeduct 1/2) and commissionDeductionType (1 deduct now, 2 paid back). */
    @FormUrlEncoded
    @POST("getDefaultMoney")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.OrderMoneyBean>> getDefaultMoney(@FieldMap Map<String, String> params);

    /** Creates the unpaid order of a buy-now confirm page (the fields of getDefaultMoney); its order_number. */
    @FormUrlEncoded
    @POST("createOrder")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.CreateOrderBean>> createOrder(@FieldMap Map<String, String> params);

    /** Prices the cart's selected lines to addressId with coupon (isCoupon 1/2), points (isDeduct 1/2), commissionDeductionType (1 deduct now, 2 paid back), suit_id, extra. */
    @FormUrlEncoded
    @POST("confirmOrder")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.ShoppingConfirmOrderBean>> confirmOrder(@FieldMap Map<String, String> params);

    /** Creates the unpaid order of the cart lines cartIds (the fields of confirmOrder); its order_number, or on failure title and errorList. */
    @FormUrlEncoded
    @POST("createShoppingCartOrder")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.ShoppingConfirmOrderResultBean.Bean>> createShoppingCartOrder(@FieldMap Map<String, String> params);

    /** A page (page, pnum) of the stores: logo, name, tag image and score. */
    @FormUrlEncoded
    @POST("getStoreList")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.StoreListBean>> getStoreList(@FieldMap Map<String, String> params);

    /** The brand page's header (image on its start-to-end colour gradient) and its top brands. */
    @FormUrlEncoded
    @POST("getBrandHome")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.BrandHomeBean>> getBrandHome(@FieldMap Map<String, String> params);

    /** A page (page, pnum) of the brands. */
    @FormUrlEncoded
    @POST("getBrandList")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.BrandListBean>> getBrandList(@FieldMap Map<String, String> params);

    /** A page (page, pnum) of the goods of brand brand_id. */
    @FormUrlEncoded
    @POST("getBrandGoods")
    Observable<HttpResult<List<ZiyingGoodsListData.DataDTO>>> getBrandGoods(@FieldMap Map<String, String> params);

    /** A page (page, pnum) of the subsidised goods of activity id (type, api_type) on platformtype. */
    @FormUrlEncoded
    @POST("getSubsidyList")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.GoodsListNewInfo.DataEntity>> getSubsidyList(@FieldMap Map<String, String> params);

    /** Coupon coupon_id and the goods it applies to. */
    @FormUrlEncoded
    @POST("getCouponProducts")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.CouponProducts>> getCouponProducts(@FieldMap Map<String, String> params);
    /** The goods of suit suit_id (each picks one SKU; some come with gifts) and how many suits an order may hold. */
    @FormUrlEncoded
    @POST("getSuitProduct")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.SuitProductBean>> getSuitProduct(@FieldMap Map<String, String> params);

    /** Totals of num suits suit_id (extra) with the chosen SKUs (products, JSON of SuitSubmitBean) to addressId, with points (isDeduct 1/2) and commissionDeductionType. */
    @FormUrlEncoded
    @POST("getSuitMoney")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.SuitMoneyBean>> getSuitMoney(@FieldMap Map<String, String> params);

    /** Creates the unpaid order of a suit (the fields of getSuitMoney); its order_number. */
    @FormUrlEncoded
    @POST("createSuitOrder")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.CreateOrderBean>> createSuitOrder(@FieldMap Map<String, String> params);

    /** The parcel of order order_number once shipped: carrier, number, status, last message and trace, newest first. */
    @FormUrlEncoded
    @POST("getOrderLogistics")
    Observable<HttpResult<com.evvivo.wcbjdcoupon.bean.ziying.RefundOrderBean.DataDTO.LogisticDTO>> getOrderLogistics(@FieldMap Map<String, String> params);
}
