/*
 * Shows each page of an already opened PdfRenderer as one RecyclerView row. A page is rendered to
 * a bitmap the first time its position is bound and kept in a byte-limited LruCache, so scrolling
 * back reuses it until it is evicted. The adapter never closes the renderer itself.
 */
package com.jalvotro.android.comm.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvotro.android.fund.R;

import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class ViewPdfAdapter extends RecyclerView.Adapter<ViewPdfAdapter.Holder> {
  private final PdfRenderer renderer;
  private final int pageCount;
  private final LruCache<Integer, Bitmap> bitmapCache;
  /**
   * Holds the open page only during a render and is null between binds, because PdfRenderer allows
   * just one page open at a time.
   */
  private PdfRenderer.Page currentPage;

  public ViewPdfAdapter(PdfRenderer renderer) {
    this.renderer = renderer;
    pageCount = renderer.getPageCount();
    // cache size is counted in bytes of the rendered bitmaps
    bitmapCache = new LruCache<Integer, Bitmap>(5 * 1024 * 1024) {
      @Override
      protected int sizeOf(Integer key, Bitmap value) {
        // ARGB_8888 uses 4 bytes per pixel. A 595x842 page takes 2,003,960 bytes against the
        // 5,242,880-byte limit, so two such pages fit and a third evicts the least recently used
        // one.
        return value.getByteCount();
      }
    };
  }

  @NonNull
  @Override
  public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    Context context = parent.getContext();
    LayoutInflater inflater = LayoutInflater.from(context);
    View inflate = inflater.inflate(R.layout.item_pdf_img, parent, false);
    return new Holder(inflate);
  }

  @Override
  public void onBindViewHolder(@NonNull Holder holder, int pos) {
    Bitmap bitmap = bitmapCache.get(pos);
    final boolean b = bitmap == null;
    if (b) {
      if (currentPage != null) {
        currentPage.close();
      }
      currentPage = renderer.openPage(pos);
      // The bitmap matches the page's own width and height, so its size follows the document's
      // page dimensions with no scaling to the view.
      bitmap =
          Bitmap.createBitmap(currentPage.getWidth(), currentPage.getHeight(),
              Bitmap.Config.ARGB_8888
          );
      currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
      currentPage.close();
      currentPage = null;
      bitmapCache.put(pos, bitmap);
    }
    holder.ivPdf.setImageBitmap(bitmap);
  }

  @Override
  public int getItemCount() {
    return pageCount;
  }

  public static class Holder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_pdf)
    ImageView ivPdf;

    public Holder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
