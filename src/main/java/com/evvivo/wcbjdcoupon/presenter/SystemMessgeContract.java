/*
 * Pairs the system-message view's three callbacks (first page, later page, failure) with a
 * presenter that adds nothing beyond BasePresenter.
 */
package com.evvivo.wcbjdcoupon.presenter;

import com.evvivo.wcbjdcoupon.base.BasePresenter;
import com.evvivo.wcbjdcoupon.bean.NewMessageListInfo;

public class SystemMessgeContract {

    public interface View extends BaseView {

        void refrenshData(NewMessageListInfo.DataBean dataBean);

        void loadeData(NewMessageListInfo.DataBean dataBean);

        void loadeFiled();
    }

    public interface Presenter extends BasePresenter {
    }
}
