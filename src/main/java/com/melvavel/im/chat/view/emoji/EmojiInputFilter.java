/*
 * Turns bracketed emoji tokens typed or pasted into a text field into inline image spans, and
 * applies a maximum length without ever keeping half of a token. The constructor pairs emojiTexts
 * with emojiResIds by index into emojiIdMap, joins the texts into one quoted regex alternation,
 * and fixes the image size in pixels. filter then checks the inserted text for tokens, builds the
 * text the field would hold, and, when that exceeds maxLength, cuts it at a token boundary before
 * keeping only the part that came from the insertion. Whatever survives is passed through
 * toEmojiSpannable, which swaps each match for an EmojiSpan sized by emojiSize.
 */
package com.melvavel.im.chat.view.emoji;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.util.ArrayMap;

import com.melvavel.im.chat.R;
import com.melvavel.im.chat.view.span.EmojiSpan;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 输入表情过滤，兼容最大长度限制的奇葩逻辑
 */
public class EmojiInputFilter implements InputFilter {
    /**
     * Used only by the constructors, which read its Resources into the resources field.
     */
    public Context context;

    // emoji资源id和emoji文本对应
    public static final int[] emojiResIds = new int[]{
            R.drawable.e_01_smile,
            R.drawable.e_02_joy,
            R.drawable.e_03_heart_eyes,
            R.drawable.e_04_sweat_smile,
            R.drawable.e_05_laughing,
            R.drawable.e_06_wink,
            R.drawable.e_07_yum,
            R.drawable.e_08_blush,
            R.drawable.e_09_fearful,
            R.drawable.e_10_ohyeah,

            R.drawable.e_11_cold_sweat,
            R.drawable.e_12_scream,
            R.drawable.e_13_kissing_heart,
            R.drawable.e_14_smirk,
            R.drawable.e_15_angry,
            R.drawable.e_16_sweat,
            R.drawable.e_17_stuck,
            R.drawable.e_18_rage,
            R.drawable.e_19_etriumph,
            R.drawable.e_20_mask,

            R.drawable.e_21_confounded,
            R.drawable.e_22_sunglasses,
            R.drawable.e_23_sob,
            R.drawable.e_24_relieved,
            R.drawable.e_26_doubt,
            R.drawable.e_27_flushed,
            R.drawable.e_28_sleepy,
            R.drawable.e_29_sleeping,
            R.drawable.e_30_disappointed_relieved,
            R.drawable.e_31_tire,

            R.drawable.e_32_astonished,
            R.drawable.e_33_buttonnose,
            R.drawable.e_34_frowning,
            R.drawable.e_35_shutup,
            R.drawable.e_36_expressionless,
            R.drawable.e_37_confused,
            R.drawable.e_38_tired_face,
            R.drawable.e_39_grin,
            R.drawable.e_40_unamused,
            R.drawable.e_41_persevere,

            R.drawable.e_42_relaxed,
            R.drawable.e_43_pensive,
            R.drawable.e_44_no_mouth,
            R.drawable.e_45_worried,
            R.drawable.e_46_cry,
            R.drawable.e_47_clap,
            R.drawable.e_48_dislike,
            R.drawable.e_49_fist,
            R.drawable.e_50_foot,
            R.drawable.e_51_hand,

            R.drawable.e_52_hand_with_index_and_middle_finger_crossed,
            R.drawable.e_53_hand_with_index_finger_and_thumb_crossed,
            R.drawable.e_54_handshake,
            R.drawable.e_55_heart_hands,
            R.drawable.e_56_index_pointing_at_the_viewer,
            R.drawable.e_57_left_fist,
            R.drawable.e_58_leftwards_hand,
            R.drawable.e_59_leftwards_pushing_hand,
            R.drawable.e_60_like,
            R.drawable.e_61_love_you_gesture,

            R.drawable.e_62_middle_finger,
            R.drawable.e_63_muscle,
            R.drawable.e_64_ok_hand,
            R.drawable.e_65_open_hands,
            R.drawable.e_66_palm_down_hand,
            R.drawable.e_67_palm_up_hand,
            R.drawable.e_68_palms_up_together,
            R.drawable.e_69_pinched_fingers,
            R.drawable.e_70_bye,
            R.drawable.e_71_pinching_hand,

            R.drawable.e_72_point_down,
            R.drawable.e_73_point_left,
            R.drawable.e_74_point_right,
            R.drawable.e_75_point_up,
            R.drawable.e_76_point_up_2,
            R.drawable.e_77_pray,
            R.drawable.e_78_punch,
            R.drawable.e_79_raised_back_of_hand,
            R.drawable.e_80_raised_hand_with_fingers_splayed,
            R.drawable.e_81_raised_hands,

            R.drawable.e_82_right_fist,
            R.drawable.e_83_rightwards_pushing_hand,
            R.drawable.e_84_sign_of_the_horns,
            R.drawable.e_85_spock_hand,
            R.drawable.e_86_v,
            R.drawable.e_87_wave,
            R.drawable.e_88_writing_hand,

            R.drawable.e_89_chicken,
            R.drawable.e_90_cow,
            R.drawable.e_91_crab,
            R.drawable.e_92_dog,
            R.drawable.e_93_dragon_face,
            R.drawable.e_94_horse,
            R.drawable.e_95_monkey,
            R.drawable.e_96_mouse,
            R.drawable.e_97_pig,
            R.drawable.e_98_rabbit,

            R.drawable.e_99_ram,
            R.drawable.e_100_fish,
            R.drawable.e_101_tiger,
            R.drawable.e_102_shrimp,
            R.drawable.e_103_snake,

            R.drawable.e_104_red_envelope,
            R.drawable.e_105_trophy,
            R.drawable.e_106_first_place_medal,
            R.drawable.e_107_second_place_medal,
            R.drawable.e_108_third_place_medal,

            R.drawable.e_109_mahjong,

            R.drawable.e_110_zero,
            R.drawable.e_111_one,
            R.drawable.e_112_two,
            R.drawable.e_113_three,
            R.drawable.e_114_four,
            R.drawable.e_115_five,
            R.drawable.e_116_six,
            R.drawable.e_117_seven,
            R.drawable.e_118_eight,
            R.drawable.e_119_nine,

            R.drawable.e_120_keycap_ten,
            R.drawable.e_121_u6709,
            R.drawable.e_122_vs,
            R.drawable.e_123_u7121,
            R.drawable.e_124_secret,

            R.drawable.e_125bulb,
            R.drawable.e_126_8ball,
            R.drawable.e_127_rainbow,
            R.drawable.e_128_rocket,
            R.drawable.e_129_star,
            R.drawable.e_130_ribbon,
            R.drawable.e_131_racing_car,
            R.drawable.e_132_speedboat,
            R.drawable.e_133_gift,
            R.drawable.e_134_gem,
            R.drawable.e_135_lollipop,

            R.drawable.e_136_hearts,
            R.drawable.e_137_exclamation,
            R.drawable.e_138_no_entry_sign,
            R.drawable.e_139_x,
            R.drawable.e_140_heavy_check_mark,
            R.drawable.e_141_heavy_multiplication_x,
            R.drawable.e_142_negative_squared_cross_mark,
            R.drawable.e_143_white_check_mark,
            R.drawable.e_144_warning,
            R.drawable.e_145_zap,
            R.drawable.e_146_globe_with_meridians,

            R.drawable.e_147_telephone_receiver,
            R.drawable.e_148_pill,

            R.drawable.e_149_celebrate,
            R.drawable.e_150_birthday,
            R.drawable.e_151_broken_heart,
            R.drawable.e_152_taxi,
            R.drawable.e_153_eyes,
            R.drawable.e_154_rose,
            R.drawable.e_155_ghost,
            R.drawable.e_156_lip,
            R.drawable.e_157_fireworks,
            R.drawable.e_158_balloon,
    };

