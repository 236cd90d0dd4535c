/*
 * Builds the header row of a sortable fund table. Positions 0 and 1 are plain title cells; from
 * position 2 on, each cell is a sortable column drawn by BorderOrderView. The states array holds
 * the order state of each position, and one column at a time is the selected one. A click on the
 * selected column flips its order between 1 and 2, while a click on another column moves the
 * selection there. The OrderListener is then told the new state.
 */
package com.jalvotro.android.finance.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvotro.android.fund.R;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.view.BorderOrderView;

public class FundTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Titles and keys run in parallel by adapter position; the key at a position names the column
     * shown at that position.
     */
    private final String[] titles;
    private final String[] keys;
    private final LayoutInflater inflater;
    private final Context context;
    private OrderListener listener;
    /**
     * Indexed by adapter position, so only positions 0 to 8 can hold a state. 0 means not
     * selected, and 1 and 2 are the two order directions. A column that becomes selected starts at
     * 2.
     */
    byte states[] = new byte[9];
    private String pageTag;
    private int selectedPosition;

    public FundTitleAdapter(Context context, String[] titles, String[] keys,
                            String selectedType, String selectedKey) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.titles = titles;
        this.keys = keys;
        // The key search starts at index 2 because positions 0 and 1 are title cells that cannot
        // be selected.
        if (!TextUtils.isEmpty(selectedKey)) {
            for (int i = 2; i < keys.length; i++) {
                if (selectedKey.equals(this.keys[i])) {
                    selectedPosition = i;
                    break;
                }
            }
        }
        // A value below 2 means no key matched, since the field still holds its default of 0.
        // Types "6" and "11" fall back to column 2 and every other type to column 8. For example,
        // a null key with type "3" selects position 8.
        if (selectedPosition < 2) {
            if ("6".equals(selectedType) || "11".equals(selectedType)) {
                selectedPosition = 2;
            } else {
                selectedPosition = 8;
            }
        }
        states[selectedPosition] = 2;
    }

    public class TitleHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;

        public TitleHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }

    public class BorderTitleHolder extends RecyclerView.ViewHolder {
        private final BorderOrderView borderView;

        public BorderTitleHolder(View itemView) {
            super(itemView);
            borderView = (BorderOrderView) itemView.findViewById(R.id.tv_title);
            // The listener is checked only when the holder is built, so setListener must run
            // before the list creates its holders.
            if (listener != null) {
                borderView.setOnStateChangeListener(new BorderOrderView.OnOrderStateChangeListener() {
                    @Override
                    public void onStateChanged(View v, int lastState, int state) {
                        // The field is compared with the clicked position before any change, so a
                        // repeat click on the selected column flips its order and a click
                        // elsewhere moves the selection.
                        if (selectedPosition == getAdapterPosition()) {
                            toggleState(selectedPosition);
                        } else {
                            moveSelection(selectedPosition, getAdapterPosition());
                        }
                        // The tracked name joins pageTag and the column name with an underscore; a
                        // pageTag that was never set becomes the text "null" in that name.
                        CommonUtils.trackViewClickSafe(context, v, pageTag + "_" + borderView.getName());
                        // The listener gets the state reported by the view's callback, after the
                        // adapter's own states have been updated.
                        listener.onItemStateChanged(getAdapterPosition(), state);
                    }
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_COLUMN) {
            View view = inflater.inflate(R.layout.item_fund_title, parent, false);
            return new BorderTitleHolder(view);
        }
        View view = inflater.inflate(R.layout.item_fund_title_first, parent, false);
        return new TitleHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_TITLE:
                TitleHolder titleHolder = (TitleHolder) holder;
                titleHolder.titleView.setText(titles[position]);
                // Position 0 uses the even colour and position 1 white.
                if (position == 0) {
                    titleHolder.titleView.setBackgroundColor(ContextCompat.getColor(context, R.color.fund_even_color));
                } else if (position == 1) {
                    titleHolder.titleView.setBackgroundColor(
                            ContextCompat.getColor(context, com.luck.picture.lib.R.color.white));
                }
                break;
            case TYPE_COLUMN:
                BorderTitleHolder borderHolder = (BorderTitleHolder) holder;
                borderHolder.borderView.setName(titles[position]);
                // The state is read from the array on every bind, so the notifyItemChanged calls
                // in moveSelection and toggleState make the cell redraw with its current order.
                borderHolder.borderView.setState(states[position]);
                // Column backgrounds alternate by position: 2 gets the even colour, 3 white, 4 the
                // even colour again.
                if (position % 2 == 0) {
                    borderHolder.borderView.setBackgroundColor(ContextCompat.getColor(context, R.color.fund_even_color));
                } else {
                    borderHolder.borderView.setBackgroundColor(
                            ContextCompat.getColor(context, com.luck.picture.lib.R.color.white));
                }
                break;

        }
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

    public interface OrderListener {
        void onItemStateChanged(int position, int state);
    }

    /**
     * The old cell is cleared to 0 and the new one set to 2, and both rows are redrawn. Only after
     * that is the selected index moved, so getSelectedState then reads the new cell.
     */
    public void moveSelection(int prePosition, int currentPosition) {
        states[prePosition] = 0;
        states[currentPosition] = 2;
        notifyItemChanged(prePosition);
        notifyItemChanged(currentPosition);
        selectedPosition = currentPosition;
    }

    // Flips the order state between 1 and 2; other states stay unchanged.
    public void toggleState(int position) {
        byte state = states[position];
        if (state == 2) {
            states[position] = 1;
        } else if (state == 1) {
            states[position] = 2;
        }
        // The row is redrawn even when the state is 0 and nothing changed.
        notifyItemChanged(position);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only the index changes; the states array and the drawn cells stay as they are, so
     * getSelectedState returns whatever is stored at the new index.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public byte getState(int position) {
        return states[position];
    }

    public byte getSelectedState() {
        return states[selectedPosition];
    }

    public String getKey(int position) {
        return keys[position];
    }

    public String getSelectedKey() {
        return keys[selectedPosition];
    }

    public void setListener(OrderListener listener) {
        this.listener = listener;
    }

    public void setPageTag(String pageTag) {
        this.pageTag = pageTag;
    }

    private static final int TYPE_COLUMN = 1;
    private static final int TYPE_TITLE = 0;

    @Override
    public int getItemViewType(int position) {
        // Every position other than 0 and 1 is a sortable column.
        if (position != 0 && position != 1) {
            return TYPE_COLUMN;
        }
        return TYPE_TITLE;
    }
}
