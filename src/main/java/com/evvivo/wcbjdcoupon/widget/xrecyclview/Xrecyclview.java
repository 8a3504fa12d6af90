package com.evvivo.wcbjdcoupon.widget.xrecyclview;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvivo.wcbjdcoupon.common.kepler.LoadingDialog;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A paged list: a RecyclerView in a pull-to-refresh layout. Pages come from the host's
 * LoadDataApiService (page from 1, pnum per page); a refresh reloads page 1, pulling up at the end
 * loads the next page until one comes back shorter than pnum.
 */
public class Xrecyclview extends SmartRefreshLayout {

    /** Gives the request for one page; its answer is the page's list. */
    public interface LoadDataApiService<T> {
        Observable<T> getObsservable(int page, int pnum);
    }

    private static final int PAGE_SIZE = 10;

    private final RecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    private LoadDataApiService loadDataApiService;
    private boolean showDialog = true;
    private int page = 1;
    private final int pnum = PAGE_SIZE;

    public Xrecyclview(Context context) {
        this(context, null);
    }

    public Xrecyclview(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                load(page + 1);
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerView.getLayoutManager();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    public void setOnLoadData(LoadDataApiService loadDataApiService) {
        this.loadDataApiService = loadDataApiService;
    }

    /** Whether a loading dialog shows while a page loads (default true). */
    public void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }

    /** Reloads from page 1. */
    public void autoRefrensh() {
        refresh();
    }

    /** Reloads from page 1. */
    public void refresh() {
        finishRefresh();
        autoRefresh();
    }

    @SuppressWarnings("unchecked")
    private void load(final int toPage) {
        if (loadDataApiService == null) {
            finishRefresh(false);
            finishLoadMore(false);
            return;
        }
        Observable<Object> observable = loadDataApiService.getObsservable(toPage, pnum);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<Object>(getContext()) {
                    private Dialog dialog;

                    @Override
                    public void showDialog() {
                        if (showDialog && dialog == null) {
                            dialog = new LoadingDialog(getContext());
                            dialog.show();
                        }
                    }

                    @Override
                    public void hideDialog() {
                        if (dialog != null) {
                            dialog.dismiss();
                            dialog = null;
                        }
                    }

                    @Override
                    protected void next(Object result) {
                        List list = result instanceof List ? (List) result : new ArrayList();
                        page = toPage;
                        if (adapter != null) {
                            if (toPage == 1) {
                                adapter.setNewData(new ArrayList(list));
                            } else {
                                adapter.addData(list);
                            }
                        }
                        setNoMoreData(list.size() < pnum);
                        finishRefresh();
                        finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        finishRefresh(false);
                        finishLoadMore(false);
                        super.onError(e);
                    }

                    @Override
                    public void reload() {
                        load(toPage);
                    }
                });
    }
}
