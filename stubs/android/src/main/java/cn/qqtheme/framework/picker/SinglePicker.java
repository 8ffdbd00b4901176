/*
 * Lists the items in an AlertDialog and reports the pick on the first tap, unlike AndroidPicker,
 * whose SinglePicker scrolls a wheel and reports the pick only when its confirm button is pressed.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * Stand-in for AndroidPicker's SinglePicker (cn.qqtheme.framework), which is not served: a dialog listing
 * the items by their toString(), the selected one checked. Tapping an item closes it and reports the pick.
 */
public class SinglePicker<T> {

    private final Activity activity;
    private final List<T> items;
    private String titleText;
    private int selectedIndex;
    private int dividerColor = Color.LTGRAY;
    private int textColor = Color.BLACK;
    private OnItemPickListener<T> onItemPickListener;

    public SinglePicker(Activity activity, List<T> items) {
        this.activity = activity;
        this.items = items;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        onItemPickListener = listener;
    }

    public void show() {
        ListView listView = new ListView(activity);
        listView.setAdapter(new ArrayAdapter<T>(activity, android.R.layout.simple_list_item_single_choice, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextColor(textColor);
                return view;
            }
        });
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setItemChecked(selectedIndex, true);
        listView.setDivider(new ColorDrawable(dividerColor));
        listView.setDividerHeight(1);
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(titleText).setView(listView).show();
        listView.setOnItemClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            if (onItemPickListener != null) {
                onItemPickListener.onItemPicked(position, items.get(position));
            }
        });
    }

    public interface OnItemPickListener<T> {
        void onItemPicked(int index, T item);
    }
}
