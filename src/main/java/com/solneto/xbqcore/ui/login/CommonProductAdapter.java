/*
 * Lists products in a RecyclerView with single selection, each row wrapping a ProductVO in a
 * CheckableBean. Tapping a row checks its bean, clears every other bean and redraws all rows, so
 * after any tap only one product is checked. getList returns the same list object the adapter
 * uses, so callers see the checked flags that taps set.
 */
package com.solneto.xbqcore.ui.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solneto.xbqcore.R;
import com.solneto.xbqcore.bean.CheckableBean;
import com.solneto.xbqcore.net.common.vo.ProductVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表, 单选
 */
public class CommonProductAdapter extends RecyclerView.Adapter<CommonProductAdapter.ViewHolder> {
    private final Context context;
    /**
     * Starts empty so getItemCount works before setDatas is called.
     */
    private List<CheckableBean<ProductVO>> list = new ArrayList<>();

    public CommonProductAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference; it must not be null, because getItemCount calls size
     * on it.
     */
    public void setDatas(List<CheckableBean<ProductVO>> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<CheckableBean<ProductVO>> getList() {
        return list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_common_product, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CheckableBean<ProductVO> bean = list.get(position);
        holder.tvName.setText(bean.getData().getName());
        // Uses BigDecimal's toString, which keeps the scale, so a price of 9.90 shows as ¥9.90.
        holder.tvPrice.setText("¥" + bean.getData().getPrice());
        holder.ivCheckbox.setImageResource(bean.isChecked() ? R.drawable.ic_checked : R.drawable.ic_checkbox_unchecked);
        // The listener captures this row's bean, so it is set again on every bind as holders are
        // reused.
        holder.itemView.setOnClickListener(v -> {
            for (CheckableBean<ProductVO> item : list) {
                // Compares by reference, so only the tapped bean is checked even if another bean
                // wraps an equal product.
                item.setChecked(item == bean);
            }
            // Refreshes every row because the previously checked row can be anywhere in the list.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the three child views, looked up once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvPrice;
        final ImageView ivCheckbox;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
            ivCheckbox = itemView.findViewById(R.id.iv_checkbox);
        }
    }
}
