package com.evvivo.wcbjdcoupon.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evvivo.wcbjdcoupon.WcbApplication;
import com.evvivo.wcbjdcoupon.bean.ShareZiyingInfo;
import com.evvivo.wcbjdcoupon.bean.UserLoginInfo;
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingProductDetailBean;
import com.evvivo.wcbjdcoupon.common.kepler.OpenAppJdByKepler;
import com.evvivo.wcbjdcoupon.common.share.WxShareUtils;
import com.evvivo.wcbjdcoupon.http.Constants;
import com.evvivo.wcbjdcoupon.ui.dialog.DialogHelper;
import com.evvivo.wcbjdcoupon.ui.fragment.ShareFriendsWxFragment;
import com.evvivo.wcbjdcoupon.ui.fragment.ShareZiyingPyqFragment;
import com.evvivo.wcbjdcoupon.widget.multiimageshare.ShareTools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Goods helpers: the {@link Platform} constants, opening a goods link in its platform's app, the
 * text shared for a goods, sharing one of the shop's goods; the provider interfaces goods beans
 * implement.
 */
public class GoodsUtils {
    private static final String TAOBAO_PACKAGE = "com.taobao.taobao";
    private static final String PINDUODUO_PACKAGE = "com.xunmeng.pinduoduo";

    /** Opens a goods link where its platform (platformType as the server sends it) shows it. */
    public static void toBuy(Context context, String platformType, String url) {
        if ((Platform.JINGDONG.index + "").equals(platformType)) {
            OpenAppJdByKepler.goJdGoods(context, url, "0");
        } else if ((Platform.TAOBAO.index + "").equals(platformType)) {
            toTaoBao(context, url);
        } else if ((Platform.PINDUODUO.index + "").equals(platformType)) {
            toPinduoduo(context, url);
        } else {
            IntentUtils.gotoWebView(context, url, "");
        }
    }

    /** Opens the link in the Taobao app when it is installed, else in the app's web page. */
    public static void toTaoBao(Context context, String url) {
        openInApp(context, TAOBAO_PACKAGE, url);
    }

    /** Opens the link in the Pinduoduo app when it is installed, else in the app's web page. */
    public static void toPinduoduo(Context context, String url) {
        openInApp(context, PINDUODUO_PACKAGE, url);
    }

    /**
     * The text shared for a goods (older share flow): title, price, price after coupon, and the
     * link to the goods' H5 page carrying goods id, picture, type and the sharer's token (left out
     * when empty).
     */
    public static String oldShareContent(String title, String price, String imgUrl, String goodsId,
                                         String couponPrice, int type, String token) {
        Uri.Builder link = Uri.parse(Constants.SERVER_H5_HOST).buildUpon()
                .appendPath("goods")
                .appendQueryParameter("goods_id", goodsId == null ? "" : goodsId)
                .appendQueryParameter("type", String.valueOf(type));
        if (imgUrl != null && !imgUrl.isEmpty()) link.appendQueryParameter("pic", imgUrl);
        if (token != null && !token.isEmpty()) link.appendQueryParameter("token", token);
        StringBuilder content = new StringBuilder();
        if (title != null) content.append(title).append('\n');
        if (price != null && !price.isEmpty()) content.append("【原价】¥").append(price).append('\n');
        if (couponPrice != null && !couponPrice.isEmpty()) {
            content.append("【券后价】¥").append(couponPrice).append('\n');
        }
        return content.append("【下单链接】").append(link.build()).toString();
    }

