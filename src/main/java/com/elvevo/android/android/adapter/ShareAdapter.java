/*
 * Offers a share sheet inside a dialog with two WeChat share targets and a favorite toggle, each
 * drawn as a label with an icon above it. shareName and shareImage are parallel arrays indexed by
 * position, and onItemClick switches on that same position, so all three must stay in step. When
 * id is empty, the count drops to two and the favorite entry is hidden. The favorite entry posts
 * an add or delete request through reportHru, whose callback shows a toast. Every click then
 * dismisses the dialog.
 */
package com.elvevo.android.android.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectViews;

import com.elvevo.android.R;
import com.elvevo.android.android.json.PostHintJson;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.ShareUtil;
import com.elvevo.android.android.util.ViewAdaptive;
import com.loopj.android.http.RequestParams;

public class ShareAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
    /**
     * Positions 0 and 1 are the share targets and position 2 is favorites; each icon in shareImage
     * belongs to the name at the same index.
     */
    String[] shareName={"朋友圈","微信好友","收藏"};
    int[] shareImage={R.drawable.share_wx_quan_icon,R.drawable.share_wx_friend_icon,R.drawable.usercenter_fav};
    LayoutInflater inflater;
    Activity context;
    Dialog dialog;
    String url,title,content,imageurl,id,is_fav,key;
    ShareUtil shareUtil;
    PostHintJson hintJson;

    /**
     * The toast is chosen only from key and is_fav as they were passed to the constructor. An
     * empty key gives a login prompt. Otherwise is_fav "0" reports an add, "1" reports a removal,
     * and any other value shows nothing.
     */
    HttpRequestUtil reportHru =new HttpRequestUtil(false) {

        @Override
        public void loadData(Handler handler, String JsonString) {
            if (key.equals("")) {
                Toast.makeText(context, "请登录", Toast.LENGTH_SHORT).show();
            } else {
                if (is_fav.equals("0")) {
                    Toast.makeText(context, "收藏成功", Toast.LENGTH_SHORT).show();
                } else if (is_fav.equals("1")) {
                    Toast.makeText(context, "取消收藏", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    public ShareAdapter(Activity context,Dialog dialog,String url,String title,String content,String imageurl,String id,String key,String is_fav) {
        this.context=context;
        inflater=LayoutInflater.from(context);
        this.dialog=dialog;
        this.url=url;
        this.title=title;
        this.content=content;
        this.imageurl=imageurl;
        this.id=id;
        this.key=key;
        this.is_fav=is_fav;
    }

    @Override
    public int getCount() {
        // Example: id "" gives 3 - 1 = 2 rows, positions 0 and 1, so the favorite row at index 2
        // is never shown; a non-empty id gives all 3 rows. A null id throws here.
        return id.equals("")?shareName.length-1:shareName.length;
    }


    @Override
    public Object getItem(int position) {
        return shareName[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Viewholer vh;
        if (convertView==null){
            convertView=inflater.inflate(R.layout.item_share,null);
            vh=new Viewholer(convertView,context);
            convertView.setTag(vh);
        }
        vh= (Viewholer) convertView.getTag();
        vh.tViews[0].setText(shareName[position]);
        // setCompoundDrawables uses the drawable's existing bounds, so they are set first from its
        // minimum size. The icon is then passed as the top drawable so it sits above the text.
        vh.topDrawable = context.getResources().getDrawable(shareImage[position]);
        vh.topDrawable.setBounds(0, 0, vh.topDrawable.getMinimumWidth(), vh.topDrawable.getMinimumHeight());
        vh.tViews[0].setCompoundDrawables(null, vh.topDrawable, null, null);
        return convertView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        shareUtil=new ShareUtil(context);
        switch (position){
            case 0:
                // Position 0 passes 1 and position 1 passes 0 as the second argument of wxShare;
                // the other arguments are the same for both.
                shareUtil.wxShare(url,1,title,content,imageurl);
                break;
            case 1:
                shareUtil.wxShare(url,0,title,content,imageurl);
                break;
            case 2:
                RequestParams param=new RequestParams();
                // When is_fav is "0", id is sent as goods_id to the add endpoint. Any other value
                // sends id as fav_id to the delete endpoint, so id must be a goods id or a
                // favorite id to match.
                if (is_fav.equals("0")){//0表示未收藏
                    param.put("goods_id",this.id);
                    param.put("key", key);
                    reportHru.post("http://203.0.113.10/api/member_favorites:favorites_add.in", param, context);
                }else{
                    param.put("fav_id",this.id);
                    param.put("key", key);
                    reportHru.post("http://203.0.113.10/api/member_favorites:favorites_del.in", param, context);
                }
                break;
        }
        // This runs for every position, including favorites, so the dialog closes right after the
        // share or post call returns.
        dialog.dismiss();
    }

    class Viewholer{
        Drawable topDrawable;
        @InjectViews(R.id.tv_share)TextView[] tViews;
        ViewAdaptive adaptive;

        public Viewholer(View view,Context context) {
            ButterKnife.inject(this,view);
            // The context must be an Activity for this cast; label padding is applied once per
            // inflated row.
            adaptive=new ViewAdaptive((Activity) context);
            adaptive.setViewPadding(tViews[0],30);
        }
    }
}
