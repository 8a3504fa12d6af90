package com.evvivo.wcbjdcoupon.bean;

import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingOrderDetailBean;

import java.util.List;

/**
 * Pay-for-me share of an unpaid order (getShareOrder): the texts of the dialog, the order's goods,
 * the amount to pay and the mini program page the share card opens. Amounts are strings.
 */
public class PayBehalfBean {

    private String title;
    private String subtitle;
    private String prompt;
    private String button;
    private String real_pay_money;
    private String share_url;
    private List<ZiyingOrderDetailBean.DataDTO.ListDTO> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public String getReal_pay_money() {
        return real_pay_money;
    }

    public void setReal_pay_money(String real_pay_money) {
        this.real_pay_money = real_pay_money;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public List<ZiyingOrderDetailBean.DataDTO.ListDTO> getList() {
        return list;
    }

    public void setList(List<ZiyingOrderDetailBean.DataDTO.ListDTO> list) {
        this.list = list;
    }
}
