package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;
import androidx.emoji2.text.EmojiCompat;

/**
 * Input filter that replaces emoji in typed or pasted text (emoji2 EmojiInputFilter). While the
 * emoji data is still loading, a FilterReapplier reprocesses the whole text once it is ready.
 */
public final class ReprocessingInputFilter implements InputFilter {
    public final TextView textView;
    public InitListener initListener;

    public ReprocessingInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (this.textView.isInEditMode()) {
            return source;
        }
        EmojiCompat emojiCompat = EmojiCompat.get();
        switch (emojiCompat.getLoadState()) {
            case EmojiCompat.LOAD_STATE_SUCCEEDED:
                // setText on an empty view hands the view's own text in; it is left alone.
                boolean process = !(dend == 0 && dstart == 0 && dest.length() == 0
                        && source == this.textView.getText());
                if (!process || source == null) {
                    return source;
                }
                CharSequence text = start == 0 && end == source.length() ? source : source.subSequence(start, end);
                return emojiCompat.process(text, 0, text.length());
            case EmojiCompat.LOAD_STATE_LOADING:
            case EmojiCompat.LOAD_STATE_DEFAULT:
                if (this.initListener == null) {
                    this.initListener = new FilterReapplier(this.textView, this);
                }
                emojiCompat.registerInitCallback(this.initListener);
                return source;
            default:
                return source;
        }
    }
}
