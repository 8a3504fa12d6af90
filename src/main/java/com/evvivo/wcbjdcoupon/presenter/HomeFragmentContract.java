/*
 * Pairs the home fragment's callbacks, which receive refreshed or appended goods pages and load
 * failures, with presenter operations that load more goods and fetch the home sections.
 */
package com.evvivo.wcbjdcoupon.presenter;

import com.evvivo.wcbjdcoupon.base.BasePresenter;
import com.evvivo.wcbjdcoupon.bean.newhome.NewHomeBean;

public class HomeFragmentContract {

    public interface View extends BaseView {

        //加载更多返回数据
        void loadMoreGoodsData(NewHomeBean.classDataBean data);

        // 下拉刷新返回数据
        void refrenshGoodsData(NewHomeBean.classDataBean data);

        void loadFiled();

        void refrenshFiled();
    }

    public interface Presenter extends BasePresenter {

        //加载更多
        void LoadMoreData(int page, int pnum, int type);

        //猜你喜欢
        void getCaiNiXiHuan();

        void getHouDongShangPin();

        void getMiaoSha();

        //拼购
        void getPinGou();

        void getPuBuLiu();
    }
}
