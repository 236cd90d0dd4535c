/*
 * RecyclerView adapter for push messages. It keeps its own list, filled page by page through
 * setItems. Each row shows title, send time and content. A tap starts MsgDetailUI with the message
 * as an extra, and a long press passes the message to the presenter for deletion. Nothing here
 * notifies the RecyclerView, so whoever changes the list must call a notify method.
 */
package com.jalvotro.android.msg;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.lib.jpush.MsgDetailUI;
import com.jalvotro.android.fund.lib.jpush.PushMessage;

import java.util.ArrayList;

import unnamed.PushMessageContract;

/**
 * Push messages, one page after another (page 1 replaces the list). A tap opens the message, a
 * long press deletes it.
 */
public class MsgAdapter extends RecyclerView.Adapter<MsgAdapter.Holder> {
    private final Activity activity;
    private final PushMessageContract.PushMessagePresenter presenter;
    private final ArrayList<PushMessage> items = new ArrayList<>();

    public MsgAdapter(Activity activity, PushMessageContract.PushMessagePresenter presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }

    /**
     * Any pageNum of 1 or less replaces the list, and higher pages append. For example,
     * setItems(1, [a, b]) then setItems(2, [c]) gives [a, b, c]. A null page 1 leaves an empty
     * list.
     */
    public void setItems(int pageNum, ArrayList<PushMessage> messages) {
        if (pageNum <= 1) {
            items.clear();
        }
        if (messages != null) {
            items.addAll(messages);
        }
    }

    /**
     * Empties the list without notifying. The caller refreshes the view.
     */
    public void clearItems() {
        items.clear();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_push_msg, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The message is captured as final so each row's listeners act on its own message.
        // Rebinding a recycled row replaces both listeners.
        final PushMessage msg = items.get(position);
        holder.title.setText(msg.getTitle());
        holder.time.setText(msg.getSendTime());
        holder.content.setText(msg.getContent());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // putExtra with a PushMessage compiles only because PushMessage is Serializable or
                // Parcelable. The detail screen reads it back under the key "msg".
                activity.startActivity(new Intent(activity, MsgDetailUI.class).putExtra("msg", msg));
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only the presenter is told. This adapter's list still holds the message until
                // the list is reloaded.
                presenter.deleteMessage(msg);
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                return true;
            }
        });
    }

    /**
     * Looks up the three text views once per inflated row, so binding only sets text.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView time;
        final TextView content;

        Holder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.tv_msg_title);
            time = (TextView) view.findViewById(R.id.tv_msg_time);
            content = (TextView) view.findViewById(R.id.tv_msg_content);
        }
    }
}