    /**
     * Index i names the token drawn with emojiResIds[i], so entries must be added or removed at
     * the same position in both arrays; a length difference makes the constructor throw, but a
     * same-length misorder silently mispairs images.
     */
    public static final String[] emojiTexts = new String[]{
            "[微笑]", "[快乐]", "[色眯眯]", "[汗]", "[大笑]",

            "[眨眼]", "[百胜]", "[脸红]", "[可怕]", "[欧耶]",

            "[冷汗]", "[尖叫]", "[亲亲]", "[得意]", "[害怕]",

            "[沮丧]", "[卡住]", "[愤怒]", "[生气]", "[面具]",

            "[羞愧]", "[太阳镜]", "[在]", "[放松]", "[疑惑]",

            "[激动]", "[休息]", "[睡着]", "[失望]", "[累]",

            "[惊讶]", "[抠鼻]", "[皱眉头]", "[闭嘴]", "[面无表情]",

            "[困惑]", "[厌倦]", "[露齿而笑]", "[非娱乐]", "[坚持下去]", "[傻笑]",

            "[沉思]", "[无嘴]", "[担心]", "[哭]", "[鼓励]",

            "[垃圾]", "[冠军]", "[脚丫]", "[手掌]", "[两只交叉]", "[手指比心]",

            "[握手]", "[双手比心]", "[食指指向你]", "[左拳]", "[向左伸手]", "[左推手]",

            "[赞]", "[爱你]", "[竖中指]", "[肌肉]", "[好]", "[张开手]",

            "[手心朝下]", "[手心朝上]", "[双掌向上]", "[捏手指]", "[抱拳]",

            "[捏手]", "[向下]", "[向左]", "[向右]", "[食指]", "[向上]", "[祈祷]",

            "[拳击]", "[举起手背]", "[张开手指]", "[举手]", "[右拳]",

            "[右推手]", "[摇滚]", "[斯波克手]", "[耶]", "[招手]", "[手写]",

            "[鸡]", "[牛]", "[螃蟹]", "[狗]", "[龙]", "[马]", "[猴子]", "[鼠]", "[猪]", "[兔]",

            "[羊]", "[鱼]", "[老虎]", "[虾]", "[蛇]",

            "[红包]", "[奖杯]", "[金牌]", "[银牌]", "[铜牌]",

            "[中]", "[零]", "[一]", "[二]", "[三]", "[四]", "[五]", "[六]", "[七]", "[八]",

            "[九]", "[十]", "[有]", "[对比]", "[无]", "[秘密]", "[灯泡]", "[黑八]",

            "[彩虹]", "[火箭]", "[星]", "[丝带]", "[赛车]", "[快艇]", "[礼物]", "[钻石]",

            "[棒棒糖]", "[心]", "[惊叹号]", "[禁]", "[错]", "[对]", "[乘号]", "[叉号]", "[勾号]",

            "[警告]", "[闪电]", "[地球]", "[电话]", "[药]", "[庆祝]", "[生日]", "[心碎]", "[出租车]",

            "[眼睛]", "[玫瑰]", "[鬼]", "[嘴唇]", "[烟花]", "[气球]"
    };

