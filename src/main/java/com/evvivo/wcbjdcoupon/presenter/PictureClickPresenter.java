/*
 * Turns a tapped home-screen entry (a BannerEntity) into navigation. onPictureClick checks an
 * optional login requirement, parses the entry's numeric type and switches on it to start an
 * Activity, open an external URI, post an EventBus message or call a helper. Type 3 may fetch a
 * link asynchronously through getExtensionLink, whose result goes to jumpByUrl, and types 5 and
 * 111 go through goSubsidyList. The static get...Entity helpers change an entry's value in place,
 * setting intent, API, class and JD-type codes on it before it is clicked. All navigation runs
 * through the single Context given to the constructor.
 */
package com.evvivo.wcbjdcoupon.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.umeng.analytics.MobclickAgent;
import com.evvivo.wcbjdcoupon.MainActivity;
import com.evvivo.wcbjdcoupon.WcbApplication;
import com.evvivo.wcbjdcoupon.bean.ExtensionLinkInfo;
import com.evvivo.wcbjdcoupon.bean.MessageEvent;
import com.evvivo.wcbjdcoupon.bean.newhome.NewHomeBean;
import com.evvivo.wcbjdcoupon.common.kepler.OpenAppJdByKepler;
import com.evvivo.wcbjdcoupon.common.share.WxShareUtils;
import com.evvivo.wcbjdcoupon.http.NetworkUtils;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;
import com.evvivo.wcbjdcoupon.ui.activity.BrandHomepagerActivity;
import com.evvivo.wcbjdcoupon.ui.activity.CouponCategoryActivity;
import com.evvivo.wcbjdcoupon.ui.activity.DetectListActivity;
import com.evvivo.wcbjdcoupon.ui.activity.FanliActivity;
import com.evvivo.wcbjdcoupon.ui.activity.HotGoodsActivity;
import com.evvivo.wcbjdcoupon.ui.activity.StoreListActivity;
import com.evvivo.wcbjdcoupon.ui.activity.ZhuanquYanhuoActivity;
import com.evvivo.wcbjdcoupon.ui.category.CategoryTheThirdListActivity1;
import com.evvivo.wcbjdcoupon.ui.home.BanneractivitiesActivity;
import com.evvivo.wcbjdcoupon.ui.home.GoodsDetailsActivity;
import com.evvivo.wcbjdcoupon.ui.home.HomeCouponActivity;
import com.evvivo.wcbjdcoupon.ui.home.SearchActivity;
import com.evvivo.wcbjdcoupon.ui.home.ThemeActivity;
import com.evvivo.wcbjdcoupon.ui.logreg.ChooseLoginRegActivity;
import com.evvivo.wcbjdcoupon.ui.other.CookieWebviewActivity;
import com.evvivo.wcbjdcoupon.ui.profile.BalanceActivity;
import com.evvivo.wcbjdcoupon.ui.profile.QuZhuanQianActivity;
import com.evvivo.wcbjdcoupon.ui.ziying.JiFenShangChengActivity;
import com.evvivo.wcbjdcoupon.ui.ziying.PinpaizhuanchangActivity;
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingGoodsDetailActivity;
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingTemaiActivity;
import com.evvivo.wcbjdcoupon.utils.GoodsUtils;
import com.evvivo.wcbjdcoupon.utils.IntentUtils;
import com.evvivo.wcbjdcoupon.utils.MyResultCallback;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.evvivo.wcbjdcoupon.utils.ToolUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements PictureClickContract.Presenter, but subscribe and unsubscribe do nothing, so all the
 * work happens when callers invoke the public methods directly.
 */
public class PictureClickPresenter implements PictureClickContract.Presenter {
    /**
     * Keeps both the view and the context; every navigation call in this class starts its
     * activities from this context.
     */
    public PictureClickPresenter(PictureClickContract.View view, Context context) {
        mView = view;
        mContext = context;
    }

    private PictureClickContract.View mView;
    /**
     * Final and set by both constructors. When it is not an Activity, types 902 and 13 skip
     * finishing a screen, and the external-URI intents rely on FLAG_ACTIVITY_NEW_TASK.
     */
    private final Context mContext;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();


