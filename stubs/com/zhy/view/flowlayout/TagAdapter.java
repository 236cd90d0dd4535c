// Stand-in for FlowLayout's TagAdapter: the tag list and the view for each tag.
package com.zhy.view.flowlayout;

import android.view.View;
import java.util.List;

public abstract class TagAdapter<T> {
    final List<T> data;

    public TagAdapter(List<T> data) { this.data = data; }

    public abstract View getView(FlowLayout parent, int position, T t);
}
