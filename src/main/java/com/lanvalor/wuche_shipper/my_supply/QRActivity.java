/*
 * Shows an image whose address arrives as the "url" intent extra and lets the user download it.
 * initView loads that address into iv_image. A tap on cl_layout closes the screen, and a tap on
 * tv_save fetches the same address through OkGo into a file, then asks the media scanner to index
 * that file. mUrl is set once in initView and read again by the save handler.
 */
package com.lanvalor.wuche_shipper.my_supply;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;

import java.io.File;

public class QRActivity extends WCBaseActivity {
    @BindView(R.id.iv_image)
    ImageView iv_image;

    private String mUrl;


    @Override
    protected int getContentViewX() {
        return R.layout.activity_q_r;
    }


    @Override
    protected void initView() {
        // getStringExtra returns null when the launching intent carries no "url" extra.
        mUrl = getIntent().getStringExtra("url");
        glide(mUrl, iv_image, mOptions);
    }


    @Override
    @OnClick({R.id.tv_save, R.id.cl_layout})
    public void onClick(View view) {
        // Base-class click handling runs before the per-view cases below.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.cl_layout:
                finish();
                break;
            case R.id.tv_save:
                // The dialog opened here is closed in both onSuccess and onError, so either
                // outcome of the request dismisses it.
                showDialogCancelable();
                OkGo.get(mUrl)
                        .execute(new FileCallback() {
                            @Override
                            public void onSuccess(Response<File> response) {
                                hideDialogCancelable();
                                toastShow("图片已保存至本地");
                                //使用系统api 刷新相册 单个文件刷新
                                String path = response.body().getPath();
                                // response.body() is the downloaded File; scanning just this one
                                // path lets gallery apps see it without a full media rescan.
                                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
                            }

                            @Override
                            public void onError(Response<File> response) {
                                super.onError(response);
                                hideDialogCancelable();
                                toastShow("保存失败");
                            }
                        });
                break;

        }

    }


}
