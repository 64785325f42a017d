package common.util.text.helper;

import android.widget.EditText;

/**
 * Builds the lock keypad's next text: what the field holds, then the key's characters.
 */
public class StringHelper {
    /**
     * Only the builder changes; the field's own text is left as it is.
     */
    public static void appendText(EditText field, StringBuilder builder, String text) {
        builder.append(field.getText().toString());
        builder.append(text);
    }
}
