/*
 * Builds the request URL for each kind of screen or action, picked by a Mark code. Each case
 * starts from a fixed endpoint and appends the values in datas, in order, as query parameters. The
 * text is built in one static buffer that every call shares, and the result is read back from it
 * at the end. Callers reach the single instance through getInstance, because the constructor is
 * private.
 */
package com.elvevo.android.android.util;

import com.elvevo.android.android.constant.Mark;

public class GetJoint {
    /**
     * Static, so every call writes to the same buffer, and joint returns whatever was last stored
     * here.
     */
    private static StringBuffer param;
    private static GetJoint instance = new GetJoint();

    /**
     * Each case reads a fixed number of entries from datas by position, so passing too few throws
     * ArrayIndexOutOfBoundsException. Values are appended verbatim, with no URL encoding. Example:
     * joint(Mark.ACTIVITY_RELATED_MERCHANT, "5", "1") gives
     * ".../goods:good_all_store.in?groupid=5&curpage=1".
     */
    public String joint(int sign, String... datas) {
        switch (sign) {
            case Mark.ACTIVITY_LIST://宝贝首页
                // Example: datas {"2"} yields ".../vgoods:list.in?curpage=2".
                param = new StringBuffer("http://api.example/api/vgoods:list.in?")
                        .append("curpage=")//当前页
                        .append(datas[0]);
                break;
            case Mark.ACTIVITY_DETAILS://宝贝产品
                param = new StringBuffer("http://api.example/api/vgoods:info.in?")
                        .append("group_id=")//横向产品id
                        .append(datas[0]);
                break;
            case Mark.ACTIVITY_RELATED_MERCHANT://产品商店
                param = new StringBuffer("http://api.example/api/goods:good_all_store.in?")
                        .append("groupid=")//横向产品id
                        .append(datas[0])
                        .append("&curpage=")//当前页
                        .append(datas[1]);
                break;
            case Mark.QUESTION_LIST://问答列表
                param = new StringBuffer("http://api.example/api/ask:list.in?")
                        .append("curpage=")//当前页
                        .append(datas[0]);
                break;
            case Mark.RESERVATION_MERCHANT_LIST://商店列表
                // The '?' sits in the appended text rather than in the base, so the finished URL
                // has the same shape as the other cases.
                param = new StringBuffer("http://api.example/api/store:stores_list.in")
                        .append("?curpage=")//当前页
                        .append(datas[0]);
                break;
            case Mark.RESERVATION_MERCHANT_DETAILS://商店详情
                param = new StringBuffer("http://api.example/api/store:store_info.in?")
                        .append("store_id=")//商店id
                        .append(datas[0])
                        .append("&key=")
                        .append(datas[1]);
                break;
            case Mark.QUESTION_DETAILS://问答详情
                param = new StringBuffer("http://api.example/api/ask:info.in?")
                        .append("topicid=")
                        .append(datas[0])
                        .append("&key=")
                        .append(datas[1])
                        .append("&curpage=")//当前页
                        .append(datas[2]);
                break;
            case Mark.ANSWER_DETAILS://问答回答留言
                param = new StringBuffer("http://api.example/api/ask:comment.in?")
                        .append("answerid=")//回答id
                        .append(datas[0])
                        .append("&key=")
                        .append(datas[1])
                        .append("&curpage=")//当前页
                        .append(datas[2]);
                break;
            case Mark.SMS_CAPTCHA://获取手机验证码
                // This endpoint uses a numeric host instead of the shared one;
                // HttpRequestUtil.serverUrl lists that host as well, so it is redirected along
                // with the others.
                param = new StringBuffer("http://203.0.113.10/api/get:smscode.in?")
                        .append("mobile=")//手机号
                        .append(datas[0]);
                break;
            case Mark.MY_FAQS_QUESTION://我的问答
                // MY_FAQS_QUESTION, MY_FAQS_ANSWER and MY_FAQS_COLLECT share this endpoint and
                // differ only in the t parameter: none, answer or fav.
                param = new StringBuffer("http://api.example/api/askpost:my.in?")
                        .append("key=")//用户key
                        .append(datas[0])
                        .append("&curpage=")//当前页
                        .append(datas[1]);
                break;
            case Mark.MY_RESERVATION_ORDER://我的预约
                param = new StringBuffer("http://api.example/api/bespeakpost:my.in?")
                        .append("&key=")//用户key
                        .append(datas[0])
                        .append("&curpage=")//当前页
                        .append(datas[1]);
                break;
            case Mark.PET_LIST://宠物列表
                param = new StringBuffer("http://api.example/api/pet:petlist.in?")
                        .append("&key=")//用户key
                        .append(datas[0]);
                break;
            case Mark.MY_FAQS_ANSWER://问答
                param = new StringBuffer("http://api.example/api/askpost:my.in?")
                        .append("t=answer&key=")//用户key
                        .append(datas[0])
                        .append("&curpage=")//当前页
                        .append(datas[1]);
                break;
            case Mark.MY_FAQS_COLLECT://收藏
                param = new StringBuffer("http://api.example/api/askpost:my.in?")
                        .append("t=fav&key=")//用户key
                        .append(datas[0])
                        .append("&curpage=")//当前页
                        .append(datas[1]);
                break;
            case Mark.CONSUMER_CODE://订单(全部)
                // The order list uses act/op query parameters on index.php instead of the api path
                // style.
                param = new StringBuffer("http://api.example/mobile/index.php?act=member_vr_order&op=order_list&")
                        .append("&key=")//用户key
                        .append(datas[0])
                        .append("&curpage=")//当前页
                        .append(datas[1]);
                break;
            case Mark.ACTIVITY_OBLIGATION://订单(待付款)
                param = new StringBuffer("http://api.example/mobile/index.php?act=member_vr_order&op=order_list&")
                        .append("&order_state=10")//10待付款
                        .append("&key=")//用户key
                        .append(datas[0])
                        .append("&curpage=")//当前页
                        .append(datas[1]);
                break;
            default:
                break;
        }
        // Returns a String copy of the shared buffer.
        return param.toString();
    }


    public static GetJoint getInstance() {
        return instance;
    }

    private GetJoint() {
    }
}
