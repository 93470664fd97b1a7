/*
 * Stand-in for the android-wheel library (kankan.wheel.widget), which no registry serves: only the
 * members the app calls. Instead of a spinning drum this wheel is a single-choice list: it shows
 * the adapter's items, a tap makes an item current (highlighted), and the changing listeners hear
 * every change of the current item, as with the library.
 */
package kankan.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.ArrayWheelAdapter;

public class WheelView extends ListView {
	private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
	private int currentItem = 0;

	public WheelView(Context context) {
		super(context);
		init();
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public WheelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		setChoiceMode(CHOICE_MODE_SINGLE);
		setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				setCurrentItem(position);
			}
		});
	}

	/**
	 * Sets the items; the first one becomes current (no change is reported, as in the library).
	 */
	public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
		setAdapter(adapter);
		currentItem = 0;
		if (adapter != null && adapter.getCount() > 0) {
			setItemChecked(0, true);
			setSelection(0);
		}
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/**
	 * Makes the item at index current (clamped to the items) and tells the changing listeners.
	 */
	public void setCurrentItem(int index) {
		int count = getAdapter() == null ? 0 : getAdapter().getCount();
		if (count == 0) {
			return;
		}
		// Clamps an out-of-range index to the nearest item; the library's non-cyclic wheel ignores
		// such an index and keeps its item.
		index = Math.max(0, Math.min(index, count - 1));
		setItemChecked(index, true);
		if (index != currentItem) {
			int old = currentItem;
			currentItem = index;
			setSelection(index);
			for (OnWheelChangedListener listener : new ArrayList<OnWheelChangedListener>(changingListeners)) {
				listener.onChanged(this, old, index);
			}
		}
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}
}
