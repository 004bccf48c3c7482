/*
 * Builds a SpannableStringBuilder that colors a search term in a text with the app's primary
 * color. A match is looked for in the text as given first, then in the lowercased text; the term
 * itself is not lowercased. On texts longer than 24 characters one match is colored, and when it
 * ends past character 24 a leading part is swapped for "..." so the match sits nearer the start;
 * the builder is then rebuilt and the text searched again because every offset moves.
 * highlightFirstMatch and highlightAllMatches share that long-text path and differ only for short
 * texts, where the second colors every non-overlapping match from findMatchIndexes.
 */
package com.melvavel.base.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.melvavel.base.R;

import java.util.ArrayList;
import java.util.List;

public class SearchTextLightHelper {
    /**
     * Spans use SPAN_EXCLUSIVE_INCLUSIVE on the long path and SPAN_INCLUSIVE_INCLUSIVE on the
     * short path, so on the short path text later inserted right before the match would also take
     * the color.
     */
    public static SpannableStringBuilder highlightFirstMatch(Context context, String rawData, String target) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(rawData);
        //判断搜索关键词是否为空
        if (TextUtils.isEmpty(target)) {
            return spannableStringBuilder;
        }
        //判断字符数量
        if (rawData.length() > 24) {
            // 24 is the cutoff between the two paths: a 25-character text goes this way, a
            // 24-character one goes to the else branch.
            int startIndex = rawData.indexOf(target);
            if (startIndex < 0) {
                startIndex = rawData.toLowerCase().indexOf(target);
            }
            // When neither search finds the target, nothing is colored and the original text is
            // returned. Otherwise the match end (startIndex plus target length) decides: at most
            // 24 keeps the text as it is; past 24 with 24 or fewer characters after it trims only
            // enough to leave at least 25 original characters; past 24 with more than 24
            // characters after it trims everything before the match.
            if (startIndex >= 0) {
                //判断目标字符是否从头部开始，有两种情况需要处理
                //1.高亮字符前以头部开始不满24个字符，则需要从第一个字符开始匹配
                //2.高亮字符后以尾部结尾不满24个字符，则需要处理第一个字符显示的时候设置为省略号
                if ((startIndex + target.length()) > 24) {
                    //尾部不满24个字符
                    if ((startIndex + target.length()) >= (rawData.length() - 24)) {
                        //获取去除的字符串
                        String forClearChar = rawData.substring(0, Math.min(startIndex, rawData.length() - 25));
                        //将多余的字符替换为...
                        rawData = forClearChar.isEmpty() ? rawData : "..." + rawData.substring(forClearChar.length());
                        // Replacing the prefix shifts every offset, so the builder is rebuilt and
                        // the index searched again in the new text. For example, with a
                        // 40-character text and a match ending at 30 (30 >= 40-24), the first 15
                        // characters, or fewer if the match starts earlier, become "...". When the
                        // match starts at 15 or later, that leaves 25 original characters, 28 in
                        // total.
                        spannableStringBuilder = new SpannableStringBuilder(rawData);
                        startIndex = rawData.indexOf(target) >= 0 ? rawData.indexOf(target) : rawData.toLowerCase().indexOf(target);
                        if (startIndex >= 0) {
                            spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)),
                                    startIndex, startIndex + target.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        }
                    } else {
                        // Example: in a 60-character text a 3-character match at 30 ends at 33,
                        // past 24 with 27 characters after it, so the 30 characters before it
                        // become "..." and the text shrinks to 33 characters with the match at
                        // index 3.
                        String forClearChar = rawData.substring(0, startIndex);
                        //将多余的字符替换为...
                        rawData = forClearChar.isEmpty() ? rawData : "..." + rawData.substring(forClearChar.length());
                        spannableStringBuilder = new SpannableStringBuilder(rawData);
                        startIndex = rawData.indexOf(target) >= 0 ? rawData.indexOf(target) : rawData.toLowerCase().indexOf(target);
                        if (startIndex >= 0) {
                            spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)),
                                    startIndex, startIndex + target.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        }
                    }
                } else {
                    // The match ends by character 24, so it shows without trimming and the
                    // original builder is colored in place.
                    startIndex = rawData.indexOf(target);
                    if (startIndex < 0) {
                        startIndex = rawData.toLowerCase().indexOf(target);
                    }
                    if (startIndex >= 0) {
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)),
                                startIndex, startIndex + target.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                }
            }
        }else{
            // A target longer than the text cannot occur in it, so the search is skipped and the
            // plain text is returned.
            if(target.length()<=rawData.length()){
                int startIndex = rawData.indexOf(target);
                if (startIndex < 0) {
                    startIndex = rawData.toLowerCase().indexOf(target);
                }
                if (startIndex>=0){
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)),
                            startIndex, startIndex + target.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
        }
        return spannableStringBuilder;
    }
    /**
     * Identical to highlightFirstMatch for texts over 24 characters, where only the first match is
     * colored; every match is colored only when the text has 24 characters or fewer.
     */
    public static SpannableStringBuilder highlightAllMatches(Context context, String rawData, String target){
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(rawData);
        //判断搜索关键词是否为空
        if (TextUtils.isEmpty(target)) {
            return spannableStringBuilder;
        }
        //判断字符数量
        if (rawData.length() > 24) {
            int startIndex = rawData.indexOf(target);
            if (startIndex < 0) {
                startIndex = rawData.toLowerCase().indexOf(target);
            }
            if (startIndex >= 0) {
                //判断目标字符是否从头部开始，有两种情况需要处理
                //1.高亮字符前以头部开始不满24个字符，则需要从第一个字符开始匹配
                //2.高亮字符后以尾部结尾不满24个字符，则需要处理第一个字符显示的时候设置为省略号
                if ((startIndex + target.length()) > 24) {
                    //尾部不满24个字符
                    if ((startIndex + target.length()) >= (rawData.length() - 24)) {
                        //获取去除的字符串
                        String forClearChar = rawData.substring(0, Math.min(startIndex, rawData.length() - 25));
                        //将多余的字符替换为...
                        rawData = forClearChar.isEmpty() ? rawData : "..." + rawData.substring(forClearChar.length());
                        spannableStringBuilder = new SpannableStringBuilder(rawData);
                        startIndex = rawData.indexOf(target) >= 0 ? rawData.indexOf(target) : rawData.toLowerCase().indexOf(target);
                        if (startIndex >= 0) {
                            spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)),
                                    startIndex, startIndex + target.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        }
                    } else {
                        String forClearChar = rawData.substring(0, startIndex);
                        //将多余的字符替换为...
                        rawData = forClearChar.isEmpty() ? rawData : "..." + rawData.substring(forClearChar.length());
                        spannableStringBuilder = new SpannableStringBuilder(rawData);
                        startIndex = rawData.indexOf(target) >= 0 ? rawData.indexOf(target) : rawData.toLowerCase().indexOf(target);
                        if (startIndex >= 0) {
                            spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)),
                                    startIndex, startIndex + target.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        }
                    }
                } else {
                    startIndex = rawData.indexOf(target);
                    if (startIndex < 0) {
                        startIndex = rawData.toLowerCase().indexOf(target);
                    }
                    if (startIndex >= 0) {
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)),
                                startIndex, startIndex + target.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                }
            }
        }else{
            if(target.length()<=rawData.length()){
                // The exact-case matches, else (as in highlightFirstMatch) those in the lowercased
                // text; all indexes are zero or above.
                List<Integer> matchIndexes = findMatchIndexes(rawData,target);
                if (matchIndexes.isEmpty()) {
                    // Example: for text "Ab ab" and target "ab", the exact search finds index 3,
                    // so this fallback is not used and the "Ab" at 0 stays plain.
                    matchIndexes = findMatchIndexes(rawData.toLowerCase(),target);
                }
                for (int i:matchIndexes) {
                    int startIndex = i;
                    if (startIndex < 0) {
                        startIndex = rawData.toLowerCase().indexOf(target);
                    }
                    if (startIndex>=0){
                        // Each index gets its own span object, since setting one span instance
                        // again would only move it to the new range.
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)),
                                startIndex, startIndex + target.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                }
            }
        }
        return spannableStringBuilder;
    }
    /**
     * 查找指定匹配内容的索引地址
     *
     * @param srcText     原字符串
     * @param matchString 要查找的字符串
     * @return 所有指定字符串的位置
     */
    public static List<Integer> findMatchIndexes(String srcText, String matchString) {
        // Indexes are added in ascending order; the list is empty when there is no match.
        List<Integer> indexes = new ArrayList<>();
        int fromIndex = 0;
        while (srcText.indexOf(matchString, fromIndex) != -1) {
            int index = srcText.indexOf(matchString, fromIndex);
            indexes.add(index);
            // Resuming after the whole match keeps matches from overlapping: "aaaa" with "aa"
            // gives [0, 2], not [0, 1, 2]. highlightAllMatches only calls this with a non-empty
            // target.
            fromIndex = index + matchString.length();
        }
        return indexes;
    }
}