    public final Resources resources;
    public final String emojiRegex;
    public final Pattern emojiPattern;
    /**
     * Token text to drawable id; every string emojiPattern can match is a key, because both are
     * built from emojiTexts.
     */
    public ArrayMap<String, Integer> emojiIdMap;

    /**
     * Left at Integer.MAX_VALUE by the two-argument constructor, so the truncation branch of
     * filter is not reached in practice.
     */
    public int maxLength = Integer.MAX_VALUE;
    /**
     * Side length in pixels of the square bounds given to every emoji drawable.
     */
    public int emojiSize;

    /**
     * Builds the regex, pattern and map before the size so toEmojiSpannable has everything it
     * reads; emojiSizeDP goes to pixels first, then through computeEmojiSize.
     */
    public EmojiInputFilter(Context context, float emojiSizeDP, int maxLength) {
        this.context = context;
        this.maxLength = maxLength;
        this.resources = context.getResources();
        emojiRegex = buildEmojiRegex();
        emojiPattern = Pattern.compile(emojiRegex);
        emojiIdMap = buildEmojiIdMap();
        emojiSize = computeEmojiSize(ConvertUtils.dp2px(emojiSizeDP));
    }

    public EmojiInputFilter(Context context, float emojiSizeDP) {
        this.context = context;
        this.resources = context.getResources();
        emojiRegex = buildEmojiRegex();
        emojiPattern = Pattern.compile(emojiRegex);
        emojiIdMap = buildEmojiIdMap();
        emojiSize = computeEmojiSize(ConvertUtils.dp2px(emojiSizeDP));
    }

