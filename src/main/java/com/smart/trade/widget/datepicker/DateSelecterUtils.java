/*
 * Constructing the object both builds and shows the dialog, so the callback can only be set while
 * the dialog is already on screen. That works because onDateSet reads the field when the user
 * confirms a date, not when the dialog is created.
 */
package com.smart.trade.widget.datepicker;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期选择弹窗：创建即显示，从 initDate（yyyy-MM-dd，无效时为今天）开始，
 * 选择结果以 yyyy-MM-dd 交给 DatePickerReturn。
 */
public class DateSelecterUtils {

    private DatePickerReturn datePickerReturn;

    public DateSelecterUtils(Context context, String initDate, boolean flag, String title) {
        Calendar calendar = Calendar.getInstance();
        try {
            // Any parse failure leaves the calendar at now. SimpleDateFormat is lenient by
            // default, so out-of-range fields roll over: 2024-13-01 becomes 2025-01-01.
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(initDate));
        } catch (Exception e) {
            // not a date (e.g. the hint text): start from today
        }
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                if (datePickerReturn != null) {
                    // DatePicker months are zero-based, hence the + 1: year 2024, month 4, day 1
                    // gives 2024-05-01.
                    datePickerReturn.getDatePickerReturn(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.setTitle(title);
        dialog.show();
    }

    public void setDatePickerReturn(DatePickerReturn datePickerReturn) {
        this.datePickerReturn = datePickerReturn;
    }

    public interface DatePickerReturn {
        void getDatePickerReturn(String date);
    }
}
