package com.evvivo.wcbjdcoupon.ui.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evvivo.wcbjdcoupon.WcbApplication;
import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.bean.NewMessageListInfo;
import com.evvivo.wcbjdcoupon.presenter.SystemMessagPresenter;
import com.evvivo.wcbjdcoupon.presenter.SystemMessgeContract;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.ActivityMessageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心 (messages), on ActivityMessageBinding: the user's system messages (type SYSTEM) through
 * SystemMessagPresenter, PAGE_NUM a page, newest first; pull to refresh, up for more. The "no
 * messages" tip shows over an empty list.
 */
public class NewMessageActivity extends BaseActivity implements SystemMessgeContract.View {
    /** The kind of messages this page asks for: system messages. */
    private static final String SYSTEM = "1";
    /** The presenter's page size (its page_num). */
    private static final int PAGE_NUM = 20;

    private ActivityMessageBinding binding;
    private SystemMessagPresenter presenter;
    private final List<NewMessageListInfo.DataBean.ListBean> messages = new ArrayList<>();
    private final Rows rows = new Rows();
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.commonTitleLayout.commonTitleLlBack.setOnClickListener(v -> finish());
        binding.commonTitleLayout.commonTitleTvCenter.setText(R.string.title_new_message);
        binding.atyMessageListLv.setAdapter(rows);
        presenter = new SystemMessagPresenter(this);
        binding.refreshLayout.setOnRefreshListener(layout -> load(1));
        binding.refreshLayout.setOnLoadMoreListener(layout -> load(page + 1));
        load(1);
    }

    private void load(int wanted) {
        presenter.getMessage(this, WcbApplication.getInstance().getUserToken(), SYSTEM, wanted);
    }

    @Override
    public void refrenshData(NewMessageListInfo.DataBean dataBean) {
        messages.clear();
        show(1, dataBean);
    }

    @Override
    public void loadeData(NewMessageListInfo.DataBean dataBean) {
        show(page + 1, dataBean);
    }

    private void show(int shownPage, NewMessageListInfo.DataBean dataBean) {
        List<NewMessageListInfo.DataBean.ListBean> list = dataBean.getList() == null ? new ArrayList<>() : dataBean.getList();
        page = shownPage;
        messages.addAll(list);
        rows.notifyDataSetChanged();
        binding.fgMessageNoResultTip.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.setNoMoreData(list.size() < PAGE_NUM);
    }

    @Override
    public void loadeFiled() {
        if (isFinishing()) return;
        binding.refreshLayout.finishRefresh(false);
        binding.refreshLayout.finishLoadMore(false);
    }

    /** One row a message: title, time, text. */
    private class Rows extends BaseAdapter {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_message, parent, false);
            NewMessageListInfo.DataBean.ListBean m = messages.get(position);
            ((TextView) row.findViewById(R.id.tv_message_title)).setText(m.getTitle());
            ((TextView) row.findViewById(R.id.tv_message_time)).setText(m.getCreate_time());
            ((TextView) row.findViewById(R.id.tv_message_content)).setText(m.getContent());
            return row;
        }
    }
}
