/*
 * Empty marker contracts for the picture-click presenter and its view.
 */
package com.evvivo.wcbjdcoupon.presenter;

import com.evvivo.wcbjdcoupon.base.BasePresenter;

public class PictureClickContract {
    public interface Presenter extends BasePresenter {
    }

    public interface View extends BaseView {
    }
}
