/*
 * Manages the postal address list: loading it, deleting entries and updating an entry's status. It
 * also tracks the text of the first address whose status is 1. When that text changes, it is
 * posted on the default EventBus as a TextHolder; a null holder is posted when a passing load
 * clears stored text. Two loaders are kept, one built from the view as a Context and one without.
 * destroy disposes both and nulls view and model, so late callbacks skip UI work.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.RequestLoader;
import com.jalvotro.android.fund.vo.PostalAddressBean;
import com.jalvotro.android.fund.vo.resp.PostalAddressResp;
import com.jalvotro.android.v42.util.CommonUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class PostalAddressPresenter2 implements AddressEvents.AddressListener {

    private AddressEvents.View view;
    private AddressEvents.Model model;
    private RequestLoader requestManager;
    /**
     * Built from the view cast to Context. It serves findOnly loads and deletes, while the other
     * loader serves normal loads and status updates.
     */
    private RequestLoader requestManagerWithContext;

    /**
     * City plus detail of the last posted status-1 address. It is null until one is found, and
     * reset to null when a passing load brings no usable list.
     */
    private String currentAddressText;

    public PostalAddressPresenter2(AddressEvents.View view) {
        this.view = view;
        model = new PostalAddressListModel();
        requestManager = new RequestLoader();
        requestManagerWithContext = new RequestLoader((Context) view);
    }

    @Override
    public void destroy() {
        view = null;
        model = null;
        if (requestManager != null) {
            requestManager.dispose();
            requestManager = null;
        }
        if (requestManagerWithContext != null) {
            requestManagerWithContext.dispose();
            requestManagerWithContext = null;
        }
    }

    @Override
    public void loadAddresses(final boolean findOnly) {
        if (model != null) {
            // findOnly only chooses which loader the request is registered with; the answer is
            // handled the same way either way.
            model.queryAddresses(new ResponseSubscriber<PostalAddressResp>(findOnly ? requestManagerWithContext : requestManager) {
                @Override
                protected void onSuccess(PostalAddressResp response) {
                    if (CommonUtils.checkApiResult(response, view)) {
                        final List<PostalAddressBean> list = response.getAddressList();
                        // A non-empty list with an attached view returns early, leaving hasAddress
                        // true. Every other path falls through to hasAddress false.
                        if (view != null && list != null && list.size() > 0) {
                            view.showAddresses(list);
                            view.setHasAddress(true);

                            // Only the first entry with status 1 counts. Its text is posted when
                            // none is stored, or when the stored text does not contain its detail.
                            // For example, stored "CityRoad 5" with detail "Road 5" posts nothing,
                            // while detail "Road 7" stores and posts "City" plus "Road 7". If no
                            // entry has status 1, nothing is posted.
                            for (PostalAddressBean bean : list) {
                                if (bean.getStatus() == 1) {
                                    if (TextUtils.isEmpty(currentAddressText)) {
                                        currentAddressText = bean.getCity() + bean.getDetail();
                                        EventBus.getDefault().post(new TextHolder(currentAddressText));
                                    } else {
                                        if (!currentAddressText.contains(bean.getDetail())) {
                                            currentAddressText = bean.getCity() + bean.getDetail();
                                            EventBus.getDefault().post(new TextHolder(currentAddressText));
                                        }
                                    }
                                    break;
                                }
                            }
                            return;
                        } else if (currentAddressText != null) {
                            currentAddressText = null;
                            EventBus.getDefault().post(new TextHolder(null));
                        }
                    }
                    if (view != null) {
                        view.setHasAddress(false);
                    }
                }

                @Override
                protected void onFailure(String reason) {
                    CommonUtils.showErrorIfNotEmpty(reason, view);
                    if (view != null) {
                        view.setHasAddress(false);
                    }
                }
            });
        }
    }

    @Override
    public void deleteAddress(final PostalAddressBean bean) {
        if (model != null) {
            // bean is read at once for its id, so it must not be null. The same object is handed
            // back to the view on success.
            model.deleteAddress(bean.getId(), new ResponseSubscriber<ApiResult>(requestManagerWithContext) {
                @Override
                protected void onSuccess(ApiResult response) {
                    if (CommonUtils.checkApiResult(response, view) && view != null) {
                        view.onAddressDeleted(bean);
                    }
                }

                @Override
                protected void onFailure(String reason) {
                    CommonUtils.showErrorIfNotEmpty(reason, view);
                }
            });
        }
    }

    @Override
    public void updateAddress(final PostalAddressBean bean) {
        if (model != null) {
            // The status already set on the bean is what gets sent; no status is worked out here.
            model.updateAddressStatus(bean.getStatus(), bean.getId(), new ResponseSubscriber<ApiResult>(requestManager) {
                @Override
                protected void onSuccess(ApiResult response) {
                    if (CommonUtils.checkApiResult(response, view) && view != null) {
                        view.onAddressUpdated(bean);
                    }
                }

                @Override
                protected void onFailure(String reason) {
                    CommonUtils.showErrorIfNotEmpty(reason, view);
                }
            });

        }
    }

}
