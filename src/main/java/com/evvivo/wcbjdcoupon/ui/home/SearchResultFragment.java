package com.evvivo.wcbjdcoupon.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingGoodsListData;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;
import com.evvivo.wcbjdcoupon.ui.adapter.HomeMainProductsAdapter;
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingGoodsDetailActivity;
import com.evvivo.wcbjdcoupon.utils.GoodsUtils;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.lannetia.quwa.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * One page of SearchActivity's result pager: the goods of one platform matching the keyword
 * (searchGoods); a tap opens the shop's own product page, or GoodsDetailsActivity for another
 * platform's goods.
 */
public class SearchResultFragment extends Fragment {
    private static final String KEY_PLATFORM = "platform";
    private static final String KEY_KEYWORD = "keyword";
    private static final int PNUM = 20;

    private String platform = "";
    private String keyword = "";
    private int page = 1;
    private HomeMainProductsAdapter adapter;
    private SmartRefreshLayout refresh;

    public static SearchResultFragment newInstance(String platform, String keyword) {
        SearchResultFragment fragment = new SearchResultFragment();
        Bundle args = new Bundle();
        args.putString(KEY_PLATFORM, platform);
        args.putString(KEY_KEYWORD, keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_result, container, false);
        platform = requireArguments().getString(KEY_PLATFORM, "");
        keyword = requireArguments().getString(KEY_KEYWORD, "");
        refresh = view.findViewById(R.id.search_result_refresh);
        refresh.setOnLoadMoreListener(layout -> load(page + 1));
        RecyclerView list = view.findViewById(R.id.search_result_rv);
        list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new HomeMainProductsAdapter(getContext(), new ArrayList<ZiyingGoodsListData.DataDTO>());
        list.setAdapter(adapter);
        View empty = View.inflate(getContext(), R.layout.vlayout_message_list_no_data, null);
        adapter.setEmptyView(empty);
        adapter.setOnItemClickListener((a, v, position) -> {
            ZiyingGoodsListData.DataDTO dto = (ZiyingGoodsListData.DataDTO) a.getData().get(position);
            if (MyUtils.isEmpty(dto.getProduct_num())) return;
            if (platform.equals(String.valueOf(GoodsUtils.Platform.ZIYING.index))) ZiyingGoodsDetailActivity.start(getActivity(), dto.getProduct_num());
            else GoodsDetailsActivity.start(getActivity(), dto.getProduct_num(), platform);
        });
        load(1);
        return view;
    }

    /** Searches keyword anew from its first page (the page shows it once its view exists). */
    public void search(String keyword) {
        requireArguments().putString(KEY_KEYWORD, keyword);
        this.keyword = keyword;
        if (adapter != null) load(1);
    }

    private void load(int wanted) {
        Map<String, String> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("platform", platform);
        map.put("page", String.valueOf(wanted));
        map.put("pnum", String.valueOf(PNUM));
        final String asked = keyword;
        RetrofitHelper.setParamsCompleteGetAPI(map).searchGoods(map)
                .map(new RetrofitHelper.HttpResultFuct<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<List<ZiyingGoodsListData.DataDTO>>(getContext()) {
                    @Override
                    public void reload() {
                        load(wanted);
                    }

                    @Override
                    protected void next(List<ZiyingGoodsListData.DataDTO> goods) {
                        if (adapter == null || !asked.equals(keyword)) return;
                        page = wanted;
                        List<ZiyingGoodsListData.DataDTO> got = goods == null ? new ArrayList<>() : goods;
                        if (wanted == 1) adapter.setNewData(new ArrayList<>(got));
                        else adapter.addData(got);
                        refresh.finishLoadMore();
                        refresh.setEnableLoadMore(got.size() >= PNUM);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (refresh != null) refresh.finishLoadMore();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        adapter = null;
        refresh = null;
        super.onDestroyView();
    }
}
