/*
 * Binds a mixed list of goods data to one RecyclerView, choosing one of three row layouts by item
 * type. Type 1 rows start a countdown and fill a nested horizontal list of special items. Type 2
 * rows show a title, a strip of inflated tag labels and a nested horizontal product list. Every
 * other type is drawn as a single goods row. Taps on the registered child views reach the base
 * adapter's item-child click listener rather than the row click.
 */
package com.evvivo.wcbjdcoupon.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evvivo.wcbjdcoupon.R;
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingGoodsListData;
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingHomeData;
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil;
import com.evvivo.wcbjdcoupon.widget.countdown.CountdownTimerView;

import java.util.List;

/**
 * Each item's getItemType must match the casts in convert: type 1 must be a SpecialDTO, type 2 a
 * MonopolyDTO, and anything else a ZiyingGoodsListData.DataDTO, or the cast throws
 * ClassCastException.
 */
public class QuMiaoShaGoodsAdatpter  extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private final Context context;

    public QuMiaoShaGoodsAdatpter(Context context, List<MultiItemEntity> data) {
        super(data);
        this.context=context;
        // Maps each item type to the layout inflated for it, and these numbers are the same ones
        // the switch in convert tests.
        addItemType(1, R.layout.miao_sha_home_heard_temai);
        addItemType(2, R.layout.miao_sha_home_heard_zhuanchang);
        addItemType(3, R.layout.adapter_qumiao_goods_list_layout);
    }
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The holder's view type was set by the library from the item's type, so it selects both
        // the layout already inflated and the cast below.
        int type = helper.getItemViewType();
        switch (type) {

            case 1:
                // Some ids come from the R class of the application id package rather than this
                // package's R, and each must exist in the inflated layout.
                CountdownTimerView countDownView = helper.getView(com.lannetia.quwa.R.id.count_down_view);
                RecyclerView temai=helper.getView(R.id.temai_horizontalRecyclerView);

                helper.addOnClickListener(R.id.tv_quguangguang);
                ZiyingHomeData.DataDTO.SpecialDTO goodsDTO = (ZiyingHomeData.DataDTO.SpecialDTO) item;
                // This runs on every bind, so a recycled holder's timer view is given this item's
                // finish time.
                countDownView.startCountdown(goodsDTO.getFinishedTime());
                List<ZiyingHomeData.DataDTO.SpecialDTO.ListDTO> list= goodsDTO.getList();
                // A new inner adapter replaces whatever a recycled holder showed each time the row
                // binds, and the inner convert uses the outer adapter's mContext.
                temai.setAdapter(new BaseQuickAdapter<ZiyingHomeData.DataDTO.SpecialDTO.ListDTO, BaseViewHolder>( R.layout.adapter_qumiao_zhuanchang_horizontal_list_layout,list) {
                    @Override
                    protected void convert(BaseViewHolder helper, ZiyingHomeData.DataDTO.SpecialDTO.ListDTO item) {
                        TextView goods_price=helper.getView(R.id.iv_goods_price);
                        TextView  m_pice=helper.getView(R.id.iv_goods_line_price);
                        ImageView goods_img=helper.getView(com.lannetia.quwa.R.id.iv_goods_img);
                        goods_price.setText("¥"+item.getPrice());
                        m_pice.setText("¥"+item.getMarket_price());
                        // setFlags replaces all paint flags with strike-through alone, which is
                        // why anti-aliasing is switched back on in the next step.
                        m_pice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        m_pice.getPaint().setAntiAlias(true);
                        GlideUtil.getInstance().loadCornerImage(mContext,goods_img,item.getImgurl(),5);

                    }
                });
                break;

            case 2:
                RecyclerView zhuanchang=helper.getView(R.id.zhuanchang_horizontalRecyclerView);
                LinearLayout ll_tab_layout=helper.getView(com.lannetia.quwa.R.id.ll_tab_layout);
                TextView tv_title=helper.getView(com.lannetia.quwa.R.id.tv_title);
                ImageView iv_zhuangchanglogo=helper.getView(com.lannetia.quwa.R.id.iv_zhuangchanglogo);
                ZiyingHomeData.DataDTO.MonopolyDTO monopoly = (ZiyingHomeData.DataDTO.MonopolyDTO) item;
               tv_title.setText(monopoly.getTitle());
                List<String> zhuantags=monopoly.getTags();
                // The strip is cleared before tags are re-added so a recycled row does not pile up
                // labels from earlier items, and an empty tag list leaves it empty.
                ll_tab_layout.removeAllViews();
                if(!zhuantags.isEmpty()){
                    for (String s : zhuantags) {
                        // Each tag inflates its own label with no parent, and addView gives it the
                        // container's default layout params.
                        View tabLayout = View.inflate(mContext, R.layout.miao_sha_home_tab_text_layout, null);
                        TextView tv_qumiao_tag =  tabLayout.findViewById(R.id.tv_qumiao_tag);
                        tv_qumiao_tag.setText(s);
                        ll_tab_layout.addView(tabLayout);
                    }
                }
                GlideUtil.getInstance().loadCornerImage(mContext,iv_zhuangchanglogo,monopoly.getImg(),5);
                List<ZiyingHomeData.DataDTO.MonopolyDTO.ProductsDTO> productsDTOList =  monopoly.getProducts();
                // The products are bound the same way as the type 1 specials: same row layout,
                // struck-through market price and corner image.
                zhuanchang.setAdapter(new BaseQuickAdapter<ZiyingHomeData.DataDTO.MonopolyDTO.ProductsDTO, BaseViewHolder>(R.layout.adapter_qumiao_zhuanchang_horizontal_list_layout, productsDTOList) {
                    @Override
                    protected void convert(BaseViewHolder helper, ZiyingHomeData.DataDTO.MonopolyDTO.ProductsDTO item) {
                     TextView goods_price=helper.getView(R.id.iv_goods_price);
                    TextView   m_pice=helper.getView(R.id.iv_goods_line_price);
                        ImageView goods_img=helper.getView(com.lannetia.quwa.R.id.iv_goods_img);
                        goods_price.setText("¥"+item.getPrice());
                        m_pice.setText("¥"+item.getMarket_price());
                        m_pice. getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        m_pice.getPaint().setAntiAlias(true);
                        GlideUtil.getInstance().loadCornerImage(mContext,goods_img,item.getImgurl(),5);
                    }
                });
                break;
            // Any type other than 1 or 2 lands here, including the type 3 registered in the
            // constructor.
            default:

                ZiyingGoodsListData. DataDTO goodsDTO2 = (ZiyingGoodsListData. DataDTO ) item;
                ImageView adapter_category_goods_pic_iv = helper.getView(R.id.adapter_category_goods_pic_iv);//商品图片
                TextView adapter_category_goods_title_tv = helper.getView(R.id.adapter_category_goods_title_tv);//商品名
                TextView adapter_category_goods_xianjia_tv = helper.getView(R.id.adapter_category_goods_xianjia_tv);//券后价
                TextView adapter_category_goods_yuanjia_tv = helper.getView(R.id.adapter_category_goods_yuanjia_tv);//原价
                TextView adapter_category_goods_sale_yongjin_tv = helper.getView(R.id.adapter_category_goods_sale_yongjin_tv);//预估
                TextView adapter_category_goods_sale_yongjin_tv_left = helper.getView(R.id.adapter_category_goods_sale_yongjin_tv_left);
                // Both estimate views are forced visible on every bind, whatever their state was
                // in the layout or a recycled holder.
                adapter_category_goods_sale_yongjin_tv_left.setVisibility(View.VISIBLE);
                adapter_category_goods_sale_yongjin_tv.setVisibility(View.VISIBLE);
                GlideUtil.loadGoodsImage(mContext,adapter_category_goods_pic_iv,goodsDTO2.getImgurl());
                adapter_category_goods_title_tv.setText(goodsDTO2.getTitle());
                // The current price is shown as given, without the currency sign that the market
                // price gets below.
                adapter_category_goods_xianjia_tv.setText(goodsDTO2.getPrice());
                adapter_category_goods_yuanjia_tv.setText("¥" + goodsDTO2.getMarket_price());
                adapter_category_goods_yuanjia_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                adapter_category_goods_yuanjia_tv.getPaint().setAntiAlias(true);
                // This is the only child click registered for plain goods rows, so the robot-check
                // view is the one place in this row that fires the child click listener.
                helper.addOnClickListener(R.id.adapter_category_goods_robotIischecked_tv);

                break;


        }
    }
}