    /**
     * 建立emoji文本到资源id的映射表
     */
    public final ArrayMap<String, Integer> buildEmojiIdMap() {
        // The arrays are paired only by position, so unequal lengths are rejected here rather than
        // leaving some tokens without an image.
        if (emojiResIds.length != emojiTexts.length) {
            throw new IllegalStateException("Emoji resource ID/text mismatch");
        }
        ArrayMap<String, Integer> emojiIdMap = new ArrayMap<>(emojiTexts.length);
        for (int i = 0; i < emojiTexts.length; i++) {
            int drawableId = emojiResIds[i];
            // A repeated text would overwrite its earlier entry, so the later index's drawable
            // wins.
            emojiIdMap.put(emojiTexts[i], drawableId);
        }
        return emojiIdMap;
    }

    /**
     * Produces a single capturing group such as (q1|q2|...), where each qi is Pattern.quote of a
     * token, so the brackets match literally instead of forming character classes.
     */
    public final String buildEmojiRegex() {
        StringBuilder emojiRegexBuilder = new StringBuilder(emojiTexts.length * 3);
        emojiRegexBuilder.append('(');
        for (String emoji : emojiTexts) {
            emojiRegexBuilder.append(Pattern.quote(emoji));
            emojiRegexBuilder.append('|');
        }
        // Swaps the trailing '|' left by the loop for the closing parenthesis.
        emojiRegexBuilder.replace(emojiRegexBuilder.length() - 1, emojiRegexBuilder.length(), ")");
        return emojiRegexBuilder.toString();
    }

    @Override
    public CharSequence filter(CharSequence inputCS, int start, int end, Spanned preSpanned, int preStart, int preEnd) {
        // With a non-empty range only the inserted slice is examined; an empty range, as in a
        // deletion, falls back to the whole source, which is then usually empty.
        CharSequence inputSourceCS = (end > start ? inputCS.subSequence(start, end) : inputCS);
        // 空字符直接返沪
        if (TextUtils.isEmpty(inputSourceCS)) {
            // Returning null tells the framework to accept the change as is, so deletions pass
            // through untouched.
            return null;
        }
        if (!containsEmoji(inputSourceCS)) {
            // Input without a token is accepted without any length check here.
            return null;
        }

        // The field's text as it would look after the edit: the replaced range preStart..preEnd
        // gives way to the new input, so its length is what maxLength is compared against.
        StringBuilder showTxt = new StringBuilder(preSpanned).replace(preStart, preEnd, inputSourceCS.toString());
        String showTxtString = showTxt.toString();
        if (showTxtString.length() <= maxLength) {
            // 能放下输入内容无需进行max任何逻辑的策略
            if (containsEmoji(inputSourceCS)) {
                // The returned spannable replaces the typed text, so its tokens appear as images.
                return toEmojiSpannable(inputSourceCS);
            }
            return null;
        }

        // 超过最大长度时，只保留限制内的输入部分，并做表情的转换
        showTxtString = truncateAtEmojiBoundary(showTxtString, maxLength);
        // Example: field "abcdefgh", maxLength 10, cursor at 8, input "x[微笑]": full text has 13
        // chars, the token spans 9..13 and crosses 10, so the text is cut at 9 and this end
        // becomes min(13, 9) = 9.
        int emojiInputEnd = Math.min(preStart + inputSourceCS.length(), showTxtString.length());
        if (preStart >= emojiInputEnd) {
            // When nothing of the insertion survives, e.g. input "[微笑]" at 8 in the example above,
            // which is cut back to 8, an empty string rejects the whole input.
            return "";
        }

        // 总消息长度超过最大长度，只截取输入限制长度
        CharSequence emojiInput = showTxtString.substring(preStart, emojiInputEnd);

        // Only the inserted slice is returned, since text outside preStart..preEnd already sits in
        // the field; in the example it is "x", which has no token and goes back plain.
        if (containsEmoji(emojiInput)) {
            return toEmojiSpannable(emojiInput);
        }
        return emojiInput;
    }

