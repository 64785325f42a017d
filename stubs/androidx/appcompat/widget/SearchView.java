// Stand-in for androidx SearchView: its search field and close button under the ids
// androidx.appcompat.R.id.search_src_text and search_close_btn; typing and submitting tell the
// query listener, the close button clears the field.
package androidx.appcompat.widget;

import android.app.SearchableInfo;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Builds only a field and a close button, with none of the androidx voice, submit-button or
 * suggestion support.
 */
public class SearchView extends LinearLayout {
    public final EditText field;
    public OnQueryTextListener listener;
    public int maxWidth;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        field = new EditText(context);
        field.setId(androidx.appcompat.R.id.search_src_text);
        field.setSingleLine(true);
        addView(field, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        ImageView close = new ImageView(context);
        close.setId(androidx.appcompat.R.id.search_close_btn);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        // Always just clears the text, where androidx may instead collapse the view when the text
        // is already empty.
        close.setOnClickListener(v -> field.setText(""));
        addView(close);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.onQueryTextChange(s.toString());
                }
            }
        });
        // Any editor action submits here, even with empty text; androidx submits only non-blank
        // queries.
        field.setOnEditorActionListener((v, actionId, event) -> listener != null && listener.onQueryTextSubmit(field.getText().toString()));
    }

    public void setSearchableInfo(SearchableInfo info) {
        if (info != null && info.getHintId() != 0) {
            field.setHint(info.getHintId());
        }
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        requestLayout();
    }

    public void setImeOptions(int imeOptions) {
        field.setImeOptions(imeOptions);
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (maxWidth > 0 && MeasureSpec.getSize(widthSpec) > maxWidth) {
            widthSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }
}
