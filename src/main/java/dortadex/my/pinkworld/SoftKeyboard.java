/*
 * Works as an input method whose letter keys build a composing word: each letter is appended to a
 * buffer that the editor shows as composing text and that updateCandidates offers as the one
 * suggestion. Other keys, a layout change, the love-words key, Enter and onText all commit the
 * buffer first, so a word is never left half-composed. The three layouts are built in
 * onInitializeInterface and swapped on the view by the shift and mode keys. The love-words popup
 * types its pick only when it closes.
 */
package dortadex.my.pinkworld;

import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;

/**
 * The Love Keyboard input method: LatinKeyboardView shows the letter and symbol layouts, letters
 * gather into a word that CandidateView offers, and the heart key opens a list of love words to
 * type at once.
 */
public class SoftKeyboard extends InputMethodService implements KeyboardView.OnKeyboardActionListener {

	/**
	 * onKey treats a key with this code, outside the standard Keyboard codes, as the love-words
	 * key.
	 */
	static final int KEYCODE_LOVE_WORDS = -100;

	String[] items = {"I love you", "Miss you", "Kisses", "Hugs", "Sweetheart", "Good night", "Good morning"};
	String selectedItem;
	PopupWindow popupWindow;
	private LatinKeyboardView inputView;
	private CandidateView candidateView;
	private AquaKeyboard letters;
	private AquaKeyboard symbols;
	private AquaKeyboard symbolsShifted;
	/**
	 * The word being typed, empty between words; every change to it is followed by
	 * updateCandidates.
	 */
	private final StringBuilder composing = new StringBuilder();
	/**
	 * Holds at most one entry, the composing word itself.
	 */
	private final ArrayList<String> suggestions = new ArrayList<String>();

	@Override
	public void onInitializeInterface() {
		letters = new AquaKeyboard(this, R.xml.qwerty);
		symbols = new AquaKeyboard(this, R.xml.symbols);
		symbolsShifted = new AquaKeyboard(this, R.xml.symbols_shift);
	}

	@Override
	public View onCreateInputView() {
		inputView = (LatinKeyboardView) getLayoutInflater().inflate(R.layout.input, null);
		inputView.setOnKeyboardActionListener(this);
		inputView.setKeyboard(letters);
		return inputView;
	}

	@Override
	public View onCreateCandidatesView() {
		candidateView = new CandidateView(this);
		candidateView.setService(this);
		return candidateView;
	}

	@Override
	public void onStartInput(EditorInfo attribute, boolean restarting) {
		super.onStartInput(attribute, restarting);
		// A new field starts with no composing word, and the enter key's icon follows that field's
		// imeOptions.
		composing.setLength(0);
		updateCandidates();
		letters.setEnterKeyIcon(getResources(), attribute.imeOptions);
		setCandidatesViewShown(true);
	}

	@Override
	public void onStartInputView(EditorInfo attribute, boolean restarting) {
		super.onStartInputView(attribute, restarting);
		// Letters come back each time the keyboard shows, even if a symbol layout was left up.
		inputView.setKeyboard(letters);
		setCandidatesViewShown(true);
	}

	@Override
	public void onFinishInput() {
		super.onFinishInput();
		composing.setLength(0);
		updateCandidates();
	}

	private void commitComposing(InputConnection connection) {
		// An empty buffer sends nothing, so this is harmless before any key.
		if (composing.length() > 0) {
			connection.commitText(composing, 1);
			composing.setLength(0);
			updateCandidates();
		}
	}

	private void updateCandidates() {
		suggestions.clear();
		if (composing.length() > 0) {
			suggestions.add(composing.toString());
		}
		// The candidate view is null until onCreateCandidatesView runs, while onStartInput can
		// already reach here.
		if (candidateView != null) {
			candidateView.setCandidates(suggestions, true, true);
		}
	}

