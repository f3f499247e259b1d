/*
 * Fills the about screen and routes its taps. initView sets the app label from the application
 * info, shows the version name twice behind a "V", and sets four texts from string resources.
 * onClick first lets WCBaseActivity handle the back arrow, then toasts the version, opens the
 * website with ACTION_VIEW or the hotline in the dialer with ACTION_DIAL, or opens WebActivity
 * with the user agreement or the privacy policy.
 */
package com.lanvalor.wuche_shipper.personal_center.about_us;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.WebActivity;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;

/**
 * Shows the app name and version, the website and the hotline, and opens them and the user
 * agreement and privacy policy pages.
 */
public class AboutUsActivity extends WCBaseActivity {
    /**
     * These fields are bound by ButterKnife.bind in WCBaseActivity.onCreate before initView runs,
     * so initView can use them.
     */
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    @BindView(R.id.tv_appName)
    TextView tv_appName;
    @BindView(R.id.tv_url)
    TextView tv_url;
    @BindView(R.id.tv_tel)
    TextView tv_tel;
    @BindView(R.id.tv_text)
    TextView tv_text;
    @BindView(R.id.tv_text1)
    TextView tv_text1;
    @BindView(R.id.tv_versionNumber)
    TextView tv_versionNumber;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView() {
        appBar("关于我们");
        tv_appName.setText(getApplicationInfo().loadLabel(getPackageManager()));
        tv_version.setText("V" + getVersionName());
        tv_versionNumber.setText("V" + getVersionName());
        tv_url.setText(R.string.about_website);
        tv_tel.setText(R.string.about_hotline);
        tv_text.setText(R.string.about_text);
        tv_text1.setText(R.string.about_text1);
    }

    /**
     * Asks the PackageManager for this package's own versionName; if the lookup throws
     * NameNotFoundException, it returns an empty string, and the labels then read just "V".
     */
    private String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @OnClick({R.id.tv_version, R.id.iv_logo, R.id.ll_layout, R.id.ll_layout1, R.id.tv_text2, R.id.tv_text3})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_version:
            case R.id.iv_logo:
                toastShow("当前版本：V" + getVersionName());
                break;
            case R.id.ll_layout: //官网
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.about_website))));
                break;
            case R.id.ll_layout1: //客服电话
                // ACTION_DIAL only opens the dialer with the number filled in and places no call,
                // so no call permission is needed.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.about_hotline))));
                break;
            case R.id.tv_text2: //用户协议
                // mBundle is shared by the whole screen, so it is cleared so that no extras from
                // an earlier open are carried along; WebActivity gets only a title and a url.
                mBundle.clear();
                mBundle.putString("title", "用户协议");
                // The agreement and the privacy page differ only in the suffix, "1" or "2",
                // appended to AGREEMENT_URL.
                mBundle.putString("url", UrlContent.AGREEMENT_URL + "1");
                openActivity(WebActivity.class, mBundle);
                break;
            case R.id.tv_text3: //隐私政策
                mBundle.clear();
                mBundle.putString("title", "隐私政策");
                mBundle.putString("url", UrlContent.AGREEMENT_URL + "2");
                openActivity(WebActivity.class, mBundle);
                break;
            default:
                break;
        }
    }
}
