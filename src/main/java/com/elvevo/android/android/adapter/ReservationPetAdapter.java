/*
 * Shows pet choices as image tiles, exactly one of which is highlighted. The selected position
 * lives in the static field option. onItemClick stores the tapped position there and calls
 * notifyDataSetChanged, which re-runs getView so that only the row at option shows its background
 * image. Tile sizes are chosen in ViewHolder from the list size when a row is first inflated.
 */
package com.elvevo.android.android.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectViews;

import com.elvevo.android.R;
import com.elvevo.android.android.bean.PetPriceBean;
import com.elvevo.android.android.constant.ImageOptions;
import com.elvevo.android.android.util.ViewAdaptive;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 预约宠物适配器
 */
public class ReservationPetAdapter extends BaseAdapter implements AdapterView.OnItemClickListener{
    Context context;
    LayoutInflater inflater;
    List<PetPriceBean> arrayList;
    PetPriceBean bean;
    /**
     * Because this field is static, every instance shares it and it keeps its value across
     * adapters. It starts at 0, so the first item is highlighted until a click changes it.
     */
    public static int option=0;
    /**
     * Each ViewHolder constructor replaces this shared field with a new instance.
     */
    ViewAdaptive adaptive;
    public ReservationPetAdapter(Context context, List<PetPriceBean> arrayList) {
        this.context=context;
        inflater=LayoutInflater.from(context);
        this.arrayList=arrayList;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView==null){
            convertView=inflater.inflate(R.layout.item_reservation_pet,null);
            ViewHolder vh=new ViewHolder(convertView,context);
            convertView.setTag(vh);
        }
        ViewHolder vh= (ViewHolder) convertView.getTag();
        bean=arrayList.get(position);
        // Both branches set the visibility, so a recycled row never keeps a stale highlight.
        // Example: with option 2, row 2 shows iv_bg and every other row hides it with GONE.
        vh.iViews[0].setVisibility(position==option?View.VISIBLE:View.GONE);
        // Every row loads the same fixed image into iViews[1] with ImageOptions.avatar.
        ImageLoader.getInstance().displayImage("http://p0.so.qhimg.com/t01105fbb82c54555aa.jpg",vh.iViews[1],ImageOptions.avatar);
        return convertView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The highlight updates only through the redraw triggered by notifyDataSetChanged.
        option=position;
        notifyDataSetChanged();
    }

    class ViewHolder{
        @InjectViews(R.id.fl_pet)FrameLayout[] fLayouts;
        @InjectViews({R.id.iv_bg,R.id.iv_pet})ImageView[] iViews;

        public ViewHolder(View view, Context context) {
            ButterKnife.inject(this,view);
            adaptive=new ViewAdaptive((Activity) context);
            // Sizes depend on the list size at the moment the row is inflated. A single item gets
            // a 262 frame and background with a 250 pet image; more items get 190 and 178. In both
            // cases the pet image is 12 smaller than its frame. Rows that are already inflated
            // keep their size if the list later changes.
            if (arrayList.size()==1){
                adaptive.setViewMeasure(fLayouts[0],262,262);
                adaptive.setViewMeasure(iViews[0],262,262);
                adaptive.setViewMeasure(iViews[1],250,250);
            }else if (arrayList.size()>1){
                adaptive.setViewMeasure(fLayouts[0],190,190);
                adaptive.setViewMeasure(iViews[0],190,190);
                adaptive.setViewMeasure(iViews[1],178,178);
            }
        }
    }
}
