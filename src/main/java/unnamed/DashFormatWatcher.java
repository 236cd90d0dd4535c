/*
 * Reformats an EditText's text into groups of four characters joined by dashes while the user
 * types. beforeTextChanged records the old length and dash count, onTextChanged copies the new
 * text into a buffer and decides whether to format, and afterTextChanged strips the dashes,
 * re-inserts them, writes the text back and moves the cursor.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.widget.EditText;

public class DashFormatWatcher extends TextWatcherBase {

	private EditText editText;
	private char[] formattedChars;
	int prevLength = 0;
	int newLength = 0;
	boolean needFormat = false;
	int cursorPos = 0;

	private StringBuffer buffer = new StringBuffer();
	int dashCount = 0;

	public DashFormatWatcher(EditText editText) {
		super();
		this.editText = editText;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		prevLength = s.length();
		if (buffer.length() > 0) {
			buffer.delete(0, buffer.length());
		}
		dashCount = 0;
		for (int i = 0; i < s.length(); i++) {
			if (s.charAt(i) == '-') {
				dashCount++;
			}
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		newLength = s.length();
		buffer.append(s.toString());

		// The setText call in afterTextChanged fires these callbacks again while needFormat is
		// still true, so that nested pass sets it false and does not reformat; text of three
		// characters or fewer is never reformatted.
		if (newLength != prevLength && newLength > 3 && !needFormat) {
			needFormat = true;
		} else {
			needFormat = false;
		}

	}

	@Override
	public void afterTextChanged(Editable s) {
		if (needFormat) {
			cursorPos = editText.getSelectionEnd();
			int i = 0;
			while (i < buffer.length()) {
				if (buffer.charAt(i) == '-') {
					buffer.deleteCharAt(i);
				} else {
					i++;
				}
			}
			int dashAdded = 0;
			for (int i1 = 0; i1 < buffer.length(); i1++) {
				// Positions count after earlier inserts: typing a fifth digit turns 12345 into
				// 1234-5, and the cursor moves from 5 to 6 because one dash was added where the
				// old text had none.
				if (i1 == (4) || i1 == (9) || i1 == (14) || i1 == (19)) {
					buffer.insert(i1, '-');
					dashAdded++;
				}
			}
			if (dashAdded > dashCount) {
				cursorPos += (dashAdded - dashCount);
			}
			formattedChars = new char[buffer.length()];
			buffer.getChars(0, buffer.length(), formattedChars, 0);
			String str = buffer.toString();
			if (cursorPos > str.length()) {
				cursorPos = str.length();
			} else if (cursorPos < 0) {
				cursorPos = 0;
			}
			editText.setText(str);
			Editable cursorPosEditable = editText.getText();
			Selection.setSelection(cursorPosEditable, cursorPos);
			needFormat = false;
		}
	}

}
