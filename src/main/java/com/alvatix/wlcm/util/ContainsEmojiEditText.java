package com.alvatix.wlcm.util;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

/**
 * Text field that refuses emoji: typed or pasted emoji are dropped (the rest of the text is kept)
 * and a toast says so. Filters set in the layout, such as maxLength, still apply.
 */
public class ContainsEmojiEditText extends AppCompatEditText {

    public ContainsEmojiEditText(Context context) {
        super(context);
        addEmojiFilter();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addEmojiFilter();
    }

    private void addEmojiFilter() {
        InputFilter[] old = getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder kept = null;
                int i = start;
                while (i < end) {
                    int cp = Character.codePointAt(source, i);
                    int len = Character.charCount(cp);
                    if (isEmoji(cp)) {
                        if (kept == null) {
                            kept = new StringBuilder(source.subSequence(start, i));
                        }
                    } else if (kept != null) {
                        kept.append(source, i, i + len);
                    }
                    i += len;
                }
                if (kept == null) {
                    // Nothing refused: the text goes in as typed.
                    return null;
                }
                ToastUtils.show(getContext(), "不支持输入表情");
                return kept.toString();
            }
        };
        setFilters(filters);
    }

    /**
     * Emoji and the marks that build them: pictographs, symbols and dingbats, flags, keycap and
     * variation selectors, the zero-width joiner and skin tones.
     */
    static boolean isEmoji(int cp) {
        return (cp >= 0x1F000 && cp <= 0x1FAFF)   // pictographs, emoticons, transport, flags, skin tones
                || (cp >= 0x2600 && cp <= 0x27BF)  // miscellaneous symbols, dingbats
                || (cp >= 0x2300 && cp <= 0x23FF)  // watch, hourglass, play buttons
                || (cp >= 0x2B00 && cp <= 0x2BFF)  // stars, arrows such as ⭐
                || (cp >= 0xFE00 && cp <= 0xFE0F)  // variation selectors
                || (cp >= 0xE0020 && cp <= 0xE007F) // tag characters of subdivision flags
                || cp == 0x200D || cp == 0x20E3    // zero-width joiner, keycap
                || cp == 0x3030 || cp == 0x303D || cp == 0x3297 || cp == 0x3299
                || cp == 0x00A9 || cp == 0x00AE || cp == 0x2122;
    }
}
