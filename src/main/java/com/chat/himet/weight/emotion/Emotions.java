/*
 * Keeps two static, insertion-ordered tables that map bracketed text codes to drawable resource
 * ids: one of still emotions and one of animated ones. Lookups turn a code taken from message text
 * into a drawable id, and return -1 when the code is unknown. getEmotions turns one whole table
 * into Emotion objects in the same order the codes were added. Both tables are public and mutable,
 * so anything added or removed at runtime changes every later lookup and list.
 */
package com.chat.himet.weight.emotion;

import android.text.TextUtils;

import com.chat.himet.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Emotions {
    /** 表情名字 - 表情资源 **/

    public static Map<String, Integer> NORMAL_EMOTIONS = new LinkedHashMap<>();
    public static Map<String, Integer> ANIMATION_EMOTIONS = new LinkedHashMap<>();


    static {
        NORMAL_EMOTIONS.put("[aini]", R.drawable.aini);
        NORMAL_EMOTIONS.put("[baiyan]", R.drawable.baiyan);
        NORMAL_EMOTIONS.put("[bieshuohua]", R.drawable.bieshuohua);
        NORMAL_EMOTIONS.put("[bishi]", R.drawable.bishi);
        NORMAL_EMOTIONS.put("[bixue]", R.drawable.bixue);
        NORMAL_EMOTIONS.put("[buxie]", R.drawable.buxie);
        NORMAL_EMOTIONS.put("[chigua]", R.drawable.chigua);
        NORMAL_EMOTIONS.put("[daku]", R.drawable.daku);
        NORMAL_EMOTIONS.put("[daxiao]", R.drawable.daxiao);
        NORMAL_EMOTIONS.put("[feiwen]", R.drawable.feiwen);
        NORMAL_EMOTIONS.put("[gaoguai]", R.drawable.gaoguai);
        NORMAL_EMOTIONS.put("[haipa]", R.drawable.haipa);
        NORMAL_EMOTIONS.put("[heihei]", R.drawable.heihei);
        NORMAL_EMOTIONS.put("[jingya]", R.drawable.jingya);
        NORMAL_EMOTIONS.put("[kelian]", R.drawable.jingya);
        NORMAL_EMOTIONS.put("[koubi]", R.drawable.koubi);
        NORMAL_EMOTIONS.put("[ku]", R.drawable.ku);
        NORMAL_EMOTIONS.put("[kunle]", R.drawable.kunle);
        NORMAL_EMOTIONS.put("[laoban]", R.drawable.laoban);
        NORMAL_EMOTIONS.put("[linggan]", R.drawable.linggan);
        NORMAL_EMOTIONS.put("[nilaiya]", R.drawable.nilaiya);
        NORMAL_EMOTIONS.put("[qihuhu]", R.drawable.qihuhu);
        NORMAL_EMOTIONS.put("[se]", R.drawable.se);
        NORMAL_EMOTIONS.put("[shaxiao]", R.drawable.shaxiao);
        NORMAL_EMOTIONS.put("[shiai]", R.drawable.shiai);
        NORMAL_EMOTIONS.put("[suibian]", R.drawable.suibian);
        NORMAL_EMOTIONS.put("[tiaopi]", R.drawable.tiaopi);
        NORMAL_EMOTIONS.put("[touxiang]", R.drawable.touxiang);
        NORMAL_EMOTIONS.put("[touxiao]", R.drawable.touxiao);
        NORMAL_EMOTIONS.put("[weiqu]", R.drawable.weiqu);
        NORMAL_EMOTIONS.put("[weixiao]", R.drawable.weixiao);
        NORMAL_EMOTIONS.put("[wuyu]", R.drawable.wuyu);
        NORMAL_EMOTIONS.put("[xiaoku]", R.drawable.xiaoku);
        NORMAL_EMOTIONS.put("[xiaopen]", R.drawable.xiaopen);
        NORMAL_EMOTIONS.put("[ye]", R.drawable.ye);
        NORMAL_EMOTIONS.put("[yiwen]", R.drawable.yiwen);
        NORMAL_EMOTIONS.put("[zaijian]", R.drawable.zaijian);
        NORMAL_EMOTIONS.put("[zhanyan]", R.drawable.zhayan);
        NORMAL_EMOTIONS.put("[zhenbang]", R.drawable.zhenbang);
        NORMAL_EMOTIONS.put("[zhoumei]", R.drawable.zhoumei);
        ANIMATION_EMOTIONS.put("[猜拳]", R.drawable.icon_caiquan);
        ANIMATION_EMOTIONS.put("[骰子]", R.drawable.icon_shaizi);

     }

    /**
     * Builds a String from one Unicode code point. A code point above 0xFFFF becomes a two-char
     * surrogate pair, and an invalid code point makes Character.toChars throw
     * IllegalArgumentException.
     */
    private static String emotionCode2String(int emotionCode) {
        return (new String(Character.toChars(emotionCode)));
    }

    /**
     * Looks only in the still-emotion table, so an animated code such as "[骰子]" returns -1 here. A
     * null or empty name also returns -1.
     */
    public static int getNormalResByName(String name) {
        if (!TextUtils.isEmpty(name) && NORMAL_EMOTIONS.containsKey(name)) {
            return NORMAL_EMOTIONS.get(name);
        }
        return -1;
    }
    /**
     * Checks the still table first and then the animated one, so a code present in both resolves
     * to the still drawable. An unknown, null or empty name returns -1, which callers must tell
     * apart from a real resource id.
     */
    public static int getDrawableResByName(String name) {
        if (!TextUtils.isEmpty(name) && NORMAL_EMOTIONS.containsKey(name)) {
            return NORMAL_EMOTIONS.get(name);
        }
        if (!TextUtils.isEmpty(name) && ANIMATION_EMOTIONS.containsKey(name)) {
            return ANIMATION_EMOTIONS.get(name);
        }

        return -1;
    }

    /**
     * Accepts only "NORMAL" or "ANIMATION". Any other string leaves the iterator null and returns
     * an empty list, while a null type throws NullPointerException from the String switch. A new
     * Emotion is made for each entry on every call.
     */
    public static List<Emotion> getEmotions(String emojiType) {
        List<Emotion> list = new ArrayList<>();
        Iterator<Map.Entry<String, Integer>>  iterator = null;
        switch(emojiType){
            case "NORMAL":
                iterator = NORMAL_EMOTIONS.entrySet().iterator();
                break;
            case "ANIMATION":
                iterator = ANIMATION_EMOTIONS.entrySet().iterator();
                break;
        }
        if(iterator!=null){
            while (iterator.hasNext()) {
                Map.Entry<String, Integer> entry = iterator.next();
                list.add(new Emotion(entry.getKey(), entry.getValue()));
            }
        }
        return list;
    }

}