    /**
     * Shares one of the shop's goods: DialogHelper.showZiyingGoodsShareDialog, type 2 for a promoter
     * (goods.isTuikeZiyingGoodsShare) and 1 for a customer, and what the chosen option says: 分享海报
     * opens the goods poster (PosterActivity: its first picture and its H5 link with the sharer's
     * invite code); 分享商品 sends a WeChat chat a card of the app's mini program that opens the goods
     * (product_num) with the invite code, shareType (WxShareUtils.FENXIANG or FENXIANG_GOODS) in the
     * path as type; the promoter's 分享微信 / 朋友圈 show ShareFriendsWxFragment / ShareZiyingPyqFragment
     * over the page with the goods' ShareZiyingInfo (the sharer's head picture, the title and price,
     * the goods pictures). Nothing happens without an activity or goods.
     */
    public static void shareZiying(Activity activity, ZiyingProductDetailBean.DataDTO goods, int shareType) {
        if (activity == null || goods == null) return;
        UserLoginInfo info = WcbApplication.getInstance().getUserInfo();
        UserLoginInfo.DataEntity user = info == null ? null : info.getData();
        String inviteCode = user == null ? "" : MyUtils.getString(user.getInvitecode());
        String productNum = MyUtils.getString(goods.getProduct_num());
        List<String> pictures = new ArrayList<>();
        if (goods.getImgs() != null) {
            for (String picture : goods.getImgs()) if (!MyUtils.isEmpty(picture)) pictures.add(picture);
        }
        String img = pictures.isEmpty() ? null : pictures.get(0);
        DialogHelper.showZiyingGoodsShareDialog(activity, goods.isTuikeZiyingGoodsShare() ? 2 : 1, new MyResultCallback() {
            @Override
            public void onCallback(int option) {
                if (option == 0) {
                    IntentUtils.gotoPosterActivity(activity, img, Uri.parse(Constants.SERVER_H5_HOST).buildUpon()
                            .appendPath("goods").appendQueryParameter("goods_id", productNum)
                            .appendQueryParameter("invitecode", inviteCode).build().toString());
                } else if (option == 1) {
                    WxShareUtils.shareWxMini(activity, goods.getTitle(), img, "pages/goods/index?product_num="
                            + productNum + "&invitecode=" + inviteCode + "&type=" + shareType);
                } else if (activity instanceof FragmentActivity) {
                    ShareZiyingInfo share = new ShareZiyingInfo();
                    share.setPicurl(user == null ? "" : user.getPicurl());
                    share.setList(Arrays.asList(caption(goods.getTitle()), caption("¥" + MyUtils.getString(goods.getPrice()))));
                    share.setImg_list(pictures);
                    Fragment page;
                    if (option == 2) {
                        ShareFriendsWxFragment wx = new ShareFriendsWxFragment(productNum);
                        wx.setShaZiyingInfo(share);
                        page = wx;
                    } else {
                        ShareZiyingPyqFragment pyq = new ShareZiyingPyqFragment(productNum);
                        pyq.setShaZiyingInfo(share);
                        page = pyq;
                    }
                    ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                            .add(android.R.id.content, page).addToBackStack(null).commit();
                }
            }
        });
    }

    private static ShareZiyingInfo.ListDTO caption(String content) {
        ShareZiyingInfo.ListDTO line = new ShareZiyingInfo.ListDTO();
        line.setContent(MyUtils.getString(content));
        return line;
    }

    /** The goods' own page on its platform (a Platform index), which getOtherExtensionLink turns into the user's link. */
    public static String goodsUrl(int platform, String skuId) {
        if (platform == Platform.TAOBAO.index) return "https://item.taobao.com/item.htm?id=" + skuId;
        if (platform == Platform.PINDUODUO.index) return "https://mobile.yangkeduo.com/goods.html?goods_id=" + skuId;
        return "https://item.jd.com/" + skuId + ".html";
    }

    private static void openInApp(Context context, String packageName, String url) {
        if (ShareTools.isAppAvilible(context, packageName)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(packageName);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            IntentUtils.gotoWebView(context, url, "");
        }
    }

    /** What a goods bean tells about its shop: platform (a Platform index), Tmall and JX flags, owner, name. */
    public interface GoodsInfoProvider {
        String getIsJx();

        String getIsTmall();

        int getPlatformType();

        String getOwner();

        String getSkuName();
    }

    /** Sales and review figures of a goods bean, as the server sends them (text). */
    public interface GoodsCommentsAboutProvider {
        String getYearVolume();

        String getComments();

        String getGoodCommentsShare();

        String getInOrderCount30Days();
    }

    /**
     * The statuses of third-party platform orders (JD, PDD, TB lists; passed as "order_status"):
     * status is the number the order list asks the server for, name the tab title.
     */
    public enum OrderStatus {
        QUANBU(0, "全部"),
        DAIFUKUAN(1, "待付款"),
        YIFUKUAN(3, "已付款"),
        YIWANCHENG(4, "已完成"),
        YIJIESUAN(5, "已结算"),
        WUXIAO(6, "无效");

        public final int status;
        /** Tab title. Enum's name() method still returns the constant's name. */
        public final String name;

        OrderStatus(int status, String name) {
            this.status = status;
            this.name = name;
        }

        /** The status whose tab title is name; QUANBU when none is. */
        public static OrderStatus getValue(String name) {
            for (OrderStatus orderStatus : values()) {
                if (orderStatus.name.equals(name)) {
                    return orderStatus;
                }
            }
            return QUANBU;
        }
    }

    /** What buying a goods needs from its bean: the sku id. */
    public interface GoodsBuyInfoProvider {
        String getSkuId();
    }

    /**
     * The shopping platforms goods and orders come from. index is the number the server uses as
     * platformType / "showplaform" (sent as index + ""); name is the label shown on tabs.
     * JINGDONG 1, TAOBAO 2 and PINDUODUO 3 follow IntentUtils.gotoThirdPlatformDeatilActivity
     * ("1 京东, 2 淘宝/天猫, 3 拼多多"); ZIYING (the app's own shop) is 4.
     */
    public enum Platform {
        JINGDONG(1, "京东"),
        TAOBAO(2, "淘宝"),
        PINDUODUO(3, "拼多多"),
        ZIYING(4, "自营");

        public final int index;
        /** Display name, e.g. a tab title. Enum's name() method still returns the constant's name. */
        public final String name;

        Platform(int index, String name) {
            this.index = index;
            this.name = name;
        }
    }
}
