/*
 * Shows a paged list of orders in a refresh layout, filtered by search text, a time-range choice
 * and an optional custom start and end date. Every trigger (text edit, pull to refresh, load more,
 * reload, lazy first load) calls the presenter's getOrderList with the shared page, SIZE,
 * selIndex, trimmed search key, startTime and endTime. Results arrive in
 * getOrderList(OrderListResult), the OrderListView callback, which fills the adapter and advances
 * page. The presenter is injected in onCreate, attached in onActivityCreated, and detached in
 * onDestroy together with the EventBus unregistration.
 */
package com.smart.trade.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.qqtheme.framework.picker.SinglePicker;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.trade.BaseApplication;
import com.smart.trade.R;
import com.smart.trade.adapter.OrderListAdapter;
import com.smart.trade.base.LazyLoadFragment;
import com.smart.trade.base.PageState;
import com.smart.trade.event.OrderRecEvent;
import com.smart.trade.model.OrderListResult;
import com.smart.trade.model.ValueMode;
import com.smart.trade.popup.OrderTopWindow;
import com.smart.trade.presenter.OrderListPresenter;
import com.smart.trade.pview.OrderListView;
import com.smart.trade.utils.SPUtils;
import com.smart.trade.widget.datepicker.DateSelecterUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListFragment extends LazyLoadFragment implements OrderListView {


    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_home_worker)
    RecyclerView recyclerView;
    @BindView(R.id.edit_key)
    EditText edit_key;
    @BindView(R.id.tv_top_reflsuh)
    TextView tv_top_reflsuh;
    @BindView(R.id.tv_order_top)
    TextView tv_order_top;
    @BindView(R.id.tv_sel_date)
    TextView tv_sel_date;
    @BindView(R.id.ll_change)
    LinearLayout ll_change;

    private LinearLayoutManager linearLayoutManager;
    private OrderListAdapter orderListAdapter;

    /**
     * Next page to request. It is reset to 1 for a fresh query and incremented after each
     * successful result, so load more asks for the following page.
     */
    private int page = 1;
    /**
     * Page size. A result with at least this many items keeps load more enabled.
     */
    private int SIZE = 10;
    /**
     * Read from and saved to SPUtils under "is_reflush". In this class it only chooses the text
     * color in setTopView.
     */
    private boolean isReflush = true;
    private OrderTopWindow orderTopWindow;
    /**
     * Options for the time-range picker, filled in onActivityCreated. Their list positions are the
     * selIndex values 0 to 4.
     */
    List<ValueMode> dataList = new ArrayList<>();
    /**
     * Chosen time-range index sent with every request. The value 4 means the custom startTime and
     * endTime range.
     */
    private int selIndex = 0;

    /**
     * Dates in yyyy-MM-dd form from the date pickers. They are null until a custom range is
     * picked, and later picking a preset range does not clear them.
     */
    private String startTime;
    private String endTime;

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.frg_order_list;
    }


    @Inject
    OrderListPresenter orderListPresenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates the activity component for this activity, then injects orderListPresenter
        // through it, so the presenter exists before onActivityCreated uses it.
        BaseApplication.getInstance().createActivityComponent(getActivity());

        BaseApplication.getInstance().getActivityComponent().inject(this);
        // Matched by the unregister call in onDestroy. EventBus needs at least one @Subscribe
        // method on a registered object; here that method is orderEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Attached before the listeners below are set up, since any of them can start a request.
        orderListPresenter.attachView(this);
        // time range options for the picker
        ValueMode allTime = new ValueMode();
        allTime.setName("全部时间");
        ValueMode today = new ValueMode();
        today.setName("今日");

        ValueMode yesterday = new ValueMode();
        yesterday.setName("昨日");

        ValueMode thisMonth = new ValueMode();
        thisMonth.setName("本月");

        ValueMode customRange = new ValueMode();
        customRange.setName("自定义时间");
        dataList.add(allTime);
        dataList.add(today);
        dataList.add(yesterday);
        dataList.add(thisMonth);
        dataList.add(customRange);

        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        orderListAdapter = new OrderListAdapter(getActivity());
        recyclerView.setAdapter(orderListAdapter);

        isReflush = SPUtils.getBoolean("is_reflush", true);


        setTopView();

        edit_key.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }


            // Each text change restarts from page 1 and sends a new request with the current
            // filters.
            @Override
            public void afterTextChanged(Editable editable) {
                page = 1;

                orderListPresenter.getOrderList(page, SIZE, selIndex, edit_key.getText().toString().trim(),startTime,endTime);

            }
        });

        tv_top_reflsuh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the flag, persists it, and repaints the top view's color to match.
                if (isReflush) {
                    isReflush = false;
                } else {
                    isReflush = true;
                }
                SPUtils.putBoolean("is_reflush", isReflush);
                setTopView();
            }
        });


        // Loading shows until the first result arrives. A failure on page 1 switches to the error
        // state, whose reload handler is set below.
        setPageState(PageState.LOADING);
        // Refresh requests page 1 and resets page. The result then replaces the list, and the next
        // load more asks for page 2.
        srl.setOnRefreshListener(refreshLayout -> {
            isGetNewData = false;
             page = 1;
            orderListPresenter.getOrderList(1, SIZE, selIndex, edit_key.getText().toString().trim(),startTime,endTime);

        });
        // Load more leaves page untouched and requests the value left by the last successful
        // result.
        srl.setOnLoadMoreListener(refreshLayout -> {
            isGetNewData = false;
            orderListPresenter.getOrderList(page, SIZE, selIndex, edit_key.getText().toString().trim(),startTime,endTime);

        });


        // Reload from the error state starts over at page 1 and shows loading again.
        setReloadInterface(() -> {
            isGetNewData = false;

            page = 1;
            setPageState(PageState.LOADING);
            orderListPresenter.getOrderList(page, SIZE, selIndex, edit_key.getText().toString().trim(),startTime,endTime);

        });
        tv_order_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new OrderRecEvent());
            }
        });

        ll_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowWorkBottomSheet();
            }
        });


    }

    /**
     * Shows a single-choice picker over dataList, preselected at selIndex. A preset choice updates
     * the label and selIndex, then calls srl.autoRefresh(), which runs the refresh listener. The
     * custom choice opens the start-date picker instead, and selIndex stays unchanged until both
     * dates pass the order check.
     */
    private void ShowWorkBottomSheet() {
        SinglePicker<ValueMode> picker = new SinglePicker<>(getActivity(), dataList);

        picker.setTitleText("");
        picker.setSelectedIndex(selIndex);

        picker.setDividerColor(getResources().getColor(R.color.color_e));
        picker.setTextColor(getResources().getColor(R.color.color_262626));

        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<ValueMode>() {
            @Override
            public void onItemPicked(int index, ValueMode item) {
                // index 4 is the custom range, chosen via start and end date pickers
                if (index != 4) {
                    tv_sel_date.setText(item.getName());
                    selIndex = index;
                    srl.autoRefresh();
                } else {
                    showEndDatebottomSheet(1, "");
                }
            }
        });

        picker.show();

    }

    /**
     * Runs a two-step date chain. With dateType 1 it asks for the start date, stores it in
     * startTime, and reopens itself with dateType 2 and that date as the initial value. With
     * dateType 2 it stores endTime and applies the range only if start is not after end. A
     * rejected range only shows a message, but endTime keeps the rejected value.
     */
    public void showEndDatebottomSheet(final int dateType, String date) {
        String showText = "请选择结束时间";
        if (dateType == 1) {
            showText = "请选择开始时间";
        }


        DateSelecterUtils mDatePicker = new DateSelecterUtils(getContext(), date, true, showText);
        mDatePicker.setDatePickerReturn(new DateSelecterUtils.DatePickerReturn() {
            @Override
            public void getDatePickerReturn(String selectDate) {


                if (dateType == 1) {

                    startTime = selectDate;
                    showEndDatebottomSheet(2, selectDate);

                } else if (dateType == 2) {
                    endTime = selectDate;

                    try {
                        long startTimeLong = string2Millis(startTime, "yyyy-MM-dd");
                        long endTimeLong = string2Millis(endTime, "yyyy-MM-dd");
                        // Same-day ranges pass, because their equal millis fail the greater-than
                        // test.
                        if (startTimeLong > endTimeLong) {
                            showMessage("结束时间不能小于开始时间");
                        } else {
                            tv_sel_date.setText(startTime+" 至 "+endTime);
                            selIndex = 4;
                            srl.autoRefresh();
                        }
                    } catch (Exception e) {
                        // A parse failure, including a null startTime, is only logged, and the
                        // range is not applied.
                        e.printStackTrace();
                    }

                }


            }
        });

    }

    /**
     * Parses time with the given pattern in the default locale and time zone and returns epoch
     * millis. For yyyy-MM-dd the result is local midnight of that day. Text the pattern cannot
     * read throws ParseException.
     */
    public long string2Millis(String time, String pattern) throws Exception {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        calendar.setTime(formatter.parse(time));
        return calendar.getTimeInMillis();
    }

    /**
     * Lets other code preset the time range. Indexes 1 to 3 also set the label; other indexes
     * leave it unchanged.
     */
    public void setSelDay(int index) {
        selIndex = index;
        // This refresh is the first load, so showing the tab must not start a second one.
        isViewInitiated = false;
        if (selIndex == 1) {
            tv_sel_date.setText("今日");
        }
        if (selIndex == 2) {
            tv_sel_date.setText("昨日");

        }
        if (selIndex == 3) {
            tv_sel_date.setText("本月");
        }
        // Runs the refresh listener, which requests page 1 with the new selIndex.
        srl.autoRefresh();
    }


    /**
     * Dark text while the flag is on, grey while it is off.
     */
    private void setTopView() {
        if (isReflush) {
            tv_top_reflsuh.setTextColor(getActivity().getResources().getColor(R.color.color_262626));
        } else {
            tv_top_reflsuh.setTextColor(getActivity().getResources().getColor(R.color.color_898989));
        }
    }


    /**
     * Scrolls so item n sits at the top with no offset.
     */
    public static void moveToPosition(LinearLayoutManager manager, int n) {
        //GridLayoutManager extends LinearLayoutManager 
        manager.scrollToPositionWithOffset(n, 0);
        manager.setStackFromEnd(false);
    }

    //*********加载数据---
    @Override
    protected void lazyLoad() {
        // Uses the current page, so it asks for page 1 only while no result has succeeded yet.
        orderListPresenter.getOrderList(page, SIZE, selIndex, edit_key.getText().toString().trim(),startTime,endTime);


    }

    boolean isGetNewData = false;
