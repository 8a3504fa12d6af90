package com.evvivo.wcbjdcoupon.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;
import com.lannetia.quwa.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * SearchActivity's panel before a search: the history (SQLite, SearchHistoryDb; the tip when it is
 * empty, onDelSqlite clears it) and the server's hot words. Tapping a word searches it.
 */
public class SearchFragment extends Fragment {
    @BindView(R.id.aty_search_history_flowlayout)
    TagFlowLayout atySearchHistoryFlowlayout;
    @BindView(R.id.aty_search_no_result_tip)
    RelativeLayout atySearchNoResultTip;
    @BindView(R.id.aty_search_hot_flowlayout)
    TagFlowLayout atySearchHotFlowlayout;

    private Unbinder unbinder;
    private SearchHistoryDb historyDb;
    private final List<String> history = new ArrayList<>();
    private final List<String> hotWords = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        unbinder = ButterKnife.bind(this, view);
        historyDb = new SearchHistoryDb(requireContext());
        atySearchHistoryFlowlayout.setAdapter(new WordAdapter(history));
        atySearchHotFlowlayout.setAdapter(new WordAdapter(hotWords));
        refreshHistory();
        loadHotWords();
        return view;
    }

    /** Records keyword as the newest search and shows the history again. */
    public void addHistory(String keyword) {
        historyDb.add(keyword);
        refreshHistory();
    }

    public void refreshHistory() {
        history.clear();
        history.addAll(historyDb.list());
        atySearchHistoryFlowlayout.getAdapter().notifyDataChanged();
        atySearchNoResultTip.setVisibility(history.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.aty_search_history_del)
    public void onDelSqlite(View view) {
        historyDb.clear();
        refreshHistory();
    }

    private void loadHotWords() {
        Map<String, String> map = new HashMap<>();
        RetrofitHelper.setParamsCompleteGetAPI(map).getHotSearchWords(map)
                .map(new RetrofitHelper.HttpResultFuct<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<List<String>>(getContext()) {
                    @Override
                    public void reload() {
                        loadHotWords();
                    }

                    @Override
                    protected void next(List<String> words) {
                        if (unbinder == null) return;
                        hotWords.clear();
                        if (words != null) hotWords.addAll(words);
                        atySearchHotFlowlayout.getAdapter().notifyDataChanged();
                        getView().findViewById(R.id.search_hot_title).setVisibility(hotWords.isEmpty() ? View.GONE : View.VISIBLE);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        unbinder = null;
        historyDb.close();
        super.onDestroyView();
    }

    /** A word tag; tapping it searches the word in SearchActivity. */
    private class WordAdapter extends TagAdapter<String> {
        WordAdapter(List<String> words) {
            super(words);
        }

        @Override
        public View getView(FlowLayout parent, int position, String word) {
            TextView tag = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.search_tag_item, parent, false);
            tag.setText(word);
            return tag;
        }

        @Override
        public void onSelected(int position, View view) {
            if (getActivity() instanceof SearchActivity) {
                ((SearchActivity) getActivity()).search(getItem(position));
            }
        }

        @Override
        public void unSelected(int position, View view) {
            onSelected(position, view);
        }
    }
}
