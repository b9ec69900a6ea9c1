/*
 * Builds MultiTypeAdapter instances for the app's list screens, all reached through one shared
 * factory object from getInstance. Apart from createEmptyAdapter, each create method starts a new
 * MultiTypeAdapter.Builder and binds one item class to one holder. It then passes that builder to
 * a finishing helper, which adds header and/or footer view bindings and calls build(). Some
 * holders are constructed here from the given Context, and others arrive ready-made from the
 * caller. The factory keeps no state besides its own instance, so its methods can be called in any
 * order and each adapter comes from its own builder.
 */
package com.tortelix.soillalaowner.util;

import android.app.Activity;
import android.content.Context;
import android.widget.BaseAdapter;

import com.tortelix.soillalaowner.core.data.bean.AvailableSubBean;
import com.tortelix.soillalaowner.core.data.bean.BankCardListBean;
import com.tortelix.soillalaowner.core.data.bean.CashingRecordsBean;
import com.tortelix.soillalaowner.core.data.bean.CountRecordBean;
import com.tortelix.soillalaowner.core.data.bean.CreditPointData;
import com.tortelix.soillalaowner.core.data.bean.CurrentOrdersBean;
import com.tortelix.soillalaowner.core.data.bean.DataShowInfo;
import com.tortelix.soillalaowner.core.data.bean.DetailFromMechanicalBean;
import com.tortelix.soillalaowner.core.data.bean.DirectionalOrderData;
import com.tortelix.soillalaowner.core.data.bean.DriverAccountBean;
import com.tortelix.soillalaowner.core.data.bean.DriverAttendancePayBean;
import com.tortelix.soillalaowner.core.data.bean.DriverClockPairBean;
import com.tortelix.soillalaowner.core.data.bean.DriverManagementDetailBean;
import com.tortelix.soillalaowner.core.data.bean.DriverResumeList;
import com.tortelix.soillalaowner.core.data.bean.ElectronTicket;
import com.tortelix.soillalaowner.core.data.bean.FindByPageBean;
import com.tortelix.soillalaowner.core.data.bean.FindMsgBean;
import com.tortelix.soillalaowner.core.data.bean.GetLongJobListBean;
import com.tortelix.soillalaowner.core.data.bean.GetOrderInfor;
import com.tortelix.soillalaowner.core.data.bean.GetTakeWorkBean;
import com.tortelix.soillalaowner.core.data.bean.HistoryBindCarBean;
import com.tortelix.soillalaowner.core.data.bean.HistoryDriverBean;
import com.tortelix.soillalaowner.core.data.bean.HomeChildBean;
import com.tortelix.soillalaowner.core.data.bean.HomeWaitTodoItemBean;
import com.tortelix.soillalaowner.core.data.bean.InviteListBean;
import com.tortelix.soillalaowner.core.data.bean.IssueExceptionInfor;
import com.tortelix.soillalaowner.core.data.bean.MechanDoneList;
import com.tortelix.soillalaowner.core.data.bean.MechanListBean;
import com.tortelix.soillalaowner.core.data.bean.MechineRoutesInfor;
import com.tortelix.soillalaowner.core.data.bean.MessageInfor;
import com.tortelix.soillalaowner.core.data.bean.MsgTypeBean;
import com.tortelix.soillalaowner.core.data.bean.MyChanffeurListBean;
import com.tortelix.soillalaowner.core.data.bean.MyCollectionBean;
import com.tortelix.soillalaowner.core.data.bean.MyRecordBean;
import com.tortelix.soillalaowner.core.data.bean.NewMechanicalBean;
import com.tortelix.soillalaowner.core.data.bean.OrderInfor;
import com.tortelix.soillalaowner.core.data.bean.OrderTakingDriverBean;
import com.tortelix.soillalaowner.core.data.bean.OwnerShortJobListBean;
import com.tortelix.soillalaowner.core.data.bean.ResumeInfo;
import com.tortelix.soillalaowner.core.data.bean.SearchStoreItemBean;
import com.tortelix.soillalaowner.core.data.bean.SupportBanksBean;
import com.tortelix.soillalaowner.core.data.bean.TradeRecordListBean;
import com.tortelix.soillalaowner.core.data.bean.TrainNumItemBean;
import com.tortelix.soillalaowner.core.data.bean.VehicleAlertStatusListBean;
import com.tortelix.soillalaowner.core.view.activity.account.holder.AccountManagerHolder;
import com.tortelix.soillalaowner.core.view.activity.account.holder.CashingRecordsItemHolder;
import com.tortelix.soillalaowner.core.view.activity.account.holder.SupportBanksHolder;
import com.tortelix.soillalaowner.core.view.activity.account.holder.TransactionListHolder;
import com.tortelix.soillalaowner.core.view.activity.order.adapter.DirectionalOrderListHolder;
import com.tortelix.soillalaowner.core.view.activity.order.adapter.NoticeListHolder;
import com.tortelix.soillalaowner.core.view.activity.setting.adapter.InviteListHolder;
import com.tortelix.soillalaowner.core.view.fragment.account.holder.BankCardHolder;
import com.tortelix.soillalaowner.core.view.fragment.account.holder.HomeChildAccountItemHolder;
import com.tortelix.soillalaowner.core.view.fragment.data.holder.RouteListHolder;
import com.tortelix.soillalaowner.core.view.fragment.home.adapter.MyProject1Holder;
import com.tortelix.soillalaowner.core.view.fragment.home.holder.HomeWaitTodoHolder;
import com.tortelix.soillalaowner.core.view.fragment.home.holder.SetDriverForWorkHolder;
import com.tortelix.soillalaowner.core.view.fragment.marketplace.holder.MarketplaceSellHolder;
import com.tortelix.soillalaowner.core.view.fragment.marketplace.holder.MarketplaceWantedHolder;
import com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement.holder.BindCarRecordHolder;
import com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement.holder.DriverManagementHolder;
import com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement.holder.HistoryDriverListHolder;
import com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement.holder.LongJobHolder;
import com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement.holder.MechanicanManagerHolder;
import com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement.holder.MyChauffeurHolder;
import com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement.holder.TempWorkShortHolder;
import com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement.holder.TwoLineRowHolder;
import com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement.holder.WorkHolder;
import com.tortelix.soillalaowner.core.view.fragment.message.holder.CreditPointsItemHolder;
import com.tortelix.soillalaowner.core.view.fragment.message.holder.MessageHolder;
import com.tortelix.soillalaowner.core.view.fragment.message.holder.MsgTypeHolder;
import com.tortelix.soillalaowner.core.view.fragment.message.holder.OrderMsgHolder;
import com.tortelix.soillalaowner.core.view.fragment.order.holder.DetailFromMechanicalHolder;
import com.tortelix.soillalaowner.core.view.fragment.order.holder.ElectronicGivenCardHolder;
import com.tortelix.soillalaowner.core.view.fragment.order.holder.IssueExceptionHolder;
import com.tortelix.soillalaowner.core.view.fragment.order.holder.OrderItemHolder;
import com.tortelix.soillalaowner.core.view.fragment.order.holder.OrderListItemHolder;
import com.tortelix.soillalaowner.core.view.fragment.order.holder.PlatformOrderHolder;
import com.tortelix.soillalaowner.core.view.fragment.order.holder.PunchCardItemHolder;
import com.tortelix.soillalaowner.core.view.fragment.order.holder.TrainNumHolder;
import com.tortelix.soillalaowner.core.view.fragment.recruitment.holder.DriverResumeItemHolder;
import com.tortelix.soillalaowner.core.view.fragment.recruitment.holder.OrderTakingDriverHolder;
import com.tortelix.soillalaowner.core.view.fragment.recruitment.holder.PositionManagerItemHolder;
import com.tortelix.soillalaowner.core.view.fragment.recruitment.holder.TempJobHolder;
import com.tortelix.soillalaowner.core.view.fragment.resume.holder.ResumeHolder;
import com.tortelix.soillalaowner.core.view.fragment.settings.holder.MyCollectHolder;
import com.tortelix.soillalaowner.core.view.fragment.settings.holder.SoldOutHolder;
import com.tortelix.soillalaowner.core.view.fragment.subaccount.holder.DriverAccountHolder;
import com.tortelix.soillalaowner.core.view.fragment.subaccount.holder.SubAccountDriverHolder;
import com.tortelix.soillalaowner.core.view.fragment.tempwork.holder.AttendanceRecordHolder;
import com.tortelix.soillalaowner.core.view.fragment.tempwork.holder.AttendanceWageHolder;
import com.tortelix.soillalaowner.core.view.fragment.tempwork.holder.CountRecordHolder;
import com.tortelix.soillalaowner.core.view.fragment.tempwork.holder.MyRecordHolder;
import com.tortelix.soillalaowner.core.view.fragment.tempwork.holder.PunchRecordHolder;
import com.tortelix.soillalaowner.im.adapter.GroupListHolder;
import com.tortelix.soillalaowner.im.adapter.NewFriendListHolder;
import com.tortelix.soillalaowner.im.bean.AgreeListBean;
import com.tortelix.soillalaowner.im.bean.GroupListBean;
import com.trecyclerview.entity.FootInfo;
import com.trecyclerview.entity.HeaderInfo;
import com.trecyclerview.multitype.MultiTypeAdapter;
import com.trecyclerview.view.FootItemView;
import com.trecyclerview.view.HeaderItemView;

