/*
 * Shows the user's guarantee-deposit figures and opens the transfer-in or transfer-out screen.
 * onResume asks for the user info through the presenter on every visit. success parses the JSON
 * reply into mData and fills the two text views. The click handler reads mData to pass an amount
 * to the next screen, so clicks that come before the first reply are ignored because mData is
 * still null.
 */
package com.lanvalor.wuche_shipper.personal_center.guaranteed_amount;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.personal_center.UserInfoBean;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;

public class GuaranteedAmountActivity extends WCBaseActivity implements BaseView<String> {
    @BindView(R.id.tv_money1)
    TextView tv_money1;
    @BindView(R.id.tv_money2)
    TextView tv_money2;
    private BasePresenterImpl mPresenter;
    /**
     * Null until the first successful reply; each later reply replaces it, so the transfer screens
     * always get the newest figures.
     */
    private UserInfoBean.DataBean mData;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_guaranteed_amount;
    }

    @Override
    protected void initView() {
        appBar("保证金");

        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());

    }

    @Override
    protected void onResume() {
        super.onResume();
        //每次进入，都刷一次用户信息
        showDialog();
        // The parameter map is shared by the base class, so clearing it keeps leftovers from other
        // requests out of this user-info request.
        mParams.clear();
        // Tagged 200; the presenter gets this code along with the request.
        mPresenter.getData(UrlContent.USER_INFO_URL, mParams, mHeaders, 200);
    }

    @OnClick({R.id.ll_transferInto, R.id.ll_transferOut})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_transferInto: //转入
                if (mData == null) {
                    return;
                }
                // The shared bundle is cleared so that only the money key goes to the next screen.
                mBundle.clear();
                // Transfer-in gets the balance, while transfer-out below gets the ensure-fee
                // amount, the same value that tv_money2 shows.
                mBundle.putString("money", mData.getBalance());
                openActivity(TransferIntoActivity.class, mBundle);
                break;
            case R.id.ll_transferOut: //转出
                if (mData == null) {
                    return;
                }
                mBundle.clear();
                mBundle.putString("money", mData.getEnsureFeeAmount());
                openActivity(TransferOutActivity.class, mBundle);
                break;
        }
    }

    @Override
    public void success(String result) {
        hideDialog();
        // The parsed data object is kept so that later clicks read amounts from it.
        mData = JsonUtils.GsonToBean(result, UserInfoBean.class).getData();
        tv_money1.setText(mData.getEnsureFee());
        tv_money2.setText(mData.getEnsureFeeAmount());
    }

    @Override
    public void failed(String result) {
        // Only the dialog is closed; mData and both text views keep whatever the last successful
        // reply set.
        hideDialog();
    }

    @Override
    public void loadMore(String result) {

    }

    @Override
    public void refresh(String result) {

    }

    @Override
    public void others(String result, int what) {

    }
}
