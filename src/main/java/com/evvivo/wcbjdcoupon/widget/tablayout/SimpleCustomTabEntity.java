package com.evvivo.wcbjdcoupon.widget.tablayout;

import com.flyco.tablayout.listener.CustomTabEntity;

/** A text-only tab of a flyco CommonTabLayout: the title, no icons. */
public class SimpleCustomTabEntity implements CustomTabEntity {

    private final String title;

    public SimpleCustomTabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
