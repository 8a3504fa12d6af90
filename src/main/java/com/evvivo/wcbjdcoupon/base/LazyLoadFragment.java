package com.evvivo.wcbjdcoupon.base;

/**
 * A fragment that loads its data the first time it is shown: {@link #lazyLoad()} runs on the first
 * resume while visible, or when a hidden page is first shown, and again once its view is rebuilt.
 * Subclasses call it again to reload.
 */
public abstract class LazyLoadFragment extends BaseFragment {

    private boolean loaded;

    protected void lazyLoad() {
        loaded = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded && !isHidden()) {
            lazyLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && !loaded && isResumed()) {
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loaded = false;
    }
}
