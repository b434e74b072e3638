/*
 * Watches the RecyclerView's touches without taking them. Every event over a row goes through a
 * GestureDetector, and when the detector reports a completed single tap, the row under the finger
 * and its adapter position go to the listener.
 */
package com.talbeno.recipes.baking.listner;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.talbeno.recipes.baking.fragment.F_Favourite;

/**
 * Reports a single tap on a row of the RecyclerView as onClick with that row's adapter position.
 */
public class RecyclerFavTouchListener implements RecyclerView.OnItemTouchListener {

    private GestureDetector gestureDetector;
    private F_Favourite.ClickFavListener clickListener;

    public RecyclerFavTouchListener(Context context, RecyclerView recyclerView, F_Favourite.ClickFavListener clickListener) {
        this.clickListener = clickListener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes the detector's onTouchEvent report the ACTION_UP of a
                // single tap; for a press, scroll or fling it returns false, so no click fires.
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        if (child != null && gestureDetector.onTouchEvent(e)) {
            clickListener.onClick(child, rv.getChildAdapterPosition(child));
        }
        // false lets every event go on to the rows and to scrolling.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
