package listener;

import com.dradadex.xk.base.BaseAdapter;

/** A row click: the view, the position, then the item. */
public interface ItemClickListener extends BaseAdapter.OnItemClickListener {
}
