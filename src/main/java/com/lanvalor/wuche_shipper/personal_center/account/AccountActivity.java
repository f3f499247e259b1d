/*
 * Shows the user's account balances and opens four record screens. initView sets the title and
 * creates a presenter that reports back through this class's BaseView callbacks. It also shows or
 * hides the bank rows by stored payment type. Each onResume shows a dialog and requests the
 * balance with tag 201. refresh fills the bank, platform and total amounts, while failed and
 * others hide the dialog and show a toast.
 */
package com.lanvalor.wuche_shipper.personal_center.account;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.personal_center.UserInfoBean;
import com.lanvalor.wuche_shipper.personal_center.account.accountDetails.AccountDetailsActivity;
import com.lanvalor.wuche_shipper.personal_center.account.withdrawalRecord.WithdrawalRecordActivity;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;
import com.xu.xbase.tools.NumberUtils;

public class AccountActivity extends WCBaseActivity implements BaseView<String> {
    /**
     * Created in initView, which must run before onResume issues the first request.
     */
    private BasePresenterImpl mPresenter;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_platformBalance)
    TextView tv_platformBalance;
    @BindView(R.id.tv_bankBalance)
    TextView tv_bankBalance;
    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;
    @BindView(R.id.ll_bankBalance)
    LinearLayout ll_bankBalance;
    @Override
    protected int getContentViewX() {
        return R.layout.activity_account;
    }

    @Override
    protected void initView() {
        appBar("账户信息");
        mPresenter=new BasePresenterImpl(AccountActivity.this,this,new BaseModelImpl());
        // Only the exact stored value "mybank" shows both bank rows. Any other value uses GONE, so
        // the rows take no space and ll_bankBalance cannot be tapped.
        if (getStringText(UrlContent.PAYMENT_TYPE).equals("mybank")) {
            ll_layout.setVisibility(View.VISIBLE);
            ll_bankBalance.setVisibility(View.VISIBLE);
        } else {
            ll_layout.setVisibility(View.GONE);
            ll_bankBalance.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        showDialog();
        // mParams is shared with the base activity and cleared first, so entries left by earlier
        // requests are not sent with the balance query.
        mParams.clear();
        mPresenter.getData(UrlContent.BALANCE_URL, mParams, mHeaders, 201);
    }

    @Override
    @OnClick({R.id.ll_transaction_record, R.id.ll_bankBalance, R.id.ll_accountDetails, R.id.ll_withdrawalRecord})
    public void onClick(View view) {
        // Lets WCBaseActivity see the click before the id dispatch below. Ids outside these four
        // cases do nothing here.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_transaction_record://交易记录
                openActivity(TransactionRecordActivity.class);
                break;
            case R.id.ll_bankBalance://网商银行余额
                openActivity(BankBalanceActivity.class);
                break;
            case R.id.ll_accountDetails://账户明细
                openActivity(AccountDetailsActivity.class);
                break;
            case R.id.ll_withdrawalRecord://提现记录
                openActivity(WithdrawalRecordActivity.class);
                break;
        }

    }

    @Override
    public void success(String result) {
        // Parses the response as user info and shows its balance field as the total amount.
        UserInfoBean userInfoBean = JsonUtils.GsonToBean(result, UserInfoBean.class);
        tv_money.setText(userInfoBean.getData().getBalance());

        mParams.clear();
        mPresenter.getData(UrlContent.BALANCE_URL, mParams, mHeaders, 201);
    }

    @Override
    public void failed(String errorMsg) {
        hideDialog();
        toastShow(errorMsg);
    }

    @Override
    public void refresh(String result) {
        // Closes the dialog opened in onResume. failed and others close it as well.
        hideDialog();
        BalanceBean balanceBean=JsonUtils.GsonToBean(result,BalanceBean.class);
        tv_bankBalance.setText(balanceBean.getData().getMybankBalance());
        tv_platformBalance.setText(balanceBean.getData().getPlatformBalance());
        // Both balance strings go through getDouble and are added. For example, bank "12.50" and
        // platform "3.25" give 15.75 before getDecimal formats it for tv_money.
        double total=getDouble(balanceBean.getData().getMybankBalance())+getDouble(balanceBean.getData().getPlatformBalance());
        tv_money.setText(NumberUtils.getDecimal(total));
    }

    @Override
    public void loadMore(String result) {

    }

    @Override
    public void others(String result, int tag) {
        // The response text itself is shown as the toast message.
        hideDialog();
        toastShow(result);
    }
}
