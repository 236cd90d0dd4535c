/*
 * Shows the account screen as a RecyclerView of AccountBean entries, where each bean's type picks
 * a user-info header (0), a function row (1) or a push-notification switch row (2). The list
 * starts from CommonUtils.buildAccountList and can be swapped by setAccounts; getItemViewType and
 * onBindViewHolder read the same bean type, which keeps each holder cast matched to the holder
 * onCreateViewHolder built. Holders attach row click handlers only if an EventDispatcher was set
 * through setItemClickListener before they were constructed. Turning the switch resumes or stops
 * JPush and stores the choice in PreferenceStore.
 */
package com.jalvotro.android.account.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import cn.jpush.android.api.JPushInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.comm.EventDispatcher;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.AccountBean;
import com.jalvotro.android.v42.util.CommonUtils;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.PreferenceStore;

public class AccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Source of every row; getItemViewType, onBindViewHolder and getItemCount all index into it,
     * so adapter positions are indexes into this list.
     */
    private List<AccountBean> accounts;
    /**
     * Read only by holder constructors, so a dispatcher set after a holder is built does not reach
     * that holder.
     */
    private EventDispatcher itemClickListener;


    public void setAccounts(List<AccountBean> accounts) {
        // A null or empty list is ignored and the current rows stay shown; otherwise the new list
        // reference replaces the old one and the whole list redraws.
        if (!CollectionUtils.isEmpty(accounts)) {
            this.accounts = accounts;
            notifyDataSetChanged();
        }
    }

    public AccountAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        accounts = CommonUtils.buildAccountList(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the bean type returned by getItemViewType: 0 user info, 1 function row, 2
        // on/off switch row.
        switch (viewType) {
            case 0:
                return new AccountInfoHolder(inflater.inflate(R.layout.item_account_info_holder, parent, false));
            case 1:
                return new AccountFuncHolder(inflater.inflate(R.layout.item_account_normal, parent, false));
            case 2:
                return new AccountOnOffHolder(inflater.inflate(R.layout.item_account_on_off, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AccountBean bean = accounts.get(position);
        // Switching on the same bean type that chose the view type keeps each cast in line with
        // the holder made in onCreateViewHolder.
        switch (bean.getType()) {
            case 0:
                AccountInfoHolder infoHolder = (AccountInfoHolder) holder;
                infoHolder.tvUsername.setText(bean.getName());
                infoHolder.tvUserDangercompetence.setText(bean.getSubName());
                infoHolder.tvUserDangercompetence.setCompoundDrawablesWithIntrinsicBounds(0, 0, bean.getSubNameRes(), 0);
                break;
            case 1:
                AccountFuncHolder funcHolder = (AccountFuncHolder) holder;
                funcHolder.tvInfo.setText(bean.getInfo());
                // setTextColor takes a color value, so for function rows getSubNameRes is used
                // here as a color rather than as a resource id.
                funcHolder.tvInfo.setTextColor(bean.getSubNameRes());
                funcHolder.tvName.setText(bean.getName());
                funcHolder.ivLeft.setImageResource(bean.getLeftRes());
                funcHolder.tvInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, bean.getRightRes(), 0);
                funcHolder.itemView.setEnabled(bean.isEnabled());
                break;
            case 2:
                AccountOnOffHolder onOffHolder = (AccountOnOffHolder) holder;
                onOffHolder.tvName.setText(bean.getName());
                onOffHolder.ivLeft.setImageResource(bean.getLeftRes());
                // CompoundButton calls its checked-change listener when setChecked changes the
                // state, so binding a recycled row with a different isOn value runs
                // setJpushCheckbox.
                onOffHolder.jpushCheckbox.setChecked(bean.isOn());
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return accounts.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    /**
     * Only the dispatcher is stored; position is not used. Call this before the list creates its
     * holders.
     */
    public void setItemClickListener(EventDispatcher dispatcher, int position) {
        this.itemClickListener = dispatcher;
    }

    public AccountBean getPenultimateAccount() {
        AccountBean bean = null;
        if (!CollectionUtils.isEmpty(accounts)) {
            // Returns the second-to-last entry: with 5 accounts this is index 3.
            bean = accounts.get(accounts.size() - 2);
        }
        return bean;
    }

    public AccountBean getAccount(int position) {
        AccountBean bean = null;
        // A position equal to or past the list size gives null instead of throwing.
        if (!CollectionUtils.isEmpty(accounts) && accounts.size() > position) {
            bean = accounts.get(position);
        }
        return bean;
    }

    public AccountBean getAccountByLeftRes(int res) {
        if (!CollectionUtils.isEmpty(accounts)) {
            // The first bean whose left icon resource equals res wins; null comes back when none
            // match or the list is empty.
            for (AccountBean bean : accounts) {
                if (res == bean.getLeftRes()) {
                    return bean;
                }
            }
        }
        return null;
    }

    public class AccountInfoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_username)
        TextView tvUsername;
        @BindView(R.id.tv_user_dangercompetence)
        TextView tvUserDangercompetence;

        public AccountInfoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            if (itemClickListener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Reports the holder's current adapter position with a 0 argument, then
                        // records the click for analytics.
                        itemClickListener.dispatchEvent(getAdapterPosition(), 0, v);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    public class AccountFuncHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.left_icon)
        ImageView ivLeft;
        @BindView(R.id.tv_name)
        TextView tvName;

        public AccountFuncHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            if (itemClickListener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        itemClickListener.dispatchEvent(getAdapterPosition(), 0, v);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    public class AccountOnOffHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.jpush_checkbox)
        SwitchCompat jpushCheckbox;
        @BindView(R.id.left_icon)
        ImageView ivLeft;
        @BindView(R.id.tv_name)
        TextView tvName;

        public AccountOnOffHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            if (itemClickListener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // A row tap is turned into a switch tap; performClick toggles the switch,
                        // which fires the checked-change handler below.
                        jpushCheckbox.performClick();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }

        @OnCheckedChanged(R.id.jpush_checkbox)
        public void setJpushCheckbox(CompoundButton button, boolean isChecked) {
            // Logs the toggle under the account-management push-message event label before acting
            // on it.
            CommonUtils.trackViewClickSafe(context, button, "账户管理_消息推送");
            if (isChecked) {
                // Resuming or stopping JPush uses the application context; the matching
                // isShowJpush flag is then written with commit, which saves synchronously.
                JPushInterface.resumePush(context.getApplicationContext());
                PreferenceStore.getPreferences().edit().putBoolean(PreferenceStore.isShowJpush, true).commit();
            } else {
                JPushInterface.stopPush(context.getApplicationContext());
                PreferenceStore.getPreferences().edit().putBoolean(PreferenceStore.isShowJpush, false).commit();
            }
        }
    }
}
