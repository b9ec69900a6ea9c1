package com.tortelix.soillalaowner.core.data.api;

import com.tortelix.soillalaowner.api.observer.RequestObserver;
import com.tortelix.soillalaowner.callback.ResultCallback;
import com.tortelix.soillalaowner.core.data.bean.AddSubAccountBean;
import com.tortelix.soillalaowner.core.data.bean.BaseBean;
import com.tortelix.soillalaowner.core.data.bean.GetCheckCodeBean;
import com.tortelix.soillalaowner.core.data.bean.RequestResultBean;
import com.mvvm.rx.scheduler.MainThreadScheduler;

/**
 * This class uses the same relay pattern as OrderApi. In the first three methods the callback is a
 * raw ResultCallback, so the compiler does not check that the caller's callback expects the bean
 * the request produces.
 */
public class AccountApi extends BaseApi {

    // Only the token and phone are sent; the last two arguments are not used.
    public void addSubAccount(String token, String phone, String redirectType, String redirectKey, final ResultCallback mCallBack) {
        // The callback is handed an AddSubAccountBean. A callback declared for another type still
        // compiles, but fails with a ClassCastException where its value is used.
        addSubscription(service.addSubAccount(token, phone)
                .a(MainThreadScheduler.create())
                .b(new RequestObserver<AddSubAccountBean>() {


                    @Override
                    protected void onStart() {
                        super.onStart();
                        mCallBack.onStart();
                    }

                    @Override
                    public void onSuccess(AddSubAccountBean responseModel) {

                        mCallBack.onSuccess(responseModel);
                    }

                    @Override
                    public void onError(String msg) {
                        mCallBack.onError(msg);
                    }
                }));
    }


    /**
     * The callback is raw and receives a GetCheckCodeBean.
     */
    public void requestCheckCode(String token, String phone, final ResultCallback mCallBack) {
        addSubscription(service.requestCheckCode(token, phone)
                .a(MainThreadScheduler.create())
                .b(new RequestObserver<GetCheckCodeBean>() {


                    @Override
                    protected void onStart() {
                        super.onStart();
                        mCallBack.onStart();
                    }

                    @Override
                    public void onSuccess(GetCheckCodeBean response) {

                        mCallBack.onSuccess(response);
                    }

                    @Override
                    public void onError(String msg) {
                        mCallBack.onError(msg);
                    }
                }));
    }

    /**
     * The callback is raw and receives a BaseBean. code and text go to service.submitCheckCode in
     * that order.
     */
    public void submitCheckCode(String token, String code, String text, final ResultCallback mCallBack) {
        addSubscription(service.submitCheckCode(token, code, text)
                .a(MainThreadScheduler.create())
                .b(new RequestObserver<BaseBean>() {


                    @Override
                    protected void onStart() {
                        super.onStart();
                        mCallBack.onStart();
                    }

                    @Override
                    public void onSuccess(BaseBean responseModel) {

                        mCallBack.onSuccess(responseModel);
                    }

                    @Override
                    public void onError(String msg) {
                        mCallBack.onError(msg);
                    }
                }));
    }

    /**
     * Unlike the methods above, the callback type is checked here and must accept
     * RequestResultBean.
     */
    public void submitVerification(String token, String code, String text, final ResultCallback<RequestResultBean> mCallBack) {
        addSubscription(service.submitVerification(token, code, text)
                .a(MainThreadScheduler.create())
                .b(new RequestObserver<RequestResultBean>() {


                    @Override
                    protected void onStart() {
                        super.onStart();
                        mCallBack.onStart();
                    }

                    @Override
                    public void onSuccess(RequestResultBean responseModel) {

                        mCallBack.onSuccess(responseModel);
                    }

                    @Override
                    public void onError(String msg) {
                        mCallBack.onError(msg);
                    }
                }));
    }

    /**
     * loginName and mobile are forwarded by position, so their order must match
     * service.submitRegistration.
     */
    public void submitRegistration(String token, String loginName, String mobile, final ResultCallback<RequestResultBean> mCallBack) {
        addSubscription(service.submitRegistration(token, loginName, mobile)
                .a(MainThreadScheduler.create())
                .b(new RequestObserver<RequestResultBean>() {


                    @Override
                    protected void onStart() {
                        super.onStart();
                        mCallBack.onStart();
                    }

                    @Override
                    public void onSuccess(RequestResultBean responseModel) {

                        mCallBack.onSuccess(responseModel);
                    }

                    @Override
                    public void onError(String msg) {
                        mCallBack.onError(msg);
                    }
                }));
    }

}