    /**
     * Context-only form for callers that need navigation but no view; mView is left null with this
     * constructor.
     */
    public PictureClickPresenter(Context context) {
        this.mContext = context;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    /**
     * Drops the view reference so the presenter stops holding it; mContext is kept and navigation
     * still works afterwards.
     */
    public void detachView() {
        mView = null;
    }

    /**
     * Single dispatch point for taps. Any exception thrown while dispatching is caught at the end
     * and only logged, so a bad entry leads to no navigation rather than a crash. This covers
     * NumberFormatException from a non-numeric type or position and failures from startActivity.
     */
    public void onPictureClick(NewHomeBean.DataBean.BannerEntity bannerEntity) {

        try {
            // Only the exact string "1" requires login. When it does and the app holds no user
            // token, the login screen opens and the tap is dropped; it is not resumed after login.
            String is_login = bannerEntity.getIsLogin();
            //是否判断是否登录
            if (!TextUtils.isEmpty(is_login) && is_login.equals("1")) {
                //登录
                if (TextUtils.isEmpty(WcbApplication.getInstance().getUserToken())) {
                    ChooseLoginRegActivity.goLogin(mContext);
                    return;
                }
            }



            // An empty type or a missing value ends the click silently, so every case below may
            // treat skuInfoEntity as non-null. Example: type "abc" passes this check, but parseInt
            // throws and the outer catch logs it.
            if (MyUtils.isEmpty(bannerEntity.getType())) {
                return;
            }
            int type = Integer.parseInt(bannerEntity.getType());
            NewHomeBean.DataBean.ValueBean skuInfoEntity = bannerEntity.getValue();
            if (skuInfoEntity == null) {
                return;
            }

            // Type numbers with no matching case fall to default and do nothing.
            switch (type) {
                // An empty platform type counts as ZIYING. Either "" or the ZIYING index as text
                // opens ZiyingGoodsDetailActivity; any other platform opens GoodsDetailsActivity
                // and passes that platform along.
                case 1:
                    //商品详情
                    if (TextUtils.isEmpty(bannerEntity.getPlatformType()) || bannerEntity.getPlatformType().equals(GoodsUtils.Platform.ZIYING.index + "")) {
                        ZiyingGoodsDetailActivity.start(mContext, skuInfoEntity.getSkuId());
                    } else {
                        GoodsDetailsActivity.start(mContext, skuInfoEntity.getSkuId(), bannerEntity.getPlatformType());
                    }
                    break;

                case 2:
                    // Without a live_url, the value's url loads in CookieWebviewActivity. With
                    // one, the URI is offered to whatever app handles it. If resolveActivity finds
                    // no handler or starting the activity throws, the value's download_url opens
                    // in a browser instead.
                    if(MyUtils.isEmpty(bannerEntity.getLive_url())){
                        this.mContext.startActivity(new Intent(this.mContext, CookieWebviewActivity.class).putExtra(CookieWebviewActivity.LOAD_URL,skuInfoEntity.getUrl()));
                    }else{
                        Uri uri = Uri.parse(bannerEntity.getLive_url());
                        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                        // NEW_TASK lets this view intent start even when mContext is not an
                        // Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        try {
                            if (this.mContext.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                                this.mContext.startActivity(intent);
                            } else {
                                IntentUtils.gotoBrowser(this.mContext, bannerEntity.getValue().getDownload_url());
                            }
                        } catch (Exception e) {
                            IntentUtils.gotoBrowser(this.mContext, bannerEntity.getValue().getDownload_url());
                        }
                    }
                    break;

                case 3:
                    // A non-empty platform other than JINGDONG goes straight to GoodsUtils.toBuy
                    // with the stored url. An empty platform or JINGDONG first asks the server for
                    // a link via getExtensionLink, so that path completes asynchronously.
                    if (!TextUtils.isEmpty(bannerEntity.getPlatformType()) && !bannerEntity.getPlatformType().equals(GoodsUtils.Platform.JINGDONG.index + "")) {
                        GoodsUtils.toBuy(mContext, bannerEntity.getPlatformType(), skuInfoEntity.getUrl());
                    } else {
                        getExtensionLink(skuInfoEntity.getUrl());
                    }
                    break;

                case 5:
                    // Each argument has a fallback. The id is skuId unless that is empty, then
                    // systype_id; the title is the banner name unless that is empty, then
                    // share_title. Example: skuId "" and systype_id "42" sends "42".
                    goSubsidyList(TextUtils.isEmpty(skuInfoEntity.getSkuId()) ? skuInfoEntity.getSystype_id() : skuInfoEntity.getSkuId(),
                            TextUtils.isEmpty(bannerEntity.getName()) ? skuInfoEntity.getShare_title() : bannerEntity.getName(),
                            skuInfoEntity.getIntentType(), skuInfoEntity.getIntentApiType(), bannerEntity.getPlatformType());
                    break;

                case 6:
                    //专题页
                    mContext.startActivity(new Intent(mContext, ThemeActivity.class)
                            .putExtra("theme_id", skuInfoEntity.getSystype_id())
                            .putExtra("theme_type", skuInfoEntity.getIntentType())
                            .putExtra("theme_title", TextUtils.isEmpty(skuInfoEntity.getShare_title()) ? bannerEntity.getName() : skuInfoEntity.getShare_title())
                            .putExtra("theme_nav_cl", skuInfoEntity.getTheme_color_top())
                            .putExtra("theme_child_bg", skuInfoEntity.getTheme_color_txt())
                            .putExtra("theme_cl_bg", skuInfoEntity.getTheme_color_bg())
                            .putExtra("theme_page_bg", skuInfoEntity.getTheme_bgimg()));
                    break;

                case 7: {
                    //网页，未带token时补上token
                    String url = "https://h5.example/activityWord.html?id=" + skuInfoEntity.getSystype_id() + "&type=" + skuInfoEntity.getIntentType();
                    // A non-empty value url replaces the built default, which itself is used
                    // without a token. A token is appended only when the url contains no "token"
                    // anywhere: "a.html" becomes "a.html?&token=T" and "a.html?x=1" becomes
                    // "a.html?x=1&token=T". The token is read at click time, so with no token the
                    // url ends in "token=".
                    if (!TextUtils.isEmpty(skuInfoEntity.getUrl())) {
                        url = skuInfoEntity.getUrl();
                        if (!url.contains("token")) {
                            if (!url.contains("?")) {
                                url = url + "?&token=" + WcbApplication.getInstance().getUserToken();
                            } else {
                                url = url + "&token=" + WcbApplication.getInstance().getUserToken();
                            }
                        }
                    }
                    toWebView(url, false);
                    break;
                }

                case 8: {
                    // Reports the tapped category name to MobclickAgent. It then opens the
                    // third-level list with api type "1" plus the value's class type, JD flag, sku
                    // ids and systype id.
                    HashMap<String, String> eventParams = new HashMap<>();
                    eventParams.put("home_category_name", bannerEntity.getName());
                    MobclickAgent.onEvent(mContext, "home_category_parameter", eventParams);
                    Bundle bundle8 = new Bundle();
                    bundle8.putString("category_the_third_api_type", "1");
                    bundle8.putString("category_the_third_type", skuInfoEntity.getClassType());
                    bundle8.putString("category_the_third_type_name", bannerEntity.getName());
                    bundle8.putString("category_the_third_isshow_jd", skuInfoEntity.getIntentJdType());
                    bundle8.putString("category_the_third_goods_id", skuInfoEntity.getSkuIds());
                    bundle8.putString("systype_id", skuInfoEntity.getSystype_id());
                    bundle8.putString("platform", bannerEntity.getPlatformType());
                    mContext.startActivity(new Intent(mContext, CategoryTheThirdListActivity1.class).putExtras(bundle8));
                    break;
                }

                case 9: {
                    // Unlike types 2 and 17, there is no handler check here. If nothing can view
                    // the URI, startActivity throws and the outer catch only logs it.
                    Uri uri = Uri.parse(skuInfoEntity.getUrl());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                    break;
                }

                case 901:
                    //官方自营
                    EventBus.getDefault().post(new MessageEvent("event_home_go_selfoper", ""));
                    break;
                case 903:
                    mContext.startActivity(new Intent(mContext, ZiyingTemaiActivity.class));
                    break;
                case 902:
                    //积分商城
                    if (mContext instanceof Activity) {
                        Activity activity = (Activity) mContext;
                        if (!(activity instanceof MainActivity)) {
                            activity.finish();
                        }
                    }
                    mContext.startActivity(new Intent(mContext, JiFenShangChengActivity.class));
                    break;

                case 904:
                    //品牌专场
                    PinpaizhuanchangActivity.start(mContext, skuInfoEntity.getMonopolyId());
                    break;

                case 905:
                    //返利
                    FanliActivity.start(mContext);
                    break;

                case 906:
                    //秒杀
                    IntentUtils.gotoSeckillListActivity(mContext);
                    break;

                case 907:
                    //优惠券
                    int couponPosition= !MyUtils.isEmpty(bannerEntity.getPosition())?
                            Integer.parseInt(bannerEntity.getPosition()):0;
                    IntentUtils.gotoCouponCenterActivity(mContext, couponPosition);
                    break;
                case 908:
                    int centerPosition= !MyUtils.isEmpty(bannerEntity.getPosition())?
                            Integer.parseInt(bannerEntity.getPosition()):0;
                    IntentUtils.gotoCouponCenterActivity(mContext, centerPosition);
                    break;
                case 909:
                    //检测列表
                    DetectListActivity.start(mContext);
                    break;
                case 910:
                    //转去验货
                    mContext.startActivity(new Intent(mContext, ZhuanquYanhuoActivity.class));
                    break;

                case 11:
                    // Like type 8, but the JD flag is fixed to "1", no class type is sent and the
                    // value's assign goes as the recommend value; no analytics event is sent.
                    Bundle bundle11 =new Bundle();
                    bundle11.putString("category_the_third_api_type", "1");

                    bundle11.putString("category_the_third_goods_id",skuInfoEntity.getSkuIds());
                    bundle11.putString("systype_id",skuInfoEntity.getSystype_id());
                    bundle11.putString("category_the_third_type_name", bannerEntity.getName());
                    bundle11.putString("category_the_third_isshow_jd", "1");
                    bundle11.putString("category_the_third_recommend_val", skuInfoEntity.getAssign());
                    bundle11.putString("platform", bannerEntity.getPlatformType());
                    mContext.startActivity(new Intent(mContext, CategoryTheThirdListActivity1.class).putExtras(bundle11));
                    break;
                case 99://	用户余额
                    mContext.startActivity(new Intent(mContext, BalanceActivity.class));
                    break;
                case 101:  // 领取优惠券页
                    int position= !MyUtils.isEmpty(bannerEntity.getPosition())?
                            Integer.parseInt(bannerEntity.getPosition()):0;
                    IntentUtils.gotoCouponCenterActivity(mContext, position);
                    break;
                case 110:
                    // Checks login itself, whether or not isLogin asked for it. With no token it
                    // opens the login chooser instead of HomeCouponActivity.
                    if(TextUtils.isEmpty(WcbApplication.getInstance().getUserToken())){
                        mContext.startActivity(new Intent(mContext, ChooseLoginRegActivity.class));
                    }else{
                        mContext.startActivity(new Intent(mContext, HomeCouponActivity.class));
                    }
                    break;
                case 111://	限时补贴
                    // Uses fixed arguments: empty id, type "-1" and API type "2". Unlike the
                    // no-argument goSubsidyList, the title is the banner name and the platform
                    // type is passed.
                    goSubsidyList( "", bannerEntity.getName(), "-1", "2",bannerEntity.getPlatformType());
                    break;
                case 201: {
                    Intent intent=new Intent(mContext, QuZhuanQianActivity.class);
                    intent.putExtra("indexJump", 1);
                    mContext.startActivity(intent);
                    break;
                }
                case 202://	热爆商品列表

                    mContext.startActivity(new Intent(mContext, HotGoodsActivity.class));
                    break;

                case 22:
                    BrandHomepagerActivity.start(mContext);
                    break;

                case 23:
                    StoreListActivity.start(mContext);
                    break;

                case 600:
                    // Maps assign to a platform index: "601" gives TAOBAO, "602" gives JINGDONG,
                    // "603" gives PINDUODUO, and anything else leaves "0".
                    String plat ="0";
                    String assign = skuInfoEntity.getAssign();
                    if (assign.equals("601")){
                        plat=GoodsUtils.Platform.TAOBAO.index+"";
                    } else if (assign.equals("602")){
                        plat=GoodsUtils.Platform.JINGDONG.index+"";
                    } else if (assign.equals("603")){
                        plat=GoodsUtils.Platform.PINDUODUO.index+"";
                    }
                    SearchActivity.start(mContext,plat,skuInfoEntity.getKeyword(),skuInfoEntity.getSystype_id());
                    break;
                    case 15:
                        NewHomeBean.DataBean.ValueBean valueBeanCoupon= bannerEntity.getValue();

                        // A missing value or coupon_id "0" stops here. Otherwise the coupon is
                        // requested, and coupon_jump_type is read only in the callback. Value 1
                        // posts the self-operated event, 2 opens the product when a number is
                        // given, 3 or 4 open the coupon's category and 5 opens a non-empty url in
                        // a web view; other values do nothing.
                        if (valueBeanCoupon==null || MyUtils.getString(valueBeanCoupon.getCoupon_id()).equals("0"))
                            return;
                        NetworkUtils.receiverCoupon(mContext, valueBeanCoupon.getCoupon_id(), 3,new MyResultCallback() {
                            @Override
                            public void onResult() {
                                if (Integer.parseInt(valueBeanCoupon.getCoupon_jump_type())==1){
                                    EventBus.getDefault().post(new MessageEvent("event_home_go_selfoper", ""));
                                } else if (Integer.parseInt(valueBeanCoupon.getCoupon_jump_type())==2) {
                                    if (!MyUtils.isEmpty(valueBeanCoupon.getCoupon_product_num())){
                                        ZiyingGoodsDetailActivity.start(mContext,valueBeanCoupon.getCoupon_product_num());
                                    }
                                } else if (Integer.parseInt(valueBeanCoupon.getCoupon_jump_type())==3||Integer.parseInt(valueBeanCoupon.getCoupon_jump_type())==4) {
                                    CouponCategoryActivity.start(mContext,valueBeanCoupon.getCoupon_id());
                                } else if (Integer.parseInt(valueBeanCoupon.getCoupon_jump_type())==5) {
                                    if (!MyUtils.isEmpty(valueBeanCoupon.getUrl()))
                                        IntentUtils.gotoWebView(mContext,valueBeanCoupon.getUrl(),"");
                                }
                            }
                        });
                        break;

                case 20:
                    Bundle bundle2 =new Bundle();
                    // Third-level list with api type "2", using the value's assign as the
                    // recommend value. It also sets the boolean extra "is hide jingxuan" to true,
                    // which types 8 and 11 do not send.
                    bundle2.putString("category_the_third_api_type", "2");

                    bundle2.putString("category_the_third_recommend_val",skuInfoEntity.getAssign());
                    bundle2.putString("category_the_third_type_name", bannerEntity.getName());
                    bundle2.putString("category_the_third_isshow_jd", skuInfoEntity.getIntentJdType());
                    bundle2.putString("category_the_third_goods_id", skuInfoEntity.getSkuIds());
                    bundle2.putString("systype_id", skuInfoEntity.getSystype_id());
                    bundle2.putString("platform",bannerEntity.getPlatformType());
                    bundle2.putBoolean("is hide jingxuan",true);

                    Intent intent2=new Intent(mContext, CategoryTheThirdListActivity1.class);
                    intent2.putExtras(bundle2);
                    mContext.startActivity(intent2);
                    break;
                case 14:
                    //跳转小程序
                    if (!TextUtils.isEmpty(skuInfoEntity.getUrl())){
                        WxShareUtils.openWxMinApp(skuInfoEntity.getUrl());
                    }
                    break;
                case 16:
                    //按平台打开对应app
                    if (MyUtils.isEmpty(bannerEntity.getValue().getUrl())) return;
                    if (!MyUtils.isEmpty(bannerEntity.getPlatformType()) && Integer.parseInt(bannerEntity.getPlatformType())== 1) {
                        OpenAppJdByKepler.goJdGoods(mContext,bannerEntity.getValue().getUrl(),"0");
                    }else if (!MyUtils.isEmpty(bannerEntity.getPlatformType()) && Integer.parseInt(bannerEntity.getPlatformType())== 2) {
                        GoodsUtils.toTaoBao(mContext,bannerEntity.getValue().getUrl());
                    }else if (!MyUtils.isEmpty(bannerEntity.getPlatformType()) && Integer.parseInt(bannerEntity.getPlatformType())== 3) {
                        GoodsUtils.toPinduoduo(mContext,bannerEntity.getValue().getUrl());
                    }
                    break;
                case 304:
                    //h5页面
                    toWebView(skuInfoEntity.getUrl(),false);
                    break;
                case 17: {
                    // Uses the same handler check and download_url fallback as the live_url path
                    // of type 2, but takes the URI from the value's url.
                    Uri uri = Uri.parse(bannerEntity.getValue().getUrl());
                    Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    try {
                        if (mContext.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                            mContext.startActivity(intent);
                        } else {
                            IntentUtils.gotoBrowser(mContext, bannerEntity.getValue().getDownload_url());
                        }
                    } catch (Exception e) {
                        IntentUtils.gotoBrowser(mContext, bannerEntity.getValue().getDownload_url());
                    }
                    break;
                }
                case 18:
                    // Passes the value's fixed id with null as the second argument.
                    IntentUtils.gotoZhuanquActivity(mContext, bannerEntity.getValue().getFixed_id(), null);
                    break;
                case 19:
                    CouponCategoryActivity.start(mContext, bannerEntity.getValue().getCoupon_id());
                    break;
                case 501:
                    //跳转小程序
                    ToolUtils.wxLaunchMiniProgramByDml(skuInfoEntity.getUrl());
                    break;
                case 13:
                    // 关闭非首页的当前页面，回首页任务页
                    if (mContext instanceof Activity){
                        Activity activity =(Activity)mContext;
                        if (!(activity instanceof MainActivity)){
                            activity.finish();
                        }
                    }
                    EventBus.getDefault().post(new MessageEvent("event_home_go_task",""));
                    break;
                default:

                    break;
            }

        } catch (Exception e) {
            // Only logs the failure; the user sees no message when a click fails.
            LogUtils.e("跳转  " + e.toString());
        }
    }

