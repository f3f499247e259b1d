/*
 * Posts a transfer of an amount for the deposit. initView titles the screen and fills its labels
 * from mName, shows the "money" extra, and limits the entry to two decimals. A confirm tap checks
 * that something was entered, puts up the loading dialog and posts "amount" to mUrl. On success
 * the reply's msg is toasted and the screen closes; on failure the message is toasted and the
 * screen stays open for another try.
 */
package com.lanvalor.wuche_shipper.personal_center.guaranteed_amount;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseBean;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;

/**
 * Moves an amount from the balance into the deposit; "money" is the balance there is.
 * TransferOutActivity reuses it with its own word and URL.
 */
public class TransferIntoActivity extends WCBaseActivity implements BaseView<String> {
    /**
     * mName and mUrl are first read in initView and onClick, after construction ends, so a
     * subclass constructor that sets them changes every label and the target URL.
     */
    protected String mName = "转入";
    protected String mUrl = UrlContent.TRANSFER_INTO_URL;
    private EditText et_amount;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_transfer;
    }

    @Override
    protected void initView() {
        appBar("保证金" + mName);
        ((TextView) findViewById(R.id.tv_money)).setText("可" + mName + "金额：" + getStringText(getIntent().getStringExtra("money")) + "元");
        et_amount = findViewById(R.id.et_amount);
        et_amount.setHint("请输入" + mName + "金额");
        // Allows at most two digits after the point: typing 3 after "12.34" is dropped.
        setEditText(et_amount, 2);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tv_confirm) {
            // getETString trims the entry, so an entry of only spaces counts as empty and is
            // refused.
            String amount = getETString(et_amount);
            if (TextUtils.isEmpty(amount)) {
                toastShow("请输入" + mName + "金额");
                return;
            }
            showDialog();
            mParams.clear();
            mParams.put("amount", amount);
            new BasePresenterImpl(this, this, new BaseModelImpl()).postData(mUrl, mParams, mHeaders, 200);
        }
    }

    @Override
    public void success(String result) {
        hideDialog();
        toastShow(JsonUtils.GsonToBean(result, BaseBean.class).msg);
        // GuaranteedAmountActivity reloads the figures in onResume.
        finish();
    }

    @Override
    public void failed(String msg) {
        hideDialog();
        toastShow(msg);
    }

    @Override
    public void refresh(String result) {
    }

    @Override
    public void loadMore(String result) {
    }

    @Override
    public void others(String result, int code) {
    }
}