/**
 * A code of 1 counts as success. A full page (size at least SIZE) keeps load more on, and a short
 * or null list marks no more data. Example with SIZE 10: 10 items for page 1 replace the list,
 * scroll to the top and set page to 2. Then 4 items for page 2 are appended, load more ends, and
 * page becomes 3.
 */
@Override
    public void getOrderList(OrderListResult result) {
        srl.finishRefresh();
        if (result.getCode() == 1) {

            if (result.getData().getList() != null && result.getData().getList().size() >= SIZE) {
                srl.setEnableLoadMore(true);
            } else {
                srl.finishLoadMoreWithNoMoreData();

            }
            if (page == 1) {
                srl.finishRefresh();
                orderListAdapter.updateListView(result.getData().getList(), false);
                moveToPosition(linearLayoutManager, 0);
            } else {
                srl.finishLoadMore();
                orderListAdapter.updateListView(result.getData().getList(), true);
            }
            page++;
        } else {
            // On failure page is kept, so the next load more repeats the same page. Only a failed
            // first page shows the error state.
            srl.finishLoadMore();
            if (page == 1) {

                setPageState(PageState.ERROR);
            }
        }

        isGetNewData = false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration from onCreate and the attach from onActivityCreated.
        EventBus.getDefault().unregister(this);
        orderListPresenter.detachView();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderEvent(OrderRecEvent event) {

    }

}
