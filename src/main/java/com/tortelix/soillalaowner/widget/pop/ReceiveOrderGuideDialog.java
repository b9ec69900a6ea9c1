/*
 * Shows a guide dialog as soon as it is constructed and reports a tap on the close image or the
 * receive-order button to an optional GuideActionListener. Either tap dismisses the dialog.
 */
package com.tortelix.soillalaowner.widget.pop;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.OnClick;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.base.BaseDialog;

public class ReceiveOrderGuideDialog extends BaseDialog {

  private GuideActionListener listener;

  public ReceiveOrderGuideDialog(@NonNull Context context) {
    super(context);
    show();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_guide_finish;
  }

  @Override
  protected void initViews() {

  }


  @OnClick({R.id.close_img, R.id.receive_order})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.close_img:
        // The constructor already shows the dialog, so the listener can only be set afterwards. A
        // tap before setGuideListener just dismisses the dialog.
        if (listener != null) listener.onCloseClicked();
        break;
      case R.id.receive_order:
        if (listener != null) listener.onOrderReceived();
        break;
    }
    dismiss();
  }

  public void setGuideListener(GuideActionListener listener) {
    this.listener = listener;
  }

  public interface GuideActionListener {
    void onCloseClicked();

    void onOrderReceived();
  }
}
