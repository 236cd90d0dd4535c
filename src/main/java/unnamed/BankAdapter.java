/*
 * Shows a list of BankForCheckV42 as rows with the bank's name and a round logo loaded
 * asynchronously by Universal Image Loader, with the description view hidden. The constructor
 * builds one DisplayImageOptions that every row shares. getView inflates a fresh row, fills in the
 * name and passes the logo URL to the ImageLoader singleton. That singleton must already be
 * initialised with a configuration before the first row is drawn.
 */
package unnamed;

import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.v42.vo.BankForCheckV42;

import java.util.List;

public class BankAdapter extends BaseAdapter {

    private Context context;
    private List<BankForCheckV42> banks;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    public BankAdapter(Context context, List banks) {
        this.context = context;
        this.banks = banks;

        this.imageLoader = ImageLoader.getInstance();
        // The same spinner drawable appears while loading, for an empty URI and on failure.
        // RGB_565 stores 2 bytes per pixel instead of the 4 of ARGB_8888, IN_SAMPLE_INT decodes at
        // a reduced size by a power-of-two factor, and both caches let a logo seen once load again
        // without a download. CircleBitmapDisplayer draws the bitmap clipped to a circle.
        this.displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.spinner_16_inner_holo)
                .showImageForEmptyUri(R.drawable.spinner_16_inner_holo)
                .showImageOnFail(R.drawable.spinner_16_inner_holo)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .cacheInMemory(true).cacheOnDisk(true)
                .displayer(new CircleBitmapDisplayer())
                .build();
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is not reached for it.
        return banks != null ? banks.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getBank(position);
    }

    public BankForCheckV42 getBank(int position) {
        return banks.get(position);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        BankViewHolder bankViewHolder = new BankViewHolder();
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_check_bank_v42,null);
        bankViewHolder.bankIcon = (ImageView) v.findViewById(R.id.bank_icon);
        bankViewHolder.bankName = (TextView) v.findViewById(R.id.bank_name);
        bankViewHolder.bankDesc = (TextView) v.findViewById(R.id.bank_des);
        v.setTag(bankViewHolder);

        BankForCheckV42 bank = getBank(position);
        bankViewHolder.bankName.setText(bank.getBankname());
        bankViewHolder.bankDesc.setVisibility(View.GONE);
        // A null or empty logo URL does not fail: the loader shows the empty-URI spinner in the
        // icon instead.
        imageLoader.displayImage(bank.getLogo_url(),bankViewHolder.bankIcon,displayOptions);
        return v;
    }
    static class BankViewHolder {
        ImageView bankIcon;
        TextView bankName;
        TextView bankDesc;
    }
}