    /**
     * 按最大长度截断字符串，截断位置落在某个表情内部时，整个表情都不保留
     */
    public final String truncateAtEmojiBoundary(String showTxtString, int maxLength) {
        // Plain cut first; it stands when no token crosses the limit.
        String subString = showTxtString.length() <= maxLength ? showTxtString : showTxtString.substring(0, maxLength);
        // 表情正则，用于判断字符串中是否存在表情
        Matcher m = emojiPattern.matcher(showTxtString);
        int boundaryStart = -1;
        int boundaryEnd = -1;
        // Matches never overlap, so at most one can straddle maxLength; a token ending exactly at
        // maxLength (end == maxLength) is kept whole.
        while (m.find()) {
            int start = m.start();
            int end = m.end();
            if (start < maxLength && end > maxLength) {
                boundaryStart = start;
                boundaryEnd = end;
                break;
            }
        }
        // 截取到某个表情不完整处，从该表情开始处截断
        if (boundaryStart != -1) {
            // Example: "ab[汗]" with maxLength 3 has its token at 2..5, which straddles 3, so the
            // result is "ab" rather than "ab[".
            subString = showTxtString.substring(0, boundaryStart);
        }

        return subString;
    }

    public final boolean containsEmoji(CharSequence source) {
        // Whitespace and line breaks are stripped first so the dot in the whole-string match below
        // is not stopped by a line break; a token with whitespace inside it also counts as a hit
        // here, though emojiPattern will not match it later.
        String sourceStr = Pattern.compile("\\s*|\t|\r|\n").matcher(source).replaceAll("");
        // The pattern is unanchored inside, so this is true when any token appears anywhere.
        return sourceStr.matches(".*" + emojiRegex + ".*");
    }

    /**
     * Every token is replaced by the literal text [emoji]; null or empty input comes back
     * unchanged.
     */
    public String replaceEmojiWithPlaceholder(String txt) {
        if (TextUtils.isEmpty(txt)) {
            return txt;
        }
        Matcher m = emojiPattern.matcher(txt);
        return m.replaceAll("[emoji]");
    }

    public final CharSequence toEmojiSpannable(final CharSequence s) {
        new StringBuilder().append("表情字符串过滤:").append(s);
        // Wrapping keeps any spans already on s and lets image spans be laid over the token
        // characters without changing the text itself.
        SpannableStringBuilder ssb = new SpannableStringBuilder(s);
        // 表情正则，用于判断字符串中是否存在表情
        Matcher m = emojiPattern.matcher(s);
        while (m.find()) {
            String faceKey = m.group();
            // Unboxing cannot meet a missing key, because every match comes from emojiTexts and so
            // is in emojiIdMap.
            int faceResId = emojiIdMap.get(faceKey);
            Drawable dbDrawable = resources.getDrawable(faceResId);
            // A drawable needs bounds before a span can draw it; a square of emojiSize keeps every
            // emoji the same size.
            dbDrawable.setBounds(0, 0, emojiSize, emojiSize);
            EmojiSpan span = new EmojiSpan(dbDrawable, DynamicDrawableSpan.ALIGN_BOTTOM);
            // EXCLUSIVE_EXCLUSIVE stops text typed right before or after the token from being
            // pulled into the span.
            ssb.setSpan(span, m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    /**
     * Example, system font scale 1 and density 3: 20dp gives 60px, which is 20sp, times 3 gives
     * 60, plus 7.5 gives 67.5, cast down to 67. Density comes from the system resources, not the
     * context passed in.
     */
    public int computeEmojiSize(float fontSizePx) {
        // px转sp后乘以屏幕密度，再加上7.5作为表情尺寸
        return (int) (ConvertUtils.px2sp(fontSizePx) * Resources.getSystem().getDisplayMetrics().density + 7.5f);
    }
}
