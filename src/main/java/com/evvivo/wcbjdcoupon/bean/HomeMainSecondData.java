/*
 * Groups two lists taken from different response types into one holder: secondary pushes from
 * SelfsupportNewIndex and monopoly items from ZiyingHomeData. The setters store the list
 * references as given, and both lists start as null.
 */
package com.evvivo.wcbjdcoupon.bean;

import com.evvivo.wcbjdcoupon.bean.ziying.SelfsupportNewIndex;
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingHomeData;

import java.util.List;

public class HomeMainSecondData {
    private List<SelfsupportNewIndex.DataDTO.SecondaryPushDTO> secondaryPush;//次要推广
    private List<ZiyingHomeData.DataDTO.MonopolyDTO> monopoly;//独族出品

    public List<SelfsupportNewIndex.DataDTO.SecondaryPushDTO> getSecondaryPush() {
        return secondaryPush;
    }

    public void setSecondaryPush(List<SelfsupportNewIndex.DataDTO.SecondaryPushDTO> secondaryPush) {
        this.secondaryPush = secondaryPush;
    }

    public List<ZiyingHomeData.DataDTO.MonopolyDTO> getMonopoly() {
        return monopoly;
    }

    public void setMonopoly(List<ZiyingHomeData.DataDTO.MonopolyDTO> monopoly) {
        this.monopoly = monopoly;
    }
}
