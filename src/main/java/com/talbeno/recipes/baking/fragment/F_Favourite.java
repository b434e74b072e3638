/*
 * Lists the saved favourite recipes and opens one in FavDetailActivity when it is tapped. The view
 * and its touch listener are built once in onCreateView. onResume reloads the favourite table
 * through a new DataBaseHandler each time the screen comes back, so changes made elsewhere show on
 * return. The empty-state layout and the list swap visibility according to whether any favourite
 * exists. Several fields are static, so their values outlive one fragment instance.
 */
package com.talbeno.recipes.baking.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talbeno.recipes.baking.R;
import com.talbeno.recipes.baking.activites.FavDetailActivity;
import com.talbeno.recipes.baking.adapter.CustomAdapter;
import com.talbeno.recipes.baking.database.DataBaseHandler;
import com.talbeno.recipes.baking.listner.RecyclerFavTouchListener;
import com.talbeno.recipes.baking.model.Bean;

import java.util.ArrayList;
import java.util.List;

public class F_Favourite extends Fragment {
    public static final String TAG = "Favourite Screen";
    public static Context context;

    /**
     * Replaced on every onResume; each construction also checks that the database file is
     * installed.
     */
    public static DataBaseHandler handler;
    public static LinearLayout txt_no_fav_data;
    ViewGroup rootView;
    private static ArrayList<Bean> dataValue;
    private static RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    private static RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.f_homescreen, container, false);
        defineIds();
        Log.e(TAG, "onCreateView");
        context= getActivity();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.my_recycler_view);
        recyclerView.setHasFixedSize(true);
        getActivity().setTitle("Favourite");

        txt_no_fav_data = (LinearLayout)rootView.findViewById(R.id.txt_no_fav_data);
        // Shown until onResume has loaded the data and chosen which of the two views to display.
        txt_no_fav_data.setVisibility(View.VISIBLE);

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.addOnItemTouchListener(new RecyclerFavTouchListener(getActivity(), recyclerView, new ClickFavListener() {
            @Override
            public void onClick(View view, final int position) {
                Intent showContent = new Intent(getActivity(), FavDetailActivity.class);
                // position is the item's index in the adapter, which lists favourites in the order
                // getAllFavouriteSharbat returned them.
                showContent.putExtra("passFavPosition", position);
                startActivity(showContent);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume");
        handler = new DataBaseHandler(getActivity());
        List<Bean> getAllSharbatData = handler.getAllFavouriteSharbat();
        // With no favourites, dataValue is left as it was. The adapter below then gets the list
        // from an earlier load, or null if none happened, while the list itself is hidden.
        if (getAllSharbatData.isEmpty()) {
            Log.e("F_Fav","isEmpty");
            txt_no_fav_data.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            Log.e("F_Fav","Not");
            txt_no_fav_data.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // Builds a fresh list on each load so earlier entries are not kept. Each row is copied
            // through the five-argument Bean constructor: id, name, description, making steps and
            // image.
            dataValue = new ArrayList<Bean>();
            for (Bean value : getAllSharbatData) {
                dataValue.add(new Bean(value.getId(), value.getName(), value.getDesc(), value.getDesc_making(),value.getImage()));
            }
        }
        // A new adapter is set on each resume rather than updating the old one.
        adapter = new CustomAdapter(dataValue, context);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e(TAG, "onStart");

    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e(TAG, "onStop");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e(TAG, "onPause");
    }


    public void defineIds() {

    }

    /**
     * Callback shape handed to RecyclerFavTouchListener; in this fragment only onClick does
     * anything.
     */
    public interface ClickFavListener {
        public void onClick(View view, int position);

        public void onLongClick(View view, int position);
    }
}
