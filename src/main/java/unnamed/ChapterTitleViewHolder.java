/*
 * Holds the chapter title TextView of a list item, looked up once when the holder is built and
 * given the regular typeface from FontLoader.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.belnotia.audiobook.R;

public final class ChapterTitleViewHolder extends ItemViewHolder2 {

    public final TextView chapterTitle;

    public ChapterTitleViewHolder(View view) {
        super(view);

        View findViewById = view.findViewById(R.id.chapterTitle);

        this.chapterTitle = (TextView)findViewById;
        this.chapterTitle.setTypeface(FontLoader.getRegularTypeface());
    }
}