/**
 * Has no fields besides the lazily created instance, so the create methods share nothing between
 * calls. Any per-list state lives in the holders, either those constructed inside a method or
 * those passed in by callers.
 */
public class AdapterFactory {

    /**
     * Declared volatile so that a thread which sees a non-null reference in getInstance's unlocked
     * first check also sees a fully constructed object. Without it, double-checked locking is not
     * guaranteed to publish the object correctly under the Java memory model.
     */
    private static volatile AdapterFactory instance;

    /**
     * Double-checked locking: the outer null test lets calls after the first skip the lock
     * entirely. The inner test, made while holding the class lock, stops two threads that both saw
     * null from each creating a factory. After the first call, every caller gets the same object.
     */
    public static AdapterFactory getInstance() {
        if (instance == null) {
            synchronized (AdapterFactory.class) {
                if (instance == null) {
                    instance = new AdapterFactory();
                }
            }
        }
        return instance;
    }

    /**
     * The row type is written with its full package path instead of being imported. The caller's
     * AccountManagerHolder is bound as given, so whatever it was constructed with stays with it in
     * this adapter.
     */
    public MultiTypeAdapter createAccountManagerAdapter(Context context, AccountManagerHolder holder) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(com.mvvm.common.UserInfo.class, holder);
        return buildPagedAndPlainAdapter(builder, context);
    }

    /**
     * Binds the same item class, OrderInfor.DataBean.ListBean, as createMyProjectAdapter. The only
     * difference is the holder: here it comes from the caller, while createMyProjectAdapter makes
     * a MyProject1Holder itself.
     */
    public MultiTypeAdapter createOrderItemAdapter(Context context, OrderItemHolder holder) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(OrderInfor.DataBean.ListBean.class, holder);
        return buildPagedAndPlainAdapter(builder, context);
    }

    /**
     * The MyProject1Holder is built from the same Context that buildPagedAndPlainAdapter then uses
     * for the header and footer view binders. As a result, one Context reaches all three bindings
     * of this adapter.
     */
    public MultiTypeAdapter createMyProjectAdapter(Context context) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(OrderInfor.DataBean.ListBean.class, new MyProject1Holder(context));
        return buildPagedAndPlainAdapter(builder, context);
    }


    /**
     * Rows are MechineRoutesInfor.DataBean.ListBean items drawn by the caller's
     * PunchCardItemHolder, followed by the usual header and footer bindings.
     */
    public MultiTypeAdapter createPunchCardAdapter(Context context, PunchCardItemHolder holder) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(MechineRoutesInfor.DataBean.ListBean.class, holder);
        return buildPagedAndPlainAdapter(builder, context);
    }


    /**
     * Binds the top-level MessageInfor class directly rather than a nested list bean. The
     * MessageHolder is created fresh on each call, so two message lists never share a holder.
     */
    public MultiTypeAdapter createMessageAdapter(Context context) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(MessageInfor.class, new MessageHolder(context));
        return buildPagedAndPlainAdapter(builder, context);
    }

    /**
     * Order messages use the nested FindMsgBean query-result class with a new OrderMsgHolder built
     * from the Context.
     */
    public MultiTypeAdapter createOrderMsgAdapter(Context context) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(FindMsgBean.DataBean.QueryResultBean.class, new OrderMsgHolder(context));
        return buildPagedAndPlainAdapter(builder, context);
    }

    /**
     * The caller supplies the OrderListItemHolder, so the caller holds the reference to the object
     * that draws GetOrderInfor query-result rows.
     */
    public MultiTypeAdapter createOrderListAdapter(Context context, OrderListItemHolder holder) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(GetOrderInfor.DataBean.QueryResultBean.class, holder);
        return buildPagedAndPlainAdapter(builder, context);
    }


    /**
     * Takes an Activity rather than a plain Context. The Activity is passed to the
     * DriverResumeItemHolder constructor and, since an Activity is a Context, also to the header
     * and footer view binders.
     */
    public MultiTypeAdapter createDriverResumeAdapter(Activity activity) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(DriverResumeList.DataBean.QueryResultBean.class, new DriverResumeItemHolder(activity));
        return buildPagedAndPlainAdapter(builder, activity);
    }

    /**
     * Shares its item class, GetLongJobListBean.DataBean.QueryResult, with createLongJobAdapter.
     * The two differ only in the holder, which here comes from the caller.
     */
    public MultiTypeAdapter createPositionManagerAdapter(Context context, PositionManagerItemHolder holder) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(GetLongJobListBean.DataBean.QueryResult.class, holder);
        return buildPagedAndPlainAdapter(builder, context);
    }

    /**
     * Adds only HeaderInfo, with 25. In the code shown, only createTempJobAdapter
     * goes through this path.
     */
    public MultiTypeAdapter buildAdapter(MultiTypeAdapter.Builder builder, Context context) {
        // The HeaderItemView is built from the context argument on each call. The row binding the
        // caller already placed on this builder ends up in the same adapter that build() returns.
        return  builder.bind(HeaderInfo.class, new HeaderItemView(context, 25)).build();
    }

    /**
     * Adds only FootInfo, with 25, and no HeaderInfo.
     */
    public MultiTypeAdapter buildPagedAdapter(MultiTypeAdapter.Builder builder, Context context) {
        // Creates a new FootItemView from the given Context on every call and finishes the builder
        // in the same chained expression. No footer view binder is shared between adapters.
        return  builder.bind(FootInfo.class, new FootItemView(context, 25)).build();
    }

    /**
     * Callers register their own row classes on builder first. This method then adds FootInfo and HeaderInfo, both
     * with -1, and returns the result of build().
     */
    public MultiTypeAdapter buildPagedAndPlainAdapter(MultiTypeAdapter.Builder builder, Context context) {
        // New FootItemView and HeaderItemView objects are made on each call, so no two adapters
        // share a header or footer view binder. Only row holders passed in by callers can end up
        // shared, and only if a caller passes the same holder into more than one create method.
        return  builder.bind(FootInfo.class, new FootItemView(context, -1)).bind(HeaderInfo.class, new HeaderItemView(context, -1)).build();
    }

    /**
     * Notice rows are FindByPageBean query-result items drawn by the caller's NoticeListHolder.
     */
    public MultiTypeAdapter createNoticeListAdapter(Context context, NoticeListHolder holder) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(FindByPageBean.DataBean.QueryResultBean.class, holder);
        return buildPagedAndPlainAdapter(builder, context);
    }

    /**
     * Binds the nested GetTakeWorkBean driver-job entity to the caller's WorkHolder. The header
     * and footer bindings are added by the shared helper.
     */
    public MultiTypeAdapter createWorkAdapter(Context context, WorkHolder holder) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(GetTakeWorkBean.DataEntity.DriverJobListEntity.class, holder);
        return buildPagedAndPlainAdapter(builder, context);
    }

    /**
     * RouteListHolder is constructed here from the Context, so callers cannot reach it after the
     * adapter is built.
     */
    public MultiTypeAdapter createRouteAdapter(Context context) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(DataShowInfo.DataBean.RouteListBean.class, new RouteListHolder(context));
        return buildPagedAndPlainAdapter(builder, context);
    }

    /**
     * TwoLineRowHolder is also created in createReminderAdapter and createCurrentOrdersAdapter,
     * each time as a new instance bound to a different item class. createMechanicalAdapter is the
     * exception, since it takes its TwoLineRowHolder from the caller.
     */
    public MultiTypeAdapter createSubAccountAdapter(Context context) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(AvailableSubBean.Data.childAccountListForBind.class, new TwoLineRowHolder(context));
        return buildPagedAndPlainAdapter(builder, context);
    }

    /**
     * Binds the same item class, DriverAccountBean.DataBean, as createDriverAccountAdapter, but to
     * a SubAccountDriverHolder. The listener is handed straight to the holder's constructor and is
     * not kept by the factory.
     */
    public MultiTypeAdapter createSubAccountDriverAdapter(Context context, SubAccountDriverHolder.DelAccountListener delAccountListener) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(DriverAccountBean.DataBean.class, new SubAccountDriverHolder(context, delAccountListener));
        return buildPagedAndPlainAdapter(builder, context);
    }


    /**
     * Bank card rows use the caller's BankCardHolder for BankCardListBean query-result items.
     */
    public MultiTypeAdapter createBankCardAdapter(Context context, BankCardHolder holder) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(BankCardListBean.DataBean.QueryResultBean.class, holder);
        return buildPagedAndPlainAdapter(builder, context);
    }

    /**
     * HomeChildAccountItemHolder is built here from the Context and bound to the nested
     * HomeChildBean order-list entity.
     */
    public MultiTypeAdapter createHomeChildAccountAdapter(Context context) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(HomeChildBean.DataEntity.OrderListEntity.class, new HomeChildAccountItemHolder(context));
        return buildPagedAndPlainAdapter(builder, context);
    }

    /**
     * Uses the same item class as createPositionManagerAdapter, but builds its own LongJobHolder
     * from the Context instead of taking one from the caller.
     */
    public MultiTypeAdapter createLongJobAdapter(Context context) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(GetLongJobListBean.DataBean.QueryResult.class, new LongJobHolder(context));
        return buildPagedAndPlainAdapter(builder, context);
    }

    /**
     * Uses the same row class as createTempJobAdapter. This one gets both helper types with -1,
     * while that one gets only HeaderInfo with 25.
     */
    public MultiTypeAdapter createTempWorkShortAdapter(Context context) {
        // The TempWorkShortHolder is made here from the Context. In contrast, createTempJobAdapter
        // takes its TempJobHolder from the caller.
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(OwnerShortJobListBean.DataBean.QueryResult.class, new TempWorkShortHolder(context));
        return buildPagedAndPlainAdapter(builder, context);
    }


    /**
     * The parameter named delAccountListener has type ResumeHolder.Listener and is only passed
     * into the ResumeHolder constructor together with the Context.
     */
    public MultiTypeAdapter createResumeAdapter(Context context, ResumeHolder.Listener delAccountListener) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(ResumeInfo.DataBean.class, new ResumeHolder(context,delAccountListener));
        return buildPagedAndPlainAdapter(builder, context);
    }

    /**
     * Credit point rows are CreditPointData query-result items, with a CreditPointsItemHolder made
     * from the Context.
     */
    public MultiTypeAdapter createCreditPointsAdapter(Context context) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(CreditPointData.DataBean.QueryResultBean.class, new CreditPointsItemHolder(context));
        return buildPagedAndPlainAdapter(builder, context);
    }

    /**
     * Takes a caller-built TempJobHolder, so the caller keeps the reference to the object that
     * draws these OwnerShortJobListBean rows.
     */
    public MultiTypeAdapter createTempJobAdapter(Context context, TempJobHolder holder) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(OwnerShortJobListBean.DataBean.QueryResult.class, holder);
        return buildAdapter(builder, context);
    }

    /**
     * Here the TwoLineRowHolder comes from the caller, unlike the three methods that construct one
     * from the Context. Its item class is MechanDoneList.Data.Mechanical.
     */
    public MultiTypeAdapter createMechanicalAdapter(Context context, TwoLineRowHolder holder) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(MechanDoneList.Data.Mechanical.class, holder);
        return buildPagedAndPlainAdapter(builder, context);
    }

    /**
     * Binds the top-level MsgTypeBean class to the caller's MsgTypeHolder. The usual header and
     * footer bindings follow.
     */
    public MultiTypeAdapter createMsgTypeAdapter(Context context, MsgTypeHolder holder) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(MsgTypeBean.class, holder);
        return buildPagedAndPlainAdapter(builder, context);
    }

    /**
     * The int type is never read by the factory. It is only passed to the IssueExceptionHolder
     * constructor, so adapters made with different values differ only in their holder.
     */
    public MultiTypeAdapter createIssueExceptionAdapter(Context context, int type) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(IssueExceptionInfor.DataBean.AbnormalListBean.class, new IssueExceptionHolder(context, type));
        return buildPagedAndPlainAdapter(builder, context);
    }

    /**
     * A new TwoLineRowHolder draws VehicleAlertStatusListBean query-result rows. Each call gets
     * its own holder instance.
     */
    public MultiTypeAdapter createReminderAdapter(Context context) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(VehicleAlertStatusListBean.DataBean.QueryResultBean.class, new TwoLineRowHolder(context));
        return buildPagedAndPlainAdapter(builder, context);
    }

    /**
     * Binds the top-level DetailFromMechanicalBean class to the caller's
     * DetailFromMechanicalHolder.
     */
    public MultiTypeAdapter createDetailMechanicalAdapter(Context context, DetailFromMechanicalHolder holder) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(DetailFromMechanicalBean.class, holder);
        return buildPagedAndPlainAdapter(builder, context);
    }


    /**
     * TrainNumHolder is built from the Context and bound to the route-list bean nested in
     * TrainNumItemBean.
     */
    public MultiTypeAdapter createTrainNumAdapter(Context context) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(TrainNumItemBean.DataBean.RouteListBean.class, new TrainNumHolder(context));
        return buildPagedAndPlainAdapter(builder, context);
    }

    /**
     * Another new TwoLineRowHolder, this time for CurrentOrdersBean order-list items. The binding
     * is separate from the other TwoLineRowHolder adapters because each uses its own builder.
     */
    public MultiTypeAdapter createCurrentOrdersAdapter(Context context) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(CurrentOrdersBean.DataBean.OrderListBean.class, new TwoLineRowHolder(context));
        return buildPagedAndPlainAdapter(builder, context);
    }

    /**
     * OrderTakingDriverHolder is constructed here from the Context for OrderTakingDriverBean
     * query-result rows.
     */
    public MultiTypeAdapter createOrderTakingDriverAdapter(Context context) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(OrderTakingDriverBean.DataBean.QueryResultBean.class, new OrderTakingDriverHolder(context));
        return buildPagedAndPlainAdapter(builder, context);
    }






    /**
     * Binds the same item class as createSubAccountDriverAdapter, but to a DriverAccountHolder.
     * The DriverAccountHolder.DelAccountListener goes into that holder's constructor only.
     */
    public MultiTypeAdapter createDriverAccountAdapter(Context context, DriverAccountHolder.DelAccountListener delAccountListener) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(DriverAccountBean.DataBean.class, new DriverAccountHolder(context, delAccountListener));
        return buildPagedAndPlainAdapter(builder, context);
    }

    /**
     * Binds the top-level HomeWaitTodoItemBean class to a HomeWaitTodoHolder made from the
     * Context.
     */
    public MultiTypeAdapter createHomeWaitTodoAdapter(Context context) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(HomeWaitTodoItemBean.class, new HomeWaitTodoHolder(context));
        return buildPagedAndPlainAdapter(builder, context);
    }

    /**
     * The caller supplies the SetDriverForWorkHolder for MyChanffeurListBean.DataBean rows, so it
     * keeps the reference to that holder.
     */
    public MultiTypeAdapter createSetDriverAdapter(Context context, SetDriverForWorkHolder holder) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(MyChanffeurListBean.DataBean.class, holder);
        return buildPagedAndPlainAdapter(builder, context);
    }

    /**
     * Electronic ticket rows are ElectronTicket.DataBean items, drawn by an
     * ElectronicGivenCardHolder built here.
     */
    public MultiTypeAdapter createElectronicCardAdapter(Context context) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(ElectronTicket.DataBean.class, new ElectronicGivenCardHolder(context));
        return buildPagedAndPlainAdapter(builder, context);
    }

    /**
     * Binds the deeply nested DriverClockPairBean query-result entity to an AttendanceRecordHolder
     * made from the Context.
     */
    public MultiTypeAdapter createAttendanceRecordAdapter(Context context) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(DriverClockPairBean.DataEntity.ListEntity.QueryResultEntity.class, new AttendanceRecordHolder(context));
        return buildPagedAndPlainAdapter(builder, context);
    }

    /**
     * Attendance pay rows use the caller's AttendanceWageHolder for DriverAttendancePayBean list
     * entities.
     */
    public MultiTypeAdapter createAttendanceWageAdapter(Context context, AttendanceWageHolder holder) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(DriverAttendancePayBean.DataEntity.ListEntity.class, holder);
        return buildPagedAndPlainAdapter(builder, context);
    }


    /**
     * MechanicanManagerHolder is constructed from the Context and bound to MechanListBean
     * machine-list items.
     */
    public MultiTypeAdapter createMechanicManagerAdapter(Context context) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(MechanListBean.DataBean.MachineListBean.class, new MechanicanManagerHolder(context));
        return buildPagedAndPlainAdapter(builder, context);
    }

    /**
     * Binds DriverManagementDetailBean, the same class that createDriverManagementAdapter binds to
     * a different holder. Each call uses its own builder, so the two bindings never end up in one
     * adapter.
     */
    public MultiTypeAdapter createMyChauffeurAdapter(Context context, MyChauffeurHolder holder) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(DriverManagementDetailBean.class, holder);
        return buildPagedAndPlainAdapter(builder, context);
    }

    /**
     * Bind-car history rows are HistoryBindCarBean query-result entities, drawn by the caller's
     * BindCarRecordHolder.
     */
    public MultiTypeAdapter createBindCarRecordAdapter(Context context, BindCarRecordHolder holder) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(HistoryBindCarBean.DataEntity.QueryResultEntity.class, holder);
        return buildPagedAndPlainAdapter(builder, context);
    }


    /**
     * Same item class as createMyChauffeurAdapter, but drawn by the caller's
     * DriverManagementHolder.
     */
    public MultiTypeAdapter createDriverManagementAdapter(Context context, DriverManagementHolder holder) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(DriverManagementDetailBean.class, holder);
        return buildPagedAndPlainAdapter(builder, context);
    }


    /**
     * History driver rows use the caller's HistoryDriverListHolder for HistoryDriverBean
     * query-result entities.
     */
    public MultiTypeAdapter createHistoryDriverAdapter(Context context, HistoryDriverListHolder holder) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(HistoryDriverBean.DataEntity.QueryResultEntity.class, holder);
        return buildPagedAndPlainAdapter(builder, context);
    }

    /**
     * Binds CountRecordBean to a CountRecordHolder. createPunchRecordAdapter binds the same class
     * to a PunchRecordHolder instead.
     */
    public MultiTypeAdapter createCountRecordAdapter(Context context) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(CountRecordBean.class, new CountRecordHolder(context));
        return buildPagedAndPlainAdapter(builder, context);
    }

    /**
     * Binds the top-level MyRecordBean class to a MyRecordHolder built from the Context.
     */
    public MultiTypeAdapter createMyRecordAdapter(Context context) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(MyRecordBean.class, new MyRecordHolder(context));
        return buildPagedAndPlainAdapter(builder, context);
    }

    /**
     * Binds NewMechanicalBean, the same class that createSoldOutAdapter binds, here to the
     * caller's MarketplaceSellHolder.
     */
    public MultiTypeAdapter createMarketplaceSellAdapter(Context context, MarketplaceSellHolder holder) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(NewMechanicalBean.class, holder);
        return buildPagedAndPlainAdapter(builder, context);
    }

    /**
     * Wanted-listing rows are SearchStoreItemBean items, drawn by a MarketplaceWantedHolder made
     * here.
     */
    public MultiTypeAdapter createMarketplaceWantedAdapter(Context context) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(SearchStoreItemBean.class,new MarketplaceWantedHolder(context));
        return buildPagedAndPlainAdapter(builder, context);
    }

    /**
     * Same item class as createCountRecordAdapter, but drawn by a new PunchRecordHolder. The two
     * adapters never share a builder.
     */
    public MultiTypeAdapter createPunchRecordAdapter(Context context) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(CountRecordBean.class,new PunchRecordHolder(context));
        return buildPagedAndPlainAdapter(builder, context);
    }


    /**
     * Same item class as createMarketplaceSellAdapter, with the caller's SoldOutHolder as the
     * holder.
     */
    public MultiTypeAdapter createSoldOutAdapter(Context context, SoldOutHolder holder) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(NewMechanicalBean.class, holder);
        return buildPagedAndPlainAdapter(builder, context);
    }

    public BaseAdapter createEmptyAdapter(Context context) {
        return null;
    }

    /**
     * Parameters come in holder-then-context order, the reverse of every other create method here
     * that takes both.
     */
    public MultiTypeAdapter createMyCollectAdapter(MyCollectHolder holder,Context context) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(MyCollectionBean.DataBean.QueryResultBean.class,holder);
        return buildPagedAndPlainAdapter(builder, context);
    }

    /**
     * CashingRecordsItemHolder is built from the Context for CashingRecordsBean query-result rows.
     */
    public MultiTypeAdapter createCashingRecordsAdapter(Context context) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(CashingRecordsBean.DataBean.QueryResultBean.class,new CashingRecordsItemHolder(context));
        return buildPagedAndPlainAdapter(builder, context);
    }


    /**
     * Group chat rows are GroupListBean.DataBean items, drawn by the caller's GroupListHolder.
     */
    public MultiTypeAdapter createGroupListAdapter(Context context, GroupListHolder holder) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(GroupListBean.DataBean.class, holder);
        return buildPagedAndPlainAdapter(builder, context);
    }

    /**
     * New-friend rows are AgreeListBean.DataBean items, drawn by the caller's NewFriendListHolder.
     */
    public MultiTypeAdapter createNewFriendAdapter(Context context, NewFriendListHolder holder) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(AgreeListBean.DataBean.class, holder);
        return buildPagedAndPlainAdapter(builder, context);
    }

    /**
     * Binds the top-level TradeRecordListBean class directly to the caller's
     * TransactionListHolder.
     */
    public MultiTypeAdapter createTransactionListAdapter(Context context, TransactionListHolder holder) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(TradeRecordListBean.class, holder);
        return buildPagedAndPlainAdapter(builder, context);
    }

    /**
     * Binds DirectionalOrderData query-result items, the same class that
     * createPlatformOrderAdapter binds to a PlatformOrderHolder. Only the holder tells the two
     * lists apart.
     */
    public MultiTypeAdapter createDirectionalOrderAdapter(Context context, DirectionalOrderListHolder holder) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(DirectionalOrderData.DataBean.QueryResultBean.class, holder);
        return buildPagedAndPlainAdapter(builder, context);
    }

    /**
     * Same item class as createDirectionalOrderAdapter, but drawn by the caller's
     * PlatformOrderHolder.
     */
    public MultiTypeAdapter createPlatformOrderAdapter(Context context, PlatformOrderHolder holder) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(DirectionalOrderData.DataBean.QueryResultBean.class, holder);
        return buildPagedAndPlainAdapter(builder, context);
    }


    /**
     * Invite rows are InviteListBean query-result items, drawn by the caller's InviteListHolder.
     */
    public MultiTypeAdapter createInviteListAdapter(Context context, InviteListHolder holder) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(InviteListBean.DataBean.QueryResultBean.class, holder);
        return buildPagedAndPlainAdapter(builder, context);
    }

    /**
     * Supported-bank rows are SupportBanksBean.DataBean items, drawn by the caller's
     * SupportBanksHolder. The usual header and footer bindings follow.
     */
    public MultiTypeAdapter createSupportBanksAdapter(Context context, SupportBanksHolder holder) {
        MultiTypeAdapter.Builder builder = new MultiTypeAdapter.Builder().bind(SupportBanksBean.DataBean.class, holder);
        return buildPagedAndPlainAdapter(builder, context);
    }
}
