/*
 * Keeps an ordered list of page codes used as a navigation stack, with the newest at the end and
 * each code held at most once. Pushing a code already in the list moves it to the top. peek and
 * popAndGetTop fall back to "page_home" when the list is empty. The list is static and is created
 * only inside getInstance, so the instance must be obtained before any other call.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UiStackManager {
    private final String TAG = "UiStackManager";
    private static UiStackManager sInstance;
    private static List<String> stack;

    private UiStackManager() {

    }

    public static UiStackManager getInstance() {
        if (sInstance == null) {
            sInstance = new UiStackManager();
            stack = new ArrayList<>();
        }
        return sInstance;
    }

    /**
     * A null pageCode still starts the activity but leaves the stack unchanged.
     */
    public void startActivityAndPush(Context sender, Class clazz, final String pageCode) {
        Intent intent = new Intent(sender, clazz);
        sender.startActivity(intent);
        if (pageCode != null) {
            push(pageCode);
        }
    }

    public int size() {
        return stack.size();
    }

    /**
     * Example: [A, B, C] then push(A) gives [B, C, A].
     */
    public void push(final String pageCode) {
        logOperation("pushInStack " + pageCode);
        removeFromStack(pageCode);
        stack.add(pageCode);
        checkStack();
    }

    /**
     * index counts positions after the old copy is removed: ["1","2","3"] with insertAt(1, 3)
     * removes "3" and gives ["1","3","2"]; an index past the end throws IndexOutOfBoundsException.
     */
    public void insertAt(final int index, final int pageCode) {
        String pageCodeStr = String.valueOf(pageCode);
        removeFromStack(pageCodeStr);
        stack.add(index, pageCodeStr);

        checkStack();
    }


    /**
     * Removes the first element equal to the top value, which is the top itself because codes are
     * unique; on an empty list nothing is removed.
     */
    public void pop() {
        String top = peek();
        if (top != null) {
            stack.remove(top);
        }
        checkStack();
    }

    public void remove(String pageCode) {
        if (pageCode != null) {
            String pageCodeStr = String.valueOf(pageCode);
            if (pageCodeStr != null) {
                stack.remove(pageCodeStr);
            }
        }
        checkStack();
    }

    /**
     * Out-of-range ids return null instead of throwing.
     */
    public String get(int id) {
        String ret = null;
        try {
            ret = stack.get(id);
        } catch (Exception e) {

        }
        return ret;
    }

    public String popAndGetTop() {
        pop();
        String top = peek();
        if (top == null) {
            return "page_home";
        }
        return top;
    }

    public void clear() {
        if (stack != null && stack.size() > 0) {
            stack.clear();
        }
    }

    public String peek() {
        int pos = stack.size() - 1;
        if (pos >= 0) {
            return stack.get(pos);
        } else {
            return String.valueOf("page_home");
        }
    }

    /**
     * Stops after the first match, relying on codes being unique.
     */
    private void removeFromStack(String pageCodeStr) {
        if (stack.size() <= 0) {
            return;
        }
        Iterator<String> it = stack.iterator();
        while (it.hasNext()) {
            String s = it.next();
            if (s.equals(pageCodeStr)) {
                it.remove();
                break;
            }
        }
    }

    private void checkStack() {
        for (int i = 0; i < stack.size(); i++) {
        }
    }

    private void logOperation(final String msg) {
        LogHelper.logTagged(TAG, msg);
    }
}
