/*
 * Shows postal addresses in a RecyclerView and turns taps on each row's edit, default and delete
 * areas into actions. Rows bind from the shared addressList, and an AddressClickListener on each
 * area picks its action by view id: open the edit screen, ask to confirm a delete, or mark the
 * address default. The list changes only through updateAddressList and removeAddress. The owner
 * calls these once the listener's deleteAddress or updateAddress has taken effect, so each change
 * comes with the matching RecyclerView notify call. A status of 1 marks the default address
 * throughout.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.buy.BuyEventHandler;
import com.jalvotro.android.fund.vo.PostalAddressBean;
import com.jalvotro.android.v42.ui.AddAddressActivity;
import com.jalvotro.android.v42.ui.PostalAddressActivity;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.view.ConfirmDialog;

import java.util.List;

/**
 * Address list adapter, handles interactions with address list items and
 * notifies the dataset changes.
 */
public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.AddressViewHolder> {

    private final Context context;
    /**
     * Stored by reference and edited in place, so the caller's list sees every insert, replace and
     * removal made here.
     */
    private final List<PostalAddressBean> addressList;
    private final LayoutInflater inflater;
    /**
     * May be null; then deleting and setting the default from the rows do nothing.
     */
    private final AddressEvents.AddressListener listener;
    // the list view
    private RecyclerView recyclerView;

    public AddressListAdapter(Context context, List<PostalAddressBean> addressList, AddressEvents.AddressListener listener) {
        this.context = context;
        this.addressList = addressList;
        inflater = LayoutInflater.from(this.context);
        this.listener = listener;
    }


    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_postal_address, viewGroup, false);

        return new AddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        PostalAddressBean address = addressList.get(position);

        if (address != null) {
            holder.phoneView.setText(address.getTel());

            String addressStr = CommonUtils.concatNonEmpty(address.getCity(), address.getDetail());

            holder.addressView.setText(addressStr);

            holder.nameView.setText(address.getUsername());

            holder.defaultCheckBox.setChecked(address.getStatus() == 1);

            // Listeners are set on every bind because holders are recycled across positions, so
            // each must point at the address now shown.
            holder.editLayout.setOnClickListener(new AddressClickListener(address));

            if (address.getStatus() != 1) {
                holder.defaultLayout.setOnClickListener(new AddressClickListener(address));
            } else {
                // Clearing is needed because holders are recycled: a default row would otherwise
                // keep a listener left from an earlier non-default address.
                holder.defaultLayout.setOnClickListener(null);
            }
            holder.deleteLayout.setOnClickListener(new AddressClickListener(address));
        }
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    /**
     * A bean already present by equals() replaces its old entry in place (item changed); a new one
     * is appended (item inserted). default_pos ends as the pre-sort index of the last status-1
     * bean in beanList, or 0 if there is none. After sorting, if the row now at default_pos has
     * status 1 everything is redrawn; otherwise a move from default_pos to 0 is reported and the
     * list scrolls to the top. Example: A(status 0) and B(status 1) appended to an empty list give
     * default_pos 1.
     */
    public void updateAddressList(List<PostalAddressBean> beanList) {
        int size = beanList.size();

        int default_pos = 0;

        // update the list
        for (int i = 0; i < size; ++i) {
            PostalAddressBean beanNew = beanList.get(i);

            if (addressList.contains(beanNew)) {
                int index = addressList.indexOf(beanNew);

                addressList.set(index, beanNew);
                notifyItemChanged(index);
            } else {
                addressList.add(beanNew);
                notifyItemInserted(addressList.size() - 1);
            }

            // it is default?
            if (beanNew.getStatus() == 1) {
                default_pos = addressList.indexOf(beanNew);
            }
        }

        // sort the list
        CommonUtils.sortPostalAddresses(addressList);

        // still has default item?
        if (addressList.isEmpty()) {
            // Reached only when both lists were empty, since every bean in beanList is either
            // replaced or appended.
            return;
        }
        PostalAddressBean beanFront = addressList.get(default_pos);
        if (beanFront.getStatus() == 1) {
            notifyDataSetChanged();
        }else {
            notifyItemMoved(default_pos, 0);
            if (recyclerView != null) {
                recyclerView.scrollToPosition(0);
            }
        }
    }

    /**
     * The index is read before removal so notifyItemRemoved gets the row's old position. When one
     * address is left and it is not default, it is promoted through setDefaultAddress. When none
     * is left, the activity's default is cleared and an AddressChangedEvent carrying null is
     * posted on the default EventBus.
     */
    public void removeAddress(PostalAddressBean removeAddressBean) {
        int pos = addressList.indexOf(removeAddressBean);

        addressList.remove(removeAddressBean);

        notifyItemRemoved(pos);

        if (addressList.size() == 1 && addressList.get(0).getStatus() != 1) {
            setDefaultAddress(addressList.get(0));
        }

        if (addressList.size() == 0) {
            // update PostalAddressActivity
            ((PostalAddressActivity) context).defaultAddress = null;
            org.greenrobot.eventbus.EventBus.getDefault().post(new AddressChangedEvent(null));
        }
    }


    /**
     * One class serves the edit, default and delete areas; the tapped view's id selects the
     * action, and every tap is then passed to the click tracker.
     */
    class AddressClickListener implements View.OnClickListener {
        private final PostalAddressBean addressBean;

        public AddressClickListener(PostalAddressBean addressBean) {
            this.addressBean = addressBean;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            switch (v.getId()) {
                // Delete rules by list size: with one address, the default-delete tip is shown;
                // with two, the default one gets that tip and the other gets the plain tip; with
                // three or more, a default address cannot be deleted and only a toast appears.
                case R.id.ll_delete:
                    if (addressList.size() == 1) {
                        showDeleteConfirm(addressBean, context.getString(R.string.default_address_delete_tip));
                    } else if (addressList.size() == 2) {
                        if (addressBean.getStatus() == 1) {
                            showDeleteConfirm(addressBean, context.getString(R.string.default_address_delete_tip));
                        } else {
                            showDeleteConfirm(addressBean, context.getString(R.string.address_delete_tip));
                        }
                    } else {
                        if (addressBean.getStatus() == 1) {
                            Toast.makeText(context, R.string.multi_address_delete_default_tip, Toast.LENGTH_LONG).show();
                        } else {
                            showDeleteConfirm(addressBean, context.getString(R.string.address_delete_tip));
                        }
                    }
                    break;
                case R.id.ll_default:
                    setDefaultAddress(addressBean);
                    break;
                case R.id.ll_edit:
                    //添加地址页面展示
                    Intent intent = new Intent(context, AddAddressActivity.class);
                    // The edit screen receives the address under the extra key "address_bean".
                    intent.putExtra("address_bean", addressBean);
                    context.startActivity(intent);
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public class AddressViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameView;
        private final TextView phoneView;
        private final TextView addressView;
        private final TextView editView;
        private final TextView deleteView;
        private final CheckBox defaultCheckBox;
        private final View defaultLayout;
        private final View editLayout;
        private final View deleteLayout;

        public AddressViewHolder(View itemView) {
            super(itemView);

             nameView = (TextView) itemView.findViewById(R.id.tv_name);

             phoneView = (TextView) itemView.findViewById(R.id.tv_phone);

             addressView = (TextView) itemView.findViewById(R.id.tv_address);

             editView = (TextView) itemView.findViewById(R.id.tv_edit);

             deleteView = (TextView) itemView.findViewById(R.id.tv_delete);
             defaultCheckBox = (CheckBox) itemView.findViewById(R.id.cb_default);

             defaultLayout = itemView.findViewById(R.id.ll_default);

             editLayout = itemView.findViewById(R.id.ll_edit);
             deleteLayout = itemView.findViewById(R.id.ll_delete);
        }
    }

    /**
     * Deletion happens only through listener.deleteAddress, and only when the dialog reports its
     * confirm button; this adapter's list changes later, through removeAddress.
     */
    private void showDeleteConfirm(PostalAddressBean removeAddressBean, String tips) {
        new ConfirmDialog(context, "提示", tips, new BuyEventHandler() {
            @Override
            public void dispatchEvent(int eventType, Object... objs) {
                // the first argument carries the button code of the dialog
                if (((Integer) objs[0]).intValue() == ConfirmDialog.BUTTON_CONFIRM && listener != null) {
                    listener.deleteAddress(removeAddressBean);
                }
            }
        }).show();
    }

    /**
     * Status becomes 1 before the listener is told, so it receives the bean already marked
     * default; with no listener the bean is left untouched.
     */
    private void setDefaultAddress(PostalAddressBean setDefaultAddressBean) {
        if (listener != null) {
            setDefaultAddressBean.setStatus(1);
            listener.updateAddress(setDefaultAddressBean);
        }
    }

    /**
     * Optional; updateAddressList uses it only to scroll back to the top after the default row
     * moves.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
