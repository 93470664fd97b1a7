/*
 * Stand-in for the android-wheel library (kankan.wheel.widget), which no registry serves: only the
 * members the app calls. The items of a wheel, shown as one centred line of text each; the current
 * item (activated by the list) is highlighted.
 */
package kankan.wheel.widget.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class ArrayWheelAdapter<T> extends BaseAdapter {
	private final Context context;
	private final T[] items;

	public ArrayWheelAdapter(Context context, T[] items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.length;
	}

	@Override
	public T getItem(int position) {
		return items[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView textView = (TextView) convertView;
		if (textView == null) {
			textView = new TextView(context);
			int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
					context.getResources().getDisplayMetrics());
			textView.setPadding(padding / 2, padding, padding / 2, padding);
			textView.setGravity(Gravity.CENTER);
			textView.setSingleLine(true);
			// 16 sp, where the library's text adapter defaults to 24.
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			int[] activated = new int[] { android.R.attr.state_activated };
			textView.setTextColor(new ColorStateList(new int[][] { activated, new int[0] },
					new int[] { Color.BLACK, Color.GRAY }));
			StateListDrawable background = new StateListDrawable();
			background.addState(activated, new ColorDrawable(0xffe6e6e6));
			background.addState(new int[0], new ColorDrawable(Color.TRANSPARENT));
			textView.setBackgroundDrawable(background);
		}
		T item = items[position];
		// A null item shows as empty text; the library calls toString on it.
		textView.setText(item == null ? "" : item.toString());
		return textView;
	}
}