    /**
     * Asks the server for a link for goodUrl and opens it through jumpByUrl. The request runs on
     * the io scheduler and the result arrives on the main thread, because jumpByUrl starts UI.
     * HttpResultFuct reduces the response to ExtensionLinkInfo.DataEntity before next is called.
     */
    public void getExtensionLink(String goodUrl) {
        final Map<String, String> params = new HashMap<>();
        params.put("url", goodUrl);
        RetrofitHelper.setParamsCompleteGetAPI(params).getOtherExtensionLink(params)
                .map(new RetrofitHelper.HttpResultFuct<ExtensionLinkInfo.DataEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<ExtensionLinkInfo.DataEntity>(mContext) {
                    @Override
                    public void reload() {
                        // A retry from ProgressObserver re-sends the request with the same url, so
                        // each reload is a new network call.
                        super.reload();
                        getExtensionLink(goodUrl);
                    }

                    @Override
                    protected void next(ExtensionLinkInfo.DataEntity data) {
                        // Runs on the main thread because of the observeOn above.
                        jumpByUrl(data.getLink());
                    }


                });
    }

    /**
     * Opens url through OpenAppJdByKepler with the same "0" argument as type 16. Any exception is
     * printed and swallowed, so a failed open never reaches the caller.
     */
    public void jumpByUrl(String url){
        try {
            OpenAppJdByKepler.goJdGoods(mContext,url,"0");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The right-button extra is added, with value 1, only when requested; otherwise it is absent
     * rather than 0.
     */
    public void toWebView(String url, boolean isModifyRightButton) {
        Intent intent=new Intent(mContext, CookieWebviewActivity.class);
        intent.putExtra(CookieWebviewActivity.LOAD_URL, url);
        if (isModifyRightButton){
            intent.putExtra(CookieWebviewActivity.LOAD_IS_MODIF_RIGHT_BT, 1);
        }
        mContext.startActivity(intent);
    }

    /**
     * Opens the subsidy list with a fixed title and sends no platformtype extra. The five-argument
     * overload below sends the same keys plus platformtype.
     */
    public void goSubsidyList() {
        mContext.startActivity(new Intent(mContext, BanneractivitiesActivity.class)
                .putExtra("activities_banner_id","")
                .putExtra("activities_banner_title","限时补贴")
                .putExtra("activities_banner_type","-1")
                .putExtra("activities_banner_api_type","2"));
    }
    public void goSubsidyList(String bannerId, String bannerTitle, String bannerType, String apiType,String platformType) {
        mContext.startActivity(new Intent(mContext, BanneractivitiesActivity.class)
                .putExtra("activities_banner_id",bannerId)
                .putExtra("activities_banner_title",bannerTitle)
                .putExtra("activities_banner_type",bannerType)
                .putExtra("activities_banner_api_type",apiType)
                .putExtra("platformtype",platformType));
    }

    /**
     * The static helpers below set routing codes on item's value and return the same item, so the
     * caller's object changes too. Plate items get intent type "6", API "1" and JD "1", and class
     * type "2" only when it is null or empty.
     */
    public static NewHomeBean.DataBean.BannerEntity getPlateEntity(NewHomeBean.DataBean.BannerEntity item) {
        item.getValue().setIntentType("6");
        item.getValue().setIntentApiType("1");
        if(TextUtils.isEmpty(item.getValue().getClassType())){
            item.getValue().setClassType("2");
        }
        item.getValue().setIntentJdType("1");
        return item;
    }
    /**
     * Same as getPlateEntity except the intent type is "10".
     */
    public static NewHomeBean.DataBean.BannerEntity getDragViewEntity(NewHomeBean.DataBean.BannerEntity item) {
        item.getValue().setIntentType("10");
        item.getValue().setIntentApiType("1");
        if(TextUtils.isEmpty(item.getValue().getClassType())){
            item.getValue().setClassType("2");
        }
        item.getValue().setIntentJdType("1");
        return item;
    }

    /**
     * The only helper that creates a missing value, so it is the only one that accepts an item
     * whose value is null. It also always overwrites the class type with "2" rather than only
     * filling it in.
     */
    public static NewHomeBean.DataBean.BannerEntity getBannerEntity(NewHomeBean.DataBean.BannerEntity item) {
        if(item.getValue()==null){
            item.setValue(new NewHomeBean.DataBean.ValueBean());
        }
        item.getValue().setIntentType("1");
        item.getValue().setIntentApiType("1");
        item.getValue().setClassType("2");
        item.getValue().setIntentJdType("1");
        return item;
    }
    /**
     * Menu items always get class type "1", overwriting any existing one.
     */
    public static NewHomeBean.DataBean.BannerEntity getMenuEntity(NewHomeBean.DataBean.BannerEntity item) {
        item.getValue().setIntentType("4");
        item.getValue().setIntentApiType("1");
        item.getValue().setClassType("1");
        item.getValue().setIntentJdType("1");
        return item;
    }



    /**
     * Fills the class type only when it is null, so an empty string is kept, unlike the isEmpty
     * check in getPlateEntity.
     */
    public static NewHomeBean.DataBean.BannerEntity getAcitivityAdapterItemEntity(NewHomeBean.DataBean.BannerEntity item) {
        item.getValue().setIntentType("8");
        item.getValue().setIntentApiType("1");
        if(item.getValue().getClassType()==null){
            item.getValue().setClassType("2");

        }
        item.getValue().setIntentJdType("1");
        return item;
    }

    /**
     * Sets the same codes as getBannerEntity but creates no missing value, so a null value throws
     * NullPointerException here.
     */
    public static NewHomeBean.DataBean.BannerEntity getBannerAdapterTwoEntity(NewHomeBean.DataBean.BannerEntity item) {
        item.getValue().setIntentType("1");
        item.getValue().setIntentApiType("1");
        item.getValue().setClassType("2");
        item.getValue().setIntentJdType("1");
        return item;
    }

    /**
     * Sets intent type "7" and always overwrites the class type with "2".
     */
    public static NewHomeBean.DataBean.BannerEntity getTouTiaoEntity(NewHomeBean.DataBean.BannerEntity item) {
        item.getValue().setIntentType("7");
        item.getValue().setIntentApiType("1");
        item.getValue().setClassType("2");
        item.getValue().setIntentJdType("1");
        return item;
    }
    /**
     * Sets only the intent and API types; the class type and JD type stay as they were.
     */
    public static NewHomeBean.DataBean.BannerEntity getCustomEntity(NewHomeBean.DataBean.BannerEntity item) {
        item.getValue().setIntentType("3");
        item.getValue().setIntentApiType("1");
        return item;
    }
}
