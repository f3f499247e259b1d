/*
 * Connects GoodsNameFiveActivity to its layout. It stores the list view in the activity's field
 * and sends clicks on the confirm button to the activity's onClick. unbind clears both and throws
 * if called again.
 */
package com.lanvalor.wuche_shipper.home.send_goods.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;

public class GoodsNameFiveActivity_ViewBinding<T extends GoodsNameFiveActivity> implements Unbinder {
  protected T target;

  private View view2131230808;

  @UiThread
  public GoodsNameFiveActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Throws when the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.btn_determine, "method 'onClick'");
    view2131230808 = view;
    // Rapid repeated clicks are dropped before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    // Detached first so the button no longer calls into the target after unbinding.
    view2131230808.setOnClickListener(null);
    view2131230808 = null;

    this.target = null;
  }
}
