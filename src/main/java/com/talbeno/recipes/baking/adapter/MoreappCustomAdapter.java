/*
 * Binds MoreappBean rows, whose image is already a drawable resource id, so no name lookup is
 * needed as in CustomAdapter. Because it reuses CustomAdapter.MyViewHolder, F_Category can swap
 * between the two adapters on one RecyclerView.
 */
package com.talbeno.recipes.baking.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.talbeno.recipes.baking.model.MoreappBean;

import java.util.ArrayList;

/**
 * Shows MoreappBean rows of name and icon, in CustomAdapter's row.
 */
public class MoreappCustomAdapter extends RecyclerView.Adapter<CustomAdapter.MyViewHolder> {

    /**
     * The caller's list is held, not copied, so its size is read at each getItemCount call.
     */
    private ArrayList<MoreappBean> dataSet;

    public MoreappCustomAdapter(ArrayList<MoreappBean> data, Context context) {
        this.dataSet = data;
    }

    @Override
    public CustomAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomAdapter.MyViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(CustomAdapter.MyViewHolder holder, int listPosition) {
        MoreappBean bean = dataSet.get(listPosition);
        holder.textViewName.setText(bean.getName());
        holder.imageViewIcon.setImageResource(bean.getImage());
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }
}
