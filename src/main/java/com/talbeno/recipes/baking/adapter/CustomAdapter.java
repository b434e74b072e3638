/*
 * Binds Bean recipes to row_item rows: onCreateViewHolder inflates a row through MyViewHolder, and
 * onBindViewHolder fills it with the Bean at that position. The row image is found at bind time by
 * treating the Bean's image string as a drawable name in the app's own package.
 */
package com.talbeno.recipes.baking.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talbeno.recipes.baking.R;
import com.talbeno.recipes.baking.model.Bean;

import java.util.ArrayList;

/**
 * Shows recipes as rows of name and image; a recipe's image field names a drawable.
 */
public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.MyViewHolder> {

    private ArrayList<Bean> dataSet;
    private Context context;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textViewName;
        ImageView imageViewIcon;

        public MyViewHolder(ViewGroup parent) {
            // attachToRoot is false because RecyclerView adds the row to the list itself; the
            // parent is still passed so the row's layout params come from it.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item, parent, false));
            textViewName = (TextView) itemView.findViewById(R.id.textView_name);
            imageViewIcon = (ImageView) itemView.findViewById(R.id.imageView_icon);
        }
    }

    public CustomAdapter(ArrayList<Bean> data, Context context) {
        this.dataSet = data;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int listPosition) {
        Bean bean = dataSet.get(listPosition);
        holder.textViewName.setText(bean.getName());
        // The image string must be a bare resource name such as ic_cookies; getIdentifier gives 0
        // when no drawable has that name.
        holder.imageViewIcon.setImageResource(context.getResources().getIdentifier(bean.getImage(), "drawable", context.getPackageName()));
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }
}