	/** Types the suggestion at index in place of the word being written. */
	public void pickSuggestion(int index) {
		// An index outside suggestions is ignored; with "lov" composing, index 0 types "lov" and
		// empties the buffer.
		if (index >= 0 && index < suggestions.size()) {
			getCurrentInputConnection().commitText(suggestions.get(index), 1);
			composing.setLength(0);
			updateCandidates();
		}
	}

	private void showLoveWords() {
		View list = getLayoutInflater().inflate(R.layout.keyboard_popup, null);
		ListView words = (ListView) list.findViewById(R.id.popupList);
		words.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items));
		words.setOnItemClickListener(new SelectItemClickListener(this));
		list.findViewById(R.id.popupClose).setOnClickListener(new DismissPopupListener(this));
		popupWindow = new PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT, inputView.getHeight());
		// Cleared so that closing the list without a pick types nothing.
		selectedItem = null;
		// The word picked in the list is typed once the list closes.
		popupWindow.setOnDismissListener(() -> {
			if (selectedItem != null) {
				getCurrentInputConnection().commitText(selectedItem, 1);
			}
		});
		popupWindow.showAtLocation(inputView, android.view.Gravity.BOTTOM, 0, 0);
	}

	@Override
	public void onKey(int primaryCode, int[] keyCodes) {
		InputConnection connection = getCurrentInputConnection();
		Keyboard current = inputView.getKeyboard();
		switch (primaryCode) {
		case Keyboard.KEYCODE_DELETE:
			// With "lov" composing, delete leaves "lo"; with nothing composing, a DEL key event
			// goes to the editor and removes text there.
			if (composing.length() > 0) {
				composing.setLength(composing.length() - 1);
				connection.setComposingText(composing, 1);
				updateCandidates();
			} else {
				sendDownUpKeyEvents(KeyEvent.KEYCODE_DEL);
			}
			break;
		case Keyboard.KEYCODE_SHIFT:
			// On letters shift toggles capitals; on the symbol layouts it swaps between symbols
			// and symbolsShifted.
			if (current == letters) {
				inputView.setShifted(!inputView.isShifted());
			} else {
				inputView.setKeyboard(current == symbols ? symbolsShifted : symbols);
			}
			break;
		case Keyboard.KEYCODE_MODE_CHANGE:
			commitComposing(connection);
			inputView.setKeyboard(current == letters ? symbols : letters);
			break;
		case Keyboard.KEYCODE_CANCEL:
			requestHideSelf(0);
			break;
		case KEYCODE_LOVE_WORDS:
			commitComposing(connection);
			showLoveWords();
			break;
		case '\n':
			commitComposing(connection);
			sendKeyChar('\n');
			break;
		default:
			// A letter is uppercased while shift is on, and shift then goes off, so shift followed
			// by "a" and "b" types "Ab".
			if (Character.isLetter(primaryCode)) {
				composing.append((char) (inputView.isShifted() ? Character.toUpperCase(primaryCode) : primaryCode));
				connection.setComposingText(composing, 1);
				updateCandidates();
				inputView.setShifted(false);
			} else {
				// Any other character ends the word: the word is committed, then the character.
				commitComposing(connection);
				connection.commitText(String.valueOf((char) primaryCode), 1);
			}
		}
	}

	@Override
	public void onText(CharSequence text) {
		InputConnection connection = getCurrentInputConnection();
		// Committing first keeps the composing word ahead of the inserted text.
		commitComposing(connection);
		connection.commitText(text, 1);
	}

	@Override
	public void onPress(int primaryCode) {
	}

	@Override
	public void onRelease(int primaryCode) {
	}

	@Override
	public void swipeLeft() {
		// Passing null for keyCodes works because onKey never reads it.
		onKey(Keyboard.KEYCODE_DELETE, null);
	}

	@Override
	public void swipeRight() {
	}

	@Override
	public void swipeDown() {
		requestHideSelf(0);
	}

	@Override
	public void swipeUp() {
	}
}
