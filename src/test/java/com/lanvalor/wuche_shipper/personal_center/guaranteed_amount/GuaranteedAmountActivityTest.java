/*
 * Checks the deposit screen and its two transfer screens against the user data from USER_INFO_URL.
 * A transfer in or out must move money between balance and ensureFeeAmount, and bad amounts must
 * be refused without changing either figure. transfer runs one round trip: it pauses the deposit
 * screen, runs the transfer screen, then resumes the deposit screen and asserts its refreshed
 * figure. TransferOutActivity is a subclass of TransferIntoActivity and is used through that type.
 */
package com.lanvalor.wuche_shipper.personal_center.guaranteed_amount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.lanvalor.wuche_shipper.AppTestBase;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

public class GuaranteedAmountActivityTest extends AppTestBase {

    /**
     * Reads one field of the user's data as a BigDecimal. assertEquals on BigDecimal also compares
     * scale, so 100.00 and 100.0 count as different.
     */
    private static BigDecimal user(String key) throws Exception {
        return get(UrlContent.USER_INFO_URL).getAsJsonObject("data").get(key).getAsBigDecimal();
    }

    @Test
    public void transfersInAndOutChangeTheFigures() throws Exception {
        // Built with a controller rather than start so that the same instance can be paused and
        // resumed around each transfer.
        ActivityController<GuaranteedAmountActivity> deposit = Robolectric.buildActivity(
                GuaranteedAmountActivity.class, fromLauncher("保证金", GuaranteedAmountActivity.class)).setup();
        settle();
        BigDecimal paid = user("ensureFeeAmount"), balance = user("balance");
        assertEquals(user("ensureFee").toPlainString(), text(deposit.get(), R.id.tv_money1));
        assertEquals(paid.toPlainString(), text(deposit.get(), R.id.tv_money2));

        // Transferring 100 in raises the deposit by 100 and lowers the balance by 100; a balance
        // of 500.00 becomes 400.00.
        transfer(deposit, "转入保证金", TransferIntoActivity.class, "可转入金额：" + balance + "元", "100", "转入成功");
        paid = paid.add(new BigDecimal("100"));
        assertEquals(paid.toPlainString(), text(deposit.get(), R.id.tv_money2));
        assertEquals(balance.subtract(new BigDecimal("100")), user("balance"));

        // Transferring 30.5 out lowers the deposit by 30.50. The balance ends at its first value
        // minus 69.50, that is minus 100 in and plus 30.50 back.
        transfer(deposit, "转出保证金", TransferOutActivity.class, "可转出金额：" + paid + "元", "30.5", "转出成功");
        assertEquals(paid.subtract(new BigDecimal("30.50")).toPlainString(), text(deposit.get(), R.id.tv_money2));
        assertEquals(balance.subtract(new BigDecimal("69.50")), user("balance"));
    }

    private static void transfer(ActivityController<GuaranteedAmountActivity> deposit, String row,
                                 Class<? extends TransferIntoActivity> screen, String available, String amount, String done) {
        clickText(deposit.get(), row);
        // Paused before the transfer screen starts and resumed after it finishes; the new deposit
        // is asserted only after resume() and settle().
        deposit.pause();
        TransferIntoActivity transfer = start(screen, opened(deposit.get(), screen));
        assertEquals(available, text(transfer, R.id.tv_money));
        ((EditText) transfer.findViewById(R.id.et_amount)).setText(amount);
        clickText(transfer, "确定");
        assertEquals(done, ShadowToast.getTextOfLatestToast());
        // A successful transfer closes its screen.
        assertTrue(transfer.isFinishing());
        deposit.resume();
        settle();
    }

    @Test
    public void refusesAnEmptyAmountOneOverTheDepositAndHalfACent() throws Exception {
        GuaranteedAmountActivity deposit = start(GuaranteedAmountActivity.class, fromLauncher("保证金", GuaranteedAmountActivity.class));
        clickText(deposit, "转出保证金");
        TransferIntoActivity out = start(TransferOutActivity.class, opened(deposit, TransferOutActivity.class));
        BigDecimal paid = user("ensureFeeAmount");
        // With no amount typed, the screen refuses with 请输入转出金额.
        clickText(out, "确定");
        assertEquals("请输入转出金额", ShadowToast.getTextOfLatestToast());
        ((EditText) out.findViewById(R.id.et_amount)).setText(paid.add(BigDecimal.ONE).toPlainString());
        // One more than the whole deposit is refused with 保证金余额不足.
        clickText(out, "确定");
        assertEquals("保证金余额不足", ShadowToast.getTextOfLatestToast());
        // An amount keeps two decimals, so 0.005 can't move half a cent.
        BigDecimal balance = user("balance");
        ((EditText) out.findViewById(R.id.et_amount)).setText("0.005");
        clickText(out, "确定");
        assertFalse(out.isFinishing());
        assertEquals(paid, user("ensureFeeAmount"));
        assertEquals(balance, user("balance"));
    }
}
