/*
 * Wires the close image and receive-order button of a ReceiveOrderGuideDialog to its onViewClicked
 * method, and removes those listeners again on unbind.
 */
package com.tortelix.soillalaowner.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class ReceiveOrderGuideDialog_ViewBinding implements Unbinder {
  private ReceiveOrderGuideDialog target;

  private View closeImgView;

  private View receiveOrderView;

  @UiThread
  public ReceiveOrderGuideDialog_ViewBinding(ReceiveOrderGuideDialog target) {
    // This form searches the dialog window's decor view, so the dialog's content must already be
    // set on its window when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveOrderGuideDialog_ViewBinding(final ReceiveOrderGuideDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close_img, "method 'onViewClicked'");
    closeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.receive_order, "method 'onViewClicked'");
    receiveOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveOrderGuideDialog target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the listeners are cleared here, since this binding fills no view fields in the dialog.
    closeImgView.setOnClickListener(null);
    closeImgView = null;
    receiveOrderView.setOnClickListener(null);
    receiveOrderView = null;
  }
}
