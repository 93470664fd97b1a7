package com.elvevo.android.android.util;

/**
 * 旧接口（api.php?c=&a=）的GET地址拼接，编号见Mark
 */
public class FormerGetJoint {
    private static FormerGetJoint instance = new FormerGetJoint();

    public String joint(int sign, String... datas) {
        StringBuffer param = null;
        switch (sign) {
            case 24://获取手机验证码
                param = new StringBuffer("http://api.service.example/api.php?c=user&a=phonecode&")
                        .append("phone=")//手机号
                        .append(datas[0]);
                break;
            default:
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
