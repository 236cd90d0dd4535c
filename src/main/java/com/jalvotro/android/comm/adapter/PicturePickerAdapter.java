/*
 * Shows picked image URIs in a grid of square cells, capped at ten, with a trailing Uri.EMPTY
 * placeholder cell while fewer than ten are held. Binding loads each URI through Picasso, or a
 * fixed drawable for the placeholder, at the cell size computed in the constructor. Only the
 * placeholder gets a click listener, which subscribes to the observable from RxPermissions.e.
 * appendUris swaps the placeholder for new, non-duplicate URIs and re-adds it if room remains.
 */
package com.jalvotro.android.comm.adapter;

import android.Manifest;
import android.content.Context;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.squareup.picasso.Picasso;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.v42.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import android.support.annotation.NonNull;
import io.reactivex.Observer;
import unnamed.PreferenceStore;

public class PicturePickerAdapter extends RecyclerView.Adapter<PicturePickerAdapter.PicViewHolder> {
  /**
   * The constructor seeds the placeholder, and appendUris removes the last entry before adding,
   * treating it as that placeholder.
   */
  private List<Uri> uris = new ArrayList<>();
  private final int itemSize;

  public PicturePickerAdapter() {
    uris.add(Uri.EMPTY);
    // Three cells share the screen width less 80dp. For example, a stored screen_width of 1080
    // with dpToPx(80) giving 240 leaves 840, so each cell is 280 px square.
    itemSize = (PreferenceStore.getInt2("screen_width") - CommonUtils.dpToPx(80.0F)) / 3;
  }

  @NonNull
  @Override
  public PicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    Context context = parent.getContext();
    LayoutInflater inflater = LayoutInflater.from(context);
    View inflate = inflater.inflate(R.layout.item_pics, parent, false);
    return new PicViewHolder(inflate);
  }

  @Override
  public void onBindViewHolder(@NonNull PicViewHolder holder, int position) {
    Context context = holder.itemView.getContext();
    final Uri uri = uris.get(position);
    if (uri.equals(Uri.EMPTY)) {
      Picasso.get()
          .load(com.android.jalvotro.core.R.drawable.background_red)
          .resize(itemSize, itemSize)
          .centerCrop()
          .into((ImageView) holder.itemView);
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
          // The item view's context is cast to AppCompatActivity, so this adapter must be shown in
          // a RecyclerView hosted by one.
          RxPermissions rxPermissions = new RxPermissions((AppCompatActivity) context);
          rxPermissions.e(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
              .subscribe(new Observer() {
                // Names of permissions reported as granted, gathered across onNext calls.
                List<String> grantedPermissions = new ArrayList<>();

                @Override
                public void onNext(Object o) {
                  onPermissionResult((Permission) o);
                }

                public void onPermissionResult(Permission permission) {
                  if (permission.granted) {
                    grantedPermissions.add(permission.name);
                  }
                }

                @Override
                public void onComplete() {
                  int size = grantedPermissions.size();
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onSubscribe(Disposable d) {
                }
              });
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
      });
    } else {
      Picasso.get().load(uri).resize(itemSize, itemSize).centerCrop().into((ImageView) holder.itemView);
      // A recycled holder may still carry the placeholder's listener, so real image cells clear
      // it.
      holder.itemView.setOnClickListener(null);
    }
  }

  @Override
  public int getItemCount() {
    return uris.size();
  }

  public void appendUris(List<Uri> uri2, List<String> header) {
    uris.remove(uris.size() - 1);
    // With ten real images already held, nothing is added and no placeholder is restored.
    if (uris.size() >= 10) return;
    for (Uri uri : uri2) {
      if (uris.contains(uri)) continue;
      uris.add(uri);
      if (uris.size() >= 10) break;
    }
    if (uris.size() < 10) {
      uris.add(Uri.EMPTY);
    }
    notifyDataSetChanged();
  }

  static class PicViewHolder extends RecyclerView.ViewHolder {
    public PicViewHolder(View itemView) {
      super(itemView);
    }
  }
}
