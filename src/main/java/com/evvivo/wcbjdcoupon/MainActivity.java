package com.evvivo.wcbjdcoupon;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.bean.MessageEvent;
import com.evvivo.wcbjdcoupon.ui.fragment.ClassifyParentFragment;
import com.evvivo.wcbjdcoupon.ui.fragment.HomePagerNewFragment;
import com.evvivo.wcbjdcoupon.ui.fragment.MyFragment;
import com.evvivo.wcbjdcoupon.ui.fragment.ShoppingCartFragment;
import com.evvivo.wcbjdcoupon.ui.fragment.TaskFragment;
import com.lannetia.quwa.databinding.ActivityMainBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen: five tabs (home, categories, tasks, cart, mine) whose pages are shown and hidden
 * in {@code mainFrame}.
 */
public class MainActivity extends BaseActivity {

    public static final int TAB_HOME = 0;
    public static final int TAB_CLASSIFY = 1;
    public static final int TAB_TASK = 2;
    public static final int TAB_CART = 3;
    public static final int TAB_MINE = 4;

    private ActivityMainBinding binding;
    private View[] tabs;
    private final Fragment[] pages = new Fragment[5];
    private int currentTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        tabs = new View[]{binding.homeTabLayout, binding.fenleiTabLayout, binding.quzhuanfenTabLayout,
                binding.shoppingCartTabLayout, binding.myTabLayout};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(v -> selectTab(index));
        }
        EventBus.getDefault().register(this);
        selectTab(TAB_HOME);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /** Marks the tab selected and shows its page, creating it the first time. */
    public void selectTab(int index) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment page : pages) {
            if (page != null && page.isAdded()) transaction.hide(page);
        }
        if (pages[index] == null) {
            pages[index] = createPage(index);
            if (pages[index] != null) transaction.add(binding.mainFrame.getId(), pages[index], "tab" + index);
        } else {
            transaction.show(pages[index]);
        }
        transaction.commitAllowingStateLoss();
        currentTab = index;
    }

    /** The page of a tab. */
    private Fragment createPage(int index) {
        switch (index) {
            case TAB_HOME:
                return new HomePagerNewFragment();
            case TAB_CLASSIFY:
                return new ClassifyParentFragment();
            case TAB_TASK:
                return new TaskFragment();
            case TAB_CART:
                return new ShoppingCartFragment();
            case TAB_MINE:
                return new MyFragment();
            default:
                return null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        String message = event.getMessage();
        if (TextUtils.isEmpty(message)) return;
        switch (message) {
            case "event_home_go_homepage":
            case "event_home_go_selfoper":
                selectTab(TAB_HOME);
                break;
            case "event_home_go_task":
                selectTab(TAB_TASK);
                break;
            case "event_home_go_fenlei":
                selectTab(TAB_CLASSIFY);
                if (event.getResult() != null) {
                    ((ClassifyParentFragment) pages[TAB_CLASSIFY]).showPinPaiClassify(event.getResult());
                }
                break;
            case "event_shoppingcart_num":
                showCartCount(event.getResult());
                break;
            case "event_haveUnReadMsg":
                String count = event.getResult();
                binding.unreadImView.setVisibility(
                        TextUtils.isEmpty(count) || "0".equals(count) ? View.GONE : View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void showCartCount(String count) {
        boolean none = TextUtils.isEmpty(count) || "0".equals(count);
        binding.shoppingCartUnreadCountTv.setText(none ? "" : count);
        binding.shoppingCartUnreadCountTv.setVisibility(none ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
