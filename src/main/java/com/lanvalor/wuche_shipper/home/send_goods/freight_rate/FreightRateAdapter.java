/*
 * Binds each freight-rate record to a row: the route's two ends, the base price, up to three
 * carrier price tiers by weight range, and the valid time span. Tier 2 and tier 3 appear only when
 * the tier before them has an end weight; an empty end marks that tier as having no upper limit.
 */
package com.lanvalor.wuche_shipper.home.send_goods.freight_rate;

import android.text.TextUtils;
import android.view.View;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.tool.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 选择运价信息Adapter
 */
public class FreightRateAdapter extends BaseQuickAdapter<FreightRateBean.RecordsBean,BaseViewHolder> {


    public FreightRateAdapter(List<FreightRateBean.RecordsBean> data) {
        super(R.layout.item_freight_rate,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FreightRateBean.RecordsBean item) {
        helper.setText(R.id.tv_shipperAddress,item.getLoadAddress());//起始地
        helper.setText(R.id.tv_consigneeAddress,item.getUnloadAddress());//目的地

        helper.setText(R.id.tv_price,"运价"+item.getPrice()+"元");
        helper.setText(R.id.tv_acceptPrice1,"承运运价1    "+item.getAcceptPrice1());
        // An empty start weight is shown as 0 tons.
        if (TextUtils.isEmpty(item.getAcceptWeightStart1())){
            helper.setText(R.id.tv_acceptWeightStart1,"0"+"  吨 ");
        }else {
            helper.setText(R.id.tv_acceptWeightStart1, StringUtils.subZeroAndDot(item.getAcceptWeightStart1())+"  吨 ");
        }
        // With no end weight, tier 1 covers every weight above its start, so the later tiers are
        // hidden. Each branch sets the visibility of both tier layouts, because a recycled row may
        // still show tiers from the record it held before.
        if (TextUtils.isEmpty(item.getAcceptWeightEnd1())){
            helper.setText(R.id.tv_acceptWeightEnd1," 无上限");
            helper.getView(R.id.layout_acceptPrice2).setVisibility(View.GONE);
            helper.getView(R.id.layout_acceptPrice3).setVisibility(View.GONE);
        }else {
            helper.setText(R.id.tv_acceptWeightEnd1," "+StringUtils.subZeroAndDot(item.getAcceptWeightEnd1())+"  吨");
            helper.setText(R.id.tv_acceptWeightStart2,StringUtils.subZeroAndDot(item.getAcceptWeightStart2())+"  吨 ");
            helper.setText(R.id.tv_acceptPrice2,"承运运价2    "+item.getAcceptPrice2());
            helper.getView(R.id.layout_acceptPrice2).setVisibility(View.VISIBLE);
            // Example: end1 "10" with end2 empty shows tiers 1 and 2, marks tier 2 as having no
            // limit, and hides tier 3.
            if (TextUtils.isEmpty(item.getAcceptWeightEnd2())){
                helper.setText(R.id.tv_acceptWeightEnd2," 无上限");
                helper.getView(R.id.layout_acceptPrice3).setVisibility(View.GONE);
            }else {
                helper.setText(R.id.tv_acceptWeightEnd2," "+StringUtils.subZeroAndDot(item.getAcceptWeightEnd2())+"  吨");
                helper.setText(R.id.tv_acceptWeightStart3,StringUtils.subZeroAndDot(item.getAcceptWeightStart3())+"  吨 ");
                helper.setText(R.id.tv_acceptPrice3,"承运运价3    "+item.getAcceptPrice3());
                helper.getView(R.id.layout_acceptPrice3).setVisibility(View.VISIBLE);
            }
        }

        helper.setText(R.id.tv_beginTime,item.getBeginTime());
        helper.setText(R.id.tv_endTime,item.getEndTime());
    }
}
