package com.lanvalor.wuche_shipper.personal_center.guaranteed_amount;

import com.lanvalor.wuche_shipper.common.UrlContent;

/**
 * Moves an amount out of the deposit to the balance; "money" is the deposit amount there is.
 */
public class TransferOutActivity extends TransferIntoActivity {

    public TransferOutActivity() {
        mName = "转出";
        mUrl = UrlContent.TRANSFER_OUT_URL;
    }
}
