/*
 * Checks the account screen against the balance endpoint: both balances, their sum to two
 * decimals, and the rows that open other screens. It also checks what a failed request shows and
 * that a payment type other than the default hides the bank rows. Two tests change static
 * UrlContent fields, and the third puts PAYMENT_TYPE back in finally.
 */
package com.lanvalor.wuche_shipper.personal_center.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.lanvalor.wuche_shipper.AppTestBase;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.personal_center.account.accountDetails.AccountDetailsActivity;
import com.lanvalor.wuche_shipper.personal_center.account.withdrawalRecord.WithdrawalRecordActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

public class AccountActivityTest extends AppTestBase {

    @Test
    public void showsTheBalancesAndTheirSumAndOpensItsRows() throws Exception {
        AccountActivity account = start(AccountActivity.class, fromLauncher("账户信息", AccountActivity.class));
        // The expected figures are read under data from the same BALANCE_URL, so the test holds
        // whatever the balances are.
        JsonObject balance = get(UrlContent.BALANCE_URL).getAsJsonObject("data");
        String bank = balance.get("mybankBalance").getAsString();
        String platform = balance.get("platformBalance").getAsString();
        assertEquals(bank, text(account, R.id.tv_bankBalance));
        assertEquals(platform, text(account, R.id.tv_platformBalance));
        // The total is the exact BigDecimal sum at scale 2: 1200.5 and 300.25 give 1500.75.
        // setScale(2) without a rounding mode throws if the sum had more than two decimals.
        assertEquals(new BigDecimal(bank).add(new BigDecimal(platform)).setScale(2).toPlainString(),
                text(account, R.id.tv_money));
        assertEquals(View.VISIBLE, account.findViewById(R.id.ll_layout).getVisibility());
        assertEquals(View.VISIBLE, account.findViewById(R.id.ll_bankBalance).getVisibility());

        clickText(account, "交易记录");
        opened(account, TransactionRecordActivity.class);
        click(account.findViewById(R.id.ll_bankBalance));
        opened(account, BankBalanceActivity.class);
        clickText(account, "账户明细");
        opened(account, AccountDetailsActivity.class);
        clickText(account, "提现记录");
        opened(account, WithdrawalRecordActivity.class);
    }

    @Test
    public void aFailedBalanceRequestIsShownAndClosesTheLoadingDialog() {
        // With BALANCE_URL replaced by missing(), the screen must close its loading dialog and
        // show the 404 text as a toast.
        UrlContent.BALANCE_URL = missing();
        start(AccountActivity.class, fromLauncher("账户信息", AccountActivity.class));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("请求失败：HTTP 404", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherPaymentTypesHideTheBankRows() {
        String type = UrlContent.PAYMENT_TYPE;
        UrlContent.PAYMENT_TYPE = "alipay";
        try {
            AccountActivity account = start(AccountActivity.class, fromLauncher("账户信息", AccountActivity.class));
            assertEquals(View.GONE, account.findViewById(R.id.ll_layout).getVisibility());
            assertEquals(View.GONE, account.findViewById(R.id.ll_bankBalance).getVisibility());
            // Besides the two hidden rows, no view anywhere in the window may still carry the
            // 网商银行余额 label.
            assertTrue(withText(account.getWindow().getDecorView(), "网商银行余额").isEmpty());
        } finally {
            UrlContent.PAYMENT_TYPE = type;
        }
    }
}
