// Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseQuickAdapter (not on Maven Central):
// binds rows through convert(), shows header/footer views, an empty view when there is no data,
// passes item and child clicks on (positions exclude the header), and runs load-more with a
// plain footer row (loading / end / fail, a tap on "fail" retries).
package com.chad.library.adapter.base;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int HEADER = 0x10000111, LOADING = 0x10000222, FOOTER = 0x10000333, EMPTY = 0x10000555;
    private static final int IDLE = 0, BUSY = 1, FAIL = 2, END = 3;

    protected int mLayoutResId;
    protected List<T> mData;
    private LinearLayout header, footer;
    private View emptyView;
    private OnItemClickListener itemClick;
    private OnItemChildClickListener childClick;
    private RequestLoadMoreListener loadMore;
    private RecyclerView loadMoreView;
    private int loadState = IDLE;

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        // This constructor and setNewData both copy the given list, so later changes to the
        // caller's list don't reach the adapter; the library's 2.x adapter keeps the caller's list
        // itself.
        mData = data == null ? new ArrayList<>() : new ArrayList<>(data);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : new ArrayList<>(data);
        loadState = IDLE;
        notifyDataSetChanged();
    }

    public void replaceData(Collection<? extends T> data) {
        List<T> copy = new ArrayList<>(data);
        mData.clear();
        mData.addAll(copy);
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        int start = mData.size();
        mData.addAll(newData);
        if (start == 0) notifyDataSetChanged();
        else notifyItemRangeInserted(headerCount() + start, newData.size());
    }

    public void addHeaderView(View view) {
        header = addTo(header, view);
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        footer = addTo(footer, view);
        notifyDataSetChanged();
    }

    public View getEmptyView() {
        return emptyView;
    }

    public void setEmptyView(View view) {
        emptyView = view;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClick = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return childClick;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        childClick = listener;
    }

    /** The listener runs (posted on recyclerView) when the load-more row at the end is bound. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMore = listener;
        loadMoreView = recyclerView;
        loadState = IDLE;
        notifyDataSetChanged();
    }

    public void loadMoreComplete() {
        setLoadState(IDLE);
    }

    public void loadMoreEnd() {
        setLoadState(END);
    }

    public void loadMoreFail() {
        setLoadState(FAIL);
    }

    private void setLoadState(int state) {
        loadState = state;
        if (loadMoreCount() > 0) notifyItemChanged(getItemCount() - 1);
    }

    private int headerCount() {
        return header != null && header.getChildCount() > 0 ? 1 : 0;
    }

    private int footerCount() {
        return footer != null && footer.getChildCount() > 0 ? 1 : 0;
    }

    private boolean showsEmpty() {
        return emptyView != null && mData.isEmpty();
    }

    private int loadMoreCount() {
        return loadMore != null && !mData.isEmpty() ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // Header and footer rows are counted even while the empty view shows; the library hides
        // them by default then, unless setHeaderAndEmpty or setHeaderFooterEmpty turns them on.
        return headerCount() + (showsEmpty() ? 1 : mData.size()) + footerCount() + loadMoreCount();
    }

    @Override
    public int getItemViewType(int position) {
        int p = position - headerCount();
        if (p < 0) return HEADER;
        int rows = showsEmpty() ? 1 : mData.size();
        if (p < rows) return showsEmpty() ? EMPTY : getDefItemViewType(p);
        return p - rows < footerCount() ? FOOTER : LOADING;
    }

    /** View type of the data row at this data position. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    /** Row layout for this view type. */
    protected int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    private static boolean isSpecial(int viewType) {
        return viewType == HEADER || viewType == FOOTER || viewType == EMPTY || viewType == LOADING;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        K holder;
        if (viewType == LOADING) {
            // The load-more row is a plain centred TextView with fixed texts, where the library
            // inflates a LoadMoreView layout with separate loading, fail and end views.
            TextView tv = new TextView(parent.getContext());
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            tv.setPadding(0, pad, 0, pad);
            tv.setGravity(Gravity.CENTER);
            tv.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            tv.setOnClickListener(v -> {
                if (loadState == FAIL) setLoadState(IDLE);
            });
            holder = createBaseViewHolder(tv);
        } else if (isSpecial(viewType)) {
            FrameLayout box = new FrameLayout(parent.getContext());
            box.setLayoutParams(new RecyclerView.LayoutParams(-1, viewType == EMPTY ? -1 : -2));
            holder = createBaseViewHolder(box);
        } else {
            View row = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
            K h = createBaseViewHolder(row);
            row.setOnClickListener(v -> {
                int pos = h.getBindingAdapterPosition();
                if (itemClick != null && pos != RecyclerView.NO_POSITION)
                    itemClick.onItemClick(this, v, pos - headerCount());
            });
            holder = h;
        }
        holder.adapter = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER: put(holder.itemView, header); break;
            case FOOTER: put(holder.itemView, footer); break;
            case EMPTY: put(holder.itemView, emptyView); break;
            case LOADING: bindLoadMore((TextView) holder.itemView); break;
            default: convert(holder, mData.get(position - headerCount()));
        }
    }

    private void bindLoadMore(TextView tv) {
        if (loadState == IDLE && loadMore != null) {
            loadState = BUSY;
            RequestLoadMoreListener listener = loadMore;
            (loadMoreView != null ? loadMoreView : tv).post(listener::onLoadMoreRequested);
        }
        tv.setText(loadState == FAIL ? "加载失败，点击重试" : loadState == END ? "没有更多了" : "正在加载…");
    }

    void childClicked(BaseViewHolder holder, View view) {
        int pos = holder.getBindingAdapterPosition();
        if (childClick != null && pos != RecyclerView.NO_POSITION)
            childClick.onItemChildClick(this, view, pos - headerCount());
    }

    private static void put(View box, View content) {
        if (content.getParent() == box) return;
        if (content.getParent() instanceof ViewGroup) ((ViewGroup) content.getParent()).removeView(content);
        ((ViewGroup) box).removeAllViews();
        ((ViewGroup) box).addView(content);
    }

    private static LinearLayout addTo(LinearLayout box, View view) {
        if (box == null) {
            box = new LinearLayout(view.getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        }
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        box.addView(view);
        return box;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isSpecial(getItemViewType(position)) ? grid.getSpanCount() : old.getSpanSize(position);
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (isSpecial(holder.getItemViewType()) && lp instanceof StaggeredGridLayoutManager.LayoutParams)
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
    }

    /** Builds K: its (View) constructor, or (adapter, View) for an inner class of the adapter. */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        Class<?> k = holderClass();
        if (k == null || k == BaseViewHolder.class) return (K) new BaseViewHolder(view);
        try {
            boolean inner = k.isMemberClass() && !Modifier.isStatic(k.getModifiers())
                    && k.getEnclosingClass().isInstance(this);
            Constructor<?> c = inner ? k.getDeclaredConstructor(k.getEnclosingClass(), View.class)
                    : k.getDeclaredConstructor(View.class);
            c.setAccessible(true);
            return (K) (inner ? c.newInstance(this, view) : c.newInstance(view));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + k.getName() + " from a View", e);
        }
    }

    private Class<?> holderClass() {
        for (Class<?> c = getClass(); c != null && c != BaseQuickAdapter.class; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (!(t instanceof ParameterizedType)) continue;
            for (Type a : ((ParameterizedType) t).getActualTypeArguments()) {
                Type raw = a instanceof ParameterizedType ? ((ParameterizedType) a).getRawType() : a;
                if (raw instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) raw)) return (Class<?>) raw;
            }
        }
        return null;
    }

    @SuppressWarnings("rawtypes")
    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    @SuppressWarnings("rawtypes")
    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
