/*
 * Turns a tapped home-page entry into navigation. onPictureClick first sends the user to login
 * when the entry demands it and no user token is held. It then switches on the numeric jump type
 * to open a theme page, a web view, an activity list, a category list, goods details or an
 * external app by URI, or to fetch a coupon link. The coupon path is asynchronous:
 * getExtensionLink's subscription goes into the shared CompositeDisposable and its link reaches
 * jumpByUrl on the main thread, and unsubscribe cancels whatever is still pending. Every screen is
 * started from the Context given at construction.
 */
package com.evvivo.wcbjdcoupon.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.umeng.analytics.MobclickAgent;
import com.evvivo.wcbjdcoupon.WcbApplication;
import com.evvivo.wcbjdcoupon.bean.ExtensionLinkInfo;
import com.evvivo.wcbjdcoupon.bean.newhome.NewHomeBean;
import com.evvivo.wcbjdcoupon.common.kepler.OpenAppJdByKepler;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;
import com.evvivo.wcbjdcoupon.ui.category.CategoryTheThirdListActivity1;
import com.evvivo.wcbjdcoupon.ui.home.BanneractivitiesActivity;
import com.evvivo.wcbjdcoupon.ui.home.GoodsDetailsActivity;
import com.evvivo.wcbjdcoupon.ui.home.ThemeActivity;
import com.evvivo.wcbjdcoupon.ui.logreg.ChooseLoginRegActivity;
import com.evvivo.wcbjdcoupon.ui.other.CookieWebviewActivity;
import com.evvivo.wcbjdcoupon.utils.GoodsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ActionClickPresenter implements PictureClickContract.Presenter {
    private final Context mContext;
    private final PictureClickContract.View mView;
    /**
     * Tracks each coupon-link request so unsubscribe can cancel them together; clear() disposes
     * them but keeps the container usable for later requests.
     */
    private  CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    public ActionClickPresenter(PictureClickContract.View view, Context context)
    {
        this.mView = view;
        this.mContext = context;
    }
    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
        mCompositeDisposable.clear();
    }
    /**
     * Any exception inside is caught and only logged, so a malformed entry leads to no navigation
     * instead of a crash. This covers a non-numeric jump_type, a null value or type, or no app to
     * handle a URI.
     */
    public void onPictureClick(NewHomeBean.DataBean.BannerEntity bannerEntity) {
        try {
            String isLogin = bannerEntity.getIsLogin();
            // Only an isLogin of exactly "1" together with an empty user token redirects to login
            // and stops; a null, empty or other isLogin goes straight on.
            if (!TextUtils.isEmpty(isLogin) && isLogin.equals("1") && TextUtils.isEmpty(WcbApplication.getInstance().getUserToken()))
            {
                ChooseLoginRegActivity.goLogin(mContext);
                return;
            }
            // A jump_type with no case below, such as 6, leaves the switch without doing anything.
            int jump_type = Integer.parseInt(bannerEntity.getJump_type());
            NewHomeBean.DataBean.ValueBean value = bannerEntity.getValue();
            //点击之后是跳转类型（0-内部商品详情，1-外部商品详情，2-分类/专区，3-URL，4-领券，5-跳第三方app，6-搜索商品，7-专场（包含秒杀），8-活动，9-搜索，10-主题）
            switch (jump_type) {
                case 10:
                    // Banner type "3" maps to theme_type "21" and any other type to "20"; the
                    // title falls back to the banner name when the share title is empty.
                    mContext.startActivity(new Intent(mContext,ThemeActivity.class)
                            .putExtra("theme_id",value.getSystype_id())
                            .putExtra("theme_type", bannerEntity.getType().equals("3") ? "21" : "20")
                            .putExtra("theme_title",TextUtils.isEmpty(value.getShare_title()) ? bannerEntity.getName() : value.getShare_title())
                            .putExtra("theme_nav_cl",value.getTheme_color_top())//导航头的背景颜色
                            .putExtra("theme_child_bg",value.getTheme_color_txt())//分割线的颜色，下拉和加载更多的字体颜色
                            .putExtra("theme_cl_bg",value.getTheme_color_bg())//恢复到顶部的背景颜色
                            .putExtra("theme_page_bg",value.getTheme_bgimg()));//整个页面的背景颜色
                    break;
                case 4:
                    // A non-empty platform other than the JINGDONG index goes to GoodsUtils.toBuy;
                    // an empty platform or the JINGDONG index fetches a coupon link asynchronously
                    // instead.
                    if (!TextUtils.isEmpty(bannerEntity.getPlatformType()) && !bannerEntity.getPlatformType().equals(GoodsUtils.Platform.JINGDONG.index+"")) {
                        GoodsUtils.toBuy(mContext, bannerEntity.getPlatformType(), value.getUrl());
                    } else {
                        // 领券
                        getExtensionLink(value.getUrl());
                    }
                    break;
                case 3:
                    String url = value.getUrl();
                    // The user token T is appended as a query parameter: "a?x=1" becomes
                    // "a?x=1&token=T" and "a" becomes "a?&token=T".
                    if(url.contains("?")){
                        url += "&token="+WcbApplication.getInstance().getUserToken();
                    }else{
                        url +="?&token="+WcbApplication.getInstance().getUserToken();
                    }
                    mContext.startActivity(new Intent(mContext, CookieWebviewActivity.class).putExtra(CookieWebviewActivity.LOAD_URL, url));
                    break;
                case 7:
                    //专场
                    String id = TextUtils.isEmpty(value.getSkuId()) ? value.getSystype_id() : value.getSkuId() ;
                    String type = bannerEntity.getType().equals("3") ? "21" : "20";
                    goSubsidyList(id,bannerEntity.getName(),type,value.getIntentApiType(),bannerEntity.getPlatformType());
                    break;
                case 5:
                    // FLAG_ACTIVITY_NEW_TASK lets the view intent start even when mContext is not
                    // an Activity; if no app handles the URI, the outer catch logs the failure.
                    Uri thirdUri = Uri.parse(value.getUrl());
                    Intent thirdIntent = new Intent("android.intent.action.VIEW", thirdUri);
                    thirdIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(thirdIntent);
                    break;
                case 8:
                    // The default URL is built from systype_id and the intent type. It is replaced
                    // by value's own URL only when that URL is non-empty and contains "id". A
                    // token is then appended only if that URL does not already contain "token".
                    String myUrl = "https://h5.shop.example/activityWord.html?id="+value.getSystype_id()+"&type="+value.getIntentType();
                    if(!TextUtils.isEmpty(value.getUrl()) && value.getUrl().contains("id")){
                        myUrl = value.getUrl();
                        if(!myUrl.contains("token")){
                            if(!myUrl.contains("?")){
                                myUrl +="?&token="+ WcbApplication.getInstance().getUserToken();
                            }else{
                                myUrl +="&token="+ WcbApplication.getInstance().getUserToken();
                            }
                        }
                    }
                    toWebView(myUrl,false );
                    break;
                case 9:
                    //活动搜索
                    HashMap<String, String> map = new HashMap<>();
                    map.put("home_category_name", bannerEntity.getName());
                    MobclickAgent.onEvent(mContext, "home_category_parameter", map);

                    Bundle sousu = new Bundle();
                    sousu.putString("category_the_third_api_type", "1");
                    sousu.putString("category_the_third_type", value.getClassType());
                    sousu.putString("category_the_third_type_name", bannerEntity.getName());
                    sousu.putString("category_the_third_isshow_jd", value.getIntentJdType());
                    sousu.putString("category_the_third_goods_id", value.getSkuIds());
                    sousu.putString("systype_id", value.getSystype_id());
                    sousu.putString("platform", bannerEntity.getPlatformType());
                    mContext.startActivity(new Intent(mContext, CategoryTheThirdListActivity1.class).putExtras(sousu));
                    break;
                case 2:
                    // Opens the category list through its static start helper, mixing fixed "1"
                    // arguments with the sku ids, banner name, assign, platform and systype_id.
                    CategoryTheThirdListActivity1.start(mContext, "1",
                            value.getSkuIds(), bannerEntity.getName(), "1",
                            value.getAssign(), bannerEntity.getPlatformType(), value.getSystype_id());
                    break;
                case 0:
                    // Jump types 0 and 1 take the same path: goods details with the skuId passed
                    // twice and the banner's platform.
                    GoodsDetailsActivity.start(mContext, value.getSkuId(), value.getSkuId(), bannerEntity.getPlatformType());
                    break;
                case 1:
                    GoodsDetailsActivity.start(mContext, value.getSkuId(), value.getSkuId(), bannerEntity.getPlatformType());
                    break;
            }
        } catch (Exception e) {
            LogUtils.e("跳转  " + e.toString());
        }

    }


    /**
     * Requests a link for url on the io scheduler and passes the result, on the main thread, to
     * jumpByUrl. doOnSubscribe registers the Disposable so unsubscribe can cancel it, and reload
     * repeats the request with the same url.
     */
    public void getExtensionLink(String url) {
        Map<String, String> params = new HashMap<>();
        params.put("url", url);
        RetrofitHelper.setParamsCompleteGetAPI(params).getOtherExtensionLink(params)
                .map(new RetrofitHelper.HttpResultFuct<ExtensionLinkInfo.DataEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        mCompositeDisposable.add(disposable);
                    }
                })
                .subscribe(new ProgressObserver<ExtensionLinkInfo.DataEntity>(mContext) {
                    @Override
                    protected void next(ExtensionLinkInfo.DataEntity o) {
                        jumpByUrl(o.getLink());
                    }
                    @Override
                    public void reload() {
                        super.reload();
                        getExtensionLink(url);
                    }
                });
    }

    /**
     * Opens linkUrl with a fixed "0" argument; any exception is printed and swallowed, leaving the
     * user on the current screen.
     */
    public void jumpByUrl(String linkUrl) {
        try {
            OpenAppJdByKepler.goJdGoods(mContext,linkUrl,"0");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With isModifyRight true, LOAD_IS_MODIF_RIGHT_BT is set to 1; with false, that extra is left
     * out rather than set to 0.
     */
    public void toWebView(String url,boolean isModifyRight) {
        Intent intent = new Intent(mContext, CookieWebviewActivity.class);
        intent.putExtra(CookieWebviewActivity.LOAD_URL, url);
        if(isModifyRight){
            intent.putExtra(CookieWebviewActivity.LOAD_IS_MODIF_RIGHT_BT,1);
        }
        mContext.startActivity(intent);
    }
    /**
     * Opens the activity list with an empty id, a fixed title, type "-1", api type "2" and no
     * platformtype extra.
     */
    public void goSubsidyList() {
        mContext.startActivity(new Intent(mContext,BanneractivitiesActivity.class)
                .putExtra("activities_banner_id","")
                .putExtra("activities_banner_title","限时补贴")
                .putExtra("activities_banner_type","-1")
                .putExtra("activities_banner_api_type","2"));
    }
    /**
     * Opens the same screen as the no-argument overload, with every extra taken from the caller
     * plus platformtype.
     */
    public void goSubsidyList(String id,String name,String type,String intentApiType,String platformType) {
        mContext.startActivity(new Intent(mContext,BanneractivitiesActivity.class)
                .putExtra("activities_banner_id",id)
                .putExtra("activities_banner_title",name)
                .putExtra("activities_banner_type",type)
                .putExtra("activities_banner_api_type",intentApiType)
                .putExtra("platformtype",platformType));
    }
}
