/*
 * Shows a radar screen that animates continuously while it loads a list of merchants and then
 * reveals them one at a time in five slots. initData starts a rotating sweep and a pulse cycle,
 * then sends the list request. The reply is parsed into merchantBeans, and startShow queues one
 * delayed message per slot. handler turns each message into a setView call that fills and shows
 * the slot at that index. merchantBeans and the three view arrays share one index, so slot i shows
 * merchant i, and a click on container i opens details for merchant i.
 */
package com.elvevo.android.android.ui.activity.more;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.bean.MerchantBean;
import com.elvevo.android.android.constant.ImageOptions;
import com.elvevo.android.android.json.RadarListJson;
import com.elvevo.android.android.ui.activity.reservation.FormerMerchantDetailsActivity;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.ViewAdaptive;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RadarActivity extends BaseActivity {

    @InjectView(R.id.radar_img)
    ImageView mAnnularImg;    //震动在外层出现

    @InjectView(R.id.radar_top_img)
    ImageView radartop;  //中间的

    @InjectView(R.id.radar_bttom_img)
    ImageView radarbttom;  //最下层的震动

    @InjectViews({R.id.iv_one,R.id.iv_two,R.id.iv_three,R.id.iv_four,R.id.iv_fifth})
    ImageView[] iViews;

    @InjectViews({R.id.tv_one,R.id.tv_two,R.id.tv_three,R.id.tv_four,R.id.tv_fifth})
    TextView[] tViews ;

    @InjectViews({R.id.ll_one,R.id.ll_two,R.id.ll_three,R.id.ll_four,R.id.ll_fifth})
    LinearLayout[] lLayouts;

    /**
     * Created in adaptiveView and used only there, to size the radar images and the slot icons.
     */
    ViewAdaptive adaptive;

    /**
     * Holds the most recent gray pulse; startcircularAnima replaces it on every cycle.
     */
    AnimationSet grayAnimal;

    /**
     * Last parsed list reply; its store list is appended to merchantBeans.
     */
    RadarListJson listJson;

    /**
     * Starts empty and is filled only in loadData; index i is the merchant shown in slot i, so
     * setView and onClick read it by slot index.
     */
    List<MerchantBean> merchantBeans = new ArrayList<MerchantBean>();



    @Override
    public void setContentView() {
        setContentView(R.layout.activity_radar);
    }

    @Override
    public void initViews() {
        // Fills the @InjectView fields and wires the slot listeners; adaptiveView and every
        // animation method dereference those fields, so this must run first.
        ButterKnife.inject(this);
    }

    @Override
    public void adaptiveView() {
        adaptive = new ViewAdaptive(this);
        adaptive.setViewMeasure(mAnnularImg, 600, 600);
        adaptive.setViewMeasure(radarbttom, 600, 600);
        adaptive.setViewMeasure(radartop, 600, 600);

        // The same sizing and margin values go to each of the five slot icons; iViews must already
        // be injected here.
        adaptive.setMarginL(iViews[0], 114, 114, 0, 0, 0, 8);
        adaptive.setMarginL(iViews[1], 114, 114, 0, 0, 0, 8);
        adaptive.setMarginL(iViews[2], 114, 114, 0, 0, 0, 8);
        adaptive.setMarginL(iViews[3], 114, 114, 0, 0, 0, 8);
        adaptive.setMarginL(iViews[4], 114, 114, 0, 0, 0, 8);
    }





    @Override
    public void initData() {
        bar.initTitleBar(this, "雷达");
            startAnima();   //雷达转动
            // Starts the first pulse cycle; after that, the end of each white pulse starts the
            // next one.
            startcircularAnima();
        // The reply comes back through listHru.loadData, which then schedules the slot reveals.
        listHru.get("http://shop.example/api/store:find.in?",this);
    }

     /**
      * A field initializer, so this exists before any lifecycle method uses it; start does nothing
      * here.
      */
     HttpRequestUtil listHru = new HttpRequestUtil(false) {
         @Override
         public void loadData(Handler handler, String json) {
             try {
                 // If parsing throws IOException, the list keeps what it had and startShow still
                 // runs; with an empty list, its loop schedules nothing.
                 listJson = RadarListJson.readJson(json);
                 merchantBeans.addAll(listJson.getStore_list());
             } catch (IOException e) {
                 e.printStackTrace();
             }
             startShow();
         }

         @Override
         public void start() {

         }
     };

    private void startShow(){
        // only as many merchants as there are slots on the radar
        for (int i =0;i < merchantBeans.size() && i < iViews.length; i++){
            // Slot i appears i*3000 ms after the reply: with three merchants, messages 0, 1 and 2
            // arrive at 0, 3000 and 6000 ms. The message code is the slot index.
            handler.sendEmptyMessageDelayed(i,i*3000);
        }
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            setView(msg.what);
        }
    };

    private void setView(int location){

        // location comes from startShow, which keeps it below both merchantBeans.size() and the
        // five slots, so this read and the array reads stay in range.
        MerchantBean merchantBean = merchantBeans.get(location);

        // Appends the merchant's avatar file name to a fixed image base path and loads the image
        // asynchronously into this slot's icon.
        ImageLoader.getInstance().displayImage("http://shop.example/data/upload/shop/store/" + merchantBean.getStore_avatar(), iViews[location], ImageOptions.avatar);

        tViews[location].setText(merchantBean.getStore_name());

        lLayouts[location].setVisibility(View.VISIBLE);
    }


    @Override
    public void initListeners() {
    }


    @OnClick({R.id.ll_one,R.id.ll_two,R.id.ll_three,R.id.ll_four,R.id.ll_fifth})
    public void onClick(View view){
        MerchantBean merchantBean = null;
        // Each container id maps to its slot index in lLayouts order, so the merchant read here is
        // the one setView showed in that container.
        switch (view.getId()){
            case R.id.ll_one :         //跳转
                merchantBean = merchantBeans.get(0);
                break;
            case R.id.ll_two :
                merchantBean = merchantBeans.get(1);
                break;
            case R.id.ll_three :
                merchantBean = merchantBeans.get(2);
                break;
            case R.id.ll_four :
                merchantBean = merchantBeans.get(3);
                break;
            case R.id.ll_fifth :
                merchantBean = merchantBeans.get(4);
                break;
        }
        // The detail screen receives the merchant's id and name under the businessID and
        // businessName keys.
        Bundle bundle = new Bundle();
        bundle.putString("businessID",merchantBean.getStore_id());
        bundle.putString("businessName",merchantBean.getStore_name());
        jumpPage(FormerMerchantDetailsActivity.class, bundle);
    }

    /**
     * 此方法用来开启动画
     */
    private void startannularAnimat() {
        // The ring is shown when each burst starts and hidden when it ends, so it is visible only
        // while it expands and fades.
        mAnnularImg.setVisibility(View.VISIBLE);
        AnimationSet annularAnimat = getAnimAnnular();
        annularAnimat.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {            //此事件在动画播放完后会执行
                mAnnularImg.setVisibility(View.GONE);
            }
        });
        mAnnularImg.startAnimation(annularAnimat);

    }

    private void startwhiteAnimal() {
        AnimationSet whiteAnimal = playHeartbeatAnimation();   //动画实例化
        whiteAnimal.setRepeatCount(0);          //重复0次
        // The set's duration overrides the 900 ms on its scale, so the white pulse lasts 700 ms.
        whiteAnimal.setDuration(700);           //动画时间
        // radartop is hidden at the end of the previous cycle, so it has to be made visible again
        // before each pulse.
        radartop.setVisibility(View.VISIBLE);
        radartop.startAnimation(whiteAnimal);   //开启动画

        // Attaching the listener after startAnimation still works, because the animation only
        // begins on the view's next draw.
        whiteAnimal.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {            //此事件在动画播放完后会执行
                mAnnularImg.setVisibility(View.GONE);
                radartop.setVisibility(View.GONE);
                // This closes the loop. Gray starts at 0 ms, white runs from 400 to 1100 ms, the
                // ring runs from 600 to 1000 ms, and the next gray pulse starts at about 1100 ms.
                startcircularAnima();     //初始化动画是灰色的先开始放大 然后中间的震动
            }
        });
    }

    private void startcircularAnima(){

        // No set duration is applied here, so the gray pulse keeps the 900 ms of its scale.
        grayAnimal =playHeartbeatAnimation();
        radarbttom.startAnimation(grayAnimal);

        // Both delays count from this call, so the white pulse starts 400 ms and the ring 600 ms
        // after the gray pulse begins.
        new Handler().postDelayed(new Runnable() {

            public void run() {
                startwhiteAnimal();
            }

        }, 400);

        new Handler().postDelayed(new Runnable() {

            public void run() {
                startannularAnimat();
            }

        }, 600);


    }

    private void startAnima() {
        // The interpolator that setInterpolator puts in place is linear, which keeps the loaded
        // animation at a constant speed.
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.sss);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        // radar_imageing is looked up here instead of injected, so activity_radar must contain it.
        findViewById(R.id.radar_imageing).startAnimation(operatingAnim);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    /**
     * Each call builds a fresh set, so a caller can change its duration or listener without
     * touching another pulse.
     */
    private AnimationSet playHeartbeatAnimation() {
        AnimationSet animationSet = new AnimationSet(true);                    //定义了一个动画集
        // Scales from 30% to full size around the view's own centre, with the pivot at half its
        // width and half its height.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.3f, 1f, 0.3f, 1f,
                Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);      //设置大小图片
        scaleAnimation.setDuration(900);        //这些属性就不介绍了 都是关于动画的属性
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatCount(0);
        scaleAnimation.setInterpolator(new LinearInterpolator());

        animationSet.addAnimation(scaleAnimation);
        return animationSet;

    }

    private AnimationSet getAnimAnnular() {
        AnimationSet animationSet = new AnimationSet(true);                    //定义了一个动画集
        // Grows from full size to 1.5 times around the centre while the alpha below fades from
        // opaque to 10%, which gives the expanding ring.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.5f, 1f, 1.5f,
                Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);      //设置大小图片
        Animation alphaAnimation = new AlphaAnimation(1f, .1f);

        animationSet.addAnimation(alphaAnimation);
        // The set pushes this duration down to every animation it holds when it starts, so the
        // scale runs 400 ms too.
        animationSet.setDuration(400);
        scaleAnimation.setDuration(500);        //这些属性就不介绍了 都是关于动画的属性
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatCount(0);
        scaleAnimation.setInterpolator(new LinearInterpolator());

        animationSet.addAnimation(scaleAnimation);
        return animationSet;

    }
}
