package com.lanvalor.wuche_shipper.home.send_goods;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * 车辆用途: tags of the vehicle types and uses; 确定 returns the picked names joined.
 */
public class CarTypeActivity extends WCBaseActivity implements BaseView<String> {

    public static final int CAR_TYPE_CODE = 102;
    /**
     * Picked positions of the two groups. Static so a reopened picker shows the last picks; the
     * callers clear them in onDestroy.
     */
    public static Set<Integer> set1 = new HashSet<>(), set2 = new HashSet<>();
    private List<DictBean.DictListBean> mList1, mList2;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_car_type;
    }

    @Override
    protected void initView() {
        appBar("车辆用途");
        findViewById(R.id.btn_determine).setOnClickListener(this);
        showDialog();
        mParams.clear();
        mParams.put("types", "vehicleType,vehicleUse");
        new BasePresenterImpl(this, this, new BaseModelImpl()).getData(UrlContent.DICT_URL, mParams, mHeaders, 200);
    }

    private void setTags(int id, List<DictBean.DictListBean> list, final Set<Integer> set) {
        final TagFlowLayout flowLayout = findViewById(id);
        TagAdapter<DictBean.DictListBean> adapter = new TagAdapter<DictBean.DictListBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, DictBean.DictListBean item) {
                TextView tv = (TextView) LayoutInflater.from(CarTypeActivity.this).inflate(R.layout.tv, flowLayout, false);
                tv.setText(item.getName());
                return tv;
            }
        };
        adapter.setSelectedList(set);
        flowLayout.setAdapter(adapter);
        flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                set.clear();
                set.addAll(selectPosSet);
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.btn_determine && mList1 != null) {
            // Names in display order: the types first, then the uses.
            List<String> names = new ArrayList<>();
            for (int i : new TreeSet<>(set1)) names.add(mList1.get(i).getName());
            for (int i : new TreeSet<>(set2)) names.add(mList2.get(i).getName());
            Intent intent = new Intent();
            intent.putExtra("carType", TextUtils.join(",", names));
            setResult(CAR_TYPE_CODE, intent);
            finish();
        }
    }

    @Override
    public void success(String body) {
        hideDialog();
        List<DictBean.DataBean> data = JsonUtils.GsonToBean(body, DictBean.class).getData();
        mList1 = data.get(0).getDictList();
        mList2 = data.get(1).getDictList();
        setTags(R.id.flowLayout1, mList1, set1);
        setTags(R.id.flowLayout2, mList2, set2);
    }

    @Override
    public void failed(String msg) {
        hideDialog();
        toastShow(msg);
    }

    @Override
    public void refresh(String body) {
    }

    @Override
    public void loadMore(String body) {
    }

    @Override
    public void others(String body, int code) {
    }
}
