/*
 * Base for the app's screens, adding shared helpers on top of BasesActivity. onCreate runs in a
 * fixed order, setting the layout, binding the views and then calling initView, so a subclass can
 * use its bound views in initView. It keeps at most one loading dialog at a time, opens screens
 * with or without a Bundle, loads images with Glide, and turns text into numbers, reading empty or
 * null as zero.
 */
package com.lanvalor.wuche_shipper.x_base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanvalor.wuche_shipper.R;
import com.xu.xbase.bases.BasesActivity;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Screen template: sets the layout from getContentViewX(), binds the views, then calls initView().
 * The shared bar's iv_back closes the screen in onClick.
 */
public abstract class WCBaseActivity extends BasesActivity implements View.OnClickListener {

    /**
     * One Bundle is reused by every openActivity call made with it, so callers clear it before
     * filling it, as AboutUsActivity does.
     */
    protected Bundle mBundle = new Bundle();
    protected RequestOptions mOptions = new RequestOptions();
    protected RequestOptions mCircleRequestOptions = RequestOptions.circleCropTransform();
    /**
     * At most one dialog is kept: showLoading closes the previous one before it makes a new one.
     */
    private Dialog mDialog;

    protected abstract int getContentViewX();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind, and bind must run before initView; otherwise the
        // bound fields are still null when initView uses them.
        setContentView(getContentViewX());
        ButterKnife.bind(this);
        initView();
    }

    public void appBar(String title) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A subclass that overrides onClick calls super first so that the back arrow still closes
        // the screen.
        if (view.getId() == R.id.iv_back) finish();
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(this, cls).putExtras(bundle));
    }

    public void showDialog() {
        showLoading(false);
    }

    public void showDialogCancelable() {
        showLoading(true);
    }

    private void showLoading(boolean cancelable) {
        hideDialog();
        // Shows an indeterminate spinner with no title; cancelable decides whether the back key
        // can dismiss it.
        mDialog = ProgressDialog.show(this, null, "加载中...", true, cancelable);
    }

    public void hideDialog() {
        // Does nothing when no dialog is open, so every callback can call it without checking
        // first.
        if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
    }

    public void hideDialogCancelable() {
        // Same as hideDialog, since both kinds of dialog share the one field.
        hideDialog();
    }

    public void toastShow(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void glide(String url, ImageView imageView, RequestOptions options) {
        Glide.with(this).load(url).apply(options).into(imageView);
    }

    public void setRecycleViewLayoutManager(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    public static String getStringText(String text) {
        return text == null ? "" : text;
    }

    public static int getInt(String text) {
        // Empty or null gives 0, but any other text that is not an integer, such as "1.5", throws
        // NumberFormatException.
        return TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
    }

    public double getDouble(String text) {
        // Empty or null gives 0.0, but text that is not a number throws NumberFormatException.
        return TextUtils.isEmpty(text) ? 0 : Double.parseDouble(text);
    }

    public String getNumber(String text) {
        // BigDecimal keeps the digits as they are written: "1.50" stays "1.50", "2E+2" becomes
        // "200", and empty or null gives "0".
        return TextUtils.isEmpty(text) ? "0" : new BigDecimal(text).toPlainString();
    }

    public String getETString(EditText editText) {
        return editText.getText().toString().trim();
    }

    // Drops the digits that would leave more than `decimals` after the point (a computed value
    // set as text keeps its first `decimals` ones).
    public void setEditText(EditText editText, final int decimals) {
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Builds the text the field would hold after this edit: the kept head, then the
                // new input, then the kept tail.
                String text = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                        + dest.subSequence(dend, dest.length());
                // Counts the decimals past the limit. With decimals 2 and the text "12.345", the
                // point sits at index 2 and the length is 6, so 6 - 2 - 1 - 2 = 1 extra digit.
                int over = text.indexOf('.') < 0 ? 0 : text.length() - text.indexOf('.') - 1 - decimals;
                // Null accepts the input as it is; otherwise the input loses that many characters
                // from its end, but never more than its whole length. Inserting "5" into "1.23"
                // just after the point gives one extra digit, so the "5" is dropped and "1.23"
                // stays.
                return over > 0 ? source.subSequence(start, Math.max(start, end - over)) : null;
            }
        }});
    }

    public String getTimeMinute(Date date) {
        // Formats to the minute on a 24-hour clock, in the default time zone, with a new formatter
        // on each call.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
    }
}
