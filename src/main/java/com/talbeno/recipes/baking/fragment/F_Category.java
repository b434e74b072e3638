/*
 * Builds the start screen's list in onCreateView: one MoreappBean per category from
 * MoreCategoryData, shown through MoreappCustomAdapter. A single touch listener serves the list
 * for the fragment's life, and categoryPosition decides what a tap means. While it is null, a tap
 * stores the category number, retitles the screen and swaps in a CustomAdapter over that
 * category's rows from DataBaseHandler. Once it is set, a tap starts DetailActivity with the row
 * position and that number.
 */
package com.talbeno.recipes.baking.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbeno.recipes.baking.R;
import com.talbeno.recipes.baking.activites.DetailActivity;
import com.talbeno.recipes.baking.adapter.CustomAdapter;
import com.talbeno.recipes.baking.adapter.MoreappCustomAdapter;
import com.talbeno.recipes.baking.database.DataBaseHandler;
import com.talbeno.recipes.baking.listner.RecyclerMoreappTouchListener;
import com.talbeno.recipes.baking.model.Bean;
import com.talbeno.recipes.baking.model.MoreCategoryData;
import com.talbeno.recipes.baking.model.MoreappBean;

import java.util.ArrayList;

/**
 * Start screen: lists MoreCategoryData's categories. A tap on one lists that category's recipes in
 * the same list, and a tap on a recipe opens it in DetailActivity. MainActivity's back handling
 * shows the categories again.
 */
public class F_Category extends Fragment {

    /**
     * Static, so it holds the last activity that created this fragment; it is set in onCreateView
     * before the adapters receive it.
     */
    public static Context context;
    ViewGroup rootView;
    private ArrayList<MoreappBean> dataValue;
    private RecyclerView recyclerView;
    /**
     * The category number "1".."4" whose recipes are listed, or null while the categories are.
     */
    private String categoryPosition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.f_moreapp, container, false);

        F_Category.context = getActivity();
        getActivity().setTitle(R.string.app_name);
        dataValue = new ArrayList<MoreappBean>();
        // The version field carries the category number that DataBaseHandler maps to a table.
        for (int i = 0; i < MoreCategoryData.nameArray.length; i++) {
            // Example: i = 1 gives the row Cookies with version "2". The arrays are read by the
            // same index, so id_ and drawableArray must be at least as long as nameArray, or this
            // loop throws.
            dataValue.add(new MoreappBean(MoreCategoryData.nameArray[i], String.valueOf(i + 1), MoreCategoryData.id_[i], MoreCategoryData.drawableArray[i]));
        }
        recyclerView = (RecyclerView) rootView.findViewById(R.id.my_recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(new MoreappCustomAdapter(dataValue, context));
        recyclerView.addOnItemTouchListener(new RecyclerMoreappTouchListener(getActivity(),
                recyclerView, new F_Moreapp.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Nothing in this class sets categoryPosition back to null, so after the first tap
                // every later tap opens a recipe.
                if (categoryPosition == null) {
                    categoryPosition = dataValue.get(position).getVersion();
                    getActivity().setTitle(dataValue.get(position).getName());
                    DataBaseHandler handler = new DataBaseHandler(getActivity());
                    // The rows are copied into a new ArrayList, and the touch listener stays
                    // attached across the swap, so the next tap lands in the else branch.
                    recyclerView.setAdapter(new CustomAdapter(new ArrayList<Bean>(handler.getAllSharbat(categoryPosition)), context));
                } else {
                    Intent showContent = new Intent(getActivity(), DetailActivity.class);
                    // position is the row's index in the category's list, e.g. 1 for the second
                    // Cookies recipe, sent with categoryPosition "2".
                    showContent.putExtra("passPosition", position);
                    showContent.putExtra("categoryPosition", categoryPosition);
                    startActivity(showContent);
                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
        return rootView;
    }
}
