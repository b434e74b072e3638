/*
 * Adapts an F_Moreapp.ClickListener to RecyclerFavTouchListener by wrapping it in a
 * ClickFavListener that forwards onClick and onLongClick unchanged, so one tap detector serves
 * both listener types.
 */
package com.talbeno.recipes.baking.listner;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talbeno.recipes.baking.fragment.F_Favourite;
import com.talbeno.recipes.baking.fragment.F_Moreapp;

/**
 * RecyclerFavTouchListener for F_Moreapp.ClickListener.
 */
public class RecyclerMoreappTouchListener extends RecyclerFavTouchListener {

    /**
     * clickListener is final because the anonymous ClickFavListener reads it after the constructor
     * returns.
     */
    public RecyclerMoreappTouchListener(Context context, RecyclerView recyclerView, final F_Moreapp.ClickListener clickListener) {
        super(context, recyclerView, new F_Favourite.ClickFavListener() {
            @Override
            public void onClick(View view, int position) {
                clickListener.onClick(view, position);
            }

            @Override
            public void onLongClick(View view, int position) {
                clickListener.onLongClick(view, position);
            }
        });
    }
}
