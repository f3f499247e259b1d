/*
 * Shows a title and a list of photos, or a placeholder when there are none. Both the title and the
 * list come from the launching intent, and the list is read once and never reloaded.
 */
package com.lanvalor.wuche_shipper.image;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;

import java.util.ArrayList;

/**
 * Shows the photos passed as "imageUrls" under the title passed as "title".
 */
public class PictureViewActivity extends WCBaseActivity {

    @Override
    protected int getContentViewX() {
        return R.layout.activity_picture_view;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        appBar(getIntent().getStringExtra("title"));
        // Null when the waybill had no photos.
        ArrayList<String> imageUrls = (ArrayList<String>) getIntent().getSerializableExtra("imageUrls");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        setRecycleViewLayoutManager(recyclerView);
        // BaseQuickAdapter accepts null data and shows no rows in that case.
        recyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_picture, imageUrls) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                glide(item, helper.getView(R.id.iv_image), mOptions);
            }
        });
        // The placeholder shows for both a null and an empty list, and hides as soon as at least
        // one URL is present.
        findViewById(R.id.default_img).setVisibility(imageUrls == null || imageUrls.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
