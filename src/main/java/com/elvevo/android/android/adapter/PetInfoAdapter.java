/*
 * Binds a list of PetBean items to rows showing avatar, name, type, sex and birth date. The same
 * object is the list's item-click listener and opens EditPetActivity with the tapped pet. Rows are
 * inflated once and reused through a ViewHolder kept in the view tag, so getView only refills the
 * fields. The type label comes from the bean, falling back to a PetTypeDBUtil lookup made through
 * the helper created with the adapter. The list is kept by reference, so after changing it the
 * caller must call notifyDataSetChanged.
 */
package com.elvevo.android.android.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvevo.android.R;
import com.elvevo.android.android.bean.PetBean;
import com.elvevo.android.android.constant.ImageOptions;
import com.elvevo.android.android.db.PetTypeDBUtil;
import com.elvevo.android.android.ui.activity.personal.EditPetActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 我的宠物列表：头像、昵称、品种、性别、生日；点击进入编辑宠物（"petInfo"）。
 */
public class PetInfoAdapter extends BaseAdapter implements
		AdapterView.OnItemClickListener {

	/** Same avatar folder EditPetActivity shows the pet's picture from. */
	static final String AVATAR_URL = "https://shop.example/data/upload/shop/avatar/";

	Activity activity;
	LayoutInflater inflater;
	List<PetBean> arrayList;
	/**
	 * Created once per adapter and used only by typeName, when a bean carries no type name of its
	 * own.
	 */
	PetTypeDBUtil dbUtil;

	public PetInfoAdapter(Activity activity, List<PetBean> arrayList) {
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
		this.arrayList = arrayList;
		dbUtil = new PetTypeDBUtil(activity);
	}

	@Override
	public int getCount() {
		return arrayList.size();
	}

	@Override
	public Object getItem(int position) {
		return arrayList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is simply the position, so it does not follow a pet when the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflated with no parent, so the inflater applies no layout params from the row's
			// root. The holder is attached once here and reused on every later bind.
			convertView = inflater.inflate(R.layout.item_pet_info, null);
			convertView.setTag(new ViewHolder(convertView));
		}
		ViewHolder vh = (ViewHolder) convertView.getTag();
		PetBean bean = arrayList.get(position);
		// Runs on every bind, including reused rows, so the image view is always pointed at this
		// pet's avatar rather than keeping the previous one.
		ImageLoader.getInstance().displayImage(AVATAR_URL + bean.getImgpath(),
				vh.iv_avatar, ImageOptions.avatar);
		vh.tv_name.setText(bean.getName());
		vh.tv_type.setText(typeName(bean));
		// "0" is female, as in EditPetActivity and AddPetActivity's request.
		vh.tv_sex.setText("0".equals(bean.getSex()) ? "女" : "男");
		vh.tv_birth.setText(bean.getBrith());
		return convertView;
	}

	/** The type name sent with the pet, else looked up by type id like EditPetActivity does. */
	private String typeName(PetBean bean) {
		String name = bean.getPetname();
		// The database is consulted only when petname is null or empty and pettype is set. With
		// both missing, the label ends up empty.
		if ((name == null || name.length() == 0) && bean.getPettype() != null) {
			name = dbUtil.findName(bean.getPettype());
		}
		// Never returns null, so setText always gets a string even when the lookup finds nothing.
		return name == null ? "" : name;
	}

	/**
	 * The bean is taken through the AdapterView because the PullToRefreshListView has a header
	 * row.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The position counts the header row. On a header tap, getItemAtPosition returns something
		// that is not a PetBean, and the click is ignored.
		Object item = parent.getItemAtPosition(position);
		if (!(item instanceof PetBean)) {
			return;
		}
		Intent intent = new Intent(activity, EditPetActivity.class);
		// The whole bean travels as the "petInfo" extra, so PetBean must stay Parcelable or
		// Serializable for this putExtra call to compile.
		intent.putExtra("petInfo", (PetBean) item);
		activity.startActivity(intent);
	}

	static class ViewHolder {
		ImageView iv_avatar;
		TextView tv_name;
		TextView tv_type;
		TextView tv_sex;
		TextView tv_birth;

		ViewHolder(View view) {
			iv_avatar = (ImageView) view.findViewById(R.id.iv_avatar);
			tv_name = (TextView) view.findViewById(R.id.tv_name);
			tv_type = (TextView) view.findViewById(R.id.tv_type);
			tv_sex = (TextView) view.findViewById(R.id.tv_sex);
			tv_birth = (TextView) view.findViewById(R.id.tv_birth);
		}
	}
}
