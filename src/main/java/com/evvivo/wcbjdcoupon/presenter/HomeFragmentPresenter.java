/*
 * Drives the home fragment. LoadMoreData and refrenshGoodsData fetch a page of class goods on the
 * io scheduler and report data or failure to the view on the main thread. The click handlers pick
 * a BannerEntity from an adapter list and pass it to the shared PictureClickPresenter for
 * navigation. Each request's Disposable joins one CompositeDisposable in onSubscribe, so
 * unsubscribe cancels every load still in flight.
 */
package com.evvivo.wcbjdcoupon.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.evvivo.wcbjdcoupon.WcbApplication;
import com.evvivo.wcbjdcoupon.bean.newhome.NewHomeBean;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragmentPresenter implements HomeFragmentContract.Presenter,PictureClickContract.Presenter {
    private final HomeFragmentContract.View mView;

    private final Context mContext;
    private final PictureClickPresenter pictureClickPresenter;
    /**
     * Collects the Disposable of every goods request; emptied by unsubscribe.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    public HomeFragmentPresenter(HomeFragmentContract.View view, Context context, PictureClickPresenter pictureClickPresenter) {
        this.mView = view;
        this.mContext = context;
        this.pictureClickPresenter = pictureClickPresenter;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // clear disposes pending requests but leaves the container open, so later loads can still
        // be tracked.
        mCompositeDisposable.clear();
    }

    public void refrenshData(int type) {

    }

    /**
     * Sends token, page, pnum and type as id; for example page 2, pnum 20, type 5 gives page=2,
     * pnum=20, id=5. Data goes to loadMoreGoodsData and failures to loadFiled after the base
     * observer's onError, while reload repeats the call with the same arguments.
     */
    @Override
    public void LoadMoreData(int page, int pnum, int type) {
        Map<String, String> params = new HashMap<>();
        params.put("token", WcbApplication.getInstance().getUserToken());
        params.put("page", page + "");
        params.put("pnum", pnum + "");
        params.put("id", type + "");
        RetrofitHelper.setParamsCompleteGetAPI(params).getClassGoods(params)
                .map(new RetrofitHelper.HttpResultFuct<NewHomeBean.classDataBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<NewHomeBean.classDataBean>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Adding the Disposable here, after the base class sees it, is what lets
                        // unsubscribe cancel this load.
                        mCompositeDisposable.add(d);
                    }

                    // The empty override skips the base showDialog behaviour for load-more
                    // requests; refrenshGoodsData does not override it.
                    @Override
                    public void showDialog() {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void next(NewHomeBean.classDataBean o) {
                        mView.loadMoreGoodsData(o);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.loadFiled();
                    }
                    @Override
                    public void reload() {
                        super.reload();
                        LoadMoreData(page, pnum, type);
                    }
                });
    }

    @Override
    public void getCaiNiXiHuan() {

    }

    @Override
    public void getHouDongShangPin() {

    }

    @Override
    public void getMiaoSha() {

    }

    @Override
    public void getPinGou() {

    }

    @Override
    public void getPuBuLiu() {

    }

    /**
     * Every click handler reads datas at the given position, so an index outside the list throws
     * IndexOutOfBoundsException before anything is dispatched. The entity goes through a static
     * PictureClickPresenter helper and then to onPictureClick.
     */
    public void OnActivityAdpaterItemClick(int mpostion,List<NewHomeBean.DataBean.BannerEntity> datas){
        NewHomeBean.DataBean.BannerEntity bannerEntity = datas.get(mpostion);
        PictureClickPresenter.getAcitivityAdapterItemEntity(bannerEntity);
        pictureClickPresenter.onPictureClick(bannerEntity);
    }
    public void onTouTiaoClick(int postion,List<NewHomeBean.DataBean.BannerEntity> datas){
        NewHomeBean.DataBean.BannerEntity bannerEntity = datas.get(postion);
        PictureClickPresenter.getTouTiaoEntity(bannerEntity);
        pictureClickPresenter.onPictureClick(bannerEntity);
    }
    public void onBannerAdapterTwoClick(int postion,List<NewHomeBean.DataBean.BannerEntity> datas){
        NewHomeBean.DataBean.BannerEntity bannerEntity = datas.get(postion);
        PictureClickPresenter.getBannerAdapterTwoEntity(bannerEntity);
        pictureClickPresenter.onPictureClick(bannerEntity);
    }
    public void onBannerAdapterClick(int pos,List<NewHomeBean.DataBean.BannerEntity> datas){
        NewHomeBean.DataBean.BannerEntity bannerEntity = datas.get(pos);
        // Only this handler replaces bannerEntity with the helper's return value before
        // dispatching it.
        bannerEntity = PictureClickPresenter.getBannerEntity(bannerEntity);
        pictureClickPresenter.onPictureClick(bannerEntity);
    }
    public void plateIsLogin(int pos,List<NewHomeBean.DataBean.BannerEntity> datas){
        NewHomeBean.DataBean.BannerEntity bannerEntity = datas.get(pos);
        PictureClickPresenter.getPlateEntity(bannerEntity);
        pictureClickPresenter.onPictureClick(bannerEntity);
    }
    public void dragViewClick(int positon,List<NewHomeBean.DataBean.BannerEntity> datas){
        NewHomeBean.DataBean.BannerEntity bannerEntity = datas.get(positon);
        PictureClickPresenter.getDragViewEntity(bannerEntity);
        pictureClickPresenter.onPictureClick(bannerEntity);
    }
    public void onMenuAdapterClick(int pos,List<NewHomeBean.DataBean.BannerEntity> datas){
        NewHomeBean.DataBean.BannerEntity bannerEntity = datas.get(pos);
        PictureClickPresenter.getMenuEntity(bannerEntity);
        pictureClickPresenter.onPictureClick(bannerEntity);
    }

    /**
     * Always requests page "1" with pnum "20", whatever page and pnum are passed; only type
     * varies. A failure calls both loadFiled and refrenshFiled. reload repeats the request with
     * the original arguments.
     */
    public void refrenshGoodsData(int page, int pnum, int type){
        Map<String, String> params = new HashMap<>();
        params.put("token", WcbApplication.getInstance().getUserToken());
        params.put("page", "1");
        params.put("pnum", "20");
        params.put("id", type + "");
        RetrofitHelper.setParamsCompleteGetAPI(params).getClassGoods(params)
                .map(new RetrofitHelper.HttpResultFuct<NewHomeBean.classDataBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<NewHomeBean.classDataBean>(mContext) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void next(NewHomeBean.classDataBean o) {
                        mView.refrenshGoodsData(o);
                    }
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.loadFiled();
                        mView.refrenshFiled();
                    }
                    @Override
                    public void reload() {
                        super.reload();
                        refrenshGoodsData(page, pnum, type);
                    }
                });
    }
    /**
     * Delegates to the shared click presenter's fixed subsidy list entry.
     */
    public void goSubsidyList(){
        pictureClickPresenter.goSubsidyList();
    }

    /**
     * An empty intent type is set to "2" on the entity itself, so the change stays on popBean
     * after dispatch.
     */
    public void onPopClick(NewHomeBean.DataBean.BannerEntity popBean) {
        if(TextUtils.isEmpty(popBean.getValue().getIntentType())) popBean.getValue().setIntentType("2");
        pictureClickPresenter.onPictureClick(popBean);
    }
}
