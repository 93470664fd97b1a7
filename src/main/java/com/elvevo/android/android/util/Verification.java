/*
 * Checks form input. When a check fails, it shows the given text as a short toast and returns
 * true, and false means the input passed. One shared instance serves every caller, and each method
 * resets the shared flag before it tests.
 */
package com.elvevo.android.android.util;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Verification {
    
    private static Verification instance = new Verification();
    
    public static Verification getInstance() {
        return instance;
    }
    
    private Verification() {
        
    }
    
    private boolean flag;
    
    /**
     * The text is not trimmed, so a field holding only spaces counts as filled.
     */
    public boolean isEmpty(TextView textView,String text,Context context){
        flag = false;
        if (textView.getText().toString().isEmpty()) {
            flag = true;
            showToast(text,context);
        }
        return flag;
    }
    
    public boolean isEmpty(List<String> string,String text,Context context){
        flag = false;
        // A null list throws NullPointerException here instead of counting as empty.
        if (string.size()==0) {
            flag = true;
            showToast(text,context);
        }
        return flag;
    }
    
    /**
     * Treats a match as the rejected case: the result is true when the field equals strings.
     */
    public boolean isSame(TextView textView,String strings,String text,Context context){
        flag = false;
        if (textView.getText().toString().equals(strings)) {
            flag = true;
            showToast(text,context);
        }
        return flag;
    }
    
    public boolean isEmpty(String str,String text,Context context){
        flag = false;
        if (str.isEmpty()) {
            flag = true;
            showToast(text,context);
        }
        return flag;
    }
    
    /**
     * The rejected case is the reverse of the TextView form: the result is true when the strings
     * differ, so "abc" against "abd" shows the toast.
     */
    public boolean isSame(String str,String str1,String text,Context context){
        flag = false;
        if (!str.equals(str1)) {
            flag = true;
            showToast(text,context);
        }
        return flag;
    }
    
    public boolean isPhoneNumber(String phone,String text,Context context){
        flag = false;
        // matches() needs the whole string to fit: one listed prefix, then exactly eight digits.
        // So "13" followed by nine digits, eleven in all, passes, while an added space or a
        // leading "+" fails. After "15", any digit but 4 is accepted.
        String expression = "^((13[0-9])|(15[^4,\\D])|(18[0-9])|17[0,6,7,8]|14[5,7])\\d{8}$";
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(phone);
        if (!matcher.matches()) {
            flag = true;
            showToast(text,context);
        }
        return flag;
    }
    
    private void showToast(String text,Context context){
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
    
}
