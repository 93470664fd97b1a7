/*
 * Builds full GET URLs for the old interface: sign picks the endpoint, and datas fills its query
 * parameters by position. One instance is created eagerly and shared by all callers.
 */
package com.elvevo.android.android.util;

import com.elvevo.android.android.constant.Mark;

/**
 * 旧接口（api.php?c=&a=）的GET地址拼接，编号见Mark
 */
public class FormerGetJoint {
    private static FormerGetJoint instance = new FormerGetJoint();

    public String joint(int sign, String... datas) {
        StringBuffer param = null;
        // Each case reads a fixed number of datas entries, two for the card list and one for the
        // others. Passing fewer throws ArrayIndexOutOfBoundsException.
        switch (sign) {
            case Mark.PHONECODE://获取手机验证码
                param = new StringBuffer("http://api.service.example/api.php?c=user&a=phonecode&")
                        .append("phone=")//手机号
                        .append(datas[0]);
                break;
            case Mark.MEMCARDLIST://会员卡列表
                param = new StringBuffer("http://api.service.example/api.php?c=user&a=memcardlist&")
                        .append("uid=")//用户id
                        .append(datas[0])
                        .append("&page=")//页码，从1开始
                        .append(datas[1]);
                break;
            case Mark.CHECKVER://检测版本号
                param = new StringBuffer("http://api.service.example/api.php?c=system&a=checkver&")
                        .append("version=")//当前版本号
                        .append(datas[0]);
                break;
            case Mark.QUICKRESERVATION://携带我的宠物到(一键预约)
                param = new StringBuffer("http://api.service.example/api.php?c=bespeak&a=quickreservation&")
                        .append("petid=")//宠物id
                        .append(datas[0]);
                break;
            default:
                // An unknown sign returns null, so callers must check the result before sending a
                // request.
                return null;
        }
        return param.toString();
    }

    public static FormerGetJoint getInstance() {
        return instance;
    }

    private FormerGetJoint() {
    }
}
